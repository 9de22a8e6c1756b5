/*
 * Dagger root component that builds the app's shared objects from the listed modules and hands
 * them out. The getters return objects that the modules mark @Singleton, so each is built once per
 * component and then reused. The inject methods fill the @Inject fields of objects that Dagger
 * does not construct itself, such as presenters and objects made with new in a provider. The
 * modules depend on one another through this graph. For example, the user manager needs the chat
 * manager and backend service, and the chat manager needs the push manager, the QuickBlox service
 * and the time server.
 */
package com.garmevex.healthcare.di;

import com.garmevex.healthcare.analytics.AnalyticsManager;
import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.backend.api.UserApi;
import com.garmevex.healthcare.chat.ChatManager;
import com.garmevex.healthcare.di.modules.AnalyticsManagerModule;
import com.garmevex.healthcare.di.modules.ApiModule;
import com.garmevex.healthcare.di.modules.BackendModule;
import com.garmevex.healthcare.di.modules.ChatManagerModule;
import com.garmevex.healthcare.di.modules.ContextModule;
import com.garmevex.healthcare.di.modules.ExecutorModule;
import com.garmevex.healthcare.di.modules.FilesHolderModule;
import com.garmevex.healthcare.di.modules.GeoIpRetrofitModule;
import com.garmevex.healthcare.di.modules.GeocoderModule;
import com.garmevex.healthcare.di.modules.PaymentModule;
import com.garmevex.healthcare.di.modules.PreferencesModule;
import com.garmevex.healthcare.di.modules.PushManagerModule;
import com.garmevex.healthcare.di.modules.QuickbloxServiceModule;
import com.garmevex.healthcare.di.modules.RetrofitModule;
import com.garmevex.healthcare.di.modules.UserManagerModule;
import com.garmevex.healthcare.di.modules.UserStorageModule;
import com.garmevex.healthcare.files_holder.FilesHolder;
import com.garmevex.healthcare.mvp.models.GeocoderWrapper;
import com.garmevex.healthcare.mvp.models.Preferences;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;
import com.garmevex.healthcare.mvp.presenters.AccountDeletionPresenter;
import com.garmevex.healthcare.mvp.presenters.AppointmentsCategoryPresenter;
import com.garmevex.healthcare.mvp.presenters.ChatPresenter;
import com.garmevex.healthcare.mvp.presenters.CreateAppointmentPresenter;
import com.garmevex.healthcare.mvp.presenters.EditDoctorAppointmentPresenter;
import com.garmevex.healthcare.mvp.presenters.EditDoctorProfilePresenter;
import com.garmevex.healthcare.mvp.presenters.LoginPresenter;
import com.garmevex.healthcare.mvp.presenters.PreviewDoctorProfilePresenter;
import com.garmevex.healthcare.mvp.presenters.PreviewPatientProfilePresenter;
import com.garmevex.healthcare.mvp.presenters.RequestAppointmentPresenter;
import com.garmevex.healthcare.payments.PaymentManager;
import com.garmevex.healthcare.push.QuickbloxPushManager;
import com.garmevex.healthcare.time.TimeServer;
import com.garmevex.healthcare.tools.task.TaskExecutor;

import javax.inject.Singleton;

import dagger.Component;

/**
 * ContextModule has only a constructor that takes a context, so the generated builder must be
 * given an instance of it before build().
 */
@Singleton
@Component(modules = {BackendModule.class, ApiModule.class, RetrofitModule.class, GeoIpRetrofitModule.class,
        PreferencesModule.class, ContextModule.class, UserStorageModule.class, ChatManagerModule.class,
        PushManagerModule.class, QuickbloxServiceModule.class, UserManagerModule.class,
        AnalyticsManagerModule.class, ExecutorModule.class, FilesHolderModule.class, PaymentModule.class,
        GeocoderModule.class})
public interface AppComponent {

    // The service depends on the time server, so the first request for either one creates the time
    // server and starts its sync.
    HealthcareService getHealthcareService();

    TimeServer getTimeServer();

    ChatManager getChatManager();

    // Resolving the user manager also builds the chat manager, user storage and backend service
    // singletons it is wired from.
    UserManager getUserManager();

    UserApi getUserApi();

    Preferences getPreferences();

    TaskExecutor getTaskExecutor();

    FilesHolder getFilesHolder();

    PaymentManager getPaymentManager();

    AnalyticsManager getAnalyticsManager();

    GeocoderWrapper getGeocoderWrapper();

    // Provider methods create objects with new, and Dagger does not inject members into those
    // objects. Their @Inject fields, if any, can only be filled through calls like this one.
    void inject(HealthcareService healthcareService);

    void inject(QuickbloxPushManager pushManager);

    // Each presenter must pass itself to its own inject method before it reads any injected field;
    // until then those fields stay null.
    void inject(LoginPresenter presenter);

    void inject(AccountDeletionPresenter presenter);

    void inject(ChatPresenter presenter);

    void inject(AppointmentsCategoryPresenter presenter);

    void inject(RequestAppointmentPresenter presenter);

    void inject(CreateAppointmentPresenter presenter);

    void inject(EditDoctorAppointmentPresenter presenter);

    void inject(PreviewDoctorProfilePresenter presenter);

    void inject(PreviewPatientProfilePresenter presenter);

    void inject(EditDoctorProfilePresenter presenter);
}
