/*
 * Stand-in for the QuickBlox chat service, which can't be had here: users and sign-in, dialogs and
 * their messages, uploaded files served over HTTP on this machine, and push subscriptions and
 * events, all in memory in this process. This process is one device: it has one session, one chat
 * connection and its own push subscriptions. Other devices act through the methods marked so.
 */
package stub.quickblox;

import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.content.model.QBFile;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.request.QBRequestGetBuilder;
import com.quickblox.messages.model.QBEvent;
import com.quickblox.messages.model.QBSubscription;
import com.quickblox.users.model.QBUser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class QuickbloxServer {

    private static final QuickbloxServer sInstance = new QuickbloxServer();

    private static final class Account {
        final int id;
        final String login;
        final String fullName;
        String password;

        Account(int id, String login, String password, String fullName) {
            this.id = id;
            this.login = login;
            this.password = password;
            this.fullName = fullName;
        }

        QBUser toUser() {
            return new QBUser(id, login, fullName);
        }
    }

    private static final class Blob {
        final byte[] content;
        final boolean publicAccess;
        final String owner;

        Blob(byte[] content, boolean publicAccess, String owner) {
            this.content = content;
            this.publicAccess = publicAccess;
            this.owner = owner;
        }
    }

    private static final class Subscription {
        final int userId;
        final QBSubscription subscription;

        Subscription(int userId, QBSubscription subscription) {
            this.userId = userId;
            this.subscription = subscription;
        }
    }

    private final Map<Integer, Account> mAccounts = new LinkedHashMap<>();
    private final Map<String, QBChatDialog> mDialogs = new LinkedHashMap<>();
    private final Map<String, List<QBChatMessage>> mMessages = new HashMap<>();
    private final Map<String, Blob> mBlobs = new HashMap<>();
    private final List<Subscription> mSubscriptions = new ArrayList<>();
    private final List<QBEvent> mEvents = new ArrayList<>();
    private final List<QBChatDialogMessageListener> mListeners = new CopyOnWriteArrayList<>();
    private int mNextId = 1;
    private HttpServer mHttpServer;

    private Integer mSessionUserId;
    private String mSessionToken;
    private Integer mChatUserId;

    private QuickbloxServer() {
    }

    public static QuickbloxServer get() {
        return sInstance;
    }

    /**
     * Serves uploaded files at a free port of this machine; once is enough.
     */
    public synchronized void start() throws IOException {
        if (mHttpServer != null) {
            return;
        }
        mHttpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mHttpServer.createContext("/blobs/", this::serveBlob);
        mHttpServer.start();
    }

    // What the app's backend asks of the service.

    public synchronized int createUser(String login, String password, String fullName) {
        int id = mNextId++;
        mAccounts.put(id, new Account(id, login, password, fullName));
        return id;
    }

    public synchronized void setPassword(int userId, String password) {
        mAccounts.get(userId).password = password;
    }

    // This device's session.

    public synchronized QBUser signIn(String login, String password) throws QBResponseException {
        for (Account account : mAccounts.values()) {
            if (account.login.equals(login) && account.password.equals(password)) {
                mSessionUserId = account.id;
                mSessionToken = UUID.randomUUID().toString();
                return account.toUser();
            }
        }
        throw new QBResponseException("Unauthorized");
    }

    public synchronized void signOut() {
        mSessionUserId = null;
        mSessionToken = null;
    }

    public synchronized void connectChat(int userId, String password) throws QBResponseException {
        Account account = mAccounts.get(userId);
        if (account == null || !account.password.equals(password)) {
            throw new QBResponseException("Not authorized in the chat");
        }
        mChatUserId = userId;
    }

    public synchronized void disconnectChat() {
        mChatUserId = null;
    }

    public synchronized Integer getChatUserId() {
        return mChatUserId;
    }

    public void addMessageListener(QBChatDialogMessageListener listener) {
        mListeners.add(listener);
    }

    public void removeMessageListener(QBChatDialogMessageListener listener) {
        mListeners.remove(listener);
    }

    public synchronized ArrayList<QBUser> getUsers(Collection<Integer> ids, int perPage, int page) throws QBResponseException {
        sessionUserId();
        ArrayList<QBUser> users = new ArrayList<>();
        for (Account account : mAccounts.values()) {
            if (ids.contains(account.id)) {
                users.add(account.toUser());
            }
        }
        int from = Math.min(users.size(), perPage * page);
        return new ArrayList<>(users.subList(from, Math.min(users.size(), from + perPage)));
    }

    public synchronized ArrayList<QBChatDialog> getDialogs(QBDialogType type, QBRequestGetBuilder builder) throws QBResponseException {
        int userId = sessionUserId();
        List<QBChatDialog> dialogs = new ArrayList<>();
        for (QBChatDialog dialog : mDialogs.values()) {
            if (dialog.getType() == type && dialog.getOccupants().contains(userId)) {
                dialogs.add(copy(dialog));
            }
        }
        return page(dialogs, builder);
    }

    public synchronized QBChatDialog getDialog(String dialogId) throws QBResponseException {
        return copy(occupiedDialog(dialogId, sessionUserId()));
    }

    public synchronized QBChatDialog createDialog(QBDialogType type, List<Integer> occupants) throws QBResponseException {
        int userId = sessionUserId();
        List<Integer> all = new ArrayList<>();
        all.add(userId);
        for (Integer occupant : occupants) {
            if (!mAccounts.containsKey(occupant)) {
                throw new QBResponseException("No user " + occupant);
            }
            if (!all.contains(occupant)) {
                all.add(occupant);
            }
        }
        if (type == QBDialogType.PRIVATE) {
            if (all.size() != 2) {
                throw new QBResponseException("A private dialog is between two users");
            }
            for (QBChatDialog dialog : mDialogs.values()) {
                if (dialog.getType() == type && dialog.getOccupants().containsAll(all)) {
                    return copy(dialog);
                }
            }
        }
        QBChatDialog dialog = new QBChatDialog(UUID.randomUUID().toString(), type, all);
        mDialogs.put(dialog.getDialogId(), dialog);
        mMessages.put(dialog.getDialogId(), new ArrayList<>());
        return copy(dialog);
    }

    public synchronized ArrayList<QBChatMessage> getMessages(String dialogId, QBRequestGetBuilder builder) throws QBResponseException {
        occupiedDialog(dialogId, sessionUserId());
        return page(mMessages.get(dialogId), builder);
    }

    /**
     * Sends as the user connected to the chat.
     */
    public void sendMessage(String dialogId, QBChatMessage message) throws QBResponseException {
        Integer chatUserId = getChatUserId();
        if (chatUserId == null) {
            throw new QBResponseException("Not connected to the chat");
        }
        sendMessageAs(chatUserId, dialogId, message);
    }

    /**
     * Another device of the given user sends into the dialog. The connected user of this device
     * hears a message that another occupant sent.
     */
    public void sendMessageAs(int senderId, String dialogId, QBChatMessage message) throws QBResponseException {
        boolean heard;
        synchronized (this) {
            occupiedDialog(dialogId, senderId);
            message.setId(UUID.randomUUID().toString());
            message.setDialogId(dialogId);
            message.setSenderId(senderId);
            if (message.getDateSent() == 0) {
                message.setDateSent(System.currentTimeMillis() / 1000);
            }
            mMessages.get(dialogId).add(message);
            heard = mChatUserId != null && mChatUserId != senderId && mDialogs.get(dialogId).getOccupants().contains(mChatUserId);
        }
        if (heard) {
            for (QBChatDialogMessageListener listener : mListeners) {
                listener.processMessage(dialogId, message, senderId);
            }
        }
    }

    public synchronized QBFile upload(String name, byte[] content, boolean publicAccess) throws QBResponseException {
        sessionUserId();
        if (mHttpServer == null) {
            throw new QBResponseException("The content service is not running");
        }
        String uid = UUID.randomUUID().toString().replace("-", "");
        mBlobs.put(uid, new Blob(content, publicAccess, mSessionToken));
        String url = "http://" + mHttpServer.getAddress().getHostString() + ":" + mHttpServer.getAddress().getPort() + "/blobs/" + uid;
        return new QBFile(uid, publicAccess ? url : null, url + "?token=" + mSessionToken);
    }

    public synchronized QBSubscription subscribe(QBSubscription subscription) throws QBResponseException {
        mSubscriptions.add(new Subscription(sessionUserId(), subscription));
        return subscription;
    }

    public synchronized void unsubscribe() {
        mSubscriptions.clear();
    }

    /**
     * Keeps the event and hands its message to this device if it is subscribed for a recipient.
     */
    public QBEvent push(QBEvent event) throws QBResponseException {
        List<QBSubscription> receivers = new ArrayList<>();
        synchronized (this) {
            sessionUserId();
            mEvents.add(event);
            for (Subscription subscription : mSubscriptions) {
                if (event.getUserIds().contains(subscription.userId)) {
                    receivers.add(subscription.subscription);
                }
            }
        }
        for (QBSubscription receiver : receivers) {
            receiver.getReceiver().onPushReceived(event.getMessage());
        }
        return event;
    }

    /**
     * The pushes sent to the user so far, oldest first.
     */
    public synchronized List<QBEvent> getEvents(int userId) {
        List<QBEvent> events = new ArrayList<>();
        for (QBEvent event : mEvents) {
            if (event.getUserIds().contains(userId)) {
                events.add(event);
            }
        }
        return events;
    }

    public synchronized boolean isSubscribed(int userId) {
        for (Subscription subscription : mSubscriptions) {
            if (subscription.userId == userId) {
                return true;
            }
        }
        return false;
    }

    private int sessionUserId() throws QBResponseException {
        if (mSessionUserId == null) {
            throw new QBResponseException("No session");
        }
        return mSessionUserId;
    }

    private QBChatDialog occupiedDialog(String dialogId, int userId) throws QBResponseException {
        QBChatDialog dialog = mDialogs.get(dialogId);
        if (dialog == null || !dialog.getOccupants().contains(userId)) {
            throw new QBResponseException("No dialog " + dialogId);
        }
        return dialog;
    }

    private static QBChatDialog copy(QBChatDialog dialog) {
        return new QBChatDialog(dialog.getDialogId(), dialog.getType(), dialog.getOccupants());
    }

    private static <T> ArrayList<T> page(List<T> items, QBRequestGetBuilder builder) {
        if (builder == null) {
            return new ArrayList<>(items);
        }
        int from = Math.max(0, Math.min(items.size(), builder.getSkip()));
        int to = Math.min(items.size(), from + Math.max(0, builder.getLimit()));
        return new ArrayList<>(items.subList(from, to));
    }

    private void serveBlob(HttpExchange exchange) throws IOException {
        String uid = exchange.getRequestURI().getPath().substring("/blobs/".length());
        String query = exchange.getRequestURI().getQuery();
        Blob blob;
        synchronized (this) {
            blob = mBlobs.get(uid);
        }
        boolean allowed = blob != null && (blob.publicAccess || (query != null && query.equals("token=" + blob.owner)));
        byte[] body = allowed ? blob.content : new byte[0];
        exchange.sendResponseHeaders(blob == null ? 404 : allowed ? 200 : 403, body.length == 0 ? -1 : body.length);
        try (OutputStream output = exchange.getResponseBody()) {
            output.write(body);
        }
    }
}
