/*
 * Drives the appointment screens end to end under Robolectric, using the test backend and service
 * from AppTestCase. Each test signs in, builds an activity or the request sheet, and acts on its
 * views. It then checks the next started activity, the dialog message, or the appointment as the
 * service returns it. The helpers lay out the list and poll for rows, pop the next started intent,
 * and set pickers. setClock shifts the backend clock and resyncs the app's time server, so the
 * @After method clears that clock before the next test. Most checks poll through await because
 * loading finishes later.
 */
package com.garmevex.healthcare.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garmevex.healthcare.AccountsTest;
import com.garmevex.healthcare.AppTestCase;
import com.garmevex.healthcare.AppointmentsTest;
import com.garmevex.healthcare.R;
import com.garmevex.healthcare.chat.callbacks.ChatInitListener;
import com.garmevex.healthcare.mvp.models.Appointment;
import com.garmevex.healthcare.mvp.models.EditableAppointment;
import com.garmevex.healthcare.mvp.models.User;
import com.garmevex.healthcare.ui.activities.AccountDeletionActivity;
import com.garmevex.healthcare.ui.activities.AppointmentListActivity;
import com.garmevex.healthcare.ui.activities.AuthActivity;
import com.garmevex.healthcare.ui.activities.CreateAppointmentActivity;
import com.garmevex.healthcare.ui.activities.EditDoctorAppointmentActivity;
import com.garmevex.healthcare.ui.activities.EditPatientAppointmentActivity;
import com.garmevex.healthcare.ui.activities.PaymentProviderInfoListActivity;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

import stub.quickblox.QuickbloxServer;

/**
 * The appointment list, requesting an appointment, and making and changing one, from their
 * start.
 */
public class AppointmentScreensTest extends AppTestCase {

    @After
    public void realClock() {
        // Clears any clock setClock set, so a shifted time does not carry into the next test.
        backend().setClock(null);
    }

