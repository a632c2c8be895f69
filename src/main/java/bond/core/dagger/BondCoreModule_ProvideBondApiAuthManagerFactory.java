package bond.core.dagger;

import bond.core.BondApiAuthManager;
import bond.core.PropertyChangedEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each get() asks every provider for a fresh value and passes them to the module. Nothing is
 * cached here, so each call can build a new manager from the current values.
 */
public final class BondCoreModule_ProvideBondApiAuthManagerFactory implements Factory<BondApiAuthManager> {
  private final BondCoreModule module;

  private final Provider<String> jwtProvider;

  private final Provider<String> refreshProvider;

  private final Provider<String> deviceIdProvider;

  private final Provider<String> displayLanguageProvider;

  private final Provider<String> playbackLanguageProvider;

  private final Provider<String> basicAuthTokenProvider;

  private final Provider<Map<String, String>> entitlementMappingProvider;

  private final Provider<Function1<? super PropertyChangedEvent, Unit>> propertyChangedEventProvider;

  public BondCoreModule_ProvideBondApiAuthManagerFactory(BondCoreModule module,
      Provider<String> jwtProvider, Provider<String> refreshProvider,
      Provider<String> deviceIdProvider, Provider<String> displayLanguageProvider,
      Provider<String> playbackLanguageProvider, Provider<String> basicAuthTokenProvider,
      Provider<Map<String, String>> entitlementMappingProvider,
      Provider<Function1<? super PropertyChangedEvent, Unit>> propertyChangedEventProvider) {
    this.module = module;
    this.jwtProvider = jwtProvider;
    this.refreshProvider = refreshProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.displayLanguageProvider = displayLanguageProvider;
    this.playbackLanguageProvider = playbackLanguageProvider;
    this.basicAuthTokenProvider = basicAuthTokenProvider;
    this.entitlementMappingProvider = entitlementMappingProvider;
    this.propertyChangedEventProvider = propertyChangedEventProvider;
  }

  /**
   * The argument order must match the static provide method. Seven of the values are Strings, so
   * swapping two of them still compiles.
   */
  @Override
  public BondApiAuthManager get() {
    return provideBondApiAuthManager(module, jwtProvider.get(), refreshProvider.get(), deviceIdProvider.get(), displayLanguageProvider.get(), playbackLanguageProvider.get(), basicAuthTokenProvider.get(), entitlementMappingProvider.get(), propertyChangedEventProvider.get());
  }

  public static BondCoreModule_ProvideBondApiAuthManagerFactory create(BondCoreModule module,
      Provider<String> jwtProvider, Provider<String> refreshProvider,
      Provider<String> deviceIdProvider, Provider<String> displayLanguageProvider,
      Provider<String> playbackLanguageProvider, Provider<String> basicAuthTokenProvider,
      Provider<Map<String, String>> entitlementMappingProvider,
      Provider<Function1<? super PropertyChangedEvent, Unit>> propertyChangedEventProvider) {
    return new BondCoreModule_ProvideBondApiAuthManagerFactory(module, jwtProvider, refreshProvider, deviceIdProvider, displayLanguageProvider, playbackLanguageProvider, basicAuthTokenProvider, entitlementMappingProvider, propertyChangedEventProvider);
  }

  /**
   * Static so that callers holding plain values, as DaggerBondCoreComponent does, need no Provider
   * wrapping. A null from the module throws NullPointerException with this message instead of
   * passing null on.
   */
  public static BondApiAuthManager provideBondApiAuthManager(BondCoreModule instance, String jwt,
      String refresh, String deviceId, String displayLanguage, String playbackLanguage,
      String basicAuthToken, Map<String, String> entitlementMapping,
      Function1<? super PropertyChangedEvent, Unit> propertyChangedEvent) {
    return Preconditions.checkNotNull(instance.provideBondApiAuthManager(jwt, refresh, deviceId, displayLanguage, playbackLanguage, basicAuthToken, entitlementMapping, propertyChangedEvent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
