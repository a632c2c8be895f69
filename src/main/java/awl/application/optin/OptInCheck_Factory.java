/*
 * Builds OptInCheck objects from three providers. get() pulls a fresh value from each provider in
 * the order language, brand, auth and hands them to newInstance. The static create and newInstance
 * let callers either wrap providers or pass ready-made dependencies.
 */
package awl.application.optin;

import dagger.internal.Factory;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.LanguageManager;

import javax.inject.Provider;

public final class OptInCheck_Factory implements Factory<OptInCheck> {
  private final Provider<LanguageManager> _languageManagerProvider;

  private final Provider<BrandConfiguration> _brandConfigurationProvider;

  private final Provider<AuthManager> _authManagerProvider;

  public OptInCheck_Factory(Provider<LanguageManager> _languageManagerProvider,
      Provider<BrandConfiguration> _brandConfigurationProvider,
      Provider<AuthManager> _authManagerProvider) {
    this._languageManagerProvider = _languageManagerProvider;
    this._brandConfigurationProvider = _brandConfigurationProvider;
    this._authManagerProvider = _authManagerProvider;
  }

  @Override
  public OptInCheck get() {
    // Each call asks every provider again, so whether two OptInCheck objects share a dependency
    // depends on how that provider is bound.
    return newInstance(_languageManagerProvider.get(), _brandConfigurationProvider.get(), _authManagerProvider.get());
  }

  public static OptInCheck_Factory create(Provider<LanguageManager> _languageManagerProvider,
      Provider<BrandConfiguration> _brandConfigurationProvider,
      Provider<AuthManager> _authManagerProvider) {
    return new OptInCheck_Factory(_languageManagerProvider, _brandConfigurationProvider, _authManagerProvider);
  }

  /**
   * Constructs directly from already-resolved dependencies, skipping the providers entirely.
   */
  public static OptInCheck newInstance(LanguageManager _languageManager,
      BrandConfiguration _brandConfiguration, AuthManager _authManager) {
    return new OptInCheck(_languageManager, _brandConfiguration, _authManager);
  }
}
