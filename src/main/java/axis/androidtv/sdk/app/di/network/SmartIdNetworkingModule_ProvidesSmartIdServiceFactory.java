/*
 * Builds a SmartIdService around a SmartIdRestClient. get() resolves the client provider on every
 * call and delegates to the static helper, which calls the module and rejects null. Any sharing of
 * the service or client depends on how the component scopes those bindings.
 */
package axis.androidtv.sdk.app.di.network;

import axis.androidtv.sdk.smartid.services.actions.SmartIdService;
import axis.androidtv.sdk.smartid.services.network.SmartIdRestClient;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for SmartIdNetworkingModule.providesSmartIdService().
 */
public final class SmartIdNetworkingModule_ProvidesSmartIdServiceFactory implements Factory<SmartIdService> {
  private final SmartIdNetworkingModule module;

  /**
   * Asked for a client once per get().
   */
  private final Provider<SmartIdRestClient> smartIdRestClientProvider;

  public SmartIdNetworkingModule_ProvidesSmartIdServiceFactory(SmartIdNetworkingModule module, Provider<SmartIdRestClient> smartIdRestClientProvider) {
    this.module = module;
    this.smartIdRestClientProvider = smartIdRestClientProvider;
  }

  @Override
  public SmartIdService get() {
    // No instance is cached here, so repeated calls reach the module again.
    return providesSmartIdService(module, smartIdRestClientProvider.get());
  }

  public static SmartIdNetworkingModule_ProvidesSmartIdServiceFactory create(SmartIdNetworkingModule module, Provider<SmartIdRestClient> smartIdRestClientProvider) {
    return new SmartIdNetworkingModule_ProvidesSmartIdServiceFactory(module, smartIdRestClientProvider);
  }

  public static SmartIdService providesSmartIdService(SmartIdNetworkingModule instance, SmartIdRestClient smartIdRestClient) {
    // A null service from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesSmartIdService(smartIdRestClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
