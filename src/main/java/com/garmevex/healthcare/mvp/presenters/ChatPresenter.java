/*
 * Opens one chat dialog in stages. The constructor ensures the chat session is signed in, starts
 * it with the current user, or sends a signed-out user to login. onChatInit then uses the given
 * dialog or asks for the partner's. onDialogReceived subscribes to that dialog's messages and
 * requests the first page, which then arrives one message at a time through onMessageAdded.
 * onDestroy drops the subscription and the current-dialog mark.
 */
package com.garmevex.healthcare.mvp.presenters;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.analytics.AnalyticsManager;
import com.garmevex.healthcare.app.HealthcareApp;
import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.chat.ChatManager;
import com.garmevex.healthcare.chat.callbacks.ChatInitListener;
import com.garmevex.healthcare.chat.callbacks.DialogRequestListener;
import com.garmevex.healthcare.chat.callbacks.MessageAddListener;
import com.garmevex.healthcare.mvp.models.ChatDialog;
import com.garmevex.healthcare.mvp.models.ChatMessage;
import com.garmevex.healthcare.mvp.models.ChatUser;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;
import com.garmevex.healthcare.mvp.views.ChatView;
import com.garmevex.libs.omegatypes.Text;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One dialog with a partner: its latest messages, those that come while it is open, and text the
 * user sends. A message with a file opens the file.
 */
public class ChatPresenter extends BasePresenter<ChatView> implements DialogRequestListener, MessageAddListener, ChatInitListener {

    /**
     * Size of the first page, requested from offset 0 when the dialog opens.
     */
    private static final int PAGE_SIZE = 50;

    @Inject
    UserManager mUserManager;

    @Inject
    AnalyticsManager mAnalyticsManager;

    @Inject
    HealthcareService mHealthcareService;

    private final ChatManager mChatManager = HealthcareApp.getAppComponent().getChatManager();
    /**
     * Only ever appended to, with no ordering or deduplication, so a message delivered twice is
     * shown twice.
     */
    private final List<ChatMessage> mMessages = new ArrayList<>();
    /**
     * Starts as the id passed in and is replaced by the partner's id once a dialog arrives;
     * onSendClicked sends to this value.
     */
    private int mPartnerId;
    private ChatDialog mDialog;

    public ChatPresenter(int toUserId, ChatDialog chatDialog) {
        HealthcareApp.getAppComponent().inject(this);
        mPartnerId = toUserId;
        mDialog = chatDialog;
        // A signed-in chat goes straight on; with no app user there is nobody to sign the chat in
        // as, so login opens instead.
        if (mChatManager.isAuthorized()) {
            onChatInit();
        } else if (mUserManager.getUser() == null) {
            getViewState().showLoginScreen();
        } else {
            setShowWaiting(true);
            mChatManager.init(mUserManager.getUser(), this);
        }
    }

    @Override
    public void onChatInit() {
        setShowWaiting(false);
        // A dialog given to the constructor is used as is; otherwise the partner's dialog is
        // looked up and comes back through onDialogReceived.
        if (mDialog != null) {
            onDialogReceived(mDialog);
        } else {
            mChatManager.requestDialogByPartner(mPartnerId, this);
        }
    }

    @Override
    public void onChatInitError() {
        setShowWaiting(false);
        showErrorMessage(R.string.error_chat_unavailable, this);
    }

    @Override
    public void onDialogReceived(ChatDialog chatDialog) {
        mDialog = chatDialog;
        // With no partner found, the title and mPartnerId keep their previous values.
        ChatUser partner = chatDialog.getPartner(mChatManager.getCurrentUserId());
        if (partner != null) {
            mPartnerId = partner.getId();
            getViewState().setTitle(Text.from(partner.getFullName()));
        }
        // The listener is keyed by dialog id, and onDestroy removes it with the same id.
        mChatManager.setOnMessageUpdateListener(chatDialog.getDialogId(), this);
        mChatManager.setCurrentDialogId(chatDialog.getDialogId());
        mChatManager.loadMessages(chatDialog.getDialogId(), 0, PAGE_SIZE);
    }

    @Override
    public void onDialogError(@NonNull Throwable throwable) {
        getViewState().showErrorMessage(Text.from(throwable), this);
    }

    @Override
    public void onMessageAdded(ChatMessage message) {
        mMessages.add(message);
        // A copy is passed, so the list the view holds does not change when mMessages grows later.
        getViewState().showMessages(new ArrayList<>(mMessages));
    }

    @Override
    public void onMessageAddError(@NonNull Throwable throwable) {
        getViewState().showErrorMessage(Text.from(throwable), this);
    }

    public void onSendClicked(String text) {
        // Before a dialog has been set, or for empty text, nothing is sent.
        if (mDialog != null && !TextUtils.isEmpty(text)) {
            mChatManager.sendTextMessage(mPartnerId, text);
        }
    }

    public void onMessageClicked(ChatMessage message) {
        if (message.getFileUrl() != null) {
            getViewState().showFileScreen(message.getFileUrl(), message.getText(), null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the current-dialog mark set in onDialogReceived, keyed by the same dialog.
        if (mDialog != null) {
            mChatManager.removeOnMessageUpdateListener(mDialog.getDialogId());
            mChatManager.setCurrentDialogId(null);
        }
    }
}
