package com.garmevex.healthcare.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garmevex.healthcare.AppTestCase;
import com.garmevex.healthcare.R;
import com.garmevex.healthcare.chat.callbacks.MessageAddListener;
import com.garmevex.healthcare.mvp.models.Appointment;
import com.garmevex.healthcare.mvp.models.ChatMessage;
import com.garmevex.healthcare.mvp.models.Prescription;
import com.garmevex.healthcare.mvp.models.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import stub.quickblox.QuickbloxServer;

/**
 * Writing, previewing and sending prescriptions, from each screen's start with its extras.
 */
public class PrescriptionsTest extends AppTestCase {

    /**
     * Computed once when the class loads, with Locale.US, to build the expected file names.
     */
    private static final String TODAY = new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(new Date());

    /**
     * Looks a user up by the server's id and returns what the service's callback delivered.
     */
    private static User user(String id) {
        Result<User> user = new Result<>();
        service().requestUser(id, user);
        return user.ok();
    }

    /**
     * Previews the prescription on the screen, then sends it; returns the preview.
     */
    private static SubmitPrescriptionActivity previewAndSubmit(CreatePrescriptionActivity create) {
        // Clicking preview starts the submit screen, whose content is loaded as HTML data that
        // must name the signed-in doctor.
        click(create.findViewById(R.id.button_preview));
        SubmitPrescriptionActivity submit = openNext(create);
        WebView page = submit.findViewById(R.id.webview);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Doctor: Anna Rao"));
        // Returns right after the submit click without waiting, and callers await isFinishing for
        // the send to complete.
        click(submit.findViewById(R.id.button_submit));
        return submit;
    }

    /**
     * The message with the partner that has the given text, found among the newest one and those
     * that come after it. The chat sends after the submit screen exits, so the message may reach
     * the dialog after the newest is loaded; the listener hears it then.
     */
    private static ChatMessage messageWith(int partnerId, String text) {
        // Callbacks add to this list while await streams over it, and a copy-on-write list lets
        // that iteration proceed without ConcurrentModificationException.
        List<ChatMessage> messages = new CopyOnWriteArrayList<>();
        app().getChatManager().requestDialogByPartner(partnerId, new com.garmevex.healthcare.chat.callbacks.DialogRequestListener() {
            @Override
            public void onDialogReceived(com.garmevex.healthcare.mvp.models.ChatDialog chatDialog) {
                // The listener is registered before loadMessages, so a message that arrives while
                // the newest one loads is still heard.
                app().getChatManager().setOnMessageUpdateListener(chatDialog.getDialogId(), new MessageAddListener() {
                    @Override
                    public void onMessageAdded(ChatMessage message) {
                        messages.add(message);
                    }

                    @Override
                    public void onMessageAddError(Throwable throwable) {
                    }
                });
                app().getChatManager().loadMessages(chatDialog.getDialogId(), 0, 1);
            }

            // Errors are ignored, so a failed lookup shows only as the await below never being
            // satisfied.
            @Override
            public void onDialogError(Throwable throwable) {
            }
        });
        await(() -> messages.stream().anyMatch(message -> text.equals(message.getText())));
        return messages.stream().filter(message -> text.equals(message.getText())).findFirst().get();
    }

