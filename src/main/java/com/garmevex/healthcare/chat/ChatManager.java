/*
 * Keeps an in-memory cache of chat dialogs, routes messages to per-dialog listeners and sends push
 * notifications alongside chat messages and video-call events, while subclasses supply the actual
 * chat-service calls and message objects. Control starts in init, which hands startAuthorization
 * an adapter; on success the user is bound, the dialog cache reset, the message listener
 * installed, the init listener told and push subscription started. Most send and lookup methods
 * read the current chat user, so they need a completed authorization first. Dialog lookups check
 * the cache and fall back to the service, caching each dialog the service returns before the
 * caller hears of it.
 */
package com.garmevex.healthcare.chat;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmevex.healthcare.chat.callbacks.AuthorizationListener;
import com.garmevex.healthcare.chat.callbacks.ChatInitListener;
import com.garmevex.healthcare.chat.callbacks.DialogRequestListener;
import com.garmevex.healthcare.chat.callbacks.DialogsRequestListener;
import com.garmevex.healthcare.chat.callbacks.MessageAddListener;
import com.garmevex.healthcare.chat.callbacks.MessagesListUpdateListener;
import com.garmevex.healthcare.chat.callbacks.OnNewVideoSessionListener;
import com.garmevex.healthcare.chat.video.VideoCallSession;
import com.garmevex.healthcare.chat.video.VideoCallViewFactory;
import com.garmevex.healthcare.mvp.models.Appointment;
import com.garmevex.healthcare.mvp.models.ChatDialog;
import com.garmevex.healthcare.mvp.models.ChatMessage;
import com.garmevex.healthcare.mvp.models.ChatMessage.Type;
import com.garmevex.healthcare.mvp.models.ChatUser;
import com.garmevex.healthcare.mvp.models.RemoteFile;
import com.garmevex.healthcare.mvp.models.User;
import com.garmevex.healthcare.push.PushManager;
import com.garmevex.healthcare.push.PushManager.OnSendPushMessageListener;
import com.garmevex.healthcare.push.PushMessage;
import com.garmevex.healthcare.push.PushMessageService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class ChatManager {

    /**
     * Cap reported by getMaxFilesCountFotSending; this class reports it but does not check it when
     * sending.
     */
    private static final int MAX_FILES_COUNT_FOR_SENDING = 10;

    /**
     * A copy-on-write set lets a listener add or remove itself while onNewVideoSession is
     * iterating without a ConcurrentModificationException, ignores duplicate registrations and
     * iterates in insertion order.
     */
    private final Set<OnNewVideoSessionListener> mOnNewVideoSessionListeners = new CopyOnWriteArraySet<>();
    /**
     * Null until onAuthorized binds it; getCurrentUserId throws and the send methods dereference
     * it, so both need authorization to have completed.
     */
    @Nullable
    protected ChatUser mCurrentChatUser;
    /**
     * Set by both create methods and cleared by stopCurrentVideoCallSession; getSessionId reads
     * its call session id when building call push messages.
     */
    private VideoCallSession mCurrentVideoCallSession;
    /**
     * Dialog the user currently has open; isInChatWithUser checks its occupants and
     * setCurrentDialogId clears its notifications.
     */
    private String mCurrentDialogId;
    /**
     * Used to subscribe after authorization, unsubscribe on logout and send every push message
     * this class builds.
     */
    private PushManager mPushManager;
    /**
     * One listener per dialog id: a second registration for the same id replaces the first, and
     * onMessageAdded drops messages for ids with no listener.
     */
    private Map<String, MessageAddListener> mMessageUpdateListenerMap = new HashMap<>();
    /**
     * Replaced by a new empty list on every authorization; getDialogsList hands out this live
     * list, so callers see later additions and removals.
     */
    private List<ChatDialog> mChatDialogs = new ArrayList<>();
    private ChatInitListener mOnInitListener;
    private DialogsRequestListener mOnDialogsListChangedListener;
    /**
     * Adapter passed to startAuthorization so a subclass reports only success or failure and this
     * class does the follow-up work in onAuthorized or onAuthorizationError.
     */
    private AuthorizationListener mAuthorizationListener = new AuthorizationListener() {

        @Override
        public void onComplete(ChatUser chatUser) {
            onAuthorized(chatUser);
        }

        @Override
        public void onError() {
            onAuthorizationError();
        }
    };
    /**
     * Written by getDialogByPartner each time it finds a cached dialog, so it holds the name of
     * the last partner looked up; call push messages copy it.
     */
    protected String mPartnerName;
    private final Context mContext;
    /**
     * Random id created per incoming-call notification and reused by the missed-call and call-end
     * notices so all of them carry the same value.
     */
    protected String mSessionUuid;

    public ChatManager(Context context, PushManager pushManager) {
        this.mContext = context;
        this.mPushManager = pushManager;
    }

    public void addNewVideoCallListener(final OnNewVideoSessionListener newVideoSessionListener) {
        mOnNewVideoSessionListeners.add(newVideoSessionListener);
    }

    public void removeNewVideoCallListener(final OnNewVideoSessionListener newVideoSessionListener) {
        mOnNewVideoSessionListeners.remove(newVideoSessionListener);
    }

    @Nullable
    public VideoCallSession createIncomingVideoCallSession() {
        // Incoming sessions are created with partner id 0 and isIncoming true, and listeners are
        // told the current user is not the initiator.
        mCurrentVideoCallSession = createVideoCallSession(0, true);
        onNewVideoSession(mCurrentVideoCallSession, false);

        return mCurrentVideoCallSession;
    }

    @Nullable
    public VideoCallSession createOncomingVideoCallSession(final int partnerId) {
        // Replaces any earlier session reference; listeners are told the current user started this
        // call.
        mCurrentVideoCallSession = createVideoCallSession(partnerId, false);
        onNewVideoSession(mCurrentVideoCallSession, true);

        return mCurrentVideoCallSession;
    }

    private void onNewVideoSession(final VideoCallSession videoCallSession, final boolean currentUserIsInitiator) {
        // Each registered listener is called synchronously on the caller's thread, in registration
        // order.
        for (OnNewVideoSessionListener callback : mOnNewVideoSessionListeners) {
            callback.onNewVideoSession(videoCallSession, currentUserIsInitiator);
        }
    }

    @NonNull
    protected abstract VideoCallSession createVideoCallSession(final int partnerId, final boolean isIncoming);

    public abstract VideoCallViewFactory getVideoCallFactory();

    public abstract boolean isAuthorized();

    /**
     * Only push state is cleared here; the current user, dialog cache and listeners stay as they
     * are.
     */
    public void logout() {
        mPushManager.unsubscribeFromPushes();
        PushMessageService.cancelPushMessages(mContext);
    }

    public VideoCallSession getCurrentVideoCallSession() {
        return mCurrentVideoCallSession;
    }

    /**
     * The listener is stored before authorization starts, so a subclass that reports back
     * synchronously still reaches it.
     */
    public void init(@NonNull User user, @NonNull ChatInitListener chatInitListener) {
        this.mOnInitListener = chatInitListener;
        startAuthorization(user, mAuthorizationListener);
    }

    @NonNull
    public List<ChatDialog> getDialogsList() {
        return mChatDialogs;
    }

    public void setCurrentDialogId(@Nullable final String dialogId) {
        this.mCurrentDialogId = dialogId;
        // Passing null just clears the open dialog; a non-null id also clears pending push
        // notifications from that dialog's partner.
        if (dialogId != null) {
            cancelPushMessage(dialogId);
        }
    }

    /**
     * Does nothing unless the dialog is already cached and has a partner; getCurrentUserId throws
     * if no user is bound.
     */
    private void cancelPushMessage(final String dialogId) {
        final ChatDialog chatDialog = getDialog(dialogId);
        if (chatDialog != null) {
            ChatUser user = chatDialog.getPartner(getCurrentUserId());
            if (user != null) {
                int recipientId = user.getId();
                PushMessageService.cancelPushMessage(mContext, recipientId);
            }
        }
    }

    /**
     * False when no dialog is open or the open dialog is not in the cache, even if the user would
     * be an occupant.
     */
    public boolean isInChatWithUser(final int userId) {
        if (mCurrentDialogId != null) {
            final ChatDialog dialog = getDialog(mCurrentDialogId);
            return dialog != null && dialog.getOccupants().contains(userId);
        } else {
            return false;
        }
    }

    @Nullable
    public ChatUser getCurrentChatUser() {
        return mCurrentChatUser;
    }

    public void setOnMessageUpdateListener(@NonNull String dialogId, @NonNull MessageAddListener messageUpdateListener) {
        mMessageUpdateListenerMap.put(dialogId, messageUpdateListener);
    }

    public void removeOnMessageUpdateListener(@NonNull String dialogId) {
        mMessageUpdateListenerMap.remove(dialogId);
    }

    public void setOnInitListener(@NonNull ChatInitListener chatInitListener) {
        this.mOnInitListener = chatInitListener;
    }

    public void removeOnInitListener() {
        this.mOnInitListener = null;
    }

    public void setOnDialogsListChangedListener(@NonNull DialogsRequestListener dialogRequestListener) {
        this.mOnDialogsListChangedListener = dialogRequestListener;
    }

    public void removeOnDialogsListChangedListener() {
        this.mOnDialogsListChangedListener = null;
    }

    public int getCurrentUserId() {
        if (mCurrentChatUser == null) {
            // Throws instead of returning a sentinel id, so callers fail fast when used before
            // authorization.
            throw new IllegalStateException("You need to set ChatUser before access to the manager.");
        }
        return mCurrentChatUser.getId();
    }

    /**
     * A cache hit answers synchronously; a miss asks the service by partner id and also refreshes
     * the whole dialog list, and the two requests are not ordered against each other.
     */
    public void requestDialogByPartner(final int partnerId, @NonNull final DialogRequestListener dialogRequestListener) {
        ChatDialog dialog = getDialogByPartner(partnerId);
        if (dialog != null) {
            dialogRequestListener.onDialogReceived(dialog);
        } else {
            requestDialogFromChatService(partnerId, new DialogRequestListenerWrapper(dialogRequestListener) {
                @Override
                public void onDialogReceived(final ChatDialog chatDialog) {
                    // Caching first means that by the time the caller is notified, a repeated
                    // lookup finds the dialog without another service request.
                    onDialogAdded(chatDialog);
                    super.onDialogReceived(chatDialog);
                }
            });

            requestDialogsList();
        }
    }

    /**
     * Same cache-then-service path as requestDialogByPartner, keyed by dialog id and without the
     * list refresh.
     */
    public void requestDialog(final String dialogId, @NonNull final DialogRequestListener dialogRequestListener) {
        ChatDialog dialog = getDialog(dialogId);
        if (dialog != null) {
            dialogRequestListener.onDialogReceived(dialog);
        } else {
            requestDialogFromChatService(dialogId, new DialogRequestListenerWrapper(dialogRequestListener) {
                @Override
                public void onDialogReceived(ChatDialog chatDialog) {
                    onDialogAdded(chatDialog);
                    super.onDialogReceived(chatDialog);
                }
            });
        }
    }

    /**
     * Every dialog the service returns is merged into the cache through notifyDialogsAdded.
     */
    public void requestDialogsList() {
        requestDialogsFromChatService(this::notifyDialogsAdded);
    }

    /**
     * Resolves the dialog first, then asks the service for count messages from startPosition and
     * delivers them one at a time to the listener registered for dialogId; dialog lookup errors
     * are only printed.
     */
    public void loadMessages(final String dialogId, final int startPosition, final int count) {
        requestDialog(dialogId, new DialogRequestListener() {
            @Override
            public void onDialogReceived(ChatDialog chatDialog) {
                loadMessagesFromChatService(chatDialog, startPosition, count, new MessagesListUpdateListener() {
                    @Override
                    public void onMessagesListUpdated(String dialogId, List<? extends ChatMessage> chatMessageList) {
                        notifyMessagesAdded(dialogId, chatMessageList);
                    }

                    @Override
                    public void onMessagesListUpdateError(@NonNull Throwable throwable) {
                        throwable.printStackTrace();
                        // Here dialogId is the loadMessages argument, so the error goes to the
                        // listener registered for the requested dialog.
                        final MessageAddListener messageAddListener = mMessageUpdateListenerMap.get(dialogId);
                        if (messageAddListener != null) {
                            messageAddListener.onMessageAddError(throwable);
                        }
                    }
                });
            }

            @Override
            public void onDialogError(@NonNull Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    protected abstract void loadMessagesFromChatService(final ChatDialog chatDialog, final int startPosition, final int count, final MessagesListUpdateListener messagesListUpdateListener);

    public void sendAppointmentMessage(@NonNull Appointment appointment) {
        // Sender comes from the current chat user; the recipient is the chat user id of the
        // appointment's user.
        final ChatMessage chatMessage = createAppointmentMessage(mCurrentChatUser.getId(), mCurrentChatUser.getFullName(), appointment);
        sendMessage(appointment.getUser().getChatUserId(), chatMessage);
    }

    @NonNull
    protected abstract ChatMessage createAppointmentMessage(int senderId, String senderFullName, @NonNull Appointment appointment);

    public void sendAppointmentTimeMessage(@NonNull Appointment appointment) {
        final ChatMessage chatMessage = createAppointmentTimeMessage(mCurrentChatUser.getId(), mCurrentChatUser.getFullName(), appointment);
        sendMessage(appointment.getUser().getChatUserId(), chatMessage);
    }

    @NonNull
    protected abstract ChatMessage createAppointmentTimeMessage(int senderId, String senderFullName, @NonNull Appointment appointment);


    public void sendIncomingVideoCallNotification(VideoCallSession videoCallSession) {
        // A fresh UUID per notification overwrites the previous one, so later missed-call and
        // call-end notices refer to this call.
        mSessionUuid = UUID.randomUUID().toString();
        sendPushMessage(createPushChatMessageCall(videoCallSession.getPartnerId(),
                Type.INCOMING_VIDEO_CALL, mCurrentChatUser.getFullName(), mSessionUuid));
    }

    public void sendMissedVideoCallNotification(String msg) {
        // Addressed to the current user's own id, with msg passed where other call notices pass
        // the sender's full name.
        sendPushMessage(createPushChatMessageCall(mCurrentChatUser.getId(),
                Type.MISSED_VIDEO_CALL, msg, mSessionUuid));
    }

    public void sendMissedVideoCallNotificationCallEnd(VideoCallSession videoCallSession) {
        // Two call-end pushes go to the same partner with the same uuid and session id, one built
        // with the plain constructor and one with the VoIP variant, each through
        // sendMessageCallEnd.
        sendPushMessageCallEnd(createPushChatMessageCallEnd(videoCallSession.getPartnerId(),
                Type.CALL_END,
                mCurrentChatUser.getFullName(), mSessionUuid, true));
        sendPushMessageCallEnd(createPushChatMessageCallEndVoip(videoCallSession.getPartnerId(),
                Type.CALL_END,
                mCurrentChatUser.getFullName(), mSessionUuid, true));
    }

    public void sendTextMessage(final int recipientId, final String textMessage) {
        sendMessage(recipientId, createTextMessage(mCurrentChatUser.getId(), textMessage));
    }

    @NonNull
    protected abstract ChatMessage createTextMessage(int senderId, String textMessage);

    public void sendLocationMessage(int recipientId, double lat, double lng) {
        sendMessage(recipientId, createLocationMessage(mCurrentChatUser.getId(), lat, lng));
    }

    @NonNull
    protected abstract ChatMessage createLocationMessage(int senderId, double lat, double lng);

    public void sendReportMessage(final int recipientId, final String textMessage) {
        sendMessage(recipientId, createReportMessage(mCurrentChatUser.getId(), textMessage));
    }

    @NonNull
    protected abstract ChatMessage createReportMessage(int senderId, String textMessage);

    public void sendImageMessage(final int recipientId, @NonNull String name, @NonNull String url) {
        sendMessage(recipientId, createImageMessage(mCurrentChatUser.getId(), name, url));
    }

    @NonNull
    protected abstract ChatMessage createImageMessage(int senderId, @NonNull String name, @NonNull String url);

    public void sendFileMessage(final int recipientId, @NonNull String name, @NonNull String url) {
        sendMessage(recipientId, createFileMessage(mCurrentChatUser.getId(), name, url));
    }

    @NonNull
    protected abstract ChatMessage createFileMessage(int senderId, @NonNull String name, @NonNull String url);

    public void sendPrescriptionMessage(final int recipientId, final RemoteFile file) {
        sendMessage(recipientId, createPrescriptionMessage(mCurrentChatUser.getId(), file));
    }

    @NonNull
    protected abstract ChatMessage createPrescriptionMessage(int senderId, @NonNull RemoteFile file);

    /**
     * Finds or fetches the dialog with the recipient, sends through it, pushes a notice, then
     * tells the local listener so the sender's own view shows the message; errors are only printed
     * and nothing is retried.
     */
    private void sendMessage(final int recipientId, @NonNull final ChatMessage chatMessage) {
        requestDialogByPartner(recipientId, new DialogRequestListener() {
            @Override
            public void onDialogReceived(final ChatDialog chatDialog) {
                chatDialog.sendMessage(chatMessage);
                // The push is typed TEXT for every kind of message sent through here, and carries
                // only the sender's name.
                sendPushMessage(createPushChatMessage(recipientId, Type.TEXT, mCurrentChatUser.getFullName()));
                onMessageAdded(chatDialog.getDialogId(), chatMessage);
            }

            @Override
            public void onDialogError(@NonNull Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    protected void processIncomingMessage(final String dialogId, final ChatMessage incomingMessage) {
        // The listener is notified at once even for an unknown dialog; the fetch only adds the
        // dialog to the cache and dialogs listener later.
        if (getDialog(dialogId) == null) {
            requestDialogFromChatService(dialogId, new DialogRequestListener() {
                @Override
                public void onDialogReceived(final ChatDialog chatDialog) {
                    onDialogAdded(chatDialog);
                }

                @Override
                public void onDialogError(@NonNull Throwable throwable) {
                    throwable.printStackTrace();
                }
            });
        }
        onMessageAdded(dialogId, incomingMessage);
    }

    @Nullable
    private ChatDialog getDialog(final String dialogId) {
        // Linear scan returning the first id match; a null id never matches because equals is
        // called on the cached id.
        for (final ChatDialog dialog : mChatDialogs) {
            if (dialog.getDialogId().equals(dialogId)) {
                return dialog;
            }
        }

        return null;
    }

    @Nullable
    private ChatDialog getDialogByPartner(final int partnerId) {
        // With no bound user, or when the partner is the user themselves, the cache is skipped and
        // callers fall through to the service.
        if (mCurrentChatUser == null || (mCurrentChatUser != null && mCurrentChatUser.getId() == partnerId)) {
            return null;
        }

        // The first cached dialog containing both users wins; finding it also updates
        // mPartnerName.
        for (final ChatDialog dialog : mChatDialogs) {
            final ChatUser currentUser = dialog.getChatUser(mCurrentChatUser.getId());
            final ChatUser partner = dialog.getChatUser(partnerId);
            if (currentUser != null && partner != null) {
                this.mPartnerName = dialog.getChatUser(partnerId).getFullName();
                return dialog;
            }
        }

        return null;
    }

    protected abstract void requestDialogFromChatService(final int partnerId, @NonNull final DialogRequestListener dialogRequestListener);

    protected abstract void requestDialogFromChatService(final String dialogId, @NonNull final DialogRequestListener dialogRequestListener);

    protected abstract void requestDialogsFromChatService(@NonNull final DialogsRequestListener dialogRequestListener);

    protected abstract void startAuthorization(@NonNull final User user, @NonNull final AuthorizationListener authorizationListener);

    protected abstract void initMessageListener();

    private void onAuthorized(final ChatUser chatUser) {
        // The user is bound and the cache reset before the message listener starts, so incoming
        // messages see the new user and an empty cache; pushes are subscribed last.
        bindChatUser(chatUser);
        initMessageListener();

        if (mOnInitListener != null) {
            mOnInitListener.onChatInit();
        }

        mPushManager.subscribeToPushes();
    }

    private void onAuthorizationError() {
        if (mOnInitListener != null) {
            mOnInitListener.onChatInitError();
        }
    }

    private void bindChatUser(final ChatUser chatUser) {
        // Dropping the old dialogs keeps a re-authorization as another user from showing the
        // previous user's dialogs.
        mChatDialogs = new ArrayList<>();
        mCurrentChatUser = chatUser;
    }

    private void onDialogAdded(final ChatDialog dialog) {
        if (dialog != null) {
            // Remove then add replaces an equal dialog with the new instance and moves it to the
            // end, using ChatDialog equality; null is ignored.
            if (mChatDialogs.contains(dialog)) {
                mChatDialogs.remove(dialog);
            }

            mChatDialogs.add(dialog);

            if (mOnDialogsListChangedListener != null) {
                // The listener receives the whole cached list after each single addition, not just
                // the new dialog.
                mOnDialogsListChangedListener.onDialogsReceived(mChatDialogs);
            }
        }
    }

    private void onMessageAdded(final String dialogId, @NonNull final ChatMessage message) {
        final MessageAddListener messageAddListener = mMessageUpdateListenerMap.get(dialogId);
        if (messageAddListener == null) {
            return;
        }
        messageAddListener.onMessageAdded(message);
    }

    private void notifyDialogsAdded(@NonNull final List<? extends ChatDialog> dialogList) {
        // An empty result still notifies the listener with the current cache so a waiting screen
        // can update; a non-empty result notifies once per dialog through onDialogAdded.
        if (dialogList.isEmpty() && mOnDialogsListChangedListener != null) {
            mOnDialogsListChangedListener.onDialogsReceived(mChatDialogs);
            return;
        }

        for (ChatDialog dialog : dialogList) {
            onDialogAdded(dialog);
        }
    }

    private void notifyMessagesAdded(final String dialogId, @NonNull final List<? extends ChatMessage> messageList) {
        for (ChatMessage message : messageList) {
            onMessageAdded(dialogId, message);
        }
    }

    private void sendPushMessage(PushMessage pm) {
        // Passing null means the caller gets no completion callback.
        sendPushMessage(pm, null);
    }

    private void sendPushMessageCallEnd(PushMessage pm) {
        sendPushMessageCallEnd(pm, null);
    }

    private void sendPushMessage(PushMessage pmsg, final OnSendPushMessageListener listener) {
        mPushManager.sendMessage(pmsg, listener);
    }

    private void sendPushMessageCallEnd(PushMessage pmsg, final OnSendPushMessageListener listener) {
        mPushManager.sendMessageCallEnd(pmsg, listener);
    }

    private PushMessage createPushChatMessageCall(int recipientId, Type type, String fullName, String uuid) {
        // Call notices carry the last looked-up partner name and the current session's call id, or
        // null for the id when no session is held.
        return new PushMessage(recipientId, null, fullName, mCurrentChatUser.getId(), type,
                mPartnerName, uuid, getSessionId());
    }

    private PushMessage createPushChatMessageCallEnd(int recipientId, Type type, String fullName,
                                                     String uuid, boolean isCallEnd) {
        return new PushMessage(recipientId, null, fullName, mCurrentChatUser.getId(), type,
                mPartnerName, uuid, getSessionId(), isCallEnd);
    }

    private PushMessage createPushChatMessageCallEndVoip(int recipientId, Type type, String fullName,
                                                         String uuid, boolean isCallEnd) {
        // The VoIP variant has no second argument, where the plain call-end variant passes null.
        return new PushMessage(recipientId, fullName, mCurrentChatUser.getId(), type,
                mPartnerName, uuid, getSessionId(), isCallEnd);
    }

    private PushMessage createPushChatMessage(int recipientId, Type type, String fullName) {
        // Plain message pushes carry no partner name, uuid or session id.
        return new PushMessage(recipientId, null, fullName, mCurrentChatUser.getId(), type);
    }

    public void stopCurrentVideoCallSession() {
        // Only drops the reference; the session is not ended here and listeners are not told.
        mCurrentVideoCallSession = null;
    }

    private String getUuid() {
        // The uuid is returned only while a session is held.
        return mCurrentVideoCallSession != null ? mSessionUuid : null;
    }

    private String getSessionId() {
        // Null when no session is held, which the call push builders pass along unchanged.
        return mCurrentVideoCallSession != null ? mCurrentVideoCallSession.getCallSessionId() : null;
    }

    public abstract double getMaxUploadFileSizeInMb();

    /**
     * Returns the fixed cap of 10.
     */
    public int getMaxFilesCountFotSending() {
        return MAX_FILES_COUNT_FOR_SENDING;
    }

    /**
     * Subclasses override onDialogReceived to cache the dialog and then call super, which applies
     * the chat-user check before the wrapped listener runs.
     */
    private class DialogRequestListenerWrapper implements DialogRequestListener {

        private final DialogRequestListener dialogRequestListener;

        public DialogRequestListenerWrapper(@NonNull DialogRequestListener dialogRequestListener) {
            this.dialogRequestListener = dialogRequestListener;
        }

        @Override
        public void onDialogReceived(final ChatDialog chatDialog) {
            // only notify while a chat user is set
            if (mCurrentChatUser != null) {
                dialogRequestListener.onDialogReceived(chatDialog);
            }
        }

        @Override
        public void onDialogError(@NonNull Throwable throwable) {
            // Errors are printed and always forwarded, even when no chat user is set.
            throwable.printStackTrace();
            dialogRequestListener.onDialogError(throwable);
        }
    }

}
