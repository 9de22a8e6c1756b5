/*
 * Lets Retrofit methods return Task. get declines other return types. For Task<T> it returns an
 * adapter whose body type is T, and adapt runs the call synchronously inside a task on the
 * executor.
 */
package com.garmevex.healthcare.backend.call;

import com.garmevex.healthcare.backend.Error;
import com.garmevex.healthcare.tools.task.Task;
import com.garmevex.healthcare.tools.task.TaskExecutor;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets API methods return Task: the call runs on the task executor, and an error status becomes
 * the task's Error.
 */
public class TaskCallAdapterFactory extends CallAdapter.Factory {

    private final TaskExecutor mTaskExecutor;

    public TaskCallAdapterFactory(TaskExecutor taskExecutor) {
        mTaskExecutor = taskExecutor;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != Task.class || !(returnType instanceof ParameterizedType)) {
            // Returning null lets Retrofit ask its other adapter factories; a raw Task without a
            // type argument is declined too.
            return null;
        }
        // Task<List<User>> gives List<User> as the type the converter reads.
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, Task<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Task<Object> adapt(Call<Object> call) {
                return mTaskExecutor.runTask(() -> {
                    // execute blocks the task's thread, not the thread that called adapt.
                    Response<Object> response = call.execute();
                    if (!response.isSuccessful()) {
                        throw Error.from(response);
                    }
                    // An empty successful body, such as a 204, yields null.
                    return response.body();
                });
            }
        };
    }
}
