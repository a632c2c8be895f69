/*
 * Builds FreeTrialHelper objects for the dependency graph from five providers held since
 * construction. Each get() takes one value from every provider, in the order context, language
 * manager, Precious, app data, auth manager, and passes them to the FreeTrialHelper constructor.
 * The static create and newInstance methods let a component wire the factory, or build a helper
 * directly from values it already holds.
 */
package awl.application.v4.freeTrial;

import android.content.Context;

import awl.application.v4.session.AuthManager;
import awl.core.LanguageManager;
import awl.core.application.AppData;

import bond.precious.Precious;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeTrialHelper_Factory implements Factory<FreeTrialHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<Precious> preciousProvider;

  private final Provider<AppData> appDataProvider;

  private final Provider<AuthManager> authManagerProvider;

  public FreeTrialHelper_Factory(Provider<Context> contextProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<Precious> preciousProvider,
      Provider<AppData> appDataProvider, Provider<AuthManager> authManagerProvider) {
    this.contextProvider = contextProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.preciousProvider = preciousProvider;
    this.appDataProvider = appDataProvider;
    this.authManagerProvider = authManagerProvider;
  }

  /**
   * Nothing is cached here, so every call builds a new FreeTrialHelper. A single shared instance
   * depends on the caller wrapping this factory, as DaggerFreeTrialComponent does with
   * DoubleCheck.
   */
  @Override
  public FreeTrialHelper get() {
    return newInstance(contextProvider.get(), languageManagerProvider.get(), preciousProvider.get(), appDataProvider.get(), authManagerProvider.get());
  }

  public static FreeTrialHelper_Factory create(Provider<Context> contextProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<Precious> preciousProvider,
      Provider<AppData> appDataProvider, Provider<AuthManager> authManagerProvider) {
    return new FreeTrialHelper_Factory(contextProvider, languageManagerProvider, preciousProvider, appDataProvider, authManagerProvider);
  }

  public static FreeTrialHelper newInstance(Context context, LanguageManager languageManager,
      Precious precious, AppData appData, AuthManager authManager) {
    return new FreeTrialHelper(context, languageManager, precious, appData, authManager);
  }
}
