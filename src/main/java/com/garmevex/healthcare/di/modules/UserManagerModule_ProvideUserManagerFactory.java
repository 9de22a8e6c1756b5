/*
 * Supplies UserManager instances. get() resolves Preferences, UserStorage, ChatManager and
 * HealthcareService from four providers, in that order, and passes them with the module to
 * provideUserManager. That static method calls the module's provideUserManager with the same four
 * arguments and throws NullPointerException with a fixed message if it returns null. The static
 * create() builds the factory from the module and providers, and code that already holds the
 * dependencies can call the provision method directly.
 */
package com.garmevex.healthcare.di.modules;

import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.chat.ChatManager;
import com.garmevex.healthcare.mvp.models.Preferences;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;
import com.garmevex.healthcare.mvp.models.user_manager.UserStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagerModule_ProvideUserManagerFactory implements Factory<UserManager> {
  private final UserManagerModule module;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<HealthcareService> serviceProvider;

  /**
   * The constructor only stores the providers; no dependency is resolved until get() runs.
   */
  public UserManagerModule_ProvideUserManagerFactory(UserManagerModule module,
      Provider<Preferences> preferencesProvider, Provider<UserStorage> userStorageProvider,
      Provider<ChatManager> chatManagerProvider, Provider<HealthcareService> serviceProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.userStorageProvider = userStorageProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UserManager get() {
    // This class keeps no result, so each get() resolves all four dependencies and goes through
    // the module again.
    return provideUserManager(module, preferencesProvider.get(), userStorageProvider.get(), chatManagerProvider.get(), serviceProvider.get());
  }

  public static UserManagerModule_ProvideUserManagerFactory create(UserManagerModule module,
      Provider<Preferences> preferencesProvider, Provider<UserStorage> userStorageProvider,
      Provider<ChatManager> chatManagerProvider, Provider<HealthcareService> serviceProvider) {
    return new UserManagerModule_ProvideUserManagerFactory(module, preferencesProvider, userStorageProvider, chatManagerProvider, serviceProvider);
  }

  public static UserManager provideUserManager(UserManagerModule instance, Preferences preferences,
      UserStorage userStorage, ChatManager chatManager, HealthcareService service) {
    return Preconditions.checkNotNull(instance.provideUserManager(preferences, userStorage, chatManager, service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
