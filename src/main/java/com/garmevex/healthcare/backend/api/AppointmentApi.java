package com.garmevex.healthcare.backend.api;

import com.garmevex.healthcare.backend.TokenInterceptor;
import com.garmevex.healthcare.backend.model.BackendAccess;
import com.garmevex.healthcare.backend.model.BackendRequestAppointment;
import com.garmevex.healthcare.mvp.models.Appointment;
import com.garmevex.healthcare.mvp.models.Prescription;
import com.garmevex.healthcare.mvp.models.Report;
import com.garmevex.healthcare.mvp.models.TimeSlot;
import com.garmevex.healthcare.mvp.models.User;
import com.garmevex.healthcare.tools.task.Task;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AppointmentApi {

    /**
     * The doctor's free slots between two times given in seconds since the epoch.
     */
    @GET("slots")
    Call<List<TimeSlot>> loadDurationSlots(@Header(TokenInterceptor.HEADER_TOKEN) String token, @Query("doctorId") String doctorId,
                                           @Query("from") Long from, @Query("to") Long to);

    /**
     * The patients the doctor has appointments with.
     */
    @GET("appointments/patients")
    Task<List<User>> requestPatients(@Header(TokenInterceptor.HEADER_TOKEN) String token);

    @GET("appointments")
    Call<List<Appointment>> requestAppointments(@Header(TokenInterceptor.HEADER_TOKEN) String token, @Query("type") Appointment.Type type);

    @GET("appointments")
    Task<List<Appointment>> requestFutureAppointments(@Query("type") Appointment.Type type, @Query("patientId") String patientId);

    @GET("appointments/{id}")
    Task<Appointment> requestAppointment(@Path("id") String appointmentId);

    /**
     * A doctor makes an appointment with the patient it names.
     */
    @POST("appointments")
    Task<Appointment> createAppointment(@Header(TokenInterceptor.HEADER_TOKEN) String token, @Body Appointment appointment);

    @PUT("appointments")
    Task<Appointment> updateAppointment(@Body Appointment appointment);

    @POST("appointments/{id}/reschedule")
    Task<ResponseBody> requestReschedule(@Path("id") String appointmentId);

    /**
     * A patient asks a doctor for an appointment at a time.
     */
    @POST("appointments/request")
    Task<Appointment> requestAppointment(@Body BackendRequestAppointment body);

    /**
     * A patient asks a doctor for an appointment of a kind, at a time the doctor chooses.
     */
    @POST("appointments/request")
    Task<Appointment> requestAppointment(@Query("doctorId") String doctorId, @Query("visitType") Appointment.VisitType visitType);

    /**
     * A doctor asks a patient to book an appointment of a kind.
     */
    @POST("appointments/request-for-patient")
    Task<ResponseBody> requestAppointmentForPatient(@Query("patientId") String patientId, @Query("visitType") Appointment.VisitType visitType);

    @POST("appointments/report")
    Task<Report> sendDoctorReport(@Body Report report);

    @GET("appointments/{id}/access")
    Task<BackendAccess> requestCallAccess(@Path("id") int appointmentId);

    @POST("prescriptions/preview")
    Call<ResponseBody> requestPrescriptionPreview(@Body Prescription prescription);

    @POST("prescriptions/pdf")
    Call<ResponseBody> requestPrescription(@Body Prescription prescription);

    @POST("prescriptions/pdf")
    Call<ResponseBody> requestPrescription(@Body Prescription prescription, @Query("patientId") String patientId);

    @POST("prescriptions/pdf")
    Call<ResponseBody> requestPrescription(@Body Prescription prescription, @Query("childId") Integer childId);
}
