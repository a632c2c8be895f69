/*
 * Supplies ConfigActions by resolving four providers, ApiHandler, AccountModel, ConfigModel and
 * SessionManager, in that order on every get(), and handing their values to ConfigModule. The
 * factory holds only the module and the providers, so whether the same ConfigActions or the same
 * dependencies come back each time is decided by those providers and by the module method, not
 * here.
 */
package axis.android.sdk.client.config.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.config.ConfigModel;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for ConfigModule.provideConfigActions().
 */
public final class ConfigModule_ProvideConfigActionsFactory implements Factory<ConfigActions> {
  private final ConfigModule module;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<ConfigModel> configModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Storing providers rather than instances means building the factory resolves none of the four
   * dependencies.
   */
  public ConfigModule_ProvideConfigActionsFactory(ConfigModule module, Provider<ApiHandler> apiHandlerProvider, Provider<AccountModel> accountModelProvider, Provider<ConfigModel> configModelProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiHandlerProvider = apiHandlerProvider;
    this.accountModelProvider = accountModelProvider;
    this.configModelProvider = configModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ConfigActions get() {
    return provideConfigActions(module, apiHandlerProvider.get(), accountModelProvider.get(), configModelProvider.get(), sessionManagerProvider.get());
  }

  public static ConfigModule_ProvideConfigActionsFactory create(ConfigModule module, Provider<ApiHandler> apiHandlerProvider, Provider<AccountModel> accountModelProvider, Provider<ConfigModel> configModelProvider, Provider<SessionManager> sessionManagerProvider) {
    return new ConfigModule_ProvideConfigActionsFactory(module, apiHandlerProvider, accountModelProvider, configModelProvider, sessionManagerProvider);
  }

  /**
   * For callers that already hold the four objects: passes them straight to the module and turns a
   * null result into a NullPointerException with the message below.
   */
  public static ConfigActions provideConfigActions(ConfigModule instance, ApiHandler apiHandler, AccountModel accountModel, ConfigModel configModel, SessionManager sessionManager) {
    return Preconditions.checkNotNull(instance.provideConfigActions(apiHandler, accountModel, configModel, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
