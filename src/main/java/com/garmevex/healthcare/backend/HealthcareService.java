/*
 * Wraps the app's backend endpoints behind one service object. Each public method builds a request
 * body where needed, reads the session token from Preferences for authenticated endpoints, and
 * then does one of two things: it enqueues a Retrofit call whose result reaches the caller's
 * Callback through CallbackConverter, or it returns a Task from the API interface for the caller
 * to run. The constructor fills every injected field before anything else runs. The speciality
 * list is cached in a field once a result arrives. The prescription methods run blocking Retrofit
 * calls inside TaskExecutor tasks, and the PDF path goes through a temporary cache file that is
 * uploaded and then deleted.
 */
package com.garmevex.healthcare.backend;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garmevex.healthcare.app.HealthcareApp;
import com.garmevex.healthcare.backend.api.AppointmentApi;
import com.garmevex.healthcare.backend.api.FavoritesApi;
import com.garmevex.healthcare.backend.api.GeoIpApi;
import com.garmevex.healthcare.backend.api.MapApi;
import com.garmevex.healthcare.backend.api.MessageApi;
import com.garmevex.healthcare.backend.api.PaymentApi;
import com.garmevex.healthcare.backend.api.RatingApi;
import com.garmevex.healthcare.backend.api.SpecialityApi;
import com.garmevex.healthcare.backend.api.UserApi;
import com.garmevex.healthcare.backend.model.BackendAccess;
import com.garmevex.healthcare.backend.model.BackendRequestAppointment;
import com.garmevex.healthcare.chat.ChatHelper;
import com.garmevex.healthcare.chat.ChatManager;
import com.garmevex.healthcare.files_holder.FilesHolder;
import com.garmevex.healthcare.mvp.models.Appointment;
import com.garmevex.healthcare.mvp.models.Doctor;
import com.garmevex.healthcare.mvp.models.FindFilter;
import com.garmevex.healthcare.mvp.models.PaymentHistoryItem;
import com.garmevex.healthcare.mvp.models.Pharmacy;
import com.garmevex.healthcare.mvp.models.Preferences;
import com.garmevex.healthcare.mvp.models.Prescription;
import com.garmevex.healthcare.mvp.models.RemoteFile;
import com.garmevex.healthcare.mvp.models.Report;
import com.garmevex.healthcare.mvp.models.Speciality;
import com.garmevex.healthcare.mvp.models.SupportChatInfo;
import com.garmevex.healthcare.mvp.models.TimeSlot;
import com.garmevex.healthcare.mvp.models.TimeSlotDuration;
import com.garmevex.healthcare.mvp.models.User;
import com.garmevex.healthcare.mvp.models.bodies.AuthBody;
import com.garmevex.healthcare.mvp.models.bodies.ChangePasswordBody;
import com.garmevex.healthcare.mvp.models.bodies.ContactUsBody;
import com.garmevex.healthcare.mvp.models.bodies.FavoritesBody;
import com.garmevex.healthcare.mvp.models.bodies.FindBody;
import com.garmevex.healthcare.mvp.models.bodies.LoginBody;
import com.garmevex.healthcare.mvp.models.bodies.RatingBody;
import com.garmevex.healthcare.mvp.models.bodies.RestorePasswordBody;
import com.garmevex.healthcare.mvp.models.bodies.SmsConfirmBody;
import com.garmevex.healthcare.mvp.models.bodies.SosBody;
import com.garmevex.healthcare.mvp.models.responses.GeoIpResponse;
import com.garmevex.healthcare.mvp.models.responses.RatingResponse;
import com.garmevex.healthcare.mvp.models.responses.TokenResponse;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;
import com.garmevex.healthcare.time.TimeServer;
import com.garmevex.healthcare.tools.task.CachedTask;
import com.garmevex.healthcare.tools.task.Task;
import com.garmevex.healthcare.tools.task.TaskExecutor;
import com.garmevex.healthcare.tools.task.WrapperTask;
import com.garmevex.healthcare.utils.FileUtils;

