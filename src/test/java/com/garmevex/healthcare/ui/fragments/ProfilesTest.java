/*
 * Drives the profile screen for a patient viewing a doctor, a signed-out visitor, a doctor viewing
 * a patient, and a doctor editing their own profile, then reads back what the screen shows. texts
 * flattens every visible TextView, in view-tree order, into one pipe-separated string after a
 * forced layout, so most checks are substring matches on that string. row and holder also force
 * layout before reading RecyclerView children. locateAddressesAt reaches into the app's geocoder
 * wrapper by reflection, so address lookups return one fixed point.
 */
package com.garmevex.healthcare.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.garmevex.healthcare.AppTestCase;
import com.garmevex.healthcare.AppointmentsTest;
import com.garmevex.healthcare.R;
import com.garmevex.healthcare.mvp.models.Appointment;
import com.garmevex.healthcare.ui.activities.AppointmentListActivity;
import com.garmevex.healthcare.ui.activities.AuthActivity;
import com.garmevex.healthcare.ui.activities.ChatActivity;
import com.garmevex.healthcare.ui.activities.EditDoctorProfileActivity;
import com.garmevex.healthcare.ui.activities.ProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

/**
 * The doctor's and the patient's profiles and editing the doctor's, from their start.
 */
public class ProfilesTest extends AppTestCase {

    /**
     * Uses a 5000-pixel height by default; one check calls the two-argument form with 800 to try a
     * shorter screen.
     */
    private static void layout(Activity screen) {
        layout(screen, 5000);
    }

