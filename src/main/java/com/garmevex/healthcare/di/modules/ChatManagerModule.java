/*
 * Binds the chat manager interface to the QuickBlox implementation, one instance per component.
 */
package com.garmevex.healthcare.di.modules;

import android.content.Context;

import com.garmevex.healthcare.backend.QuickbloxService;
import com.garmevex.healthcare.backend.api.AppointmentApi;
import com.garmevex.healthcare.chat.ChatManager;
import com.garmevex.healthcare.chat.QuickbloxChatManager;
import com.garmevex.healthcare.push.PushManager;
import com.garmevex.healthcare.time.TimeServer;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ChatManagerModule {

    /**
     * The QuickBlox chat needs no appointment API of its own.
     */
    @Provides
    @Singleton
    public ChatManager provideChatManager(Context context, PushManager pushManager, QuickbloxService quickbloxService,
                                          AppointmentApi appointmentApi, TimeServer timeServer) {
        // Resolving the chat manager also creates the push manager, the QuickBlox service and the
        // time server singletons, which includes the time server's sync.
        return new QuickbloxChatManager(context, pushManager, quickbloxService, timeServer);
    }
}
