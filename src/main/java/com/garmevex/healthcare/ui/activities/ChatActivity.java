/*
 * Shows a chat dialog as a plain text list and sends typed messages. start packs the recipient id
 * and the dialog into the intent, and providePresenter unpacks them into ChatPresenter. The
 * presenter pushes messages back through showMessages. mMessages mirrors the adapter row for row,
 * so a tap at a position resolves to the message object handed to the presenter.
 */
package com.garmevex.healthcare.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.mvp.models.ChatDialog;
import com.garmevex.healthcare.mvp.models.ChatMessage;
import com.garmevex.healthcare.mvp.presenters.ChatPresenter;
import com.garmevex.healthcare.mvp.views.ChatView;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

/**
 * A dialog's messages, a field and a button to send text. A message with a file opens it.
 */
public class ChatActivity extends BaseActivity implements ChatView {

    private static final String EXTRA_TO_USER_ID = "toUserId";
    private static final String EXTRA_CHAT_DIALOG = "chatDialog";

    @InjectPresenter
    ChatPresenter mPresenter;

    @BindView(R.id.listview_messages)
    ListView mMessagesListView;

    @BindView(R.id.edittext_message)
    EditText mMessageEditText;

    /**
     * Holds the message objects behind the adapter's strings, in the same order.
     */
    private final List<ChatMessage> mMessages = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @ProvidePresenter
    ChatPresenter providePresenter() {
        // A missing recipient id falls back to 0, and a missing dialog becomes null.
        return new ChatPresenter(getIntent().getIntExtra(EXTRA_TO_USER_ID, 0),
                (ChatDialog) getIntent().getSerializableExtra(EXTRA_CHAT_DIALOG));
    }

    public static void start(Context context, int toUserId, ChatDialog chatDialog) {
        context.startActivity(new Intent(context, ChatActivity.class)
                .putExtra(EXTRA_TO_USER_ID, toUserId)
                .putExtra(EXTRA_CHAT_DIALOG, chatDialog));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // The adapter holds display strings only, built in showMessages.
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        mMessagesListView.setAdapter(mAdapter);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        showBackButton();
    }

    @Override
    public void showMessages(List<ChatMessage> messages) {
        // Both lists are replaced together; an empty input clears the chat view.
        mMessages.clear();
        mMessages.addAll(messages);
        mAdapter.clear();
        for (ChatMessage message : messages) {
            // A message without a file URL shows its text. A message with a file URL shows its
            // text wrapped in the chat_file_message string.
            mAdapter.add(message.getFileUrl() == null ? message.getText()
                    : getString(R.string.chat_file_message, message.getText()));
        }
    }

    @OnClick(R.id.button_send)
    void onSendClicked() {
        // Surrounding whitespace is trimmed, so a message of only spaces reaches the presenter as
        // an empty string.
        mPresenter.onSendClicked(mMessageEditText.getText().toString().trim());
        // The field is emptied right after the text is handed over, whatever the presenter does
        // with it.
        mMessageEditText.setText(null);
    }

    @OnItemClick(R.id.listview_messages)
    void onMessageClicked(int position) {
        // The list position is used as an index into mMessages, which matches the rows on screen.
        mPresenter.onMessageClicked(mMessages.get(position));
    }
}
