/*
 * Injects a CreateProfilePresenter through three layers of setters: first PhotoPresenter's
 * analytics setter, then the four setters from BaseProfilePresenter's injector, then the five
 * setters declared here. The ten providers are stored at construction, and each is asked once per
 * injectMembers call, in the order the fields are declared. Because the other injectors' static
 * setters are reused on this instance, CreateProfilePresenter must remain assignable to
 * BaseProfilePresenter and to the parameter of PhotoPresenter's setter. Otherwise this class stops
 * compiling.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.analytics.AnalyticsManager;
import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.chat.ChatManager;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;
import com.garmevex.healthcare.mvp.models.user_manager.UserStorage;
import com.garmevex.healthcare.time.TimeServer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateProfilePresenter_MembersInjector implements MembersInjector<CreateProfilePresenter> {
    /**
     * Supplies the analytics value passed to PhotoPresenter's setter. The second analytics
     * provider goes to BaseProfilePresenter's setter, and the third goes to the setter declared
     * here.
     */
    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

    private final Provider<UserManager> mUserManagerProvider;

    private final Provider<UserStorage> mUserStorageProvider;

    private final Provider<HealthcareService> mHealthcareServiceProvider;

    private final Provider<AnalyticsManager> mAnalyticsManagerProvider2;

    private final Provider<AnalyticsManager> mAnalyticsManagerProvider3;

    /**
     * This second service provider, like the second user manager provider below, feeds a setter
     * declared in this class. Both are separate from the providers passed to
     * BaseProfilePresenter's setters.
     */
    private final Provider<HealthcareService> mHealthcareServiceProvider2;

    private final Provider<UserManager> mUserManagerProvider2;

    private final Provider<ChatManager> mChatManagerProvider;

    private final Provider<TimeServer> mTimeServerProvider;

    /**
     * The parameters include three AnalyticsManager providers, two HealthcareService providers and
     * two UserManager providers. Swapping two arguments of the same type still compiles and
     * quietly routes a value to another setter, so keep the argument order matching the fields.
     */
    public CreateProfilePresenter_MembersInjector(
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<UserManager> mUserManagerProvider,
            Provider<UserStorage> mUserStorageProvider,
            Provider<HealthcareService> mHealthcareServiceProvider,
            Provider<AnalyticsManager> mAnalyticsManagerProvider2,
            Provider<AnalyticsManager> mAnalyticsManagerProvider3,
            Provider<HealthcareService> mHealthcareServiceProvider2,
            Provider<UserManager> mUserManagerProvider2,
            Provider<ChatManager> mChatManagerProvider,
            Provider<TimeServer> mTimeServerProvider) {
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
        this.mUserManagerProvider = mUserManagerProvider;
        this.mUserStorageProvider = mUserStorageProvider;
        this.mHealthcareServiceProvider = mHealthcareServiceProvider;
        this.mAnalyticsManagerProvider2 = mAnalyticsManagerProvider2;
        this.mAnalyticsManagerProvider3 = mAnalyticsManagerProvider3;
        this.mHealthcareServiceProvider2 = mHealthcareServiceProvider2;
        this.mUserManagerProvider2 = mUserManagerProvider2;
        this.mChatManagerProvider = mChatManagerProvider;
        this.mTimeServerProvider = mTimeServerProvider;
    }

    public static MembersInjector<CreateProfilePresenter> create(
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<UserManager> mUserManagerProvider,
            Provider<UserStorage> mUserStorageProvider,
            Provider<HealthcareService> mHealthcareServiceProvider,
            Provider<AnalyticsManager> mAnalyticsManagerProvider2,
            Provider<AnalyticsManager> mAnalyticsManagerProvider3,
            Provider<HealthcareService> mHealthcareServiceProvider2,
            Provider<UserManager> mUserManagerProvider2,
            Provider<ChatManager> mChatManagerProvider,
            Provider<TimeServer> mTimeServerProvider) {
        return new CreateProfilePresenter_MembersInjector(
                mAnalyticsManagerProvider,
                mUserManagerProvider,
                mUserStorageProvider,
                mHealthcareServiceProvider,
                mAnalyticsManagerProvider2,
                mAnalyticsManagerProvider3,
                mHealthcareServiceProvider2,
                mUserManagerProvider2,
                mChatManagerProvider,
                mTimeServerProvider);
    }

    /**
     * The setters run from the most general to the most specific. Worked case: analytics gets
     * three separate get() calls, and if any two of these setters write the same field, the later
     * call wins, so that field ends up holding the value from the later provider.
     */
    @Override
    public void injectMembers(CreateProfilePresenter instance) {
        PhotoPresenter_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
        BaseProfilePresenter_MembersInjector.injectMUserManager(instance, mUserManagerProvider.get());
        BaseProfilePresenter_MembersInjector.injectMUserStorage(instance, mUserStorageProvider.get());
        BaseProfilePresenter_MembersInjector.injectMHealthcareService(instance, mHealthcareServiceProvider.get());
        BaseProfilePresenter_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider2.get());
        // From here on, the setters take CreateProfilePresenter itself and assign the fields as
        // seen through that type.
        injectMAnalyticsManager(instance, mAnalyticsManagerProvider3.get());
        injectMHealthcareService(instance, mHealthcareServiceProvider2.get());
        injectMUserManager(instance, mUserManagerProvider2.get());
        injectMChatManager(instance, mChatManagerProvider.get());
        injectMTimeServer(instance, mTimeServerProvider.get());
    }

    /**
     * Assigns the analytics field through the CreateProfilePresenter type. Unlike the setters
     * reused above, it only accepts a CreateProfilePresenter.
     */
    public static void injectMAnalyticsManager(
            CreateProfilePresenter instance, AnalyticsManager mAnalyticsManager) {
        instance.mAnalyticsManager = mAnalyticsManager;
    }

    public static void injectMHealthcareService(
            CreateProfilePresenter instance, HealthcareService mHealthcareService) {
        instance.mHealthcareService = mHealthcareService;
    }

    public static void injectMUserManager(
            CreateProfilePresenter instance, UserManager mUserManager) {
        instance.mUserManager = mUserManager;
    }

    public static void injectMChatManager(
            CreateProfilePresenter instance, ChatManager mChatManager) {
        instance.mChatManager = mChatManager;
    }

    /**
     * Plain write with no null check, as with the other four setters here.
     */
    public static void injectMTimeServer(
            CreateProfilePresenter instance, TimeServer mTimeServer) {
        instance.mTimeServer = mTimeServer;
    }
}
