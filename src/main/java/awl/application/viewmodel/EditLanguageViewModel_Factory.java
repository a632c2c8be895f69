/*
 * Builds EditLanguageViewModel instances from six providers: Application, Precious, language
 * manager, auth manager, session manager and brand configuration. Components obtain the factory
 * through create. Each get then resolves every provider once and passes the values to newInstance,
 * which calls the constructor directly. No view model is cached, so each get produces a new one
 * and makes six provider calls.
 */
package awl.application.viewmodel;

import android.app.Application;

import bond.precious.Precious;

import dagger.internal.Factory;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.LanguageManager;
import evdanix.awl.core.session.SessionManager;

import javax.inject.Provider;

public final class EditLanguageViewModel_Factory implements Factory<EditLanguageViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<Precious> preciousProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  /**
   * Only stores the providers; none is invoked here, so a failing provider only surfaces on get.
   */
  public EditLanguageViewModel_Factory(Provider<Application> appProvider,
      Provider<Precious> preciousProvider, Provider<LanguageManager> languageManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider) {
    this.appProvider = appProvider;
    this.preciousProvider = preciousProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
  }

  @Override
  public EditLanguageViewModel get() {
    // Providers are called left to right in constructor parameter order; if one throws, the later
    // ones are skipped and no view model is built.
    return newInstance(appProvider.get(), preciousProvider.get(), languageManagerProvider.get(), authManagerProvider.get(), sessionManagerProvider.get(), brandConfigurationProvider.get());
  }

  /**
   * Static twin of the constructor with the same parameter order, so components need not call new
   * on this class.
   */
  public static EditLanguageViewModel_Factory create(Provider<Application> appProvider,
      Provider<Precious> preciousProvider, Provider<LanguageManager> languageManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider) {
    return new EditLanguageViewModel_Factory(appProvider, preciousProvider, languageManagerProvider, authManagerProvider, sessionManagerProvider, brandConfigurationProvider);
  }

  /**
   * Forwards its arguments to the constructor as given, without null checks, for callers that
   * already hold resolved values.
   */
  public static EditLanguageViewModel newInstance(Application app, Precious precious,
      LanguageManager languageManager, AuthManager authManager, SessionManager sessionManager,
      BrandConfiguration brandConfiguration) {
    return new EditLanguageViewModel(app, precious, languageManager, authManager, sessionManager, brandConfiguration);
  }
}
