/*
 * Supplies AuthManager by delegating to BondModule.provideAuthManager with AppData,
 * BondApiAuthManager and LanguageManager taken from their providers. Each get() fetches all three
 * again and calls the module again. Any sharing of the result has to come from whoever wraps this
 * factory.
 */
package awl.application.v4.injection;

import awl.application.v4.session.AuthManager;
import awl.core.LanguageManager;
import awl.core.application.AppData;

import bond.core.BondApiAuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BondModule_ProvideAuthManagerFactory implements Factory<AuthManager> {
  private final BondModule module;

  private final Provider<AppData> appDataProvider;

  private final Provider<BondApiAuthManager> apiAuthManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  public BondModule_ProvideAuthManagerFactory(BondModule module,
      Provider<AppData> appDataProvider, Provider<BondApiAuthManager> apiAuthManagerProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.module = module;
    this.appDataProvider = appDataProvider;
    this.apiAuthManagerProvider = apiAuthManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  /**
   * The providers are read left to right. If one of them throws, the later ones are not asked and
   * the module is not called.
   */
  @Override
  public AuthManager get() {
    return provideAuthManager(module, appDataProvider.get(), apiAuthManagerProvider.get(), languageManagerProvider.get());
  }

  public static BondModule_ProvideAuthManagerFactory create(BondModule module,
      Provider<AppData> appDataProvider, Provider<BondApiAuthManager> apiAuthManagerProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new BondModule_ProvideAuthManagerFactory(module, appDataProvider, apiAuthManagerProvider, languageManagerProvider);
  }

  /**
   * Static entry for callers that already hold the three values. A null return from the module
   * becomes a NullPointerException carrying the message below, never a null AuthManager.
   */
  public static AuthManager provideAuthManager(BondModule instance, AppData appData,
      BondApiAuthManager apiAuthManager, LanguageManager languageManager) {
    return Preconditions.checkNotNull(instance.provideAuthManager(appData, apiAuthManager, languageManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
