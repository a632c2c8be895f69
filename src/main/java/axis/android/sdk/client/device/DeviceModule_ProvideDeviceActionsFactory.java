/*
 * Dagger factory for DeviceActions. It keeps a DeviceModule and three providers. On each get it
 * pulls an ApiHandler, SessionManager and TokenRefreshModel from those providers and hands them to
 * the module's provideDeviceActions. The constructor and create only store references, so no
 * dependency is resolved until get runs.
 */
package axis.android.sdk.client.device;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.android.sdk.client.base.network.ApiHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceModule_ProvideDeviceActionsFactory implements Factory<DeviceActions> {
  private final DeviceModule module;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<TokenRefreshModel> tokenRefreshModelProvider;

  public DeviceModule_ProvideDeviceActionsFactory(
      DeviceModule module,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TokenRefreshModel> tokenRefreshModelProvider) {
    this.module = module;
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.tokenRefreshModelProvider = tokenRefreshModelProvider;
  }

  @Override
  public DeviceActions get() {
    // Every provider is asked for its value on each call. Whether callers end up sharing
    // dependencies depends on how those providers are scoped, not on this factory.
    return provideDeviceActions(
        module, apiHandlerProvider.get(), sessionManagerProvider.get(), tokenRefreshModelProvider.get());
  }

  public static DeviceModule_ProvideDeviceActionsFactory create(
      DeviceModule module,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TokenRefreshModel> tokenRefreshModelProvider) {
    return new DeviceModule_ProvideDeviceActionsFactory(module, apiHandlerProvider, sessionManagerProvider, tokenRefreshModelProvider);
  }

  public static DeviceActions provideDeviceActions(
      DeviceModule instance,
      ApiHandler apiHandler,
      SessionManager sessionManager,
      TokenRefreshModel tokenRefreshModel) {
    // If the module method returns null, this throws a NullPointerException carrying the message
    // below instead of returning null.
    return Preconditions.checkNotNull(instance.provideDeviceActions(apiHandler, sessionManager, tokenRefreshModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