    /**
     * Waits for the list view, then forces a measure and layout at a fixed 480 by 2000 pixels, so
     * the RecyclerView creates child views for the rows that fit; row and the tests read those
     * children by index.
     */
    private static RecyclerView list(Activity screen) {
        await(() -> screen.findViewById(R.id.recyclerview) != null);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    /**
     * Polls until a laid-out row's user name text equals userName exactly; the one-element array
     * lets the lambda hand the row back out, and if several rows match, the last one in child
     * order is kept.
     */
    private static View row(Activity screen, String userName) {
        View[] row = new View[1];
        await(() -> {
            // Re-lays out on every poll, because rows arrive only after loading finishes.
            RecyclerView list = list(screen);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (userName.equals(((TextView) list.getChildAt(i).findViewById(R.id.textview_user)).getText().toString())) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        return row[0];
    }

    /**
     * Pops the next started intent from the activity's shadow and returns its target class name,
     * or null if nothing was started; each call consumes one intent, so two calls in a row see
     * different starts.
     */
    private static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Finds the dialog holding textview_message through the AppTestCase helper and returns its
     * message text.
     */
    private static String dialogText() {
        return ((TextView) dialog(R.id.textview_message).findViewById(R.id.textview_message)).getText().toString();
    }

    /**
     * Sets each field to a different value first and then to the target, so the change is
     * registered even when the picker already shows the wanted value; the modulo keeps the detour
     * in range, e.g. hour 23 detours through 0 and minute 59 through 0.
     */
    private static void setTime(View screen, int pickerId, int hour, int minute) {
        TimePicker picker = screen.findViewById(pickerId);
        picker.setHour((hour + 1) % 24);
        picker.setHour(hour);
        picker.setMinute((minute + 1) % 60);
        picker.setMinute(minute);
    }

    @Test
    public void listNeedsASessionAndShowsTheUsersAppointments() {
        pay("1", "p1", 500);
        ActivityController<AppointmentListActivity> controller = Robolectric.buildActivity(AppointmentListActivity.class, new Intent()).setup();
        AppointmentListActivity screen = controller.get();
        // Without a session the list screen starts the sign-in activity, so nothing else is
        // checked before signing in.
        await(() -> AuthActivity.class.getName().equals(nextScreen(screen)));

        signIn("priya.nair@example.com", "patient1pass");
        // Cycling the existing screen through pause, stop, start and resume makes it load again
        // with the new session, without building a new activity.
        controller.pause().stop().start().resume();
        View future = row(screen, "Anna Rao");
        assertEquals(View.VISIBLE, future.findViewById(R.id.button_pay).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.textview_empty).getVisibility());
        // The second child of the content view stays hidden once rows are shown.
        assertEquals(View.GONE, ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(1).getVisibility());
        click(future);
        assertEquals(EditPatientAppointmentActivity.class.getName(), nextScreen(screen));
        // The payment screen is started only after a wait, so this check polls, while the editor
        // check above reads at once.
        click(future.findViewById(R.id.button_pay));
        await(() -> PaymentProviderInfoListActivity.class.getName().equals(nextScreen(screen)));

        // Switching to past appointments reloads the list; the first row must reach status
        // "finished" before its pay button is checked as hidden.
        click(screen.findViewById(R.id.radiobutton_past));
        await(() -> list(screen).getChildCount() > 0 && "finished".contentEquals(
                ((TextView) list(screen).getChildAt(0).findViewById(R.id.textview_status)).getText()));
        assertEquals(View.GONE, list(screen).getChildAt(0).findViewById(R.id.button_pay).getVisibility());
    }

    @Test
    public void emptyListSaysSo() {
        // A random address gives a fresh patient with no appointments, so the empty state does not
        // depend on seeded data or earlier tests.
        String email = UUID.randomUUID() + "@example.com";
        AccountsTest.registerPatient(email, "secret");
        signIn(email, "secret");

        AppointmentListActivity screen = Robolectric.buildActivity(AppointmentListActivity.class, new Intent()).setup().get();

        await(() -> screen.findViewById(R.id.textview_empty) != null && screen.findViewById(R.id.textview_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void doctorOpensTheEditorAndChangesTheTimeInTheList() {
        signIn("vikram.shah@example.com", "doctor2pass");
        Result<User> arjun = new Result<>();
        service().requestUser("p2", arjun);
        EditableAppointment appointment = new EditableAppointment();
        appointment.setUser(arjun.ok());
        // The appointment is created through the service, with user p2, on day 25 from 10:00 to
        // 10:30, so the list then holds more than one row.
        appointment.setDate(AppointmentsTest.at(25, 10, 0), AppointmentsTest.at(25, 10, 30));
        String id = ok(service().createAppointment(appointment)).getId();
        AppointmentListActivity screen = Robolectric.buildActivity(AppointmentListActivity.class, new Intent()).setup().get();
        await(() -> list(screen).getChildCount() > 1);

        AppointmentsCategoryFragment fragment = (AppointmentsCategoryFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container);
        Appointment shown = null;
        RecyclerView list = list(screen);
        // Scans every adapter item, not only laid-out rows, and keeps the one whose id is the new
        // appointment's; shown stays null if it is absent.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            Appointment item = ((com.garmevex.healthcare.ui.adapters.recycler.AppointmentAdapter) list.getAdapter()).getItem(i);
            shown = item.getId().equals(id) ? item : shown;
        }
        // Judging by the checks below, the second argument is taken as the new end (12:00) and the
        // third as the new start (11:15); the start is applied to the shown item at once, while
        // the end reaches the service later.
        fragment.onTimeChanged(shown, AppointmentsTest.at(25, 12, 0), AppointmentsTest.at(25, 11, 15));

        assertEquals(AppointmentsTest.at(25, 11, 15), shown.getStartDate());
        await(() -> ok(service().requestAppointment(id)).getEndDate().equals(AppointmentsTest.at(25, 12, 0)));
        // Clicking a row while signed in as a doctor opens the doctor's editor, not the patient's.
        click(row(screen, "Arjun Mehta"));
        assertEquals(EditDoctorAppointmentActivity.class.getName(), nextScreen(screen));
    }

    /**
     * Opens the request sheet for doctor d1 under a random tag, so several sheets in one test
     * never share a tag, and returns once its view exists; the tests pass a null appointment id
     * when they want a new request.
     */
    private static RequestAppointmentBottomSheetDialogFragment openSheet(FragmentActivity host, String appointmentId) {
        RequestAppointmentBottomSheetDialogFragment sheet = RequestAppointmentBottomSheetDialogFragment.newInstance("d1", appointmentId);
        sheet.show(host.getSupportFragmentManager(), UUID.randomUUID().toString());
        await(() -> sheet.getView() != null);
        return sheet;
    }

    /**
     * The day some days from now, at 06:00 on the app's clock.
     */
    private static Date setClock(int days) {
        // Pins the backend clock to 06:00 on that day, syncs the app's time server, and waits
        // until the app's time is within one minute (60000 ms) of it, so the sheet's past-time
        // checks use the shifted clock.
        Date now = AppointmentsTest.at(days, 6, 0);
        backend().setClock(now);
        app().getTimeServer().sync();
        await(() -> Math.abs(app().getTimeServer().getCurrentTime().getTime() - now.getTime()) < 60000);
        return now;
    }

    @Test
    public void requestingChecksTheTimeAndSendsIt() {
        signIn("priya.nair@example.com", "patient1pass");
        // With the clock at 06:00 on day 30, a 05:00 start counts as past and 08:00 as future.
        setClock(30);
        AccountDeletionActivity host = Robolectric.buildActivity(AccountDeletionActivity.class, new Intent()).setup().get();

        RequestAppointmentBottomSheetDialogFragment past = openSheet(host, null);
        // The schedule button stays disabled until a time has been chosen.
        assertFalse(past.getView().findViewById(R.id.button_schedule).isEnabled());
        setTime(past.getView(), R.id.timepicker_start, 5, 0);
        click(past.getView().findViewById(R.id.button_schedule));
        assertEquals("The time has already passed.", dialogText());
        // A 10:00 start lies after the end the sheet currently holds, so the same click now gives
        // the order error instead of the past-time error.
        setTime(past.getView(), R.id.timepicker_start, 10, 0);
        click(past.getView().findViewById(R.id.button_schedule));
        assertEquals("The appointment has to start before it ends.", dialogText());
        // Clearing the date on the presenter and requesting directly reaches the missing-date
        // check without going through the views.
        past.mPresenter.clearDate();
        past.mPresenter.requestAppointment();
        assertEquals("Choose the date and the time.", dialogText());
        past.dismiss();

        RequestAppointmentBottomSheetDialogFragment sheet = openSheet(host, null);
        // Only the start is set; the check below expects the stored end to be 08:15.
        setTime(sheet.getView(), R.id.timepicker_start, 8, 0);
        click(sheet.getView().findViewById(R.id.button_schedule));
        assertEquals("The doctor has your request and will confirm the time.", dialogText());
        // Confirming the message dialog starts the patient's editor for the new appointment.
        click(dialog(R.id.textview_message).findViewById(R.id.button_positive));

        Intent mine = shadowOf(host).getNextStartedActivity();
        assertEquals(EditPatientAppointmentActivity.class.getName(), mine.getComponent().getClassName());
        Appointment requested = null;
        // Picks p1's future appointment starting at 08:00 on day 30; if several match, the last
        // one is kept.
        for (Appointment appointment : ok(service().requestFutureAppointments("p1"))) {
            requested = AppointmentsTest.at(30, 8, 0).equals(appointment.getStartDate()) ? appointment : requested;
        }
        assertNotNull(requested);
        assertEquals(AppointmentsTest.at(30, 8, 15), requested.getEndDate());
        // The request goes to doctor d1 as a video visit, though the test never chose a visit
        // type.
        assertEquals("d1", requested.getUser().getId());
        assertEquals(Appointment.VisitType.VIDEO, requested.getVisitType());

        // Builds the editor from the very intent the host started, so it carries the requested
        // appointment.
        EditPatientAppointmentActivity appointmentScreen = Robolectric.buildActivity(EditPatientAppointmentActivity.class, mine).setup().get();
        click(appointmentScreen.findViewById(R.id.button_change_time));
        // The change-time button adds the sheet as the editor's first fragment.
        await(() -> !appointmentScreen.getSupportFragmentManager().getFragments().isEmpty());
        RequestAppointmentBottomSheetDialogFragment update = (RequestAppointmentBottomSheetDialogFragment) appointmentScreen.getSupportFragmentManager().getFragments().get(0);
        // The update path rejects past times in the same way as a new request.
        setTime(update.getView(), R.id.timepicker_start, 5, 0);
        click(update.getView().findViewById(R.id.button_schedule));
        assertEquals("The time has already passed.", dialogText());
        // A start of 09:00 and an end of 09:30 form a valid range; the service shows the new end
        // only once the save completes, hence the wait.
        setTime(update.getView(), R.id.timepicker_start, 9, 0);
        setTime(update.getView(), R.id.timepicker_end, 9, 30);
        click(update.getView().findViewById(R.id.button_schedule));
        String id = requested.getId();
        await(() -> AppointmentsTest.at(30, 9, 30).equals(ok(service().requestAppointment(id)).getEndDate()));
        // Any of the three states counts as closed, since dismissal may still be under way.
        assertTrue(update.isRemoving() || update.getView() == null || !update.isAdded());
    }

    @Test
    public void slotsAreThoseOfTheChosenDay() {
        signIn("priya.nair@example.com", "patient1pass");
        AccountDeletionActivity host = Robolectric.buildActivity(AccountDeletionActivity.class, new Intent()).setup().get();
        RequestAppointmentBottomSheetDialogFragment sheet = openSheet(host, null);
        // Starts two months ahead and steps one day at a time to the next Monday (at most six
        // steps), so the day is in the future whatever today is.
        Calendar monday = Calendar.getInstance();
        monday.add(Calendar.MONTH, 2);
        while (monday.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            monday.add(Calendar.DAY_OF_MONTH, 1);
        }

        ((DatePicker) sheet.getView().findViewById(R.id.datepicker)).updateDate(
                monday.get(Calendar.YEAR), monday.get(Calendar.MONTH), monday.get(Calendar.DAY_OF_MONTH));

        ListView slots = sheet.getView().findViewById(R.id.listview_slots);
        await(() -> slots.getCount() > 0);
        // That Monday offers eight slots, the first at 9:00.
        assertEquals(8, slots.getCount());
        assertTrue(slots.getItemAtPosition(0).toString().contains("9:00"));
    }

    @Test
    public void doctorMakesAnAppointmentThePatientHearsOfAndChangesItsTime() {
        signIn("anna.rao@example.com", "doctor1pass");
        Result<User> anna = new Result<>();
        service().requestProfile(anna);
        // Sets the signed-in doctor as the current user and starts chat, waiting until onChatInit
        // sets the flag, since saving an appointment is checked below by the chat events it
        // produces.
        app().getUserManager().setUser(anna.ok());
        boolean[] chat = new boolean[1];
        app().getChatManager().init(anna.response, new ChatInitListener() {
            @Override
            public void onChatInit() {
                chat[0] = true;
            }

            @Override
            public void onChatInitError() {
            }
        });
        await(() -> chat[0]);
        Result<User> priya = new Result<>();
        service().requestUser("p1", priya);
        // Counts the patient's chat events before saving, so the wait below looks only for new
        // ones and index pushes is the first new event.
        int pushes = QuickbloxServer.get().getEvents(priya.ok().getChatUserId()).size();

        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CreateAppointmentActivity.class).putExtra("visitType", Appointment.VisitType.CLINIC);
        CreateAppointmentActivity create = Robolectric.buildActivity(CreateAppointmentActivity.class, intent).setup().get();
        // Waits until the patient spinner has loaded entries before filling in the form.
        await(() -> ((android.widget.Spinner) create.findViewById(R.id.spinner_patient)).getCount() > 0);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(AppointmentsTest.at(33, 0, 0));
        // a weekday, when the doctor has free slots
        int weekday = calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY ? 35 : calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? 34 : 33;
        // Saturday moves two days to day 35 and Sunday one day to day 34, so the chosen day is the
        // following Monday; any other weekday keeps day 33.
        calendar.setTime(AppointmentsTest.at(weekday, 0, 0));
        ((DatePicker) create.findViewById(R.id.datepicker)).updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        setTime(create.getWindow().getDecorView(), R.id.timepicker_start, 11, 0);
        setTime(create.getWindow().getDecorView(), R.id.timepicker_end, 11, 30);
        click(create.findViewById(R.id.button_save));
        // The create screen finishes after a successful save, so waiting on isFinishing orders the
        // checks after it.
        await(create::isFinishing);

        await(() -> QuickbloxServer.get().getEvents(priya.response.getChatUserId()).size() > pushes);
        Appointment created = null;
        for (Appointment appointment : ok(service().requestFutureAppointments("p1"))) {
            created = AppointmentsTest.at(weekday, 11, 0).equals(appointment.getStartDate()) ? appointment : created;
        }
        assertNotNull(created);
        assertEquals(Appointment.VisitType.CLINIC, created.getVisitType());
        // The first new event's message is JSON whose senderName is the doctor who saved.
        assertEquals("Anna Rao", JsonParser.parseString(QuickbloxServer.get().getEvents(priya.response.getChatUserId())
                .get(pushes).getMessage()).getAsJsonObject().get("senderName").getAsString());

        // Hands the fetched appointment to the editor as its "appointment" extra.
        Intent edit = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), EditDoctorAppointmentActivity.class).putExtra("appointment", created);
        EditDoctorAppointmentActivity editor = Robolectric.buildActivity(EditDoctorAppointmentActivity.class, edit).setup().get();
        assertEquals(calendar.get(Calendar.DAY_OF_MONTH), ((DatePicker) editor.findViewById(R.id.datepicker)).getDayOfMonth());
        // Waits for the slot list to load before changing the end time.
        await(() -> ((ListView) editor.findViewById(R.id.listview_slots)).getCount() > 0);
        setTime(editor.getWindow().getDecorView(), R.id.timepicker_end, 11, 45);
        click(editor.findViewById(R.id.button_save));
        await(editor::isFinishing);
        String id = created.getId();
        // Only the end moved, to 11:45; the start stays at 11:00.
        assertEquals(AppointmentsTest.at(weekday, 11, 45), ok(service().requestAppointment(id)).getEndDate());
    }
}
