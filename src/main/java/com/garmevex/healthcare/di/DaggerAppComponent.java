/*
 * Assembles the app's object graph and hands out its shared objects. The Builder collects module
 * instances and fills in defaults. The private constructor passes them to initialize, which sets
 * one Provider field per dependency. The getters and the inject methods then read from those
 * fields. Most providers are wrapped in DoubleCheck, so each yields one instance, created on the
 * first get() and reused afterwards; the interceptor, event-manager and set providers are left
 * unwrapped and build anew on each get(). Each inject method fills the fields of an object that
 * already exists, using the MembersInjector of every class that declares injected fields, from the
 * base classes down to the class itself.
 */
package com.garmevex.healthcare.di;

import android.content.Context;
import android.os.Vibrator;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.gson.Gson;
import com.garmevex.healthcare.analytics.AnalyticsManager;
import com.garmevex.healthcare.analytics.ApplicationStateListener;
import com.garmevex.healthcare.analytics.EventManager;
import com.garmevex.healthcare.analytics.FlurryEventManager;
import com.garmevex.healthcare.backend.GeoIpService;
import com.garmevex.healthcare.backend.GeoIpService_MembersInjector;
import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.backend.HealthcareService_MembersInjector;
import com.garmevex.healthcare.backend.QuickbloxService;
import com.garmevex.healthcare.backend.api.AppointmentApi;
import com.garmevex.healthcare.backend.api.ChatApi;
import com.garmevex.healthcare.backend.api.FavoritesApi;
import com.garmevex.healthcare.backend.api.GeoIpApi;
import com.garmevex.healthcare.backend.api.MapApi;
import com.garmevex.healthcare.backend.api.MessageApi;
import com.garmevex.healthcare.backend.api.PaymentApi;
import com.garmevex.healthcare.backend.api.RatingApi;
import com.garmevex.healthcare.backend.api.SpecialityApi;
import com.garmevex.healthcare.backend.api.TimeApi;
import com.garmevex.healthcare.backend.api.UserApi;
import com.garmevex.healthcare.chat.ChatManager;
import com.garmevex.healthcare.chat.video.RingtonePlayer;
import com.garmevex.healthcare.delegates.FindDetailsDelegateImpl;
import com.garmevex.healthcare.delegates.FindDetailsDelegateImpl_MembersInjector;
import com.garmevex.healthcare.delegates.LocationSearchImpl;
import com.garmevex.healthcare.delegates.LocationSearchImpl_MembersInjector;
import com.garmevex.healthcare.di.modules.AnalyticsManagerModule;
import com.garmevex.healthcare.di.modules.AnalyticsManagerModule_ProvideAnalyticsManagerFactory;
import com.garmevex.healthcare.di.modules.AnalyticsManagerModule_ProvideFacebookEventManagerFactory;
import com.garmevex.healthcare.di.modules.AnalyticsManagerModule_ProvideFirebaseEventManagerFactory;
import com.garmevex.healthcare.di.modules.AnalyticsManagerModule_ProvideFlurryEventManagerFactory;
import com.garmevex.healthcare.di.modules.ApiModule;
import com.garmevex.healthcare.di.modules.ApiModule_ProvideAppointmentApiFactory;
import com.garmevex.healthcare.di.modules.ApiModule_ProvideChatApiFactory;
import com.garmevex.healthcare.di.modules.ApiModule_ProvideFavoritesApiFactory;
import com.garmevex.healthcare.di.modules.ApiModule_ProvideGeoIpApiFactory;
import com.garmevex.healthcare.di.modules.ApiModule_ProvideMapApiFactory;
import com.garmevex.healthcare.di.modules.ApiModule_ProvideMessageApiFactory;
import com.garmevex.healthcare.di.modules.ApiModule_ProvidePaymentApiFactory;
import com.garmevex.healthcare.di.modules.ApiModule_ProvideRatingApiFactory;
import com.garmevex.healthcare.di.modules.ApiModule_ProvideSpecialityApiFactory;
import com.garmevex.healthcare.di.modules.ApiModule_ProvideTimeApiFactory;
import com.garmevex.healthcare.di.modules.ApiModule_ProvideUserApiFactory;
import com.garmevex.healthcare.di.modules.AppUpdateManagerModule;
import com.garmevex.healthcare.di.modules.AppUpdateManagerModule_ProvideAppUpdateManagerFactory;
import com.garmevex.healthcare.di.modules.ApplicationStateModule;
import com.garmevex.healthcare.di.modules.ApplicationStateModule_ProvideApplicationStateListenerFactory;
import com.garmevex.healthcare.di.modules.BackendModule;
import com.garmevex.healthcare.di.modules.BackendModule_ProvideGeoIpServiceFactory;
import com.garmevex.healthcare.di.modules.BackendModule_ProvideHealthcareServiceFactory;
import com.garmevex.healthcare.di.modules.BackendModule_ProvideTimeServerFactory;
import com.garmevex.healthcare.di.modules.ChatManagerModule;
import com.garmevex.healthcare.di.modules.ChatManagerModule_ProvideChatManagerFactory;
import com.garmevex.healthcare.di.modules.ChatPingAlarmModule;
import com.garmevex.healthcare.di.modules.ChatPingAlarmModule_ProvideChatPingAlarmFactory;
import com.garmevex.healthcare.di.modules.ContextModule;
import com.garmevex.healthcare.di.modules.ContextModule_ProvideContextFactory;
import com.garmevex.healthcare.di.modules.ExecutorModule;
import com.garmevex.healthcare.di.modules.ExecutorModule_ProvideExecutorServiceFactory;
import com.garmevex.healthcare.di.modules.ExecutorModule_ProvideMainThreadExecutorFactory;
import com.garmevex.healthcare.di.modules.ExecutorModule_ProvideTaskExecutorFactory;
import com.garmevex.healthcare.di.modules.FilesHolderModule;
import com.garmevex.healthcare.di.modules.FilesHolderModule_ProvideFactory;
import com.garmevex.healthcare.di.modules.FilterStorageModule;
import com.garmevex.healthcare.di.modules.FilterStorageModule_ProvideFilterStorageFactory;
import com.garmevex.healthcare.di.modules.GeoIpRetrofitModule;
import com.garmevex.healthcare.di.modules.GeoIpRetrofitModule_ProvideGeoIpRetrofitFactory;
import com.garmevex.healthcare.di.modules.GeocoderModule;
import com.garmevex.healthcare.di.modules.GeocoderModule_ProvideGeocoderWrapperFactory;
import com.garmevex.healthcare.di.modules.NetworkCheckerModule;
import com.garmevex.healthcare.di.modules.NetworkCheckerModule_ProvideNetworkCheckerModuleFactory;
import com.garmevex.healthcare.di.modules.PaymentModule;
import com.garmevex.healthcare.di.modules.PaymentModule_ProvideFlowManagerFactory;
import com.garmevex.healthcare.di.modules.PaymentModule_ProvidePaymentManagerFactory;
import com.garmevex.healthcare.di.modules.PermissionCheckerModule;
import com.garmevex.healthcare.di.modules.PermissionCheckerModule_ProvidePermissionCheckerFactory;
import com.garmevex.healthcare.di.modules.PermissionsChecker;
import com.garmevex.healthcare.di.modules.PreferencesModule;
import com.garmevex.healthcare.di.modules.PreferencesModule_ProvidePreferencesFactory;
import com.garmevex.healthcare.di.modules.PushManagerModule;
import com.garmevex.healthcare.di.modules.PushManagerModule_ProvidePushManagerFactory;
import com.garmevex.healthcare.di.modules.QuickbloxServiceModule;
import com.garmevex.healthcare.di.modules.QuickbloxServiceModule_ProvideQuickbloxServiceFactory;
import com.garmevex.healthcare.di.modules.RetrofitModule;
import com.garmevex.healthcare.di.modules.RetrofitModule_ProvideClientFactory;
import com.garmevex.healthcare.di.modules.RetrofitModule_ProvideConverterFactoryFactory;
import com.garmevex.healthcare.di.modules.RetrofitModule_ProvideDateConverterFactoryFactory;
import com.garmevex.healthcare.di.modules.RetrofitModule_ProvideDateTypeAdapterFactory;
import com.garmevex.healthcare.di.modules.RetrofitModule_ProvideEnumConverterFactoryFactory;
import com.garmevex.healthcare.di.modules.RetrofitModule_ProvideGsonFactory;
import com.garmevex.healthcare.di.modules.RetrofitModule_ProvideLocaleInterceptorFactory;
import com.garmevex.healthcare.di.modules.RetrofitModule_ProvideLoggingInterceptorFactory;
import com.garmevex.healthcare.di.modules.RetrofitModule_ProvideRetrofitBuilderFactory;
import com.garmevex.healthcare.di.modules.RetrofitModule_ProvideRetrofitFactory;
import com.garmevex.healthcare.di.modules.RetrofitModule_ProvideTokenInterceptorFactory;
import com.garmevex.healthcare.di.modules.RetrofitModule_ProvideVersionCodeInterceptorFactory;
import com.garmevex.healthcare.di.modules.RingtonePlayerModule;
import com.garmevex.healthcare.di.modules.RingtonePlayerModule_ProvideRingtonePlayerFactory;
import com.garmevex.healthcare.di.modules.SupportModule;
import com.garmevex.healthcare.di.modules.SupportModule_ProvideSupportFactory;
import com.garmevex.healthcare.di.modules.UserManagerModule;
import com.garmevex.healthcare.di.modules.UserManagerModule_ProvideUserManagerFactory;
import com.garmevex.healthcare.di.modules.UserStorageModule;
import com.garmevex.healthcare.di.modules.UserStorageModule_ProvideUserStorageFactory;
import com.garmevex.healthcare.di.modules.VibratorModule;
import com.garmevex.healthcare.di.modules.VibratorModule_ProvideVibratorModuleFactory;
import com.garmevex.healthcare.di.modules.VideoCallViewModule;
import com.garmevex.healthcare.files_holder.FilesHolder;
import com.garmevex.healthcare.mvp.models.ChatPinger;
import com.garmevex.healthcare.mvp.models.ChatUser;
import com.garmevex.healthcare.mvp.models.FindFilterStorage;
import com.garmevex.healthcare.mvp.models.GeocoderWrapper;
import com.garmevex.healthcare.mvp.models.Preferences;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;
import com.garmevex.healthcare.mvp.models.user_manager.UserStorage;
import com.garmevex.healthcare.mvp.presenters.AboutPresenter;
import com.garmevex.healthcare.mvp.presenters.AboutPresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.AccountDeletionPresenter;
import com.garmevex.healthcare.mvp.presenters.AccountDeletionPresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.AppointmentListPresenter;
import com.garmevex.healthcare.mvp.presenters.AppointmentListPresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.AppointmentsCategoryPresenter;
import com.garmevex.healthcare.mvp.presenters.AppointmentsCategoryPresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.AuthPresenter;
import com.garmevex.healthcare.mvp.presenters.AuthPresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.BannerPresenter;
import com.garmevex.healthcare.mvp.presenters.BannerPresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.BaseConversationPresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.BaseDoctorFilterPresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.BaseFilterPresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.BaseProfilePresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.ChangePasswordPresenter;
import com.garmevex.healthcare.mvp.presenters.ChangePasswordPresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.ChatListPresenter;
import com.garmevex.healthcare.mvp.presenters.ChatListPresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.ChatPresenter;
import com.garmevex.healthcare.mvp.presenters.ChatPresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.ContactUsPresenter;
import com.garmevex.healthcare.mvp.presenters.ContactUsPresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.ConversationPresenter;
import com.garmevex.healthcare.mvp.presenters.ConversationPresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.CreateAppointmentPresenter;
import com.garmevex.healthcare.mvp.presenters.CreateAppointmentPresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.CreateProfilePresenter;
import com.garmevex.healthcare.mvp.presenters.CreateProfilePresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.DoctorFilterPresenter;
import com.garmevex.healthcare.mvp.presenters.DoctorFilterPresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.EditDoctorAppointmentPresenter;
import com.garmevex.healthcare.mvp.presenters.EditDoctorAppointmentPresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.EditDoctorProfilePresenter;
import com.garmevex.healthcare.mvp.presenters.EditDoctorProfilePresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.EditPatientProfilePresenter;
import com.garmevex.healthcare.mvp.presenters.EditPatientProfilePresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.FindContainerPresenter;
import com.garmevex.healthcare.mvp.presenters.FindContainerPresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.FindPresenter;
import com.garmevex.healthcare.mvp.presenters.FindPresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.ForgotPasswordPresenter;
import com.garmevex.healthcare.mvp.presenters.ForgotPasswordPresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.HomeDoctorPresenter;
import com.garmevex.healthcare.mvp.presenters.HomeDoctorPresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.HomePatientPresenter;
import com.garmevex.healthcare.mvp.presenters.HomePatientPresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.HomePresenter;
import com.garmevex.healthcare.mvp.presenters.HomePresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.IncomeVideoCallPresenter;
import com.garmevex.healthcare.mvp.presenters.IncomeVideoCallPresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.LoginPresenter;
import com.garmevex.healthcare.mvp.presenters.LoginPresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.MedLinksPresenter;
import com.garmevex.healthcare.mvp.presenters.MedLinksPresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.PatientsPresenter;
import com.garmevex.healthcare.mvp.presenters.PatientsPresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.PaymentsHistoryPresenter;
import com.garmevex.healthcare.mvp.presenters.PharmacyFilterPresenter;
import com.garmevex.healthcare.mvp.presenters.PharmacyFilterPresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.PhotoPresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.PreviewDoctorProfilePresenter;
import com.garmevex.healthcare.mvp.presenters.PreviewDoctorProfilePresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.PreviewPatientProfilePresenter;
import com.garmevex.healthcare.mvp.presenters.PreviewPatientProfilePresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.PreviewPharmacyProfilePresenter;
import com.garmevex.healthcare.mvp.presenters.RatePresenter;
import com.garmevex.healthcare.mvp.presenters.RatePresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.RegistrationPresenter;
import com.garmevex.healthcare.mvp.presenters.RegistrationPresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.RequestAppointmentPresenter;
import com.garmevex.healthcare.mvp.presenters.RequestAppointmentPresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.SettingsPresenter;
import com.garmevex.healthcare.mvp.presenters.SettingsPresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.SideMenuPresenter;
import com.garmevex.healthcare.mvp.presenters.SideMenuPresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.SmsConfirmPresenter;
import com.garmevex.healthcare.mvp.presenters.SmsConfirmPresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.SplashPresenter;
import com.garmevex.healthcare.mvp.presenters.SplashPresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.TopDoctorFilterPresenter;
import com.garmevex.healthcare.mvp.presenters.TopDoctorFilterPresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.UnregisteredPresenter;
import com.garmevex.healthcare.mvp.presenters.UnregisteredPresenter_MembersInjector;
import com.garmevex.healthcare.mvp.presenters.VideoCallPresenter;
import com.garmevex.healthcare.mvp.presenters.VideoCallPresenter_MembersInjector;
import com.garmevex.healthcare.payments.PaymentManager;
import com.garmevex.healthcare.push.PushManager;
import com.garmevex.healthcare.push.PushMessageService;
import com.garmevex.healthcare.push.PushMessageService_MembersInjector;
import com.garmevex.healthcare.push.QuickbloxPushManager;
import com.garmevex.healthcare.push.QuickbloxPushManager_MembersInjector;
import com.garmevex.healthcare.support.Support;
import com.garmevex.healthcare.support.freshchat.FreshchatSupport;
import com.garmevex.healthcare.time.TimeServer;
import com.garmevex.healthcare.tools.MainThreadExecutor;
import com.garmevex.healthcare.tools.NetworkChecker;
import com.garmevex.healthcare.tools.task.ProcessFlowManager;
import com.garmevex.healthcare.tools.task.TaskExecutor;
import com.garmevex.healthcare.tools.type_adapters.DateTypeAdapter;
import com.garmevex.healthcare.ui.activities.ConversationActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.Set;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Implements AppComponent by holding one Provider per binding. Every getter and every inject
 * method reads those providers, so the fields must all be set before the component is handed out,
 * and the constructor does that through initialize. Wrapped providers cache their value per
 * component instance, not per process. Two components built from the same Builder therefore share
 * module objects but not singletons: each would have its own Retrofit, HealthcareService,
 * UserManager and so on.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Scoped Preferences shared by the token interceptor, HealthcareService, the Quickblox service,
   * UserManager, the application state listener and several presenters. All of them receive the
   * same object, because the DoubleCheck wrapper caches the first result.
   */
  private Provider<Preferences> providePreferencesProvider;

  /**
   * Root of most dependencies: about twenty factories in initialize take this provider. The
   * ContextModule behind it is one of only two modules the Builder refuses to default, so a
   * component can never exist without it.
   */
  private Provider<Context> provideContextProvider;

  private Provider<GeocoderWrapper> provideGeocoderWrapperProvider;

  /**
   * One Gson instance, built with the shared DateTypeAdapter. It is used by the JSON converter
   * factory and also injected into PushMessageService and QuickbloxPushManager, so all of them
   * parse dates the same way.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Scoped adapter used in three places: by Gson, by the date converter factory, and by
   * getDateTypeAdapter. All three see one object, so state held in the adapter is seen by network
   * parsing and by callers of the getter alike.
   */
  private Provider<DateTypeAdapter> provideDateTypeAdapterProvider;

  private Provider<Converter.Factory> provideConverterFactoryProvider;

  private Provider<Converter.Factory> provideEnumConverterFactoryProvider;

  private Provider<Converter.Factory> provideDateConverterFactoryProvider;

  /**
   * Set of the three Retrofit converter factories. The set provider itself is not cached, so each
   * get() builds a fresh set. Its elements come from scoped providers, though, so each rebuilt set
   * holds the same three factory objects.
   */
  private Provider<Set<Converter.Factory>> setOfConverterFactoryProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() asks the factory again and returns a new
   * interceptor. In practice it is read only through the first interceptor set, when the scoped
   * client is built.
   */
  private Provider<Interceptor> provideTokenInterceptorProvider;

  private Provider<Interceptor> provideLocaleInterceptorProvider;

  private Provider<Interceptor> provideVersionCodeInterceptorProvider;

  /**
   * First of two distinct Set<Interceptor> bindings given to the client factory as separate
   * arguments. This one gathers the token, locale and version-code interceptors. The second set
   * holds only the logging interceptor, and the two must not be swapped in the create call.
   */
  private Provider<Set<Interceptor>> interceptorsSetOfInterceptorProvider;

  private Provider<Interceptor> provideLoggingInterceptorProvider;

  /**
   * Second Set<Interceptor>, containing only the logging interceptor. It is passed as the third
   * argument of the client factory, after the three-element set.
   */
  private Provider<Set<Interceptor>> interceptorsSetOfInterceptorProvider2;

  /**
   * Scoped OkHttpClient. Because it is cached, its factory asks for both interceptor sets only
   * when the first client is built. Every later Retrofit use gets that same client and the
   * interceptors it was built with.
   */
  private Provider<OkHttpClient> provideClientProvider;

  private Provider<MainThreadExecutor> provideMainThreadExecutorProvider;

  private Provider<ExecutorService> provideExecutorServiceProvider;

  /**
   * Scoped executor that joins the main-thread executor and the executor service. The Retrofit
   * builder and HealthcareService both receive this one instance.
   */
  private Provider<TaskExecutor> provideTaskExecutorProvider;

  /**
   * One Retrofit.Builder, created once and handed both to the main Retrofit factory and to the
   * GeoIp Retrofit factory. Both factories receive the very same mutable builder object, so
   * anything one of them sets on it is present when the other reads it.
   */
  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<TimeApi> provideTimeApiProvider;

  /**
   * Main Retrofit instance. Every API provider except the GeoIp one is created from it.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Scoped TimeServer built on TimeApi. It feeds HealthcareService and ChatManager, and is also
   * injected into the appointment and profile-creation presenters.
   */
  private Provider<TimeServer> provideTimeServerProvider;

  /**
   * Scoped HealthcareService. Its factory receives only Preferences and TimeServer. Its API,
   * manager and executor fields are filled separately by injectHealthcareService, and only when
   * inject(HealthcareService) is called.
   */
  private Provider<HealthcareService> provideHealthcareServiceProvider;

  private Provider<UserStorage> provideUserStorageProvider;

  private Provider<FindFilterStorage> provideFilterStorageProvider;

  private Provider<PushManager> providePushManagerProvider;

  private Provider<ChatApi> provideChatApiProvider;

  private Provider<QuickbloxService> provideQuickbloxServiceProvider;

  private Provider<AppointmentApi> provideAppointmentApiProvider;

  private Provider<ChatManager> provideChatManagerProvider;

  /**
   * Scoped UserManager, built from Preferences, UserStorage, ChatManager and HealthcareService.
   * Requesting it therefore forces all four, and their own dependencies, into existence if they do
   * not exist yet.
   */
  private Provider<UserManager> provideUserManagerProvider;

  private Provider<EventManager> provideFlurryEventManagerProvider;

  private Provider<EventManager> provideFirebaseEventManagerProvider;

  private Provider<EventManager> provideFacebookEventManagerProvider;

  /**
   * Set of the three unscoped event managers. Each get() calls all three factories and creates new
   * EventManager objects. It is read when the scoped AnalyticsManager is first built.
   */
  private Provider<Set<EventManager>> setOfEventManagerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<PaymentApi> providePaymentApiProvider;

  private Provider<PaymentManager> providePaymentManagerProvider;

  private Provider<Support> provideSupportProvider;

  private Provider<UserApi> provideUserApiProvider;

  private Provider<MapApi> provideMapApiProvider;

  private Provider<MessageApi> provideMessageApiProvider;

  private Provider<RatingApi> provideRatingApiProvider;

  private Provider<FavoritesApi> provideFavoritesApiProvider;

  private Provider<SpecialityApi> provideSpecialityApiProvider;

  private Provider<FilesHolder> provideFilesHolderProvider;

  private Provider<GeoIpApi> provideGeoIpApiProvider;

  /**
   * Separate Retrofit for the GeoIp API. It is built from the same shared Retrofit.Builder as the
   * main Retrofit, but through GeoIpRetrofitModule.
   */
  private Provider<Retrofit> provideGeoIpRetrofitProvider;

  private Provider<ApplicationStateListener> provideApplicationStateListenerProvider;

  private Provider<PermissionsChecker> providePermissionCheckerProvider;

  private Provider<RingtonePlayer> provideRingtonePlayerProvider;

  private Provider<Vibrator> provideVibratorModuleProvider;

  private Provider<ChatPinger> provideChatPingAlarmProvider;

  /**
   * Scoped GeoIpService whose factory takes no dependencies. Its GeoIpApi field is set only by
   * inject(GeoIpService).
   */
  private Provider<GeoIpService> provideGeoIpServiceProvider;

  private Provider<ProcessFlowManager> provideFlowManagerProvider;

  private Provider<NetworkChecker> provideNetworkCheckerModuleProvider;

  private Provider<AppUpdateManager> provideAppUpdateManagerProvider;

  /**
   * Reachable only through Builder.build, which has already replaced every optional null module
   * with a default and checked the two required ones. Every argument here is therefore non-null.
   */
  private DaggerAppComponent(BackendModule backendModuleParam, ApiModule apiModuleParam,
      RetrofitModule retrofitModuleParam, GeoIpRetrofitModule geoIpRetrofitModuleParam,
      PreferencesModule preferencesModuleParam, ContextModule contextModuleParam,
      UserStorageModule userStorageModuleParam, FilterStorageModule filterStorageModuleParam,
      GeocoderModule geocoderModuleParam, ChatManagerModule chatManagerModuleParam,
      PushManagerModule pushManagerModuleParam,
      QuickbloxServiceModule quickbloxServiceModuleParam, UserManagerModule userManagerModuleParam,
      AnalyticsManagerModule analyticsManagerModuleParam,
      PermissionCheckerModule permissionCheckerModuleParam, PaymentModule paymentModuleParam,
      ExecutorModule executorModuleParam, RingtonePlayerModule ringtonePlayerModuleParam,
      ChatPingAlarmModule chatPingAlarmModuleParam, VibratorModule vibratorModuleParam,
      FilesHolderModule filesHolderModuleParam, NetworkCheckerModule networkCheckerModuleParam,
      AppUpdateManagerModule appUpdateManagerModuleParam,
      ApplicationStateModule applicationStateModuleParam, SupportModule supportModuleParam) {

    initialize(backendModuleParam, apiModuleParam, retrofitModuleParam, geoIpRetrofitModuleParam,
        preferencesModuleParam, contextModuleParam, userStorageModuleParam,
        filterStorageModuleParam, geocoderModuleParam, chatManagerModuleParam,
        pushManagerModuleParam, quickbloxServiceModuleParam, userManagerModuleParam,
        analyticsManagerModuleParam, permissionCheckerModuleParam, paymentModuleParam,
        executorModuleParam, ringtonePlayerModuleParam, chatPingAlarmModuleParam,
        vibratorModuleParam, filesHolderModuleParam, networkCheckerModuleParam,
        appUpdateManagerModuleParam, applicationStateModuleParam, supportModuleParam);
  }

  /**
   * Entry point for creating the component. The returned Builder starts with every module unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets every provider field. Order matters: each create call captures the current value of the
   * fields it is given. Passing a provider field before its own assignment would store null inside
   * that factory, and the failure would only show on a later get(). A new binding must therefore
   * be placed after everything it depends on. No object is created here: the wrappers and
   * factories are only linked, and real construction waits until the first get().
   */
  private void initialize(final BackendModule backendModuleParam, final ApiModule apiModuleParam,
      final RetrofitModule retrofitModuleParam, final GeoIpRetrofitModule geoIpRetrofitModuleParam,
      final PreferencesModule preferencesModuleParam, final ContextModule contextModuleParam,
      final UserStorageModule userStorageModuleParam,
      final FilterStorageModule filterStorageModuleParam, final GeocoderModule geocoderModuleParam,
      final ChatManagerModule chatManagerModuleParam, final PushManagerModule pushManagerModuleParam,
      final QuickbloxServiceModule quickbloxServiceModuleParam,
      final UserManagerModule userManagerModuleParam,
      final AnalyticsManagerModule analyticsManagerModuleParam,
      final PermissionCheckerModule permissionCheckerModuleParam,
      final PaymentModule paymentModuleParam, final ExecutorModule executorModuleParam,
      final RingtonePlayerModule ringtonePlayerModuleParam,
      final ChatPingAlarmModule chatPingAlarmModuleParam,
      final VibratorModule vibratorModuleParam, final FilesHolderModule filesHolderModuleParam,
      final NetworkCheckerModule networkCheckerModuleParam,
      final AppUpdateManagerModule appUpdateManagerModuleParam,
      final ApplicationStateModule applicationStateModuleParam,
      final SupportModule supportModuleParam) {
    // Assigned first because more than twenty later factories capture this field.
    this.provideContextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));
    // Preferences needs the Context provider assigned just above, and must itself precede the
    // token interceptor, HealthcareService, Quickblox, UserManager and application state
    // providers.
    this.providePreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvidePreferencesFactory.create(preferencesModuleParam, this.provideContextProvider));
    // The date adapter comes before both Gson and the date converter factory, so the two can share
    // this one cached instance.
    this.provideDateTypeAdapterProvider = DoubleCheck.provider(RetrofitModule_ProvideDateTypeAdapterFactory.create(retrofitModuleParam));
    this.provideGsonProvider = DoubleCheck.provider(RetrofitModule_ProvideGsonFactory.create(retrofitModuleParam, this.provideDateTypeAdapterProvider));
    this.provideConverterFactoryProvider = DoubleCheck.provider(RetrofitModule_ProvideConverterFactoryFactory.create(retrofitModuleParam, this.provideGsonProvider));
    this.provideEnumConverterFactoryProvider = DoubleCheck.provider(RetrofitModule_ProvideEnumConverterFactoryFactory.create(retrofitModuleParam));
    this.provideDateConverterFactoryProvider = DoubleCheck.provider(RetrofitModule_ProvideDateConverterFactoryFactory.create(retrofitModuleParam, this.provideDateTypeAdapterProvider));
    // SetFactory.builder(3, 0) expects three single-element providers and no collection providers.
    // Each get() calls all three and collects the results into an unmodifiable set. A null element
    // makes get() throw, and equal elements would collapse into one entry.
    this.setOfConverterFactoryProvider = SetFactory.<Converter.Factory>builder(3, 0).addProvider(this.provideConverterFactoryProvider).addProvider(this.provideEnumConverterFactoryProvider).addProvider(this.provideDateConverterFactoryProvider).build();
    // Left unwrapped, so every read of the interceptor set would make a new token interceptor. The
    // scoped client below limits that to one construction.
    this.provideTokenInterceptorProvider = RetrofitModule_ProvideTokenInterceptorFactory.create(retrofitModuleParam, this.providePreferencesProvider);
    this.provideLocaleInterceptorProvider = RetrofitModule_ProvideLocaleInterceptorFactory.create(retrofitModuleParam);
    this.provideVersionCodeInterceptorProvider = RetrofitModule_ProvideVersionCodeInterceptorFactory.create(retrofitModuleParam);
    // Same pattern as the converter set: three single providers, no collections. All three
    // interceptor providers must be assigned before this line.
    this.interceptorsSetOfInterceptorProvider = SetFactory.<Interceptor>builder(3, 0).addProvider(this.provideTokenInterceptorProvider).addProvider(this.provideLocaleInterceptorProvider).addProvider(this.provideVersionCodeInterceptorProvider).build();
    this.provideLoggingInterceptorProvider = RetrofitModule_ProvideLoggingInterceptorFactory.create(retrofitModuleParam);
    // Size hint (1, 0): one individual provider, the logging interceptor, and no collection
    // providers.
    this.interceptorsSetOfInterceptorProvider2 = SetFactory.<Interceptor>builder(1, 0).addProvider(this.provideLoggingInterceptorProvider).build();
    this.provideClientProvider = DoubleCheck.provider(RetrofitModule_ProvideClientFactory.create(retrofitModuleParam, this.interceptorsSetOfInterceptorProvider, this.interceptorsSetOfInterceptorProvider2));
    this.provideMainThreadExecutorProvider = DoubleCheck.provider(ExecutorModule_ProvideMainThreadExecutorFactory.create(executorModuleParam));
    this.provideExecutorServiceProvider = DoubleCheck.provider(ExecutorModule_ProvideExecutorServiceFactory.create(executorModuleParam));
    // The task executor needs both the main-thread executor and the executor service, and those
    // two must be assigned on the lines just above.
    this.provideTaskExecutorProvider = DoubleCheck.provider(ExecutorModule_ProvideTaskExecutorFactory.create(executorModuleParam, this.provideMainThreadExecutorProvider, this.provideExecutorServiceProvider));
    this.provideRetrofitBuilderProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitBuilderFactory.create(retrofitModuleParam, this.setOfConverterFactoryProvider, this.provideClientProvider, this.provideTaskExecutorProvider));
    // Main Retrofit, built from the shared builder. Every ApiModule provider below except GeoIp
    // reads this field.
    this.provideRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(retrofitModuleParam, this.provideRetrofitBuilderProvider));
    // TimeApi is the first API taken from the main Retrofit, and the TimeServer on the next line
    // needs it.
    this.provideTimeApiProvider = DoubleCheck.provider(ApiModule_ProvideTimeApiFactory.create(apiModuleParam, this.provideRetrofitProvider));
    this.provideTimeServerProvider = DoubleCheck.provider(BackendModule_ProvideTimeServerFactory.create(backendModuleParam, this.provideTimeApiProvider));
    this.provideHealthcareServiceProvider = DoubleCheck.provider(BackendModule_ProvideHealthcareServiceFactory.create(backendModuleParam, this.providePreferencesProvider, this.provideTimeServerProvider));
    this.provideUserStorageProvider = DoubleCheck.provider(UserStorageModule_ProvideUserStorageFactory.create(userStorageModuleParam, this.provideHealthcareServiceProvider));
    this.providePushManagerProvider = DoubleCheck.provider(PushManagerModule_ProvidePushManagerFactory.create(pushManagerModuleParam, this.provideContextProvider));
    this.provideChatApiProvider = DoubleCheck.provider(ApiModule_ProvideChatApiFactory.create(apiModuleParam, this.provideRetrofitProvider));
    // The Quickblox service combines Preferences with ChatApi, which is assigned on the line
    // above.
    this.provideQuickbloxServiceProvider = DoubleCheck.provider(QuickbloxServiceModule_ProvideQuickbloxServiceFactory.create(quickbloxServiceModuleParam, this.providePreferencesProvider, this.provideChatApiProvider));
    this.provideAppointmentApiProvider = DoubleCheck.provider(ApiModule_ProvideAppointmentApiFactory.create(apiModuleParam, this.provideRetrofitProvider));
    this.provideChatManagerProvider = DoubleCheck.provider(ChatManagerModule_ProvideChatManagerFactory.create(chatManagerModuleParam, this.provideContextProvider, this.providePushManagerProvider, this.provideQuickbloxServiceProvider, this.provideAppointmentApiProvider, this.provideTimeServerProvider));
    // UserManager sits near the top of the chain: it needs Preferences, UserStorage, ChatManager
    // and HealthcareService, all assigned above.
    this.provideUserManagerProvider = DoubleCheck.provider(UserManagerModule_ProvideUserManagerFactory.create(userManagerModuleParam, this.providePreferencesProvider, this.provideUserStorageProvider, this.provideChatManagerProvider, this.provideHealthcareServiceProvider));
    // The three event manager providers are unscoped. Each read of the event manager set creates
    // three new objects.
    this.provideFlurryEventManagerProvider = AnalyticsManagerModule_ProvideFlurryEventManagerFactory.create(analyticsManagerModuleParam);
    this.provideFirebaseEventManagerProvider = AnalyticsManagerModule_ProvideFirebaseEventManagerFactory.create(analyticsManagerModuleParam, this.provideContextProvider);
    this.provideFacebookEventManagerProvider = AnalyticsManagerModule_ProvideFacebookEventManagerFactory.create(analyticsManagerModuleParam, this.provideContextProvider);
    // Builds a three-element Set<EventManager> from the Flurry, Firebase and Facebook providers on
    // the lines above.
    this.setOfEventManagerProvider = SetFactory.<EventManager>builder(3, 0).addProvider(this.provideFlurryEventManagerProvider).addProvider(this.provideFirebaseEventManagerProvider).addProvider(this.provideFacebookEventManagerProvider).build();
    // AnalyticsManager needs Context, the event manager set and UserManager. Fetching it the first
    // time builds nearly the whole graph: UserManager pulls in UserStorage, HealthcareService,
    // TimeServer, TimeApi, Retrofit, the builder, the client, the converters and the task
    // executor.
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(AnalyticsManagerModule_ProvideAnalyticsManagerFactory.create(analyticsManagerModuleParam, this.provideContextProvider, this.setOfEventManagerProvider, this.provideUserManagerProvider));
    this.providePaymentApiProvider = DoubleCheck.provider(ApiModule_ProvidePaymentApiFactory.create(apiModuleParam, this.provideRetrofitProvider));
    this.providePaymentManagerProvider = DoubleCheck.provider(PaymentModule_ProvidePaymentManagerFactory.create(paymentModuleParam, this.provideContextProvider, this.providePaymentApiProvider));
    this.provideSupportProvider = DoubleCheck.provider(SupportModule_ProvideSupportFactory.create(supportModuleParam, this.provideContextProvider));
    // Read by no factory in initialize, only by the profile and filter presenters' injectors. Its
    // place here only has to come before the component is used.
    this.provideGeocoderWrapperProvider = DoubleCheck.provider(GeocoderModule_ProvideGeocoderWrapperFactory.create(geocoderModuleParam, this.provideContextProvider));
    // Filter storage takes no other provider. The filter-based presenters all receive this single
    // cached instance.
    this.provideFilterStorageProvider = DoubleCheck.provider(FilterStorageModule_ProvideFilterStorageFactory.create(filterStorageModuleParam));
    this.provideUserApiProvider = DoubleCheck.provider(ApiModule_ProvideUserApiFactory.create(apiModuleParam, this.provideRetrofitProvider));
    this.provideMapApiProvider = DoubleCheck.provider(ApiModule_ProvideMapApiFactory.create(apiModuleParam, this.provideRetrofitProvider));
    this.provideMessageApiProvider = DoubleCheck.provider(ApiModule_ProvideMessageApiFactory.create(apiModuleParam, this.provideRetrofitProvider));
    this.provideRatingApiProvider = DoubleCheck.provider(ApiModule_ProvideRatingApiFactory.create(apiModuleParam, this.provideRetrofitProvider));
    this.provideFavoritesApiProvider = DoubleCheck.provider(ApiModule_ProvideFavoritesApiFactory.create(apiModuleParam, this.provideRetrofitProvider));
    this.provideSpecialityApiProvider = DoubleCheck.provider(ApiModule_ProvideSpecialityApiFactory.create(apiModuleParam, this.provideRetrofitProvider));
    // FilesHolder is scoped and tied to Context. HealthcareService receives it wrapped in a Lazy,
    // so it is only built when first used.
    this.provideFilesHolderProvider = DoubleCheck.provider(FilesHolderModule_ProvideFactory.create(filesHolderModuleParam, this.provideContextProvider));
    // The GeoIp Retrofit takes the shared Retrofit.Builder provider rather than the main Retrofit
    // provider, so the same builder object reaches both.
    this.provideGeoIpRetrofitProvider = DoubleCheck.provider(GeoIpRetrofitModule_ProvideGeoIpRetrofitFactory.create(geoIpRetrofitModuleParam, this.provideRetrofitBuilderProvider));
    // GeoIpApi comes from the GeoIp Retrofit. Both HealthcareService and GeoIpService receive it
    // through their injectors.
    this.provideGeoIpApiProvider = DoubleCheck.provider(ApiModule_ProvideGeoIpApiFactory.create(apiModuleParam, this.provideGeoIpRetrofitProvider));
    this.provideApplicationStateListenerProvider = DoubleCheck.provider(ApplicationStateModule_ProvideApplicationStateListenerFactory.create(applicationStateModuleParam, this.provideAnalyticsManagerProvider, this.providePreferencesProvider));
    this.providePermissionCheckerProvider = DoubleCheck.provider(PermissionCheckerModule_ProvidePermissionCheckerFactory.create(permissionCheckerModuleParam, this.provideContextProvider));
    this.provideRingtonePlayerProvider = DoubleCheck.provider(RingtonePlayerModule_ProvideRingtonePlayerFactory.create(ringtonePlayerModuleParam, this.provideContextProvider));
    this.provideVibratorModuleProvider = DoubleCheck.provider(VibratorModule_ProvideVibratorModuleFactory.create(vibratorModuleParam, this.provideContextProvider));
    this.provideChatPingAlarmProvider = DoubleCheck.provider(ChatPingAlarmModule_ProvideChatPingAlarmFactory.create(chatPingAlarmModuleParam, this.provideContextProvider));
    // GeoIpService is created with only the module. Its API field is left to injectGeoIpService.
    this.provideGeoIpServiceProvider = DoubleCheck.provider(BackendModule_ProvideGeoIpServiceFactory.create(backendModuleParam));
    this.provideFlowManagerProvider = DoubleCheck.provider(PaymentModule_ProvideFlowManagerFactory.create(paymentModuleParam, this.providePaymentManagerProvider));
    this.provideNetworkCheckerModuleProvider = DoubleCheck.provider(NetworkCheckerModule_ProvideNetworkCheckerModuleFactory.create(networkCheckerModuleParam, this.provideContextProvider));
    // The app update manager is built from Context alone and is reachable only through
    // getAppUpdateManager.
    this.provideAppUpdateManagerProvider = DoubleCheck.provider(AppUpdateManagerModule_ProvideAppUpdateManagerFactory.create(appUpdateManagerModuleParam, this.provideContextProvider));
  }

  @Override
  public FilesHolder getFilesHolder() {
    // Returns the component's single FilesHolder. It is the same instance that HealthcareService's
    // Lazy yields once resolved, because DoubleCheck.lazy reuses an already-scoped provider.
    return provideFilesHolderProvider.get();
  }

  @Override
  public PermissionsChecker getPermissionChecker() {
    return providePermissionCheckerProvider.get();
  }

  @Override
  public PaymentManager getPaymentManager() {
    // Returns the same PaymentManager that the flow manager wraps and that SplashPresenter
    // receives.
    return providePaymentManagerProvider.get();
  }

  @Override
  public ChatPinger getChatPingAlarm() {
    return provideChatPingAlarmProvider.get();
  }

  @Override
  public HealthcareService getHealthcareService() {
    // Returns the cached HealthcareService without running injectHealthcareService. The two are
    // separate steps, and the getter alone does not set the API fields.
    return provideHealthcareServiceProvider.get();
  }

  @Override
  public GeoIpService getGeoIpService() {
    // Like getHealthcareService, this returns the cached instance without running
    // injectGeoIpService.
    return provideGeoIpServiceProvider.get();
  }

  @Override
  public AnalyticsManager getAnalyticsManager() {
    return provideAnalyticsManagerProvider.get();
  }

  @Override
  public ProcessFlowManager getFlowManager() {
    return provideFlowManagerProvider.get();
  }

  @Override
  public TimeServer getTimeServer() {
    // Returns the TimeServer that also sits behind HealthcareService and ChatManager, so every
    // caller sees the same instance.
    return provideTimeServerProvider.get();
  }

  @Override
  public DateTypeAdapter getDateTypeAdapter() {
    // The adapter returned here is the one inside Gson and the date converter factory, not a copy.
    return provideDateTypeAdapterProvider.get();
  }

  @Override
  public NetworkChecker getNetworkChecker() {
    // The network checker is built from Context only, on first call.
    return provideNetworkCheckerModuleProvider.get();
  }

  @Override
  public ChatManager getChatManager() {
    return provideChatManagerProvider.get();
  }

  @Override
  public UserManager getUserManager() {
    return provideUserManagerProvider.get();
  }

  @Override
  public UserApi getUserApi() {
    return provideUserApiProvider.get();
  }

  @Override
  public Preferences getPreferences() {
    // The Preferences returned here are the ones the token interceptor reads. Every HTTP request
    // goes through that interceptor, so what it reads from this object can reach each request it
    // builds.
    return providePreferencesProvider.get();
  }

  @Override
  public AppUpdateManager getAppUpdateManager() {
    return provideAppUpdateManagerProvider.get();
  }

  @Override
  public ApplicationStateListener getApplicationStateListener() {
    // First use creates AnalyticsManager and Preferences if they are not already cached.
    return provideApplicationStateListenerProvider.get();
  }

  @Override
  public Context getContext() {
    // Returns the Context from ContextModule, cached by DoubleCheck, which the Builder requires
    // before building.
    return provideContextProvider.get();
  }

  /**
   * Each public inject overload forwards to a private injectX method that sets the fields and
   * returns the same instance. The return value is ignored here. Overloads are chosen by the
   * static type of the argument, so a subclass instance passed as its base type only gets the base
   * type's fields.
   */
  @Override
  public void inject(LoginPresenter presenter) {
    injectLoginPresenter(presenter);
  }

  @Override
  public void inject(RegistrationPresenter presenter) {
    injectRegistrationPresenter(presenter);
  }

  @Override
  public void inject(SmsConfirmPresenter presenter) {
    injectSmsConfirmPresenter(presenter);
  }

  @Override
  public void inject(ForgotPasswordPresenter presenter) {
    injectForgotPasswordPresenter(presenter);
  }

  @Override
  public void inject(ChangePasswordPresenter presenter) {
    injectChangePasswordPresenter(presenter);
  }

  @Override
  public void inject(SideMenuPresenter presenter) {
    injectSideMenuPresenter(presenter);
  }

  @Override
  public void inject(SplashPresenter presenter) {
    injectSplashPresenter(presenter);
  }

  @Override
  public void inject(CreateProfilePresenter presenter) {
    injectCreateProfilePresenter(presenter);
  }

  @Override
  public void inject(PreviewPatientProfilePresenter presenter) {
    injectPreviewPatientProfilePresenter(presenter);
  }

  @Override
  public void inject(PreviewDoctorProfilePresenter presenter) {
    injectPreviewDoctorProfilePresenter(presenter);
  }

  @Override
  public void inject(EditDoctorProfilePresenter presenter) {
    injectEditDoctorProfilePresenter(presenter);
  }

  @Override
  public void inject(EditPatientProfilePresenter presenter) {
    injectEditPatientProfilePresenter(presenter);
  }

  @Override
  public void inject(FindContainerPresenter presenter) {
    injectFindContainerPresenter(presenter);
  }

  @Override
  public void inject(FindPresenter presenter) {
    injectFindPresenter(presenter);
  }

  @Override
  public void inject(UnregisteredPresenter presenter) {
    injectUnregisteredPresenter(presenter);
  }

  @Override
  public void inject(HomeDoctorPresenter presenter) {
    injectHomeDoctorPresenter(presenter);
  }

  @Override
  public void inject(HomePatientPresenter presenter) {
    injectHomePatientPresenter(presenter);
  }

  @Override
  public void inject(DoctorFilterPresenter presenter) {
    injectDoctorFilterPresenter(presenter);
  }

  @Override
  public void inject(PharmacyFilterPresenter presenter) {
    injectPharmacyFilterPresenter(presenter);
  }

  @Override
  public void inject(PreviewPharmacyProfilePresenter presenter) {
    injectPreviewPharmacyProfilePresenter(presenter);
  }

  /**
   * Setting HealthcareService's fields happens only here and never inside initialize or
   * getHealthcareService. The instance passed in need not be the cached one.
   */
  @Override
  public void inject(HealthcareService healthcareService) {
    injectHealthcareService(healthcareService);
  }

  /**
   * The only place GeoIpService gets its GeoIpApi. It works on whatever instance is passed in,
   * cached or not.
   */
  @Override
  public void inject(GeoIpService geoIpService) {
    injectGeoIpService(geoIpService);
  }

  @Override
  public void inject(ContactUsPresenter presenter) {
    injectContactUsPresenter(presenter);
  }

  @Override
  public void inject(BannerPresenter presenter) {
    injectBannerPresenter(presenter);
  }

  @Override
  public void inject(ChatListPresenter presenter) {
    injectChatListPresenter(presenter);
  }

  @Override
  public void inject(ChatPresenter presenter) {
    injectChatPresenter(presenter);
  }

  @Override
  public void inject(RatePresenter presenter) {
    injectRatePresenter(presenter);
  }

  @Override
  public void inject(MedLinksPresenter presenter) {
    injectMedLinksPresenter(presenter);
  }

  @Override
  public void inject(PatientsPresenter presenter) {
    injectPatientsPresenter(presenter);
  }

  /**
   * The push service is created outside this component and passed in, so its fields are set by
   * this call and not at construction.
   */
  @Override
  public void inject(PushMessageService pushMessageService) {
    injectPushMessageService(pushMessageService);
  }

  @Override
  public void inject(CreateAppointmentPresenter presenter) {
    injectCreateAppointmentPresenter(presenter);
  }

  @Override
  public void inject(AppointmentListPresenter presenter) {
    injectAppointmentListPresenter(presenter);
  }

  @Override
  public void inject(AppointmentsCategoryPresenter presenter) {
    injectAppointmentsCategoryPresenter(presenter);
  }

  @Override
  public void inject(AuthPresenter presenter) {
    injectAuthPresenter(presenter);
  }

  /**
   * Fills in only the analytics manager of the delegate passed in.
   */
  @Override
  public void inject(FindDetailsDelegateImpl findDetailsDelegate) {
    injectFindDetailsDelegateImpl(findDetailsDelegate);
  }

  @Override
  public void inject(SettingsPresenter presenter) {
    injectSettingsPresenter(presenter);
  }

  @Override
  public void inject(AboutPresenter presenter) {
    injectAboutPresenter(presenter);
  }

  @Override
  public void inject(ConversationPresenter presenter) {
    injectConversationPresenter(presenter);
  }

  @Override
  public void inject(VideoCallPresenter presenter) {
    injectVideoCallPresenter(presenter);
  }

  @Override
  public void inject(IncomeVideoCallPresenter presenter) {
    injectIncomeVideoCallPresenter(presenter);
  }

  @Override
  public void inject(FlurryEventManager flurryEventManager) {
    // This component does not inject members of this type.
  }

  @Override
  public void inject(TopDoctorFilterPresenter presenter) {
    injectTopDoctorFilterPresenter(presenter);
  }

  @Override
  public void inject(PaymentsHistoryPresenter paymentsHistoryPresenter) {
    // This component does not inject members of this type.
  }

  @Override
  public void inject(EditDoctorAppointmentPresenter presenter) {
    injectEditDoctorAppointmentPresenter(presenter);
  }

  /**
   * Fills in only QuickbloxPushManager's Gson field, using the shared Gson instance.
   */
  @Override
  public void inject(QuickbloxPushManager pushManager) {
    injectQuickbloxPushManager(pushManager);
  }

  @Override
  public void inject(HomePresenter presenter) {
    injectHomePresenter(presenter);
  }

  @Override
  public void inject(ChatUser chatUser) {
    // This component does not inject members of this type.
  }

  @Override
  public void inject(LocationSearchImpl locationSearch) {
    injectLocationSearchImpl(locationSearch);
  }

  @Override
  public void inject(FreshchatSupport freshchat) {
    // This component does not inject members of this type.
  }

  @Override
  public void inject(AccountDeletionPresenter accountDeletionPresenter) {
    injectAccountDeletionPresenter(accountDeletionPresenter);
  }

  @Override
  public void inject(RequestAppointmentPresenter requestAppointmentPresenter) {
    injectRequestAppointmentPresenter(requestAppointmentPresenter);
  }

  @Override
  public void inject(ConversationActivity conversationActivity) {
    // This component does not inject members of this type.
  }

  @Override
  public void inject(ApplicationStateListener applicationStateListener) {
    // This component does not inject members of this type.
  }

  /**
   * All providers read here are scoped, so calling inject twice on one presenter sets the same
   * five objects again. The first call may be slow, because it can build UserManager, ChatManager
   * and AnalyticsManager with all their dependencies.
   */
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    LoginPresenter_MembersInjector.injectMHealthcareService(instance, provideHealthcareServiceProvider.get());
    LoginPresenter_MembersInjector.injectMPreferences(instance, providePreferencesProvider.get());
    LoginPresenter_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
    LoginPresenter_MembersInjector.injectMChatManager(instance, provideChatManagerProvider.get());
    LoginPresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * Sets three fields. No Preferences or ChatManager here, unlike LoginPresenter.
   */
  private RegistrationPresenter injectRegistrationPresenter(
      RegistrationPresenter instance) {
    RegistrationPresenter_MembersInjector.injectMHealthcareService(instance, provideHealthcareServiceProvider.get());
    RegistrationPresenter_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
    RegistrationPresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private SmsConfirmPresenter injectSmsConfirmPresenter(SmsConfirmPresenter instance) {
    SmsConfirmPresenter_MembersInjector.injectMHealthcareService(instance, provideHealthcareServiceProvider.get());
    SmsConfirmPresenter_MembersInjector.injectMPreferences(instance, providePreferencesProvider.get());
    SmsConfirmPresenter_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
    SmsConfirmPresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private ForgotPasswordPresenter injectForgotPasswordPresenter(
      ForgotPasswordPresenter instance) {
    ForgotPasswordPresenter_MembersInjector.injectMHealthcareService(instance, provideHealthcareServiceProvider.get());
    return instance;
  }

  private ChangePasswordPresenter injectChangePasswordPresenter(
      ChangePasswordPresenter instance) {
    ChangePasswordPresenter_MembersInjector.injectMHealthcareService(instance, provideHealthcareServiceProvider.get());
    ChangePasswordPresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * Injectors run from the most basic declaring class to SideMenuPresenter itself. The analytics
   * manager is set three times through three injectors, and UserManager twice, but each set stores
   * the same cached object. Removing a base injector would leave that class's fields unset even
   * though the subclass's own fields are filled.
   */
  private SideMenuPresenter injectSideMenuPresenter(SideMenuPresenter instance) {
    PhotoPresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseProfilePresenter_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
    BaseProfilePresenter_MembersInjector.injectMUserStorage(instance, provideUserStorageProvider.get());
    BaseProfilePresenter_MembersInjector.injectMHealthcareService(instance, provideHealthcareServiceProvider.get());
    BaseProfilePresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    SideMenuPresenter_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
    SideMenuPresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * SplashPresenter draws seven dependencies, including PaymentManager and Support, so injecting
   * it forces both to be built along with the UserManager and analytics chains.
   */
  private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
    SplashPresenter_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
    SplashPresenter_MembersInjector.injectMChatManager(instance, provideChatManagerProvider.get());
    SplashPresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    SplashPresenter_MembersInjector.injectMPreferences(instance, providePreferencesProvider.get());
    SplashPresenter_MembersInjector.injectMPaymentManager(instance, providePaymentManagerProvider.get());
    SplashPresenter_MembersInjector.injectMHealthcareService(instance, provideHealthcareServiceProvider.get());
    SplashPresenter_MembersInjector.injectMSupport(instance, provideSupportProvider.get());
    return instance;
  }

  /**
   * After the two base injectors, CreateProfilePresenter's own injector sets analytics,
   * HealthcareService and UserManager again, plus ChatManager and TimeServer. The repeated values
   * are identical cached instances, so the order does not change the result.
   */
  private CreateProfilePresenter injectCreateProfilePresenter(CreateProfilePresenter instance) {
    PhotoPresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseProfilePresenter_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
    BaseProfilePresenter_MembersInjector.injectMUserStorage(instance, provideUserStorageProvider.get());
    BaseProfilePresenter_MembersInjector.injectMHealthcareService(instance, provideHealthcareServiceProvider.get());
    BaseProfilePresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    CreateProfilePresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    CreateProfilePresenter_MembersInjector.injectMHealthcareService(instance, provideHealthcareServiceProvider.get());
    CreateProfilePresenter_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
    CreateProfilePresenter_MembersInjector.injectMChatManager(instance, provideChatManagerProvider.get());
    CreateProfilePresenter_MembersInjector.injectMTimeServer(instance, provideTimeServerProvider.get());
    return instance;
  }

  private PreviewPatientProfilePresenter injectPreviewPatientProfilePresenter(
      PreviewPatientProfilePresenter instance) {
    PhotoPresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseProfilePresenter_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
    BaseProfilePresenter_MembersInjector.injectMUserStorage(instance, provideUserStorageProvider.get());
    BaseProfilePresenter_MembersInjector.injectMHealthcareService(instance, provideHealthcareServiceProvider.get());
    BaseProfilePresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    PreviewPatientProfilePresenter_MembersInjector.injectMChatManager(instance, provideChatManagerProvider.get());
    return instance;
  }

  /**
   * PreviewDoctorProfilePresenter adds GeocoderWrapper and ChatManager to the profile fields. Its
   * first injection is what builds the geocoder wrapper.
   */
  private PreviewDoctorProfilePresenter injectPreviewDoctorProfilePresenter(
      PreviewDoctorProfilePresenter instance) {
    PhotoPresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseProfilePresenter_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
    BaseProfilePresenter_MembersInjector.injectMUserStorage(instance, provideUserStorageProvider.get());
    BaseProfilePresenter_MembersInjector.injectMHealthcareService(instance, provideHealthcareServiceProvider.get());
    BaseProfilePresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    PreviewDoctorProfilePresenter_MembersInjector.injectMGeocoderWrapper(instance, provideGeocoderWrapperProvider.get());
    PreviewDoctorProfilePresenter_MembersInjector.injectMChatManager(instance, provideChatManagerProvider.get());
    PreviewDoctorProfilePresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private EditDoctorProfilePresenter injectEditDoctorProfilePresenter(
      EditDoctorProfilePresenter instance) {
    PhotoPresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseProfilePresenter_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
    BaseProfilePresenter_MembersInjector.injectMUserStorage(instance, provideUserStorageProvider.get());
    BaseProfilePresenter_MembersInjector.injectMHealthcareService(instance, provideHealthcareServiceProvider.get());
    BaseProfilePresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    EditDoctorProfilePresenter_MembersInjector.injectMHealthcareService(instance, provideHealthcareServiceProvider.get());
    return instance;
  }

  private EditPatientProfilePresenter injectEditPatientProfilePresenter(
      EditPatientProfilePresenter instance) {
    PhotoPresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseProfilePresenter_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
    BaseProfilePresenter_MembersInjector.injectMUserStorage(instance, provideUserStorageProvider.get());
    BaseProfilePresenter_MembersInjector.injectMHealthcareService(instance, provideHealthcareServiceProvider.get());
    BaseProfilePresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    EditPatientProfilePresenter_MembersInjector.injectMHealthcareService(instance, provideHealthcareServiceProvider.get());
    EditPatientProfilePresenter_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
    return instance;
  }

  /**
   * BaseFilterPresenter's injector sets the shared filter storage. Every filter-based presenter
   * below gets that same storage object, so a filter saved through one is visible to the others.
   */
  private FindContainerPresenter injectFindContainerPresenter(
      FindContainerPresenter instance) {
    BaseFilterPresenter_MembersInjector.injectMFilterStorage(instance, provideFilterStorageProvider.get());
    FindContainerPresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private FindPresenter injectFindPresenter(FindPresenter instance) {
    BaseFilterPresenter_MembersInjector.injectMFilterStorage(instance, provideFilterStorageProvider.get());
    FindPresenter_MembersInjector.injectMHealthcareService(instance, provideHealthcareServiceProvider.get());
    FindPresenter_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
    return instance;
  }

  /**
   * UnregisteredPresenter sets its filter storage through its own injector, not through
   * BaseFilterPresenter_MembersInjector.
   */
  private UnregisteredPresenter injectUnregisteredPresenter(
      UnregisteredPresenter instance) {
    UnregisteredPresenter_MembersInjector.injectMFilterStorage(instance, provideFilterStorageProvider.get());
    UnregisteredPresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    UnregisteredPresenter_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
    UnregisteredPresenter_MembersInjector.injectMSupport(instance, provideSupportProvider.get());
    return instance;
  }

  private HomeDoctorPresenter injectHomeDoctorPresenter(HomeDoctorPresenter instance) {
    BaseFilterPresenter_MembersInjector.injectMFilterStorage(instance, provideFilterStorageProvider.get());
    HomeDoctorPresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    HomeDoctorPresenter_MembersInjector.injectMHealthcareService(instance, provideHealthcareServiceProvider.get());
    HomeDoctorPresenter_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
    HomeDoctorPresenter_MembersInjector.injectMSupport(instance, provideSupportProvider.get());
    return instance;
  }

  private HomePatientPresenter injectHomePatientPresenter(HomePatientPresenter instance) {
    BaseFilterPresenter_MembersInjector.injectMFilterStorage(instance, provideFilterStorageProvider.get());
    HomePatientPresenter_MembersInjector.injectMHealthcareService(instance, provideHealthcareServiceProvider.get());
    HomePatientPresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    HomePatientPresenter_MembersInjector.injectMPreferences(instance, providePreferencesProvider.get());
    HomePatientPresenter_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
    HomePatientPresenter_MembersInjector.injectMSupport(instance, provideSupportProvider.get());
    return instance;
  }

  /**
   * The doctor filter goes through three levels: the base filter injector, then the doctor filter
   * base injector for HealthcareService, then its own for the geocoder and analytics.
   */
  private DoctorFilterPresenter injectDoctorFilterPresenter(
      DoctorFilterPresenter instance) {
    BaseFilterPresenter_MembersInjector.injectMFilterStorage(instance, provideFilterStorageProvider.get());
    BaseDoctorFilterPresenter_MembersInjector.injectMHealthcareService(instance, provideHealthcareServiceProvider.get());
    DoctorFilterPresenter_MembersInjector.injectMGeocoderWrapper(instance, provideGeocoderWrapperProvider.get());
    DoctorFilterPresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private PharmacyFilterPresenter injectPharmacyFilterPresenter(
      PharmacyFilterPresenter instance) {
    BaseFilterPresenter_MembersInjector.injectMFilterStorage(instance, provideFilterStorageProvider.get());
    PharmacyFilterPresenter_MembersInjector.injectMGeocoderWrapper(instance, provideGeocoderWrapperProvider.get());
    PharmacyFilterPresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private PreviewPharmacyProfilePresenter injectPreviewPharmacyProfilePresenter(
      PreviewPharmacyProfilePresenter instance) {
    PhotoPresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseProfilePresenter_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
    BaseProfilePresenter_MembersInjector.injectMUserStorage(instance, provideUserStorageProvider.get());
    BaseProfilePresenter_MembersInjector.injectMHealthcareService(instance, provideHealthcareServiceProvider.get());
    BaseProfilePresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * Fills the fields of a HealthcareService: eight APIs from the main Retrofit, GeoIpApi from the
   * separate GeoIp Retrofit, the task executor, Context, and three Lazy holders. It is the only
   * injector that needs every API provider linked in initialize.
   */
  private HealthcareService injectHealthcareService(HealthcareService instance) {
    HealthcareService_MembersInjector.injectMUserApi(instance, provideUserApiProvider.get());
    HealthcareService_MembersInjector.injectMMapApi(instance, provideMapApiProvider.get());
    HealthcareService_MembersInjector.injectMMessageApi(instance, provideMessageApiProvider.get());
    HealthcareService_MembersInjector.injectMRatingApi(instance, provideRatingApiProvider.get());
    HealthcareService_MembersInjector.injectMFavoritesApi(instance, provideFavoritesApiProvider.get());
    HealthcareService_MembersInjector.injectMAppointmentApi(instance, provideAppointmentApiProvider.get());
    HealthcareService_MembersInjector.injectMPaymentApi(instance, providePaymentApiProvider.get());
    HealthcareService_MembersInjector.injectMSpecialityApi(instance, provideSpecialityApiProvider.get());
    // UserManager is handed over as a Lazy rather than an instance, because
    // provideUserManagerProvider is itself built from provideHealthcareServiceProvider. Passing a
    // Lazy means no UserManager is created during this injection. DoubleCheck.lazy reuses the
    // scoped provider, so resolving it later yields the component's single UserManager.
    HealthcareService_MembersInjector.injectMUserManager(instance, DoubleCheck.lazy(provideUserManagerProvider));
    // ChatManager is also deferred with a Lazy, so injecting HealthcareService never starts
    // building ChatManager, the push manager or the Quickblox service.
    HealthcareService_MembersInjector.injectMChatManager(instance, DoubleCheck.lazy(provideChatManagerProvider));
    // The FilesHolder is deferred too. It is built from Context only on the first get() of this
    // Lazy, and the result is then shared with getFilesHolder.
    HealthcareService_MembersInjector.injectMFilesHolder(instance, DoubleCheck.lazy(provideFilesHolderProvider));
    HealthcareService_MembersInjector.injectMTaskExecutor(instance, provideTaskExecutorProvider.get());
    // This GeoIpApi comes from the GeoIp Retrofit, unlike the other APIs set above, which come
    // from the main Retrofit.
    HealthcareService_MembersInjector.injectMGeoIpApi(instance, provideGeoIpApiProvider.get());
    HealthcareService_MembersInjector.injectMContext(instance, provideContextProvider.get());
    return instance;
  }

  private GeoIpService injectGeoIpService(GeoIpService instance) {
    GeoIpService_MembersInjector.injectMGeoIpApi(instance, provideGeoIpApiProvider.get());
    return instance;
  }

  private ContactUsPresenter injectContactUsPresenter(ContactUsPresenter instance) {
    ContactUsPresenter_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
    ContactUsPresenter_MembersInjector.injectMHealthcareService(instance, provideHealthcareServiceProvider.get());
    ContactUsPresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private BannerPresenter injectBannerPresenter(BannerPresenter instance) {
    BannerPresenter_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
    BannerPresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private ChatListPresenter injectChatListPresenter(ChatListPresenter instance) {
    ChatListPresenter_MembersInjector.injectMChatManager(instance, provideChatManagerProvider.get());
    ChatListPresenter_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
    return instance;
  }

  private ChatPresenter injectChatPresenter(ChatPresenter instance) {
    ChatPresenter_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
    ChatPresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    ChatPresenter_MembersInjector.injectMHealthcareService(instance, provideHealthcareServiceProvider.get());
    return instance;
  }

  private RatePresenter injectRatePresenter(RatePresenter instance) {
    RatePresenter_MembersInjector.injectMHealthcareService(instance, provideHealthcareServiceProvider.get());
    return instance;
  }

  private MedLinksPresenter injectMedLinksPresenter(MedLinksPresenter instance) {
    MedLinksPresenter_MembersInjector.injectMHealthcareService(instance, provideHealthcareServiceProvider.get());
    MedLinksPresenter_MembersInjector.injectMChatManager(instance, provideChatManagerProvider.get());
    MedLinksPresenter_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
    return instance;
  }

  private PatientsPresenter injectPatientsPresenter(PatientsPresenter instance) {
    PatientsPresenter_MembersInjector.injectMHealthcareService(instance, provideHealthcareServiceProvider.get());
    PatientsPresenter_MembersInjector.injectMChatManager(instance, provideChatManagerProvider.get());
    PatientsPresenter_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
    return instance;
  }

  private PushMessageService injectPushMessageService(PushMessageService instance) {
    PushMessageService_MembersInjector.injectMChatManager(instance, provideChatManagerProvider.get());
    PushMessageService_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
    PushMessageService_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    // Requesting the application state listener here also builds AnalyticsManager and Preferences
    // if they do not exist yet.
    PushMessageService_MembersInjector.injectMApplicationStateListener(instance, provideApplicationStateListenerProvider.get());
    return instance;
  }

  private CreateAppointmentPresenter injectCreateAppointmentPresenter(
      CreateAppointmentPresenter instance) {
    CreateAppointmentPresenter_MembersInjector.injectMHealthcareService(instance, provideHealthcareServiceProvider.get());
    CreateAppointmentPresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    CreateAppointmentPresenter_MembersInjector.injectMChatManager(instance, provideChatManagerProvider.get());
    CreateAppointmentPresenter_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
    CreateAppointmentPresenter_MembersInjector.injectMTimeServer(instance, provideTimeServerProvider.get());
    return instance;
  }

  private AppointmentListPresenter injectAppointmentListPresenter(
      AppointmentListPresenter instance) {
    AppointmentListPresenter_MembersInjector.injectMHealthcareService(instance, provideHealthcareServiceProvider.get());
    AppointmentListPresenter_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
    AppointmentListPresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    AppointmentListPresenter_MembersInjector.injectMSupport(instance, provideSupportProvider.get());
    return instance;
  }

  private AppointmentsCategoryPresenter injectAppointmentsCategoryPresenter(
      AppointmentsCategoryPresenter instance) {
    AppointmentsCategoryPresenter_MembersInjector.injectMHealthcareService(instance, provideHealthcareServiceProvider.get());
    AppointmentsCategoryPresenter_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
    return instance;
  }

  private AuthPresenter injectAuthPresenter(AuthPresenter instance) {
    AuthPresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private FindDetailsDelegateImpl injectFindDetailsDelegateImpl(
      FindDetailsDelegateImpl instance) {
    FindDetailsDelegateImpl_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private SettingsPresenter injectSettingsPresenter(SettingsPresenter instance) {
    SettingsPresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private AboutPresenter injectAboutPresenter(AboutPresenter instance) {
    AboutPresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * ConversationPresenter is the only injector here that sets the permissions checker. It also
   * receives the ringtone player, which IncomeVideoCallPresenter shares.
   */
  private ConversationPresenter injectConversationPresenter(ConversationPresenter instance) {
    ConversationPresenter_MembersInjector.injectMPermissionsChecker(instance, providePermissionCheckerProvider.get());
    ConversationPresenter_MembersInjector.injectMChatManager(instance, provideChatManagerProvider.get());
    ConversationPresenter_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
    ConversationPresenter_MembersInjector.injectMRingtonePlayer(instance, provideRingtonePlayerProvider.get());
    return instance;
  }

  /**
   * VideoCallPresenter receives ChatManager twice, once for the field in BaseConversationPresenter
   * and once for its own, and both hold the same cached object.
   */
  private VideoCallPresenter injectVideoCallPresenter(VideoCallPresenter instance) {
    BaseConversationPresenter_MembersInjector.injectMChatManager(instance, provideChatManagerProvider.get());
    VideoCallPresenter_MembersInjector.injectMChatManager(instance, provideChatManagerProvider.get());
    return instance;
  }

  private IncomeVideoCallPresenter injectIncomeVideoCallPresenter(
      IncomeVideoCallPresenter instance) {
    // The incoming call presenter gets the shared ChatManager and ringtone player plus the
    // Vibrator from VibratorModule, which exists once per component.
    IncomeVideoCallPresenter_MembersInjector.injectMChatManager(instance, provideChatManagerProvider.get());
    IncomeVideoCallPresenter_MembersInjector.injectMRingtonePlayer(instance, provideRingtonePlayerProvider.get());
    IncomeVideoCallPresenter_MembersInjector.injectMVibrator(instance, provideVibratorModuleProvider.get());
    return instance;
  }

  /**
   * TopDoctorFilterPresenter goes through the same two base injectors as DoctorFilterPresenter but
   * gets no geocoder.
   */
  private TopDoctorFilterPresenter injectTopDoctorFilterPresenter(
      TopDoctorFilterPresenter instance) {
    BaseFilterPresenter_MembersInjector.injectMFilterStorage(instance, provideFilterStorageProvider.get());
    BaseDoctorFilterPresenter_MembersInjector.injectMHealthcareService(instance, provideHealthcareServiceProvider.get());
    TopDoctorFilterPresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private EditDoctorAppointmentPresenter injectEditDoctorAppointmentPresenter(
      EditDoctorAppointmentPresenter instance) {
    EditDoctorAppointmentPresenter_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
    return instance;
  }

  private QuickbloxPushManager injectQuickbloxPushManager(QuickbloxPushManager instance) {
    QuickbloxPushManager_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    return instance;
  }

  private HomePresenter injectHomePresenter(HomePresenter instance) {
    HomePresenter_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
    return instance;
  }

  private LocationSearchImpl injectLocationSearchImpl(LocationSearchImpl instance) {
    LocationSearchImpl_MembersInjector.injectMHealthcareService(instance, provideHealthcareServiceProvider.get());
    return instance;
  }

  private AccountDeletionPresenter injectAccountDeletionPresenter(
      AccountDeletionPresenter instance) {
    AccountDeletionPresenter_MembersInjector.injectMHealthcareService(instance, provideHealthcareServiceProvider.get());
    AccountDeletionPresenter_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
    return instance;
  }

  /**
   * Sets four fields including TimeServer, the same instance CreateAppointmentPresenter and
   * CreateProfilePresenter receive.
   */
  private RequestAppointmentPresenter injectRequestAppointmentPresenter(
      RequestAppointmentPresenter instance) {
    RequestAppointmentPresenter_MembersInjector.injectMHealthcareService(instance, provideHealthcareServiceProvider.get());
    RequestAppointmentPresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    RequestAppointmentPresenter_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
    RequestAppointmentPresenter_MembersInjector.injectMTimeServer(instance, provideTimeServerProvider.get());
    return instance;
  }

  /**
   * Collects module instances before build. Each setter rejects null at once with a
   * NullPointerException from Preconditions.checkNotNull. Setting a module twice keeps the last
   * one. At build, any optional module still unset is replaced with a new default instance.
   */
  public static final class Builder {
    private BackendModule backendModule;

    private ApiModule apiModule;

    private RetrofitModule retrofitModule;

    private GeoIpRetrofitModule geoIpRetrofitModule;

    private PreferencesModule preferencesModule;

    private ContextModule contextModule;

    private UserStorageModule userStorageModule;

    private FilterStorageModule filterStorageModule;

    private GeocoderModule geocoderModule;

    private ChatManagerModule chatManagerModule;

    private PushManagerModule pushManagerModule;

    private QuickbloxServiceModule quickbloxServiceModule;

    private UserManagerModule userManagerModule;

    private AnalyticsManagerModule analyticsManagerModule;

    private PermissionCheckerModule permissionCheckerModule;

    private PaymentModule paymentModule;

    private ExecutorModule executorModule;

    private RingtonePlayerModule ringtonePlayerModule;

    private ChatPingAlarmModule chatPingAlarmModule;

    private VibratorModule vibratorModule;

    private FilesHolderModule filesHolderModule;

    private NetworkCheckerModule networkCheckerModule;

    private AppUpdateManagerModule appUpdateManagerModule;

    private ApplicationStateModule applicationStateModule;

    private SupportModule supportModule;

    /**
     * Private, so builder() is the only way to get a Builder.
     */
    private Builder() {
    }

    public Builder backendModule(BackendModule backendModule) {
      // Because of the null check, a null argument fails here rather than silently turning into
      // the default module at build time.
      this.backendModule = Preconditions.checkNotNull(backendModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder geoIpRetrofitModule(
        GeoIpRetrofitModule geoIpRetrofitModule) {
      this.geoIpRetrofitModule = Preconditions.checkNotNull(geoIpRetrofitModule);
      return this;
    }

    public Builder preferencesModule(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    /**
     * ContextModule has no default in build, so this setter must be called before build() or build
     * throws.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder userStorageModule(UserStorageModule userStorageModule) {
      this.userStorageModule = Preconditions.checkNotNull(userStorageModule);
      return this;
    }

    public Builder filterStorageModule(FilterStorageModule filterStorageModule) {
      this.filterStorageModule = Preconditions.checkNotNull(filterStorageModule);
      return this;
    }

    public Builder geocoderModule(GeocoderModule geocoderModule) {
      this.geocoderModule = Preconditions.checkNotNull(geocoderModule);
      return this;
    }

    public Builder chatManagerModule(ChatManagerModule chatManagerModule) {
      this.chatManagerModule = Preconditions.checkNotNull(chatManagerModule);
      return this;
    }

    public Builder pushManagerModule(PushManagerModule pushManagerModule) {
      this.pushManagerModule = Preconditions.checkNotNull(pushManagerModule);
      return this;
    }

    public Builder quickbloxServiceModule(
        QuickbloxServiceModule quickbloxServiceModule) {
      this.quickbloxServiceModule = Preconditions.checkNotNull(quickbloxServiceModule);
      return this;
    }

    public Builder userManagerModule(UserManagerModule userManagerModule) {
      this.userManagerModule = Preconditions.checkNotNull(userManagerModule);
      return this;
    }

    public Builder analyticsManagerModule(
        AnalyticsManagerModule analyticsManagerModule) {
      this.analyticsManagerModule = Preconditions.checkNotNull(analyticsManagerModule);
      return this;
    }

    public Builder permissionCheckerModule(
        PermissionCheckerModule permissionCheckerModule) {
      this.permissionCheckerModule = Preconditions.checkNotNull(permissionCheckerModule);
      return this;
    }

    public Builder paymentModule(PaymentModule paymentModule) {
      this.paymentModule = Preconditions.checkNotNull(paymentModule);
      return this;
    }

    public Builder executorModule(ExecutorModule executorModule) {
      this.executorModule = Preconditions.checkNotNull(executorModule);
      return this;
    }

    public Builder ringtonePlayerModule(
        RingtonePlayerModule ringtonePlayerModule) {
      this.ringtonePlayerModule = Preconditions.checkNotNull(ringtonePlayerModule);
      return this;
    }

    public Builder chatPingAlarmModule(ChatPingAlarmModule chatPingAlarmModule) {
      this.chatPingAlarmModule = Preconditions.checkNotNull(chatPingAlarmModule);
      return this;
    }

    public Builder vibratorModule(VibratorModule vibratorModule) {
      this.vibratorModule = Preconditions.checkNotNull(vibratorModule);
      return this;
    }

    public Builder filesHolderModule(FilesHolderModule filesHolderModule) {
      this.filesHolderModule = Preconditions.checkNotNull(filesHolderModule);
      return this;
    }

    @Deprecated
    public Builder videoCallViewModule(VideoCallViewModule videoCallViewModule) {
      Preconditions.checkNotNull(videoCallViewModule);
      return this;
    }

    public Builder networkCheckerModule(
        NetworkCheckerModule networkCheckerModule) {
      this.networkCheckerModule = Preconditions.checkNotNull(networkCheckerModule);
      return this;
    }

    public Builder appUpdateManagerModule(
        AppUpdateManagerModule appUpdateManagerModule) {
      this.appUpdateManagerModule = Preconditions.checkNotNull(appUpdateManagerModule);
      return this;
    }

    /**
     * The second required module. build() throws if this setter was never called, even though the
     * other modules have defaults.
     */
    public Builder applicationStateModule(
        ApplicationStateModule applicationStateModule) {
      this.applicationStateModule = Preconditions.checkNotNull(applicationStateModule);
      return this;
    }

    public Builder supportModule(SupportModule supportModule) {
      this.supportModule = Preconditions.checkNotNull(supportModule);
      return this;
    }

    /**
     * Fills in defaults for every unset module, in declaration order, except ContextModule and
     * ApplicationStateModule, which must have been supplied. The defaults are stored back in the
     * Builder's fields, so a second build() reuses the same module objects but creates a new
     * component with its own providers and cached instances.
     */
    public AppComponent build() {
      if (backendModule == null) {
        this.backendModule = new BackendModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (geoIpRetrofitModule == null) {
        this.geoIpRetrofitModule = new GeoIpRetrofitModule();
      }
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      // Preconditions.checkBuilderRequirement throws IllegalStateException when the module is
      // null. The check stands where a default would be, so any default module assigned earlier is
      // already stored when this fails.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if (userStorageModule == null) {
        this.userStorageModule = new UserStorageModule();
      }
      if (filterStorageModule == null) {
        this.filterStorageModule = new FilterStorageModule();
      }
      if (geocoderModule == null) {
        this.geocoderModule = new GeocoderModule();
      }
      if (chatManagerModule == null) {
        this.chatManagerModule = new ChatManagerModule();
      }
      if (pushManagerModule == null) {
        this.pushManagerModule = new PushManagerModule();
      }
      if (quickbloxServiceModule == null) {
        this.quickbloxServiceModule = new QuickbloxServiceModule();
      }
      if (userManagerModule == null) {
        this.userManagerModule = new UserManagerModule();
      }
      if (analyticsManagerModule == null) {
        this.analyticsManagerModule = new AnalyticsManagerModule();
      }
      if (permissionCheckerModule == null) {
        this.permissionCheckerModule = new PermissionCheckerModule();
      }
      if (paymentModule == null) {
        this.paymentModule = new PaymentModule();
      }
      if (executorModule == null) {
        this.executorModule = new ExecutorModule();
      }
      if (ringtonePlayerModule == null) {
        this.ringtonePlayerModule = new RingtonePlayerModule();
      }
      if (chatPingAlarmModule == null) {
        this.chatPingAlarmModule = new ChatPingAlarmModule();
      }
      if (vibratorModule == null) {
        this.vibratorModule = new VibratorModule();
      }
      if (filesHolderModule == null) {
        this.filesHolderModule = new FilesHolderModule();
      }
      if (networkCheckerModule == null) {
        this.networkCheckerModule = new NetworkCheckerModule();
      }
      if (appUpdateManagerModule == null) {
        this.appUpdateManagerModule = new AppUpdateManagerModule();
      }
      // Same requirement check for the application state module. It comes after the earlier
      // defaults are filled, so a failure here leaves those defaults stored in the Builder.
      Preconditions.checkBuilderRequirement(applicationStateModule, ApplicationStateModule.class);
      if (supportModule == null) {
        this.supportModule = new SupportModule();
      }
      // All twenty-five modules are non-null at this point and are passed positionally. The order
      // must match the constructor's parameter list exactly, since several modules would be put in
      // the wrong slot if any two were swapped.
      return new DaggerAppComponent(backendModule, apiModule, retrofitModule, geoIpRetrofitModule, preferencesModule, contextModule, userStorageModule, filterStorageModule, geocoderModule, chatManagerModule, pushManagerModule, quickbloxServiceModule, userManagerModule, analyticsManagerModule, permissionCheckerModule, paymentModule, executorModule, ringtonePlayerModule, chatPingAlarmModule, vibratorModule, filesHolderModule, networkCheckerModule, appUpdateManagerModule, applicationStateModule, supportModule);
    }
  }
}
