/*
 * Shows a file's name, in both the title and a label, and its size; the file and the name to show
 * are passed in as intent extras by start.
 */
package com.garmevex.healthcare.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.TextView;

import com.garmevex.healthcare.R;

import java.io.File;

import butterknife.BindView;

/**
 * Shows a downloaded file: its name and size.
 */
public class PdfViewerActivity extends BaseActivity {

    /**
     * The file and its name travel as separate extras; the name shown is the one passed, not read
     * from the file.
     */
    private static final String EXTRA_FILE = "file";
    private static final String EXTRA_FILE_NAME = "fileName";

    @BindView(R.id.textview_name)
    TextView mNameTextView;

    @BindView(R.id.textview_size)
    TextView mSizeTextView;

    public static void start(Context context, File file, String fileName) {
        context.startActivity(new Intent(context, PdfViewerActivity.class)
                .putExtra(EXTRA_FILE, file)
                .putExtra(EXTRA_FILE_NAME, fileName));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_viewer);
        // File is Serializable, which is how start can put it into the intent.
        File file = (File) getIntent().getSerializableExtra(EXTRA_FILE);
        String name = getIntent().getStringExtra(EXTRA_FILE_NAME);
        setTitle(name);
        mNameTextView.setText(name);
        // File.length() returns 0 for a file that does not exist, so a missing file shows a zero
        // size instead of failing.
        mSizeTextView.setText(Formatter.formatShortFileSize(this, file.length()));
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        showBackButton();
    }
}
