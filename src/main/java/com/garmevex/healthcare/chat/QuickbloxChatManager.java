/*
 * Implements the chat manager's hooks on QuickBlox. Sign-in and sign-out go through
 * QuickbloxService, dialogs and message history come from ChatHelper, and incoming messages are
 * moved onto the main looper before processIncomingMessage sees them. Every outgoing message is
 * built by createMessage, which sets the sender, body, kind property and sent date. Appointment,
 * file and prescription messages add their own properties on top. Video sessions are created with
 * the partner as the only opponent.
 */
package com.garmevex.healthcare.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.garmevex.healthcare.backend.QuickbloxService;
import com.garmevex.healthcare.chat.callbacks.AuthorizationListener;
import com.garmevex.healthcare.chat.callbacks.DialogRequestListener;
import com.garmevex.healthcare.chat.callbacks.DialogsRequestListener;
import com.garmevex.healthcare.chat.callbacks.MessagesListUpdateListener;
import com.garmevex.healthcare.chat.video.QuickbloxVideoCallSession;
import com.garmevex.healthcare.chat.video.VideoCallSession;
import com.garmevex.healthcare.chat.video.VideoCallViewFactory;
import com.garmevex.healthcare.mvp.models.Appointment;
import com.garmevex.healthcare.mvp.models.ChatDialog;
import com.garmevex.healthcare.mvp.models.ChatMessage;
import com.garmevex.healthcare.mvp.models.QuickbloxChatDialog;
import com.garmevex.healthcare.mvp.models.QuickbloxChatMessage;
import com.garmevex.healthcare.mvp.models.QuickbloxChatUser;
import com.garmevex.healthcare.mvp.models.RemoteFile;
import com.garmevex.healthcare.mvp.models.User;
import com.garmevex.healthcare.push.PushManager;
import com.garmevex.healthcare.time.TimeServer;
import com.garmevex.healthcare.utils.RxUtils;
import com.quickblox.chat.QBChatService;
import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.videochat.webrtc.QBRTCClient;

import java.util.Collections;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * The chat over QuickBlox. Messages carry their kind, file address and appointment times as
 * properties, and are dated by the server's clock when it is known.
 */
public class QuickbloxChatManager extends ChatManager {

    /**
     * Reported to callers through getMaxUploadFileSizeInMb; the value is in megabytes.
     */
    private static final double MAX_UPLOAD_FILE_SIZE_IN_MB = 10;
    /**
     * Property keys written on appointment messages; the start and end dates go in as strings of
     * milliseconds since the epoch.
     */
    private static final String PROPERTY_SENDER_NAME = "senderName";
    private static final String PROPERTY_START_DATE = "startDate";
    private static final String PROPERTY_END_DATE = "endDate";
    /**
     * Set only on prescription messages, next to the url property that every file message carries.
     */
    private static final String PROPERTY_FILE_ID = "fileId";

    private final Context mContext;
    private final QuickbloxService mQuickbloxService;
    private final TimeServer mTimeServer;
    /**
     * Bound to the main looper, so posted work runs on the main thread whatever thread the chat
     * service calls back on.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * An anonymous VideoCallViewFactory with nothing overridden, shared by every caller of
     * getVideoCallFactory.
     */
    private final VideoCallViewFactory mVideoCallViewFactory = new VideoCallViewFactory() {
    };
    /**
     * Kept as one instance in a field so that the same reference can be removed and added again.
     * Each incoming message is wrapped in a QuickbloxChatMessage and handed to
     * processIncomingMessage through the main handler.
     */
    private final QBChatDialogMessageListener mMessageListener = (dialogId, message, senderId) ->
            mMainHandler.post(() -> processIncomingMessage(dialogId, new QuickbloxChatMessage(message)));

    public QuickbloxChatManager(Context context, PushManager pushManager, QuickbloxService quickbloxService, TimeServer timeServer) {
        super(context, pushManager);
        mContext = context;
        mQuickbloxService = quickbloxService;
        mTimeServer = timeServer;
    }

    @NonNull
    @Override
    protected VideoCallSession createVideoCallSession(int partnerId, boolean isIncoming) {
        // Each call creates a new session whose opponent list holds only partnerId.
        return new QuickbloxVideoCallSession(QBRTCClient.getInstance(mContext)
                .createNewSessionWithOpponents(Collections.singletonList(partnerId)), partnerId);
    }

