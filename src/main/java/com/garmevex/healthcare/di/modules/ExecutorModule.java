/*
 * Provides the two executors that TaskExecutor combines: one for work on the main thread and one
 * for work in the background.
 */
package com.garmevex.healthcare.di.modules;

import com.garmevex.healthcare.tools.MainThreadExecutor;
import com.garmevex.healthcare.tools.task.TaskExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ExecutorModule {

    @Provides
    @Singleton
    public MainThreadExecutor provideMainThreadExecutor() {
        return new MainThreadExecutor();
    }

    @Provides
    @Singleton
    public ExecutorService provideExecutorService() {
        // A cached pool starts new threads whenever none is idle, with no upper bound, and reuses
        // idle threads. Threads left idle for sixty seconds are ended.
        return Executors.newCachedThreadPool();
    }

    @Provides
    @Singleton
    public TaskExecutor provideTaskExecutor(MainThreadExecutor mainThreadExecutor, ExecutorService executorService) {
        return new TaskExecutor(mainThreadExecutor, executorService);
    }
}
