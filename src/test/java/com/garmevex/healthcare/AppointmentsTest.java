/*
 * Checks appointment scheduling through the service: slot lists for a date range, past and future
 * lists seen from both the patient and the doctor side, doctor-side creation, update and
 * reschedule, patient-side requests, doctor reports and call access. The service answers for
 * whichever account signed in last, so the order of signIn calls inside a test decides who each
 * later call acts as. Times come from at(), which counts days from now, so scheduled appointments
 * stay in the future on every run. slots() and create() turn the callback and task forms of the
 * service into plain return values.
 */
package com.garmevex.healthcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.garmevex.healthcare.backend.model.BackendAccess;
import com.garmevex.healthcare.mvp.models.Appointment;
import com.garmevex.healthcare.mvp.models.EditableAppointment;
import com.garmevex.healthcare.mvp.models.Report;
import com.garmevex.healthcare.mvp.models.TimeSlot;
import com.garmevex.healthcare.mvp.models.User;
import com.garmevex.healthcare.mvp.models.WrapperEditableAppointment;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Slots and appointments through HealthcareService as the app's graph builds it.
 */
public class AppointmentsTest extends AppTestCase {

    /**
     * The given hour of a day some days from now.
     */
    public static Date at(int days, int hour, int minute) {
        // Days are added before the clock fields are set, so at(1, 9, 30) is tomorrow at
        // 09:30:00.000 in the default time zone. Seconds and milliseconds are zeroed so that two
        // calls with the same arguments give equal Dates, which the equality checks on moved start
        // and end dates need.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    private static List<TimeSlot> slots(String doctorId, Date from, Date to) {
        Result<List<TimeSlot>> slots = new Result<>();
        // loadSlots answers through the Result callback, and ok() reads the list it received.
        service().loadSlots(doctorId, from, to, slots);
        return slots.ok();
    }

    private static Appointment create(String patientId, Date start, Date end) {
        // The patient is fetched by id first because the editable appointment takes a full User
        // rather than an id.
        Result<User> patient = new Result<>();
        service().requestUser(patientId, patient);
        EditableAppointment appointment = new EditableAppointment();
        appointment.setUser(patient.ok());
        appointment.setDate(start, end);
        appointment.setVisitType(Appointment.VisitType.CLINIC);
        // Visit type is fixed to CLINIC, so only patient and times vary between callers.
        return ok(service().createAppointment(appointment));
    }

    @Test
    public void slotsOfARangeFollowTheSchedule() {
        signIn("priya.nair@example.com", "patient1pass");
        Calendar monday = Calendar.getInstance();
        // Starting 14 days out at midnight and stepping one day at a time finds the first Monday
        // at least two weeks ahead, after at most six steps.
        monday.setTime(at(14, 0, 0));
        while (monday.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            monday.add(Calendar.DAY_OF_MONTH, 1);
        }
        Date dayStart = monday.getTime();
        // One day of milliseconds less one second, so the range runs from 00:00:00 to 23:59:59 and
        // holds only the Monday.
        Date dayEnd = new Date(dayStart.getTime() + TimeUnit.DAYS.toMillis(1) - 1000);

        List<TimeSlot> mondaySlots = slots("d1", dayStart, dayEnd);
        // Eight slots from 09:00 on a Monday; the next check takes the first slot's length from
        // the millisecond difference, expecting 30 minutes.
        assertEquals(8, mondaySlots.size());
        assertEquals(9, hourOf(mondaySlots.get(0).getStartDate()));
        assertEquals(30, TimeUnit.MILLISECONDS.toMinutes(mondaySlots.get(0).getEndDate().getTime() - mondaySlots.get(0).getStartDate().getTime()));

        // The range from the previous midnight to one second before Monday covers Sunday alone,
        // and it must return no slots.
        Date sunday = new Date(dayStart.getTime() - TimeUnit.DAYS.toMillis(1));
        assertTrue(slots("d1", sunday, new Date(dayStart.getTime() - 1000)).isEmpty());
    }

