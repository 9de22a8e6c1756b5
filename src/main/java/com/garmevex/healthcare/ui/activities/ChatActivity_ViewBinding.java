/*
 * Binds the message list and the input field into the activity, and wires list-item taps to
 * onMessageClicked and send-button taps to onSendClicked. The list view and the send button are
 * kept in fields so that unbind can remove both listeners before dropping them. The activity's
 * view fields are cleared first and the parent binding last. A second unbind throws.
 */
package com.garmevex.healthcare.ui.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.garmevex.healthcare.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChatActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ChatActivity target;

    /**
     * Kept so that unbind can remove the item-click listener.
     */
    private View messagesListView;
    private View sendButtonView;

    public ChatActivity_ViewBinding(ChatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChatActivity_ViewBinding(final ChatActivity target, View source) {
        super(target, source);

        this.target = target;

        // The list is looked up once as a plain view and kept, because it serves both as the bound
        // field and as the source of item clicks.
        messagesListView = Utils.findRequiredView(source, R.id.listview_messages, "field 'mMessagesListView' and method 'onMessageClicked'");
        // castView checks that the found view is a ListView, and reports the named field if it is
        // not.
        target.mMessagesListView = Utils.castView(messagesListView, R.id.listview_messages, "field 'mMessagesListView'", ListView.class);
        ((AdapterView<?>) messagesListView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the position is passed on; the activity maps it to a message.
                target.onMessageClicked(position);
            }
        });
        // The input field is bound by type in a single step, since it has no listener.
        target.mMessageEditText = Utils.findRequiredViewAsType(source, R.id.edittext_message, "field 'mMessageEditText'", EditText.class);
        // The send button has no field in the activity, only a click method.
        sendButtonView = Utils.findRequiredView(source, R.id.button_send, "method 'onSendClicked'");
        sendButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSendClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ChatActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMessagesListView = null;
        target.mMessageEditText = null;

        ((AdapterView<?>) messagesListView).setOnItemClickListener(null);
        // Dropping the stored views completes the teardown before the parent clears its own
        // reference.
        messagesListView = null;
        sendButtonView.setOnClickListener(null);
        sendButtonView = null;
        super.unbind();
    }
}