    @Test
    public void doctorSendsPrescriptionsThePatientOpens() {
        signInWithChat("anna.rao@example.com", "doctor1pass");
        AccountDeletionActivity home = Robolectric.buildActivity(AccountDeletionActivity.class, new Intent()).setup().get();
        User arjun = user("p2");
        Prescription forArjun = new Prescription();
        forArjun.setValue(Prescription.Field.FIRST_NAME, "Arjun");
        home.showCreatePrescriptionScreen(arjun.getChatUserId(), forArjun);
        CreatePrescriptionActivity create = openNext(home);
        ViewGroup fields = create.findViewById(R.id.layout_fields);
        // Field 0 is prefilled from the Prescription passed in and field 1 is typed, so the file
        // name joins both into "Prescription for Arjun Mehta " plus TODAY plus ".pdf".
        assertEquals("Arjun", ((EditText) fields.getChildAt(0)).getText().toString());
        ((EditText) fields.getChildAt(1)).setText("Mehta");
        SubmitPrescriptionActivity submit = previewAndSubmit(create);
        await(submit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(submit).getResultCode());
        ChatMessage arjunsPrescription = messageWith(arjun.getChatUserId(), "Prescription for Arjun Mehta " + TODAY + ".pdf");
        assertEquals(ChatMessage.Type.PRESCRIPTION, arjunsPrescription.getType());

        User priya = user("p1");
        Prescription forPriya = new Prescription();
        forPriya.setValue(Prescription.Field.FIRST_NAME, "Priya");
        forPriya.setValue(Prescription.Field.LAST_NAME, "Nair");
        home.showCreatePrescriptionScreen(priya.getChatUserId(), forPriya);
        await(previewAndSubmit(openNext(home))::isFinishing);

        // Switches to the patient on the same home screen, so the chat opened next belongs to the
        // second prescription's receiver.
        app().getUserManager().logout();
        signInWithChat("priya.nair@example.com", "patient1pass");
        home.showChatScreen(user("d1").getChatUserId(), null);
        ChatActivity chat = openNext(home);
        ListView messages = chat.findViewById(R.id.listview_messages);
        String name = "File: Prescription for Priya Nair " + TODAY + ".pdf";
        // The list shows the file with a "File: " prefix, and it must be the last item because
        // Arjun's prescription went to a different chat.
        await(() -> messages.getCount() > 0 && name.equals(messages.getItemAtPosition(messages.getCount() - 1)));
        shadowOf(messages).performItemClick(messages.getCount() - 1);
        PdfViewerActivity viewer = openNext(chat);
        assertEquals("Prescription for Priya Nair " + TODAY + ".pdf", ((TextView) viewer.findViewById(R.id.textview_name)).getText().toString());
    }

    @Test
    public void prescriptionFromTheDoctorsAppointment() {
        signInWithChat("anna.rao@example.com", "doctor1pass");
        // Appointment "2" has Priya Nair as its patient, and her last name reaches field 1 of the
        // create screen without being typed.
        Appointment appointment = ok(service().requestAppointment("2"));
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), EditDoctorAppointmentActivity.class).putExtra("appointment", appointment);
        EditDoctorAppointmentActivity editor = Robolectric.buildActivity(EditDoctorAppointmentActivity.class, intent).setup().get();

        click(editor.findViewById(R.id.button_prescription));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Would you like to write a prescription for Priya Nair?",
                ((TextView) dialog.findViewById(R.id.textview_message)).getText().toString());
        click(dialog.findViewById(R.id.button_now));
        CreatePrescriptionActivity create = openNext(editor);
        ViewGroup fields = create.findViewById(R.id.layout_fields);
        assertEquals("Nair", ((EditText) fields.getChildAt(1)).getText().toString());
        await(previewAndSubmit(create)::isFinishing);

        ChatMessage sent = messageWith(appointment.getUser().getChatUserId(), "Prescription for Priya Nair " + TODAY + ".pdf");
        assertEquals(ChatMessage.Type.PRESCRIPTION, sent.getType());
    }

    @Test
    public void failedUploadLeavesTheScreenOpenWithTheError() {
        signInWithChat("anna.rao@example.com", "doctor1pass");
        Prescription prescription = new Prescription();
        prescription.setValue(Prescription.Field.FIRST_NAME, "Priya");
        prescription.setValue(Prescription.Field.LAST_NAME, "Nair");
        Intent intent = SubmitPrescriptionActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), user("p1").getChatUserId(), prescription, "<html/>", null);
        SubmitPrescriptionActivity submit = Robolectric.buildActivity(SubmitPrescriptionActivity.class, intent).setup().get();
        QuickbloxServer.get().signOut();

        click(submit.findViewById(R.id.button_submit));

        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("No session", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textview_message)).getText().toString());
        assertFalse(submit.isFinishing());
        // After the failure the screen stays open, and the second child of its content is hidden
        // again.
        assertEquals(View.GONE, ((ViewGroup) submit.findViewById(android.R.id.content)).getChildAt(1).getVisibility());
    }
}
