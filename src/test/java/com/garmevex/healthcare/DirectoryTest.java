/*
 * Checks the service's lookup and side calls: doctor and pharmacy search, SOS and contact
 * messages, ratings, favourites, specialities, payment history, prescription previews and geo-IP.
 * Calls that depend on the account sign in first; searches, specialities and geo-IP run with
 * whatever session is current. Checks on server-side lists, such as the outbox and payment
 * history, take their length before acting and index from there, so entries left by other tests do
 * not matter.
 */
package com.garmevex.healthcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garmevex.healthcare.mvp.models.Doctor;
import com.garmevex.healthcare.mvp.models.FindFilter;
import com.garmevex.healthcare.mvp.models.PaymentHistoryItem;
import com.garmevex.healthcare.mvp.models.Pharmacy;
import com.garmevex.healthcare.mvp.models.Prescription;
import com.garmevex.healthcare.mvp.models.Speciality;
import com.garmevex.healthcare.mvp.models.User;
import com.garmevex.healthcare.mvp.models.responses.GeoIpResponse;
import com.garmevex.healthcare.mvp.models.responses.RatingResponse;
import com.garmevex.healthcare.tools.task.Task;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Doctors, pharmacies, ratings, favourites, messages, specialities, payments, prescriptions and
 * geo-IP through HealthcareService as the app's graph builds it.
 */
public class DirectoryTest extends AppTestCase {

    private static List<Doctor> findDoctors(FindFilter filter) {
        Result<List<Doctor>> doctors = new Result<>();
        service().findDoctors(filter, doctors);
        return doctors.ok();
    }

    /**
     * Keeps the order of the users, so lists can be compared whole.
     */
    private static List<String> ids(List<? extends User> users) {
        List<String> ids = new ArrayList<>();
        for (User user : users) {
            ids.add(user.getId());
        }
        return ids;
    }

    @Test
    public void doctorsAndPharmaciesAreFound() {
        FindFilter byText = new FindFilter();
        byText.setQuery("cardio");
        FindFilter bySpeciality = new FindFilter();
        bySpeciality.setSpecialityId("2");
        FindFilter nearMumbai = new FindFilter();
        // Latitude 19.0, longitude 72.8 and radius 50; exactly one doctor falls inside.
        nearMumbai.setArea(19.0, 72.8, 50);

        assertEquals("d1", findDoctors(byText).get(0).getId());
        assertEquals("d2", findDoctors(bySpeciality).get(0).getId());
        assertEquals(1, findDoctors(nearMumbai).size());
        // The same filter is reused with a query that matches no doctor.
        byText.setQuery("nobody");
        assertTrue(findDoctors(byText).isEmpty());

        Result<List<Pharmacy>> pharmacies = new Result<>();
        service().findPharmacies(nearMumbai, pharmacies);
        assertEquals("Sea View Chemists", pharmacies.ok().get(0).getName());
    }

    @Test
    public void sosAndContactMessagesReachTheServer() {
        signIn("priya.nair@example.com", "patient1pass");
        // The outbox length is taken first, so the three accepted messages land at sent, sent + 1
        // and sent + 2.
        int sent = backend().getOutbox().size();

        Result<ResponseBody> withPosition = new Result<>();
        service().sendSosMessage(12.5, 77.5, withPosition);
        withPosition.ok();
        Result<ResponseBody> withoutPosition = new Result<>();
        service().sendSosMessage(withoutPosition);
        withoutPosition.ok();
        Result<ResponseBody> contact = new Result<>();
        service().sendContactUsMessage("Priya", "priya.nair@example.com", "Hello", contact);
        contact.ok();
        Result<ResponseBody> empty = new Result<>();
        service().sendContactUsMessage("Priya", "priya.nair@example.com", "", empty);
        // The empty message is refused with 400 and not stored, which is why the outbox grows by
        // three and not four.
        assertEquals(400, empty.refused().getCode());

        List<JsonObject> outbox = backend().getOutbox();
        assertEquals(sent + 3, outbox.size());
        assertEquals(12.5, outbox.get(sent).get("latitude").getAsDouble(), 0);
        // An SOS without a position has no latitude field at all, not a zero.
        assertTrue(!outbox.get(sent + 1).has("latitude"));
        assertEquals("Hello", outbox.get(sent + 2).get("message").getAsString());
    }

