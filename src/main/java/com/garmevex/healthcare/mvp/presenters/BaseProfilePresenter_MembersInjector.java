/*
 * Fills the injectable fields of a BaseProfilePresenter from five providers that the constructor
 * stores. injectMembers takes one value from each provider in a fixed order and passes it to a
 * static setter. The setters are public and static so that an injector for a subclass can reuse
 * them on its own instance, as the CreateProfilePresenter injector does. The analytics value is
 * requested twice, from two separate providers, and written through two different setters.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.analytics.AnalyticsManager;
import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;
import com.garmevex.healthcare.mvp.models.user_manager.UserStorage;
import com.garmevex.healthcare.mvp.views.BaseProfileView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseProfilePresenter_MembersInjector<View extends BaseProfileView>
        implements MembersInjector<BaseProfilePresenter<View>> {
    /**
     * Supplies the analytics value handed to PhotoPresenter's setter; the second analytics
     * provider below supplies the field reached through the BaseProfilePresenter type.
     */
    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

    private final Provider<UserManager> mUserManagerProvider;

    private final Provider<UserStorage> mUserStorageProvider;

    private final Provider<HealthcareService> mHealthcareServiceProvider;

    private final Provider<AnalyticsManager> mAnalyticsManagerProvider2;

    public BaseProfilePresenter_MembersInjector(
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<UserManager> mUserManagerProvider,
            Provider<UserStorage> mUserStorageProvider,
            Provider<HealthcareService> mHealthcareServiceProvider,
            Provider<AnalyticsManager> mAnalyticsManagerProvider2) {
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
        this.mUserManagerProvider = mUserManagerProvider;
        this.mUserStorageProvider = mUserStorageProvider;
        this.mHealthcareServiceProvider = mHealthcareServiceProvider;
        this.mAnalyticsManagerProvider2 = mAnalyticsManagerProvider2;
    }

    /**
     * Forwards straight to the constructor; the static generic form lets the caller get a typed
     * injector with View inferred from the target type.
     */
    public static <View extends BaseProfileView> MembersInjector<BaseProfilePresenter<View>> create(
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<UserManager> mUserManagerProvider,
            Provider<UserStorage> mUserStorageProvider,
            Provider<HealthcareService> mHealthcareServiceProvider,
            Provider<AnalyticsManager> mAnalyticsManagerProvider2) {
        return new BaseProfilePresenter_MembersInjector<View>(
                mAnalyticsManagerProvider,
                mUserManagerProvider,
                mUserStorageProvider,
                mHealthcareServiceProvider,
                mAnalyticsManagerProvider2);
    }

    @Override
    public void injectMembers(BaseProfilePresenter<View> instance) {
        // Runs first, so the field written by PhotoPresenter's setter is set before the ones
        // below. Each get() call is separate, so the two analytics values are one object only if
        // their providers return the same one. If two setters write the same field, the later
        // write wins.
        PhotoPresenter_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
        injectMUserManager(instance, mUserManagerProvider.get());
        injectMUserStorage(instance, mUserStorageProvider.get());
        injectMHealthcareService(instance, mHealthcareServiceProvider.get());
        injectMAnalyticsManager(instance, mAnalyticsManagerProvider2.get());
    }

    /**
     * Writes the field directly with no null check, so a null argument leaves the field null. The
     * write only compiles while the field stays visible from this package.
     */
    public static <View extends BaseProfileView> void injectMUserManager(
            BaseProfilePresenter<View> instance, UserManager mUserManager) {
        instance.mUserManager = mUserManager;
    }

    public static <View extends BaseProfileView> void injectMUserStorage(
            BaseProfilePresenter<View> instance, UserStorage mUserStorage) {
        instance.mUserStorage = mUserStorage;
    }

    public static <View extends BaseProfileView> void injectMHealthcareService(
            BaseProfilePresenter<View> instance, HealthcareService mHealthcareService) {
        instance.mHealthcareService = mHealthcareService;
    }

    public static <View extends BaseProfileView> void injectMAnalyticsManager(
            BaseProfilePresenter<View> instance, AnalyticsManager mAnalyticsManager) {
        instance.mAnalyticsManager = mAnalyticsManager;
    }
}
