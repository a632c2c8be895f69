/*
 * Builds a new VlsModel on each get, resolving its four dependencies from the stored providers.
 * The static newInstance does the construction alone for callers that already hold the values, and
 * get simply wraps it. create is the static route to an instance of this factory.
 */
package awl.application.v4.vls;

import zenvazo.log.Log;

import bond.precious.Precious;

import dagger.internal.Factory;

import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.LanguageManager;

import javax.inject.Provider;

public final class VlsModel_Factory implements Factory<VlsModel> {
  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Precious> preciousProvider;

  private final Provider<Log> logProvider;

  public VlsModel_Factory(Provider<LanguageManager> languageManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<Log> logProvider) {
    this.languageManagerProvider = languageManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.preciousProvider = preciousProvider;
    this.logProvider = logProvider;
  }

  @Override
  public VlsModel get() {
    // Providers are called in constructor order: language manager, auth manager, Precious, then
    // log. Nothing is cached, so two calls to get produce two separate models.
    return newInstance(languageManagerProvider.get(), authManagerProvider.get(), preciousProvider.get(), logProvider.get());
  }

  public static VlsModel_Factory create(Provider<LanguageManager> languageManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<Log> logProvider) {
    return new VlsModel_Factory(languageManagerProvider, authManagerProvider, preciousProvider, logProvider);
  }

  public static VlsModel newInstance(LanguageManager languageManager, AuthManager authManager,
      Precious precious, Log log) {
    return new VlsModel(languageManager, authManager, precious, log);
  }
}
