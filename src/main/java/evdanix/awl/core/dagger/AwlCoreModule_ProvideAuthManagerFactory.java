/*
 * Dagger Factory that supplies AuthManager by delegating to
 * AwlCoreModule.INSTANCE.provideAuthManager. It holds providers for AppData, BondApiAuthManager,
 * LanguageManager and IJwtTokenManager. get() resolves all four and passes them to the static
 * provideAuthManager(), which rejects a null result through
 * Preconditions.checkNotNullFromProvides. create() only wraps the four providers in a new factory.
 */
package evdanix.awl.core.dagger;

import bond.core.BondApiAuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.core.application.AppData;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.LanguageManager;
import evdanix.awl.network.core.IJwtTokenManager;

import javax.inject.Provider;

public final class AwlCoreModule_ProvideAuthManagerFactory implements Factory<AuthManager> {
  private final Provider<AppData> appDataProvider;

  private final Provider<BondApiAuthManager> apiAuthManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<IJwtTokenManager> tokenManagerProvider;

  public AwlCoreModule_ProvideAuthManagerFactory(Provider<AppData> appDataProvider,
      Provider<BondApiAuthManager> apiAuthManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<IJwtTokenManager> tokenManagerProvider) {
    this.appDataProvider = appDataProvider;
    this.apiAuthManagerProvider = apiAuthManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public AuthManager get() {
    // Nothing is cached here: each call resolves all four providers again, in argument order, and
    // calls the module method again.
    return provideAuthManager(appDataProvider.get(), apiAuthManagerProvider.get(), languageManagerProvider.get(), tokenManagerProvider.get());
  }

  public static AwlCoreModule_ProvideAuthManagerFactory create(Provider<AppData> appDataProvider,
      Provider<BondApiAuthManager> apiAuthManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<IJwtTokenManager> tokenManagerProvider) {
    return new AwlCoreModule_ProvideAuthManagerFactory(appDataProvider, apiAuthManagerProvider, languageManagerProvider, tokenManagerProvider);
  }

  public static AuthManager provideAuthManager(AppData appData,
      BondApiAuthManager apiAuthManager, LanguageManager languageManager,
      IJwtTokenManager tokenManager) {
    // The module is reached through its static INSTANCE field. A null return from it throws
    // NullPointerException, so it never enters the graph.
    return Preconditions.checkNotNullFromProvides(AwlCoreModule.INSTANCE.provideAuthManager(appData, apiAuthManager, languageManager, tokenManager));
  }
}