import dagger.Lazy;

import java.io.File;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class HealthcareService {

    /**
     * The three placeholders take the patient's first name, last name and the date formatted by
     * FORMAT_DATE, in that order, giving the display name of the uploaded prescription PDF.
     */
    private static final String FORMAT_FILE_NAME_PRESCRIPTION = "Prescription for %s %s %s.pdf";
    /**
     * Divisor used by toSeconds to turn Date millisecond timestamps into the whole seconds the
     * slot endpoint receives.
     */
    private static final int MILLISECONDS_IN_SECOND = 1000;

    /**
     * Locale.US keeps the digits ASCII whatever the device locale is, so file names stay
     * consistent across devices.
     */
    private static final DateFormat FORMAT_DATE = new SimpleDateFormat("dd.MM.yyyy", Locale.US);

    /**
     * Lazy providers are resolved only on their first get() call rather than at injection time.
     */
    @Inject
    Lazy<ChatManager> mChatManager;

    @Inject
    Lazy<FilesHolder> mFilesHolder;

    /**
     * Used by updateProfile to store the user object the server returns.
     */
    @Inject
    Lazy<UserManager> mUserManager;


    @Inject
    AppointmentApi mAppointmentApi;

    @Inject
    Context mContext;

    @Inject
    GeoIpApi mGeoIpApi;

    @Inject
    FavoritesApi mFavoritesApi;

    @Inject
    MapApi mMapApi;

    @Inject
    MessageApi mMessageApi;

    @Inject
    PaymentApi mPaymentApi;

    @Inject
    RatingApi mRatingApi;

    @Inject
    SpecialityApi mSpecialityApi;

    @Inject
    UserApi mUserApi;

    @Inject
    TaskExecutor mTaskExecutor;

    /**
     * Supplies the timestamp for prescription file names; it may return null, which
     * requestPrescriptionLink handles by using the device clock.
     */
    private final TimeServer mTimeServer;
    private final Preferences mPreferences;

    /**
     * Built once in the constructor from mContext and handed to the speciality request alongside
     * the network task.
     */
    private final List<Speciality> mDefaultSpecialities;


    /**
     * Stays null until a speciality request reports a result; after that, requestSpecialities
     * serves this list from memory without a network call.
     */
    private List<Speciality> mSpecialityList;


    /**
     * The inject call must come first, because mContext is only set by injection and the last line
     * of the constructor reads it to build the default specialities.
     */
    public HealthcareService(Preferences preferences, TimeServer timeServer) {
        HealthcareApp.getAppComponent().inject(this);
        mTimeServer = timeServer;
        mPreferences = preferences;
        mDefaultSpecialities = Speciality.getDefaultSpecialities(mContext);
    }

    public void register(String name, String phone, String email, String password, Callback<TokenResponse> callback) {
        mUserApi.auth(AuthBody.createPatientBody(name, phone, email, password)).enqueue(new CallbackConverter<>(callback));
    }

    public void login(String email, String password, Callback<TokenResponse> callback) {
        mUserApi.login(LoginBody.create(email, password)).enqueue(new CallbackConverter<>(callback));
    }

    /**
     * Runs fire-and-forget with no callback to the caller: a response is ignored, and a failure is
     * printed and recorded in Crashlytics. The token is passed in rather than read from
     * preferences.
     */
    public void logout(String token) {
        mUserApi.logout(token).enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                t.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(
                        t);
            }
        });
    }

    public void confirm(String phone, String code, Callback<TokenResponse> callback) {
        mUserApi.confirmCode(SmsConfirmBody.create(phone, code)).enqueue(new CallbackConverter<>(callback));
    }

    public void resetPassword(String phone, Callback<ResponseBody> callback) {
        mUserApi.restorePassword(RestorePasswordBody.create(phone)).enqueue(new CallbackConverter<>(callback));
    }

    /**
     * Sends the phone, code and new password with no session token, unlike
     * changePasswordWithToken, which authenticates with the stored token and sends the current and
     * new passwords.
     */
    public void changePasswordWithPhone(String phone, String code, String password, Callback<ResponseBody> callback) {
        mUserApi.changePassword(ChangePasswordBody.create(phone, code, password)).enqueue(new CallbackConverter<>(callback));
    }

    public void changePasswordWithToken(String currentPassword, String newPassword, Callback<ResponseBody> callback) {
        mUserApi.changePassword(mPreferences.getToken(), ChangePasswordBody.create(currentPassword, newPassword)).enqueue(new CallbackConverter<>(callback));
    }

    public void requestProfile(Callback<User> callback) {
        mUserApi.requestProfile(mPreferences.getToken()).enqueue(new CallbackConverter<>(callback));
    }

    /**
     * Wraps the caller's callback so the user returned by the server is stored in UserManager
     * before the caller is notified. A caller reading UserManager inside onResponse therefore
     * already sees the update. A null callback is allowed; the profile is still stored.
     */
    public void updateProfile(User user, Callback<User> callback) {
        mUserApi.updateProfile(mPreferences.getToken(), user).enqueue(new CallbackConverter<>(new Callback<User>() {
            @Override
            public void onResponse(User response) {
                mUserManager.get().setUser(response);
                if (callback != null) {
                    callback.onResponse(response);
                }
            }

            @Override
            public void onError(Error error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        }));
    }

    public void requestUser(String userId, Callback<User> callback) {
        mUserApi.requestUser(mPreferences.getToken(), userId).enqueue(new CallbackConverter<>(callback));
    }


    public void deleteAccount(Callback<ResponseBody> callback) {
        mUserApi.deleteAccount(mPreferences.getToken()).enqueue(new CallbackConverter<>(callback));
    }

    public void loadTimeSlotsDuration(Callback<List<TimeSlotDuration>> callback) {
        mUserApi.requestTimeSlotsDuration().enqueue(new CallbackConverter<>(callback));
    }

    public void setSupportRestoredId(String channelId, Callback<ResponseBody> callback) {
        mUserApi.setSupportRestoredId(mPreferences.getToken(), new SupportChatInfo(channelId)).enqueue(new CallbackConverter<>(callback));
    }

    public void getSupportRestoredId(Callback<SupportChatInfo> callback) {
        mUserApi.getSupportRestoredId(mPreferences.getToken()).enqueue(new CallbackConverter<>(callback));
    }

    /**
     * FindBody.create turns the filter into the request body; findPharmacies uses the same
     * conversion.
     */
    public void findDoctors(FindFilter findFilter, Callback<List<Doctor>> callback) {
        FindBody findBody = FindBody.create(findFilter);
        mMapApi.findDoctors(findBody).enqueue(new CallbackConverter<>(callback));
    }

    /**
     * Sends the coordinates in a SosBody; the overload below sends only the token, with no
     * location.
     */
    public void sendSosMessage(double latitude, double longitude, Callback<ResponseBody> callback) {
        mMessageApi.sendSosMessage(mPreferences.getToken(), new SosBody(latitude, longitude)).enqueue(new CallbackConverter<>(callback));
    }

    public void sendSosMessage(Callback<ResponseBody> callback) {
        mMessageApi.sendSosMessage(mPreferences.getToken()).enqueue(new CallbackConverter<>(callback));
    }

    public void sendContactUsMessage(String senderName, String senderEmail, String message,
                                     Callback<ResponseBody> callback) {
        ContactUsBody contactUsBody = new ContactUsBody(senderName, senderEmail, message);
        mMessageApi.sendContactUsMessage(mPreferences.getToken(), contactUsBody).enqueue(new CallbackConverter<>(callback));
    }

    public void findPharmacies(FindFilter findFilter, Callback<List<Pharmacy>> callback) {
        FindBody findBody = FindBody.create(findFilter);
        mMapApi.findPharmacies(findBody).enqueue(new CallbackConverter<>(callback));
    }

    public void setRating(String doctorId, int rating, Callback<RatingResponse> callback) {
        mRatingApi.setRating(mPreferences.getToken(), new RatingBody(doctorId, rating)).enqueue(new CallbackConverter<>(callback));
    }

    public void addToFavorites(String doctorId, Callback<ResponseBody> callback) {
        mFavoritesApi.addToFavorites(mPreferences.getToken(), new FavoritesBody(doctorId)).enqueue(new CallbackConverter<>(callback));
    }


    public void requestMedLinks(Callback<List<User>> callback) {
        mFavoritesApi.requestMedLinks(mPreferences.getToken()).enqueue(new CallbackConverter<>(callback));
    }

    /**
     * Both dates must be non-null. Each is sent as whole seconds since the epoch, truncated: for
     * example, 1,700,000,999 ms becomes 1,700,000 s.
     */
    public void loadSlots(String doctorId, Date from, Date to, Callback<List<TimeSlot>> callback) {
        mAppointmentApi.loadDurationSlots(mPreferences.getToken(), doctorId, toSeconds(from.getTime()), toSeconds(to.getTime())).enqueue(new CallbackConverter<>(callback));
    }

    /**
     * Returns the API's Task without running it; the caller decides when and how to execute it, as
     * with the other Task-returning methods here.
     */
    public Task<List<User>> requestFavoritePatients() {
        return mFavoritesApi.requestPatients(mPreferences.getToken());
    }

    public void getIpLocation(Callback<GeoIpResponse> callback) {
        mGeoIpApi.getIpLocation().enqueue(new CallbackConverter<>(callback));
    }

    public Task<List<User>> requestPatients() {
        return mAppointmentApi.requestPatients(mPreferences.getToken());
    }

    public void requestPastAppointments(Callback<List<Appointment>> callback) {
        mAppointmentApi.requestAppointments(mPreferences.getToken(), Appointment.Type.PAST).enqueue(new CallbackConverter<>(callback));
    }

    public void requestFutureAppointments(Callback<List<Appointment>> callback) {
        mAppointmentApi.requestAppointments(mPreferences.getToken(), Appointment.Type.FUTURE).enqueue(new CallbackConverter<>(callback));
    }

    public Task<Appointment> createAppointment(Appointment appointment) {
        return mAppointmentApi.createAppointment(mPreferences.getToken(), appointment);
    }

    public Task<Appointment> updateAppointment(Appointment appointment) {
        return mAppointmentApi.updateAppointment(appointment);
    }

    public void requestRating(String doctorId, Callback<RatingResponse> callback) {
        mRatingApi.requestRating(mPreferences.getToken(), doctorId).enqueue(new CallbackConverter<>(callback));
    }

    public void requestFavoritePatientCount(Callback<Integer> callback) {
        mFavoritesApi.requestPatientsCount(mPreferences.getToken()).enqueue(new CallbackConverter<>(callback));
    }

    /**
     * Only the appointment id goes to the endpoint; the rest of the appointment object is not
     * sent.
     */
    public Task<ResponseBody> requestReschedule(Appointment appointment) {
        return mAppointmentApi.requestReschedule(appointment.getId());
    }

    public Task<PaymentHistoryItem[]> requestPaymentHistory() {
        return mPaymentApi.requestPaymentHistory();
    }

    public Task<Appointment> requestAppointment(String appointmentId) {
        return mAppointmentApi.requestAppointment(appointmentId);
    }

    public Task<Report> sendDoctorReport(Report report) {
        return mAppointmentApi.sendDoctorReport(report);
    }

    public Task<List<Appointment>> requestFutureAppointments(String patientId) {
        return mAppointmentApi.requestFutureAppointments(Appointment.Type.FUTURE, patientId);
    }

    public Task<ResponseBody> requestAppointmentForPatient(String patientId, Appointment.VisitType visitType) {
        return mAppointmentApi.requestAppointmentForPatient(patientId, visitType);
    }

    public Task<Appointment> requestAppointment(String patientId, Appointment.VisitType visitType) {
        return mAppointmentApi.requestAppointment(patientId, visitType);
    }

    /**
     * The two dates travel inside a BackendRequestAppointment, and any conversion of them happens
     * there, not in toSeconds.
     */
    public Task<Appointment> requestAppointment(String patientId, Appointment.VisitType visitType, Date from, Date to) {
        return mAppointmentApi.requestAppointment(new BackendRequestAppointment(patientId, visitType, from, to));
    }

    public Task<BackendAccess> requestAccess(int appointmentId) {
        return mAppointmentApi.requestCallAccess(appointmentId);
    }


    /**
     * On the first call, the network task is wrapped together with the default list, and onResult
     * stores the delivered list in mSpecialityList. Later calls get a CachedTask over that same
     * list. Two calls made before the first result arrives both go to the network, and the later
     * result overwrites the cache.
     */
    public Task<List<Speciality>> requestSpecialities() {
        if (mSpecialityList == null) {
            return new WrapperTask<>(mSpecialityApi.requestSpecialities(), mDefaultSpecialities)
                    .onResult(result -> mSpecialityList = result);
        } else {
            return new CachedTask<>(mSpecialityList);
        }
    }

    /**
     * The Call is created on the caller's thread but executed synchronously on the executor's
     * thread. The whole response body is read into a String and returned as the task result.
     */
    public Task<String> requestPrescriptionPreview(Prescription prescription) {
        Call<ResponseBody> call = mAppointmentApi.requestPrescriptionPreview(prescription);
        return mTaskExecutor.runTask(() -> {
            Response<ResponseBody> response = call.execute();
            return response.body().string();
        });
    }

    /**
     * Downloads the generated prescription PDF, uploads it through ChatHelper under a readable
     * name and returns the resulting RemoteFile. The temporary local copy is removed in every
     * case.
     */
    public Task<RemoteFile> requestPrescriptionLink(Prescription prescription, String patientId, Integer childId) {
        String firstName = prescription.getStringValue(Prescription.Field.FIRST_NAME);
        String lastName = prescription.getStringValue(Prescription.Field.LAST_NAME);

        // Falls back to the device clock when the time server has no time, so the file name always
        // contains a date.
        Date currentTime = mTimeServer.getCurrentTime();
        if (currentTime == null) currentTime = new Date();

        String fileName = String.format(FORMAT_FILE_NAME_PRESCRIPTION, firstName, lastName, FORMAT_DATE.format(currentTime));

        Call<ResponseBody> call;

        // A non-null patientId takes precedence over childId. For example, patientId "p1" with
        // childId 3 uses the patient variant, and both null uses the plain request.
        if (patientId != null) {
            call = mAppointmentApi.requestPrescription(prescription, patientId);
        } else if (childId != null) {
            call = mAppointmentApi.requestPrescription(prescription, childId);
        } else {
            call = mAppointmentApi.requestPrescription(prescription);
        }

        return mTaskExecutor.runTask(() -> {
            File file = null;

            try {
                Response<ResponseBody> response = call.execute();
                InputStream inputStream = response.body().byteStream();
                // A random UUID name keeps concurrent downloads in the cache directory from
                // overwriting each other; the readable name is applied only at upload.
                file = mFilesHolder.get().createCachedFile(UUID.randomUUID().toString() + ".pdf");

                FileUtils.copyFile(inputStream, file);

                // The file is uploaded under fileName, not the UUID name, so the temporary name is
                // never shown to users.
                return ChatHelper.uploadFile(file, fileName, true);
            } finally {
                if (file != null) {
                    //noinspection ResultOfMethodCallIgnored
                    file.delete();
                }
            }
        });

    }

    /**
     * Integer division drops the remainder milliseconds; the result is boxed to the Long the API
     * method takes.
     */
    private Long toSeconds(long timeInMillis) {
        return timeInMillis / MILLISECONDS_IN_SECOND;
    }

}
