/*
 * Builds ACEAuthManager instances for Dagger from four injected providers. The constructor only
 * stores the providers, and nothing is resolved until get() runs. get() pulls one value from each
 * provider and hands them to newInstance, so every get() constructs a fresh ACEAuthManager and the
 * factory does no caching of its own. create is the static entry point for wiring the factory, and
 * newInstance lets callers that already hold the four dependencies skip the providers.
 */
package evdanix.awl.core.session;

import bond.core.BondApiAuthManager;

import dagger.internal.Factory;

import evdanix.awl.core.application.AppData;
import evdanix.awl.network.core.IJwtTokenManager;

import javax.inject.Provider;

public final class ACEAuthManager_Factory implements Factory<ACEAuthManager> {
  private final Provider<AppData> appDataProvider;

  private final Provider<BondApiAuthManager> apiAuthManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<IJwtTokenManager> tokenManagerProvider;

  public ACEAuthManager_Factory(Provider<AppData> appDataProvider,
      Provider<BondApiAuthManager> apiAuthManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<IJwtTokenManager> tokenManagerProvider) {
    this.appDataProvider = appDataProvider;
    this.apiAuthManagerProvider = apiAuthManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public ACEAuthManager get() {
    // Java evaluates arguments left to right, so the providers are queried in
    // constructor-parameter order, starting with app data and ending with the token manager.
    return newInstance(appDataProvider.get(), apiAuthManagerProvider.get(), languageManagerProvider.get(), tokenManagerProvider.get());
  }

  public static ACEAuthManager_Factory create(Provider<AppData> appDataProvider,
      Provider<BondApiAuthManager> apiAuthManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<IJwtTokenManager> tokenManagerProvider) {
    return new ACEAuthManager_Factory(appDataProvider, apiAuthManagerProvider, languageManagerProvider, tokenManagerProvider);
  }

  public static ACEAuthManager newInstance(AppData appData, BondApiAuthManager apiAuthManager,
      LanguageManager languageManager, IJwtTokenManager tokenManager) {
    return new ACEAuthManager(appData, apiAuthManager, languageManager, tokenManager);
  }
}
