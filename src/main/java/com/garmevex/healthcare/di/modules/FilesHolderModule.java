/*
 * Provides one FilesHolder per component, built on the component's context.
 */
package com.garmevex.healthcare.di.modules;

import android.content.Context;

import com.garmevex.healthcare.files_holder.FilesHolder;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class FilesHolderModule {

    @Provides
    @Singleton
    public FilesHolder provide(Context context) {
        return new FilesHolder(context);
    }
}