    @Test
    public void ratingsAreAveraged() {
        signIn("arjun.mehta@example.com", "patient2pass");
        Result<RatingResponse> first = new Result<>();
        service().setRating("d2", 5, first);
        first.ok();
        signIn("priya.nair@example.com", "patient1pass");
        Result<RatingResponse> second = new Result<>();
        service().setRating("d2", 2, second);

        // The two ratings average out: (5 + 2) / 2 = 3.5, over a count of 2.
        assertEquals(3.5, second.ok().getRating(), 0.001);
        Result<RatingResponse> read = new Result<>();
        service().requestRating("d2", read);
        assertEquals(2, read.ok().getCount());
        Result<RatingResponse> tooMany = new Result<>();
        // 6 is out of range and refused with 400; rating the patient id p2 gives 404, since it is
        // not a doctor.
        service().setRating("d2", 6, tooMany);
        assertEquals(400, tooMany.refused().getCode());
        Result<RatingResponse> notADoctor = new Result<>();
        service().setRating("p2", 3, notADoctor);
        assertEquals(404, notADoctor.refused().getCode());
    }

    @Test
    public void favouritesLinkPatientsAndDoctors() {
        signIn("arjun.mehta@example.com", "patient2pass");
        Result<ResponseBody> added = new Result<>();
        service().addToFavorites("d1", added);
        added.ok();
        Result<ResponseBody> unknown = new Result<>();
        service().addToFavorites("nobody", unknown);
        // An unknown doctor id is refused with 404 and adds nothing, so the links hold only d1.
        assertEquals(404, unknown.refused().getCode());
        Result<List<User>> medLinks = new Result<>();
        service().requestMedLinks(medLinks);
        assertEquals(ids(medLinks.ok()), java.util.Collections.singletonList("d1"));

        signIn("anna.rao@example.com", "doctor1pass");
        // Favourites link both ways: the doctor sees p2 among favourite patients.
        assertTrue(ids(ok(service().requestFavoritePatients())).contains("p2"));
        Result<Integer> count = new Result<>();
        service().requestFavoritePatientCount(count);
        assertTrue(count.ok() >= 1);
    }

    @Test
    public void specialitiesComeFromResourcesThenServerThenMemory() {
        List<List<Speciality>> results = new ArrayList<>();
        // onResult fires more than once: first straight away with the three specialities from
        // resources, then again after the server answers.
        service().requestSpecialities().onResult(results::add);

        assertEquals(3, results.get(0).size());
        assertEquals("General practice", results.get(0).get(0).getName());
        await(() -> results.size() == 2);
        // The server list is longer; its fourth entry is the one checked here.
        assertEquals("Dermatology", results.get(1).get(3).getName());
        // A second request answers at once with the list held in memory, equal to the server's.
        Task<List<Speciality>> fromMemory = service().requestSpecialities();
        List<List<Speciality>> cached = new ArrayList<>();
        fromMemory.onResult(cached::add);
        assertEquals(results.get(1), cached.get(0));
    }

    @Test
    public void paymentHistoryIsTheUsers() {
        signIn("priya.nair@example.com", "patient1pass");
        // The payment made by pay() is appended, so it sits at index before.
        int before = ok(service().requestPaymentHistory()).length;
        pay("1", "p1", 500);
        PaymentHistoryItem[] priya = ok(service().requestPaymentHistory());
        assertEquals(before + 1, priya.length);
        assertEquals(500, priya[before].getAmount(), 0);
        // The amount of 500 is recorded in Indian rupees.
        assertEquals("INR", priya[before].getCurrency().getCurrencyCode());

        signIn("arjun.mehta@example.com", "patient2pass");
        // The other patient sees none of these payments.
        assertEquals(0, ok(service().requestPaymentHistory()).length);
    }

    @Test
    public void prescriptionPreviewIsTheDoctorsHtml() {
        Prescription prescription = new Prescription();
        prescription.setValue(Prescription.Field.FIRST_NAME, "Priya");
        // Angle brackets in the last name must reach the HTML escaped.
        prescription.setValue(Prescription.Field.LAST_NAME, "<Nair>");
        signIn("anna.rao@example.com", "doctor1pass");

        String html = ok(service().requestPrescriptionPreview(prescription));

        assertTrue(html.contains("Doctor: Anna Rao"));
        assertTrue(html.contains("FIRST_NAME: Priya"));
        assertTrue(html.contains("&lt;Nair&gt;"));
        signIn("priya.nair@example.com", "patient1pass");
        // Only a doctor may request the preview; a patient is refused.
        refused(service().requestPrescriptionPreview(prescription));
    }

    @Test
    public void geoIpLocatesThisMachine() {
        Result<GeoIpResponse> location = new Result<>();
        service().getIpLocation(location);

        // The request comes from the local machine, so it is located as loopback.
        assertEquals("Loopback", location.ok().getCountry());
    }
}
