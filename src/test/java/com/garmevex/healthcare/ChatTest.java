/*
 * Drives the app's ChatManager and ChatHelper against QuickbloxServer, covering chat sign-in,
 * dialog lookup and listing, each message type with its push, paging, file and image uploads,
 * prescription PDFs, video call notices and logout. Chat results arrive on listeners or Rx
 * Singles, so tests collect them into one-element arrays or lists captured by lambdas and block
 * with await until a condition holds. Push checks read QuickbloxServer's per-user event list: a
 * test records the list's size before acting and indexes only from that point, so events already
 * stored for the user do not shift the positions.
 */
package com.garmevex.healthcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.garmevex.healthcare.chat.ChatHelper;
import com.garmevex.healthcare.chat.ChatManager;
import com.garmevex.healthcare.chat.callbacks.ChatInitListener;
import com.garmevex.healthcare.chat.callbacks.DialogRequestListener;
import com.garmevex.healthcare.chat.callbacks.MessageAddListener;
import com.garmevex.healthcare.chat.video.VideoCallSession;
import com.garmevex.healthcare.mvp.models.Appointment;
import com.garmevex.healthcare.mvp.models.ChatDialog;
import com.garmevex.healthcare.mvp.models.ChatMessage;
import com.garmevex.healthcare.mvp.models.Prescription;
import com.garmevex.healthcare.mvp.models.QuickbloxChatDialog;
import com.garmevex.healthcare.mvp.models.RemoteFile;
import com.garmevex.healthcare.mvp.models.User;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.messages.model.QBEvent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import io.reactivex.Single;
import stub.quickblox.QuickbloxServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The chat through the app's ChatManager and ChatHelper against the chat stand-in.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatTest extends AppTestCase {

    private static ChatManager chat() {
        // Listeners set on the manager stay registered for later calls in the same test.
        return app().getChatManager();
    }

    private static User user(String id) {
        Result<User> user = new Result<>();
        service().requestUser(id, user);
        return user.ok();
    }

    private static ChatDialog dialogWith(int partnerId) {
        // A one-element array lets the listener lambda hand back the dialog, and await polls until
        // it has been filled.
        ChatDialog[] found = new ChatDialog[1];
        chat().requestDialogByPartner(partnerId, listener(dialog -> found[0] = dialog));
        await(() -> found[0] != null);
        return found[0];
    }

    private static DialogRequestListener listener(java.util.function.Consumer<ChatDialog> onDialog) {
        // Any dialog error is rethrown as an AssertionError, so a failed lookup cannot pass
        // unnoticed.
        return new DialogRequestListener() {
            @Override
            public void onDialogReceived(ChatDialog chatDialog) {
                onDialog.accept(chatDialog);
            }

            @Override
            public void onDialogError(Throwable throwable) {
                throw new AssertionError(throwable);
            }
        };
    }

    private static <T> Result<T> result(Single<T> single) {
        // Adapts a Single to a Result. A success goes to onResponse, and a failure is converted
        // with Error.from, so refused() can inspect chat failures the same way as service ones.
        Result<T> result = new Result<>();
        //noinspection ResultOfMethodCallIgnored
        single.subscribe(result::onResponse, throwable -> result.onError(com.garmevex.healthcare.backend.Error.from(throwable)));
        return result;
    }

    private static <T> T get(Single<T> single) {
        // Unwraps the success value of the Single through ok().
        return result(single).ok();
    }

    private static byte[] download(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Any status other than 200 returns null instead of throwing, which lets the private-file
        // check assert that an address is not served.
        if (connection.getResponseCode() != 200) {
            return null;
        }
        try (InputStream input = connection.getInputStream()) {
            java.io.ByteArrayOutputStream output = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1, then hands back all the bytes.
            for (int count; (count = input.read(buffer)) != -1; ) {
                output.write(buffer, 0, count);
            }
            return output.toByteArray();
        }
    }

    private static JsonObject lastPush(int userId) {
        // Parses the message of the user's newest event as JSON; it fails with an index error if
        // the user has no events.
        List<QBEvent> events = QuickbloxServer.get().getEvents(userId);
        return JsonParser.parseString(events.get(events.size() - 1).getMessage()).getAsJsonObject();
    }

    @Test
    public void signInTellsTheListenerAndARefusedOneTellsTheError() {
        User priya = signInWithChat("priya.nair@example.com", "patient1pass");
        // After signInWithChat the manager's current user is the account's chat id, and it reports
        // itself authorized.
        assertEquals(priya.getChatUserId(), chat().getCurrentUserId());
        assertTrue(chat().isAuthorized());

        // A random address gives a fresh account on every run, so registration cannot clash with
        // an earlier one.
        String email = UUID.randomUUID() + "@example.com";
        AccountsTest.registerPatient(email, "secret");
        signIn(email, "secret");
        Result<User> meera = new Result<>();
        service().requestProfile(meera);
        // Changing the chat password on the server before init makes the chat login fail, so init
        // must call onChatInitError, which the test waits for.
        QuickbloxServer.get().setPassword(meera.ok().getChatUserId(), "changed");
        boolean[] error = new boolean[1];
        chat().init(meera.response, new ChatInitListener() {
            @Override
            public void onChatInit() {
            }

            @Override
            public void onChatInitError() {
                error[0] = true;
            }
        });
        await(() -> error[0]);
    }

    @Test
    public void dialogsAreListedFoundAndMadeOnce() {
        signInWithChat("anna.rao@example.com", "doctor1pass");
        int priya = user("p1").getChatUserId();

        ChatDialog made = dialogWith(priya);
        assertEquals("Priya Nair", made.getPartner(chat().getCurrentUserId()).getFullName());
        // Asking again for the same partner returns an equal dialog, so an existing dialog is
        // found instead of a second one being made.
        assertEquals(made, dialogWith(priya));

        List<List<? extends ChatDialog>> lists = new ArrayList<>();
        // The listener gets each new version of the list, and the test reads the newest one.
        chat().setOnDialogsListChangedListener(lists::add);
        chat().requestDialogsList();
        await(() -> !lists.isEmpty());
        ChatDialog listed = lists.get(lists.size() - 1).get(0);
        // A private dialog lists both sides as its chat users.
        assertEquals(2, listed.getChatUsers().size());
        ChatDialog[] byId = new ChatDialog[1];
        chat().requestDialog(made.getDialogId(), listener(dialog -> byId[0] = dialog));
        await(() -> byId[0] != null);
        assertEquals(made, byId[0]);
    }

    @Test
    public void messagesAreSentPagedAndHeard() throws IOException {
        User vikram = signInWithChat("vikram.shah@example.com", "doctor2pass");
        User arjun = user("p2");
        int partner = arjun.getChatUserId();
        ChatDialog dialog = dialogWith(partner);
        List<ChatMessage> heard = new ArrayList<>();
        chat().setOnMessageUpdateListener(dialog.getDialogId(), new MessageAddListener() {
            @Override
            public void onMessageAdded(ChatMessage message) {
                heard.add(message);
            }

            @Override
            public void onMessageAddError(Throwable throwable) {
                throw new AssertionError(throwable);
            }
        });
        signIn("vikram.shah@example.com", "doctor2pass");
        Appointment appointment = ok(service().requestAppointment("3"));
        // The partner's push count is taken before sending, so this test's pushes sit at indexes
        // pushed to pushed + 7.
        int pushed = QuickbloxServer.get().getEvents(partner).size();

        // One send per message type. Their order must match the types array below, because the
        // loop pairs heard.get(i) with types[i].
        chat().sendTextMessage(partner, "Hello");
        chat().sendLocationMessage(partner, 19.07, 72.87);
        chat().sendReportMessage(partner, "All well");
        chat().sendImageMessage(partner, "x-ray.jpg", "http://files/x-ray");
        chat().sendFileMessage(partner, "notes.txt", "http://files/notes");
        chat().sendPrescriptionMessage(partner, new RemoteFile("f1", "Prescription.pdf", "http://files/p", 10));
        chat().sendAppointmentMessage(appointment);
        chat().sendAppointmentTimeMessage(appointment);
        await(() -> heard.size() == 8);

        ChatMessage.Type[] types = {ChatMessage.Type.TEXT, ChatMessage.Type.LOCATION, ChatMessage.Type.REPORT, ChatMessage.Type.IMAGE,
                ChatMessage.Type.FILE, ChatMessage.Type.PRESCRIPTION, ChatMessage.Type.APPOINTMENT, ChatMessage.Type.APPOINTMENT_TIME};
        // Pushes are counted separately from the heard messages, so the test waits for them as
        // well.
        await(() -> QuickbloxServer.get().getEvents(partner).size() == pushed + types.length);
        List<QBEvent> pushes = QuickbloxServer.get().getEvents(partner);
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], heard.get(i).getType());
            JsonObject push = JsonParser.parseString(pushes.get(pushed + i).getMessage()).getAsJsonObject();
            assertEquals("Vikram Shah", push.get("senderName").getAsString());
            assertEquals(vikram.getChatUserId(), push.get("senderId").getAsInt());
        }
        // Location text is the two coordinates joined by a comma: 19.07 and 72.87 give
        // "19.07,72.87".
        assertEquals("19.07,72.87", heard.get(1).getText());
        assertEquals("http://files/p", heard.get(5).getFileUrl());
        // The appointment message carries the appointment's id, "3", as its text.
        assertEquals("3", heard.get(6).getText());

        QBChatMessage reply = new QBChatMessage();
        reply.setBody("Thank you");
        // A message injected as the partner reaches the same listener, making nine, with the
        // partner as sender.
        QuickbloxServer.get().sendMessageAs(partner, dialog.getDialogId(), reply);
        await(() -> heard.size() == 9);
        assertEquals(partner, heard.get(8).getSenderId());

        heard.clear();
        // loadMessages(dialog, skip, count) counts back from the newest message and delivers each
        // page oldest first: skip 0 gives the appointment-time message and then the reply, and
        // skip 2 starts with the prescription.
        chat().loadMessages(dialog.getDialogId(), 0, 2);
        await(() -> heard.size() == 2);
        assertEquals(ChatMessage.Type.APPOINTMENT_TIME, heard.get(0).getType());
        assertEquals("Thank you", heard.get(1).getText());
        heard.clear();
        chat().loadMessages(dialog.getDialogId(), 2, 2);
        await(() -> heard.size() == 2);
        assertEquals(ChatMessage.Type.PRESCRIPTION, heard.get(0).getType());

        // A dialog id the server does not know makes getMessages fail, and refused() expects that
        // failure.
        result(ChatHelper.getMessages(new QuickbloxChatDialog(new QBChatDialog("unknown", QBDialogType.PRIVATE,
                Arrays.asList(vikram.getChatUserId(), partner))), 0, 2)).refused();
    }

    @Test
    public void filesAreUploadedWithPublicAndPrivateAddresses() throws IOException {
        signInWithChat("priya.nair@example.com", "patient1pass");
        // A 40 by 20 red bitmap is uploaded as a JPEG; the downloaded bytes start with FF D8, the
        // JPEG start-of-image marker.
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File text = File.createTempFile("notes", ".txt");
        try (FileOutputStream output = new FileOutputStream(text)) {
            output.write("notes".getBytes());
        }

        byte[] image = download(get(ChatHelper.uploadImageFile(bitmap)));
        assertEquals((byte) 0xFF, image[0]);
        assertEquals((byte) 0xD8, image[1]);
        // The downloaded JPEG is saved to a file so the File and InputStream overloads can be
        // checked too; a null stream must be refused.
        File imageFile = File.createTempFile("image", ".jpg");
        try (FileOutputStream output = new FileOutputStream(imageFile)) {
            output.write(image);
        }
        assertNotNull(download(get(ChatHelper.uploadImageFile(imageFile))));
        assertNotNull(download(get(ChatHelper.uploadImageFile(new ByteArrayInputStream(image)))));
        result(ChatHelper.uploadImageFile((InputStream) null)).refused();

        assertEquals("notes", new String(download(get(ChatHelper.uploadFile(text)))));
        RemoteFile publicFile = ChatHelper.uploadFile(text, "Notes.txt", true);
        assertEquals("Notes.txt", publicFile.getName());
        // Size 5 is the byte count of "notes".
        assertEquals(5, publicFile.getSize());
        assertEquals("notes", new String(download(publicFile.getUrl())));
        RemoteFile privateFile = ChatHelper.uploadFile(text, "Notes.txt", false);
        assertEquals("notes", new String(download(privateFile.getUrl())));
        // The private address carries a query string. Cutting it off at '?' leaves an address that
        // does not answer 200, so the content is only reachable with the query.
        assertNull(download(privateFile.getUrl().substring(0, privateFile.getUrl().indexOf('?'))));
    }

    @Test
    public void prescriptionLinkIsTheUploadedPdf() throws IOException {
        signInWithChat("anna.rao@example.com", "doctor1pass");
        Prescription prescription = new Prescription();
        prescription.setValue(Prescription.Field.FIRST_NAME, "Priya");
        prescription.setValue(Prescription.Field.LAST_NAME, "Nair");
        // The file name's date uses dd.MM.yyyy in the US locale.
        String today = new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(new Date());

        // The patient id and the child number are used one at a time, the other passed as null.
        RemoteFile forPatient = ok(service().requestPrescriptionLink(prescription, "p1", null));
        RemoteFile forChild = ok(service().requestPrescriptionLink(prescription, null, 7));

        assertEquals("Prescription for Priya Nair " + today + ".pdf", forPatient.getName());
        // "%PDF" is the header every PDF file begins with.
        assertTrue(new String(download(forPatient.getUrl())).startsWith("%PDF"));
        assertTrue(forChild.getSize() > 0);
        // An unknown patient id is refused.
        refused(service().requestPrescriptionLink(prescription, "nobody", null));
    }

    @Test
    public void videoCallNoticesCarryOneCallsId() {
        User priya = signInWithChat("priya.nair@example.com", "patient1pass");
        int partner = user("d1").getChatUserId();
        List<VideoCallSession> started = new ArrayList<>();
        List<Boolean> initiators = new ArrayList<>();
        // Records each started session and whether this side started it; the final check expects
        // true for the outgoing session and false for the incoming one.
        chat().addNewVideoCallListener((session, initiator) -> {
            started.add(session);
            initiators.add(initiator);
        });

        int sent = QuickbloxServer.get().getEvents(partner).size();
        int sentToSelf = QuickbloxServer.get().getEvents(priya.getChatUserId()).size();

        // Creating the outgoing session fires the listener at once, so started already holds it
        // without waiting.
        VideoCallSession session = chat().createOncomingVideoCallSession(partner);
        assertEquals(session, started.get(0));
        chat().sendIncomingVideoCallNotification(session);
        await(() -> QuickbloxServer.get().getEvents(partner).size() == sent + 1);
        JsonObject incoming = lastPush(partner);
        // The missed-call notice goes to the signed-in user's own chat id, not to the partner.
        chat().sendMissedVideoCallNotification("Missed call");
        await(() -> QuickbloxServer.get().getEvents(priya.getChatUserId()).size() == sentToSelf + 1);
        JsonObject missed = lastPush(priya.getChatUserId());
        // Call end sends two pushes to the partner, so the count reaches sent + 3 with the earlier
        // incoming notice.
        chat().sendMissedVideoCallNotificationCallEnd(session);
        await(() -> QuickbloxServer.get().getEvents(partner).size() == sent + 3);
        List<QBEvent> partnerPushes = QuickbloxServer.get().getEvents(partner);

        assertEquals(session.getCallSessionId(), incoming.get("sessionId").getAsString());
        String uuid = incoming.get("uuid").getAsString();
        // Every notice of one call shares a uuid; both call-end pushes are silent and flagged
        // callEnd.
        assertEquals(uuid, missed.get("uuid").getAsString());
        for (QBEvent end : partnerPushes.subList(partnerPushes.size() - 2, partnerPushes.size())) {
            JsonObject push = JsonParser.parseString(end.getMessage()).getAsJsonObject();
            assertEquals(uuid, push.get("uuid").getAsString());
            assertTrue(push.get("callEnd").getAsBoolean());
            assertTrue(end.isSilent());
        }
        // Once the session is stopped, call end still sends two pushes, but the newest one has no
        // sessionId.
        chat().stopCurrentVideoCallSession();
        assertNull(chat().getCurrentVideoCallSession());
        chat().sendMissedVideoCallNotificationCallEnd(session);
        await(() -> QuickbloxServer.get().getEvents(partner).size() == partnerPushes.size() + 2);
        assertFalse(lastPush(partner).has("sessionId"));
        chat().createIncomingVideoCallSession();
        assertEquals(Arrays.asList(true, false), initiators);
    }

    @Test
    public void logoutUnsubscribesAndCancelsNotifications() {
        User priya = signInWithChat("priya.nair@example.com", "patient1pass");
        // Robolectric's shadow of the notification manager counts the notifications that have been
        // posted.
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // A missed-call notice to self also posts a local notification, which the test waits for.
        chat().sendMissedVideoCallNotification("Missed call");
        await(() -> shadowOf(notifications).size() == 1);

        // Notifications are checked right after logout without waiting, so they are cancelled
        // during the call. The server unsubscription is only awaited.
        app().getUserManager().logout();

        assertEquals(0, shadowOf(notifications).size());
        await(() -> !QuickbloxServer.get().isSubscribed(priya.getChatUserId()));
        assertFalse(chat().isAuthorized());
        assertNull(app().getUserManager().getUser());
    }
}