    @Override
    public VideoCallViewFactory getVideoCallFactory() {
        return mVideoCallViewFactory;
    }

    @Override
    public boolean isAuthorized() {
        // Both must hold: a chat user bound to this manager and a live login to the chat service.
        // logout clears the first, so this turns false at once.
        return mCurrentChatUser != null && QBChatService.getInstance().isLoggedIn();
    }

    /**
     * Also leaves the chat service: the user is no longer bound, and the service's session ends.
     */
    @Override
    public void logout() {
        super.logout();
        mCurrentChatUser = null;
        // Removing the listener stops incoming messages from reaching processIncomingMessage once
        // logged out. The service sign-out that follows runs on an io thread and its errors are
        // only printed, so logout returns without waiting for it.
        QBChatService.getInstance().removeDialogMessageListener(mMessageListener);
        //noinspection ResultOfMethodCallIgnored
        Completable.fromAction(mQuickbloxService::signOut)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                }, Throwable::printStackTrace);
    }

    /**
     * Runs QuickbloxService.signIn, which blocks on the backend and the chat service, inside a
     * Single made by RxUtils.createSingle. On success the returned chat user is wrapped in a
     * QuickbloxChatUser for the listener.
     */
    @Override
    protected void startAuthorization(@NonNull User user, @NonNull AuthorizationListener authorizationListener) {
        //noinspection ResultOfMethodCallIgnored
        RxUtils.createSingle(Single.fromCallable(mQuickbloxService::signIn))
                .subscribe(qbUser -> authorizationListener.onComplete(new QuickbloxChatUser(qbUser)), throwable -> {
                    throwable.printStackTrace();
                    // Any failure, whether a backend Error, a network fault or a chat login error,
                    // reaches the listener only as onError with no detail; the stack trace is
                    // printed.
                    authorizationListener.onError();
                });
    }

    @Override
    protected void initMessageListener() {
        // Removing before adding keeps a single registration when this runs more than once, so one
        // message is not processed twice.
        QBChatService.getInstance().removeDialogMessageListener(mMessageListener);
        QBChatService.getInstance().addDialogMessageListener(mMessageListener);
    }

    /**
     * startPosition and count pass straight to ChatHelper for paging. The cast means the dialog
     * must be a QuickbloxChatDialog, or a ClassCastException is thrown.
     */
    @Override
    protected void loadMessagesFromChatService(ChatDialog chatDialog, int startPosition, int count, MessagesListUpdateListener messagesListUpdateListener) {
        //noinspection ResultOfMethodCallIgnored
        ChatHelper.getMessages((QuickbloxChatDialog) chatDialog, startPosition, count).subscribe(
                messages -> messagesListUpdateListener.onMessagesListUpdated(chatDialog.getDialogId(), messages),
                messagesListUpdateListener::onMessagesListUpdateError);
    }

    /**
     * Looks a dialog up by partner id; the overload below looks it up by dialog id, and both
     * report to the same listener.
     */
    @Override
    protected void requestDialogFromChatService(int partnerId, @NonNull DialogRequestListener dialogRequestListener) {
        //noinspection ResultOfMethodCallIgnored
        ChatHelper.requestDialog(partnerId).subscribe(dialogRequestListener::onDialogReceived, dialogRequestListener::onDialogError);
    }

    @Override
    protected void requestDialogFromChatService(String dialogId, @NonNull DialogRequestListener dialogRequestListener) {
        //noinspection ResultOfMethodCallIgnored
        ChatHelper.requestDialog(dialogId).subscribe(dialogRequestListener::onDialogReceived, dialogRequestListener::onDialogError);
    }

    /**
     * A failure is only printed, so the listener hears nothing when the dialogs cannot be loaded.
     */
    @Override
    protected void requestDialogsFromChatService(@NonNull DialogsRequestListener dialogRequestListener) {
        //noinspection ResultOfMethodCallIgnored
        ChatHelper.getDialogs().subscribe(dialogRequestListener::onDialogsReceived, Throwable::printStackTrace);
    }

    @NonNull
    @Override
    protected ChatMessage createAppointmentMessage(int senderId, String senderFullName, @NonNull Appointment appointment) {
        // Both appointment messages share one builder and differ only in their type.
        return createAppointmentMessage(ChatMessage.Type.APPOINTMENT, senderId, senderFullName, appointment);
    }

    @NonNull
    @Override
    protected ChatMessage createAppointmentTimeMessage(int senderId, String senderFullName, @NonNull Appointment appointment) {
        return createAppointmentMessage(ChatMessage.Type.APPOINTMENT_TIME, senderId, senderFullName, appointment);
    }

    @NonNull
    @Override
    protected ChatMessage createTextMessage(int senderId, String textMessage) {
        return createMessage(ChatMessage.Type.TEXT, senderId, textMessage);
    }

    @NonNull
    @Override
    protected ChatMessage createLocationMessage(int senderId, double lat, double lng) {
        // The body joins both coordinates with a comma: lat 52.5 and lng 13.4 give "52.5,13.4".
        return createMessage(ChatMessage.Type.LOCATION, senderId, lat + "," + lng);
    }

    @NonNull
    @Override
    protected ChatMessage createReportMessage(int senderId, String textMessage) {
        return createMessage(ChatMessage.Type.REPORT, senderId, textMessage);
    }

    @NonNull
    @Override
    protected ChatMessage createImageMessage(int senderId, @NonNull String name, @NonNull String url) {
        // Image and file messages have the same shape, the name as body and the url as a property,
        // and differ only in type.
        return createFileMessage(ChatMessage.Type.IMAGE, senderId, name, url);
    }

    @NonNull
    @Override
    protected ChatMessage createFileMessage(int senderId, @NonNull String name, @NonNull String url) {
        return createFileMessage(ChatMessage.Type.FILE, senderId, name, url);
    }

    @NonNull
    @Override
    protected ChatMessage createPrescriptionMessage(int senderId, @NonNull RemoteFile file) {
        QuickbloxChatMessage message = createFileMessage(ChatMessage.Type.PRESCRIPTION, senderId, file.getName(), file.getUrl());
        // Prescriptions alone also carry the file's id, on top of the name and url.
        message.getQbChatMessage().setProperty(PROPERTY_FILE_ID, file.getId());
        return message;
    }

    @Override
    public double getMaxUploadFileSizeInMb() {
        return MAX_UPLOAD_FILE_SIZE_IN_MB;
    }

    /**
     * The appointment's id becomes the body. Both dates must be non-null or this throws; a start
     * 1,000 seconds after the epoch is stored as "1000000".
     */
    private QuickbloxChatMessage createAppointmentMessage(ChatMessage.Type type, int senderId, String senderFullName, Appointment appointment) {
        QuickbloxChatMessage message = createMessage(type, senderId, appointment.getId());
        message.getQbChatMessage().setProperty(PROPERTY_SENDER_NAME, senderFullName);
        message.getQbChatMessage().setProperty(PROPERTY_START_DATE, String.valueOf(appointment.getStartDate().getTime()));
        message.getQbChatMessage().setProperty(PROPERTY_END_DATE, String.valueOf(appointment.getEndDate().getTime()));
        return message;
    }

    private QuickbloxChatMessage createFileMessage(ChatMessage.Type type, int senderId, String name, String url) {
        QuickbloxChatMessage message = createMessage(type, senderId, name);
        message.getQbChatMessage().setProperty(QuickbloxChatMessage.PROPERTY_URL, url);
        return message;
    }

    private QuickbloxChatMessage createMessage(ChatMessage.Type type, int senderId, String body) {
        // The server clock may not be known yet; a null time falls back to the device clock.
        Date now = mTimeServer.getCurrentTime();
        QBChatMessage message = new QBChatMessage();
        message.setSenderId(senderId);
        message.setBody(body);
        // The kind goes out as the enum constant's name, so renaming a Type constant changes what
        // is sent.
        message.setProperty(QuickbloxChatMessage.PROPERTY_TYPE, type.name());
        // The sent date is stored in whole seconds: 12,345 ms becomes 12, and the fraction is
        // dropped.
        message.setDateSent(TimeUnit.MILLISECONDS.toSeconds(now != null ? now.getTime() : System.currentTimeMillis()));
        return new QuickbloxChatMessage(message);
    }
}
