/*
 * Builds EditProfileViewModel instances from eight providers: a Context, Precious, auth manager,
 * brand configuration, language manager, session manager, app configuration and ConnectionUtils. A
 * component obtains the factory through create and calls get whenever it needs a view model. get
 * resolves every provider in constructor order and hands the values to newInstance, which calls
 * the constructor directly. Nothing is cached: each get builds a new view model and calls each
 * provider once.
 */
package awl.application.viewmodel;

import android.content.Context;

import bond.precious.Precious;

import dagger.internal.Factory;

import evdanix.awl.auth.util.ConnectionUtils;
import evdanix.awl.core.application.AppConfig;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.LanguageManager;
import evdanix.awl.core.session.SessionManager;

import javax.inject.Provider;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  /**
   * Context handed to the view model; whatever the binding supplies is passed through unchanged.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Precious> preciousProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Connection helper passed as the last constructor argument.
   */
  private final Provider<ConnectionUtils> connectionUtilsProvider;

  /**
   * Stores the providers without calling them, so dependency errors appear only when get runs.
   */
  public EditProfileViewModel_Factory(Provider<Context> contextProvider,
      Provider<Precious> preciousProvider, Provider<AuthManager> authManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AppConfig> appConfigProvider,
      Provider<ConnectionUtils> connectionUtilsProvider) {
    this.contextProvider = contextProvider;
    this.preciousProvider = preciousProvider;
    this.authManagerProvider = authManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Eight provider calls run left to right; the order must stay aligned with newInstance's
    // parameter list. A throwing provider stops the sequence and no view model is returned.
    return newInstance(contextProvider.get(), preciousProvider.get(), authManagerProvider.get(), brandConfigurationProvider.get(), languageManagerProvider.get(), sessionManagerProvider.get(), appConfigProvider.get(), connectionUtilsProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameter order.
   */
  public static EditProfileViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Precious> preciousProvider, Provider<AuthManager> authManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AppConfig> appConfigProvider,
      Provider<ConnectionUtils> connectionUtilsProvider) {
    return new EditProfileViewModel_Factory(contextProvider, preciousProvider, authManagerProvider, brandConfigurationProvider, languageManagerProvider, sessionManagerProvider, appConfigProvider, connectionUtilsProvider);
  }

  /**
   * Direct construction path that forwards all eight arguments to the constructor without checks,
   * for callers that already hold resolved values.
   */
  public static EditProfileViewModel newInstance(Context context, Precious precious,
      AuthManager authManager, BrandConfiguration brandConfiguration,
      LanguageManager languageManager, SessionManager sessionManager, AppConfig appConfig,
      ConnectionUtils connectionUtils) {
    return new EditProfileViewModel(context, precious, authManager, brandConfiguration, languageManager, sessionManager, appConfig, connectionUtils);
  }
}
