/*
 * Loads the specialities as a Task, which TaskCallAdapterFactory runs on the task executor.
 */
package com.garmevex.healthcare.backend.api;

import com.garmevex.healthcare.mvp.models.Speciality;
import com.garmevex.healthcare.tools.task.Task;

import java.util.List;

import retrofit2.http.GET;

public interface SpecialityApi {

    @GET("specialities")
    Task<List<Speciality>> requestSpecialities();
}
