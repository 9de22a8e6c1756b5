/*
 * Lists the visit_types strings once the base dialog has bound mOptionsListView. A tapped row
 * becomes the VisitType constant with the same ordinal and goes to the listener, so the strings
 * must follow the enum's declaration order.
 */
package com.garmevex.healthcare.ui.dialogs;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.mvp.models.Appointment;

import butterknife.BindView;
import butterknife.OnItemClick;

/**
 * The kinds of visit to ask for; choosing one tells the listener.
 */
public class AppointmentOptionsDialog extends BaseDialog {

    public interface OnClickListener {
        void onClick(Appointment.VisitType visitType);
    }

    @BindView(R.id.listview_options)
    ListView mOptionsListView;

    private final OnClickListener mOnClickListener;

    public AppointmentOptionsDialog(Context context, OnClickListener onClickListener) {
        super(context);
        mOnClickListener = onClickListener;
    }

    @Override
    protected void onPostCreate() {
        mOptionsListView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1,
                getContext().getResources().getStringArray(R.array.visit_types)));
    }

    @OnItemClick(R.id.listview_options)
    void onOptionClicked(int position) {
        // Row 0 gives the first declared constant and row 2 the third; nothing here closes the
        // dialog.
        mOnClickListener.onClick(Appointment.VisitType.values()[position]);
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_appointment_options;
    }
}
