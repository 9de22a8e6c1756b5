/*
 * Supplies a CreateAppointmentPresenter with five dependencies: the service, the analytics
 * manager, the chat manager, the user manager and a time server. Each comes from a provider fixed
 * at construction. injectMembers calls get() once per provider per call, in that order, and passes
 * each value to a public static setter that assigns the presenter's field. Nothing is cached here,
 * so whether two injections share objects depends only on what the providers return.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.analytics.AnalyticsManager;
import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.chat.ChatManager;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;
import com.garmevex.healthcare.time.TimeServer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAppointmentPresenter_MembersInjector implements MembersInjector<CreateAppointmentPresenter> {
    private final Provider<HealthcareService> mHealthcareServiceProvider;

    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

    private final Provider<ChatManager> mChatManagerProvider;

    private final Provider<UserManager> mUserManagerProvider;

    private final Provider<TimeServer> mTimeServerProvider;

    /**
     * Five providers of five distinct types, so a misordered argument is a compile error rather
     * than a wrong binding.
     */
    public CreateAppointmentPresenter_MembersInjector(
            Provider<HealthcareService> mHealthcareServiceProvider,
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<ChatManager> mChatManagerProvider,
            Provider<UserManager> mUserManagerProvider,
            Provider<TimeServer> mTimeServerProvider) {
        this.mHealthcareServiceProvider = mHealthcareServiceProvider;
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
        this.mChatManagerProvider = mChatManagerProvider;
        this.mUserManagerProvider = mUserManagerProvider;
        this.mTimeServerProvider = mTimeServerProvider;
    }

    /**
     * Thin static factory over the constructor, with the same parameter order.
     */
    public static MembersInjector<CreateAppointmentPresenter> create(
            Provider<HealthcareService> mHealthcareServiceProvider,
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<ChatManager> mChatManagerProvider,
            Provider<UserManager> mUserManagerProvider,
            Provider<TimeServer> mTimeServerProvider) {
        return new CreateAppointmentPresenter_MembersInjector(
                mHealthcareServiceProvider,
                mAnalyticsManagerProvider,
                mChatManagerProvider,
                mUserManagerProvider,
                mTimeServerProvider);
    }

    /**
     * Worked case: if the chat manager provider throws, the service and analytics fields are
     * already set, while the user manager and time server fields are left untouched.
     */
    @Override
    public void injectMembers(CreateAppointmentPresenter instance) {
        injectMHealthcareService(instance, mHealthcareServiceProvider.get());
        injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
        injectMChatManager(instance, mChatManagerProvider.get());
        injectMUserManager(instance, mUserManagerProvider.get());
        injectMTimeServer(instance, mTimeServerProvider.get());
    }

    /**
     * Exposed as a static call so that this one field can be set without running the whole
     * injector.
     */
    public static void injectMHealthcareService(
            CreateAppointmentPresenter instance, HealthcareService mHealthcareService) {
        instance.mHealthcareService = mHealthcareService;
    }

    public static void injectMAnalyticsManager(
            CreateAppointmentPresenter instance, AnalyticsManager mAnalyticsManager) {
        instance.mAnalyticsManager = mAnalyticsManager;
    }

    public static void injectMChatManager(
            CreateAppointmentPresenter instance, ChatManager mChatManager) {
        instance.mChatManager = mChatManager;
    }

    public static void injectMUserManager(
            CreateAppointmentPresenter instance, UserManager mUserManager) {
        instance.mUserManager = mUserManager;
    }

    /**
     * Plain assignment; a null time server is stored as is, like the values of every other setter
     * here.
     */
    public static void injectMTimeServer(
            CreateAppointmentPresenter instance, TimeServer mTimeServer) {
        instance.mTimeServer = mTimeServer;
    }
}