    /**
     * Measures and lays out the whole decor view at 480 pixels wide and the given height, so lists
     * bind rows and views get sizes before texts or positions are read.
     */
    private static void layout(Activity screen, int height) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, height);
    }

    /**
     * The texts on the screen, one after another.
     */
    private static String texts(Activity screen) {
        // Lays out first, so list rows are present in the text.
        layout(screen);
        StringBuilder texts = new StringBuilder();
        collect(screen.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        // A view that is not visible cuts off its whole subtree, so texts under a GONE or
        // INVISIBLE parent are left out even if they are visible themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Each text is followed by '|', e.g. a name then a degree become "Name|Degree|", which
            // the checks match; buttons are TextViews, so their labels are included too.
            texts.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static View row(Activity screen, String userName) {
        View[] row = new View[1];
        await(() -> {
            layout(screen);
            RecyclerView list = screen.findViewById(R.id.recyclerview);
            // The list may not exist yet; the null check makes the poll return false instead of
            // throwing, and the last matching child is kept.
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                TextView user = list.getChildAt(i).findViewById(R.id.textview_user);
                row[0] = userName.contentEquals(user.getText()) ? list.getChildAt(i) : row[0];
            }
            return row[0] != null;
        });
        return row[0];
    }

    /**
     * Reads the private mGeocoder field of the app's geocoder wrapper by reflection and sets its
     * Robolectric shadow to return a single Address at the given coordinates from location
     * lookups; a missing field throws ReflectiveOperationException.
     */
    private static void locateAddressesAt(double latitude, double longitude) throws ReflectiveOperationException {
        Field field = app().getGeocoderWrapper().getClass().getDeclaredField("mGeocoder");
        field.setAccessible(true);
        Address address = new Address(Locale.getDefault());
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        shadowOf((Geocoder) field.get(app().getGeocoderWrapper())).setFromLocation(Collections.singletonList(address));
    }

    @Test
    public void patientUsesADoctorsProfile() throws ReflectiveOperationException {
        signInWithChat("priya.nair@example.com", "patient1pass");
        // The profile shows these coordinates with five decimals, which the wait below expects as
        // "12.97000, 77.59000".
        locateAddressesAt(12.97, 77.59);
        AppointmentListActivity list = Robolectric.buildActivity(AppointmentListActivity.class, new Intent()).setup().get();
        // Clicking the user name inside the row, not the row itself, opens that user's profile.
        click(row(list, "Anna Rao").findViewById(R.id.textview_user));
        // Keeps the controller so the same screen can be recreated at the end.
        ActivityController<ProfileActivity> screen = Robolectric.buildActivity(ProfileActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        ProfileActivity profile = screen.get();

        await(() -> texts(profile).contains("12.97000, 77.59000"));
        String shown = texts(profile);
        assertTrue(shown, shown.contains("Anna Rao|MBBS, MD|"));
        assertTrue(shown, shown.contains("Mon Tue Wed Thu Fri 09:00 – 13:00\n12 MG Road"));
        assertTrue(shown, shown.contains("City Hospital\n1 Park Street"));
        assertTrue(shown, shown.contains("Consultation: ₹500"));
        assertEquals(View.GONE, profile.findViewById(R.id.button_edit).getVisibility());
        // Re-lays out at 800 pixels to check that the profile's list lays out every item, not only
        // those in the top part.
        layout(profile, 800);
        RecyclerView rows = profile.findViewById(R.id.recyclerview);
        assertEquals(rows.getAdapter().getItemCount(), rows.getChildCount());

        click(profile.findViewById(R.id.button_rate));
        // Setting 4 stars and confirming should make the profile show "Rating 4.0".
        Dialog rate = dialog(R.id.ratingbar);
        ((RatingBar) rate.findViewById(R.id.ratingbar)).setRating(4);
        click(rate.findViewById(R.id.button_ok));
        await(() -> texts(profile).contains("Rating 4.0"));

        click(profile.findViewById(R.id.button_favorite));
        await(() -> texts(profile).contains("In your favourites"));

        click(profile.findViewById(R.id.button_chat));
        // openNext, from AppTestCase, builds the started activity; its class shows that chat
        // opened.
        assertEquals(ChatActivity.class.getName(), openNext(profile).getClass().getName());

        click(profile.findViewById(R.id.button_appointment));
        await(() -> profile.getSupportFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof RequestAppointmentBottomSheetDialogFragment));
        View sheet = profile.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof RequestAppointmentBottomSheetDialogFragment).findFirst().get().getView();
        Calendar day = Calendar.getInstance();
        day.setTime(AppointmentsTest.at(40, 0, 0));
        ((DatePicker) sheet.findViewById(R.id.datepicker)).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        ((Spinner) sheet.findViewById(R.id.spinner_visit_type)).setSelection(Appointment.VisitType.HOME.ordinal());
        ((TimePicker) sheet.findViewById(R.id.timepicker_start)).setHour(10);
        ((TimePicker) sheet.findViewById(R.id.timepicker_end)).setHour(11);
        click(sheet.findViewById(R.id.button_schedule));
        // Books day 40 from 10:00 to 11:00 as a home visit, and waits until the service lists it
        // for p1.
        await(() -> ok(service().requestFutureAppointments("p1")).stream()
                .anyMatch(appointment -> AppointmentsTest.at(40, 10, 0).equals(appointment.getStartDate())
                        && appointment.getVisitType() == Appointment.VisitType.HOME));
        // Confirming the message dialog removes the sheet from the fragment manager.
        click(dialog(R.id.textview_message).findViewById(R.id.button_positive));
        assertTrue(profile.getSupportFragmentManager().getFragments().stream()
                .noneMatch(fragment -> fragment instanceof RequestAppointmentBottomSheetDialogFragment));
        // Recreating the activity, as on a rotation, must not bring the dismissed sheet back.
        ProfileActivity rotated = screen.recreate().get();
        await(() -> true);
        assertTrue(rotated.getSupportFragmentManager().getFragments().stream()
                .noneMatch(fragment -> fragment instanceof RequestAppointmentBottomSheetDialogFragment));
    }

    @Test
    public void signedOutUserIsSentToSignIn() {
        // No one is signed in; the profile opens from the doctor id alone.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                new Intent().putExtra("doctorId", "d2")).setup().get();
        await(() -> texts(profile).contains("Vikram Shah"));

        click(profile.findViewById(R.id.button_chat));
        // Without a session, the chat button shows a dialog asking to sign in, and its positive
        // button starts the sign-in screen.
        Dialog notAuthorised = dialog(R.id.button_positive);
        assertEquals("Sign in to do this.", ((TextView) notAuthorised.findViewById(R.id.textview_message)).getText().toString());
        click(notAuthorised.findViewById(R.id.button_positive));

        assertEquals(AuthActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void doctorOpensAPatientsProfile() {
        signInWithChat("anna.rao@example.com", "doctor1pass");
        AppointmentListActivity list = Robolectric.buildActivity(AppointmentListActivity.class, new Intent()).setup().get();
        click(row(list, "Priya Nair").findViewById(R.id.textview_user));
        ProfileActivity profile = openNext(list);

        // A doctor sees the patient's name, phone and email as consecutive texts.
        await(() -> texts(profile).contains("Priya Nair|+912222222222|priya.nair@example.com|"));
        click(profile.findViewById(R.id.button_chat));
        assertEquals(ChatActivity.class.getName(), openNext(profile).getClass().getName());
    }

    /**
     * Lays out, waits until the adapter has more than position items, then lays out again so the
     * new rows are bound; findViewHolderForAdapterPosition returns null for a position that is not
     * laid out.
     */
    private static RecyclerView.ViewHolder holder(Activity screen, int position) {
        layout(screen);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        await(() -> list.getAdapter().getItemCount() > position);
        layout(screen);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void doctorEditsTheirProfile() {
        signInWithChat("vikram.shah@example.com", "doctor2pass");
        ProfileActivity own = Robolectric.buildActivity(ProfileActivity.class, new Intent().putExtra("doctorId", "d2")).setup().get();
        // On their own profile a doctor gets the edit button and no chat button; the edit button
        // appears only after loading, hence the wait.
        await(() -> own.findViewById(R.id.button_edit).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, own.findViewById(R.id.button_chat).getVisibility());
        // For a doctor, the appointment button offers visit types in a list; picking HOME by its
        // ordinal starts a screen with that visit type as an extra.
        click(own.findViewById(R.id.button_appointment));
        ListView options = dialog(R.id.listview_options).findViewById(R.id.listview_options);
        shadowOf(options).performItemClick(Appointment.VisitType.HOME.ordinal());
        assertEquals(Appointment.VisitType.HOME, shadowOf(own).getNextStartedActivity().getSerializableExtra("visitType"));
        click(own.findViewById(R.id.button_edit));
        EditDoctorProfileActivity edit = openNext(own);
        // rows: schedules title, a schedule, affiliations title, prices title, a price
        await(() -> ((RecyclerView) edit.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 5);

        // Row 1 is the schedule: the second day box is checked, the first unchecked, and the start
        // time is set to 11:00 through the time picker dialog that the from field opens.
        View schedule = holder(edit, 1).itemView;
        ViewGroup days = schedule.findViewById(R.id.editscheduleview);
        ((CheckBox) days.getChildAt(1)).setChecked(true);
        ((CheckBox) days.getChildAt(0)).setChecked(false);
        click(schedule.findViewById(R.id.timepicker_from));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(11, 0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) schedule.findViewById(R.id.field_address)).setText("7 Hill Road");
        // Adding under the affiliations title (row 2) puts a new affiliation at row 3, which is
        // then filled in, and moves the prices title to row 4.
        click(holder(edit, 2).itemView.findViewById(R.id.button_add));
        ((EditText) holder(edit, 3).itemView.findViewById(R.id.field_hospital_name)).setText("Sea Clinic");
        ((EditText) holder(edit, 3).itemView.findViewById(R.id.field_address)).setText("2 Shore Lane");
        // After adding under the prices title there are two price rows, 5 and 6; the one at 6 is
        // emptied and the one at 5 deleted, so the reopened profile shows ₹0 and no ₹700.
        click(holder(edit, 4).itemView.findViewById(R.id.button_add));
        ((EditText) holder(edit, 6).itemView.findViewById(R.id.field_price)).setText("");
        click(holder(edit, 5).itemView.findViewById(R.id.button_delete));
        click(edit.findViewById(R.id.button_save));
        await(edit::isFinishing);

        // A fresh profile loads d2 from the service again, so its texts show what the save stored.
        ProfileActivity reopened = Robolectric.buildActivity(ProfileActivity.class, new Intent().putExtra("doctorId", "d2")).setup().get();
        await(() -> texts(reopened).contains("Sea Clinic"));
        String shown = texts(reopened);
        assertTrue(shown, shown.contains("Tue Wed Fri Sat 11:00 – 18:00\n7 Hill Road"));
        assertTrue(shown, shown.contains("Sea Clinic\n2 Shore Lane"));
        assertTrue(shown, shown.contains("Consultation: ₹0"));
        assertTrue(shown, !shown.contains("₹700"));
    }
}