    private static int hourOf(Date date) {
        // Read in the default time zone, the same one at() writes in, so hours compare directly.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    @Test
    public void pastAndFutureAppointmentsAreEachSidesOwn() {
        signIn("priya.nair@example.com", "patient1pass");
        Result<List<Appointment>> past = new Result<>();
        service().requestPastAppointments(past);
        Result<List<Appointment>> future = new Result<>();
        service().requestFutureAppointments(future);

        // Seen by the patient, the appointment's user is the other party, the doctor d1, and
        // isOwner is false.
        assertEquals("1", past.ok().get(0).getId());
        assertEquals("d1", past.response.get(0).getUser().getId());
        assertFalse(past.response.get(0).isOwner());
        assertTrue(future.ok().get(0).getStartDate().after(new Date()));

        // After switching to the doctor, the same past appointment names the patient p1 as its
        // user and isOwner turns true.
        signIn("anna.rao@example.com", "doctor1pass");
        Result<List<Appointment>> doctorsPast = new Result<>();
        service().requestPastAppointments(doctorsPast);
        assertEquals("p1", doctorsPast.ok().get(0).getUser().getId());
        assertTrue(doctorsPast.response.get(0).isOwner());
        assertEquals("p1", ok(service().requestPatients()).get(0).getId());
        assertEquals("2", ok(service().requestFutureAppointments("p1")).get(0).getId());
    }

    @Test
    public void doctorCreatesUpdatesAndReschedulesAnAppointment() {
        signIn("vikram.shah@example.com", "doctor2pass");
        Appointment created = create("p1", at(20, 10, 0), at(20, 10, 30));
        assertEquals("p1", created.getUser().getId());
        assertTrue(created.isOwner());
        // Sending the already-created appointment again through a wrapper is refused with 409
        // instead of making a second copy.
        assertEquals(409, refused(service().createAppointment(new WrapperEditableAppointment(created))).getCode());

        WrapperEditableAppointment moved = new WrapperEditableAppointment(created);
        moved.setDate(at(20, 11, 0), at(20, 11, 45));
        Appointment updated = ok(service().updateAppointment(moved));
        assertEquals(at(20, 11, 45), updated.getEndDate());
        // The original object also reads the new 11:00 start after the update, not only the
        // returned one.
        assertEquals(at(20, 11, 0), created.getStartDate());
        ok(service().requestReschedule(updated));

        signIn("priya.nair@example.com", "patient1pass");
        Appointment seen = ok(service().requestAppointment(created.getId()));
        assertEquals("d2", seen.getUser().getId());
        // The patient sees the doctor as the user and the status left by requestReschedule.
        assertEquals("reschedule_requested", seen.getStatus());
        signIn("arjun.mehta@example.com", "patient2pass");
        // Another patient gets 404 rather than 403, so appointments of other accounts look absent.
        assertEquals(404, refused(service().requestAppointment(created.getId())).getCode());
    }

    @Test
    public void patientRequestsAppointments() {
        signIn("arjun.mehta@example.com", "patient2pass");

        Appointment timed = ok(service().requestAppointment("d2", Appointment.VisitType.VIDEO, at(21, 12, 0), at(21, 12, 30)));
        assertEquals("d2", timed.getUser().getId());
        assertEquals(Appointment.VisitType.VIDEO, timed.getVisitType());
        // A patient's request with times starts in the "requested" status.
        assertEquals("requested", timed.getStatus());
        Appointment untimed = ok(service().requestAppointment("d1", Appointment.VisitType.HOME));
        assertEquals(Appointment.VisitType.HOME, untimed.getVisitType());
        // An end (12:00) earlier than the start (13:00) is refused with 400.
        assertEquals(400, refused(service().requestAppointment("d2", Appointment.VisitType.VIDEO, at(21, 13, 0), at(21, 12, 0))).getCode());

        // A patient may not request on behalf of a patient (403); the same call succeeds once a
        // doctor is signed in.
        assertEquals(403, refused(service().requestAppointmentForPatient("p1", Appointment.VisitType.CLINIC)).getCode());
        signIn("anna.rao@example.com", "doctor1pass");
        ok(service().requestAppointmentForPatient("p1", Appointment.VisitType.CLINIC));
    }

    @Test
    public void doctorReportsOnTheirAppointment() {
        signIn("anna.rao@example.com", "doctor1pass");

        Report report = ok(service().sendDoctorReport(new Report("1", "Recovered")));

        assertNotNull(report.getId());
        assertEquals("Recovered", report.getText());
        // Appointment "3" is not this doctor's, so the report is refused as not found.
        assertEquals(404, refused(service().sendDoctorReport(new Report("3", "Not mine"))).getCode());
    }

    @Test
    public void callAccessOpensShortlyBeforeTheStart() {
        signIn("vikram.shah@example.com", "doctor2pass");
        // Starting five minutes ahead puts the appointment inside the window where call access is
        // granted.
        Date soon = new Date(System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(5));
        Appointment now = create("p2", soon, new Date(soon.getTime() + TimeUnit.MINUTES.toMillis(30)));

        // requestAccess takes a numeric id, so the string id is parsed.
        BackendAccess access = ok(service().requestAccess(Integer.parseInt(now.getId())));
        assertTrue(access.hasAccess());
        // For an appointment outside that window the call still succeeds, but hasAccess is false.
        assertFalse(ok(service().requestAccess(3)).hasAccess());
    }
}
