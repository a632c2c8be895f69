/*
 * Fills a PurchaseFlowWebView's injected fields from eight Dagger providers. The constructor or
 * create() captures the providers, and none is read until injectMembers. That method calls get()
 * on each one and passes the values to the member injectors of AbstractAppActivity and
 * AbstractWindowActivity for inherited fields, and to injectPrecious for the activity's own
 * precious field.
 */
package awl.application.util;

import awl.application.AbstractAppActivity_MembersInjector;
import awl.application.AbstractWindowActivity_MembersInjector;

import zenvazo.log.Log;

import bond.core.BondApiAuthManager;
import bond.precious.Precious;

import dagger.MembersInjector;

import evdanix.awl.core.application.AppData;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.LanguageManager;
import evdanix.awl.core.session.SessionManager;

import javax.inject.Provider;

/**
 * Suppresses unchecked and raw-type warnings, along with Kotlin-internal access warnings, for this
 * class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PurchaseFlowWebView_MembersInjector implements MembersInjector<PurchaseFlowWebView> {
  // Each field is a Provider rather than a value, so the binding's scope decides whether every
  // injection receives the same instance or a new one.
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AppData> appDataProvider;

  private final Provider<BondApiAuthManager> bondApiAuthManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<Precious> preciousProvider;

  // Stores the providers only; nothing is resolved until injectMembers runs.
  public PurchaseFlowWebView_MembersInjector(Provider<AuthManager> authManagerProvider,
      Provider<AppData> appDataProvider, Provider<BondApiAuthManager> bondApiAuthManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<Log> logProvider,
      Provider<Precious> preciousProvider) {
    this.authManagerProvider = authManagerProvider;
    this.appDataProvider = appDataProvider;
    this.bondApiAuthManagerProvider = bondApiAuthManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.logProvider = logProvider;
    this.preciousProvider = preciousProvider;
  }

  // Static factory equivalent to the constructor, taking the providers in the same order.
  public static MembersInjector<PurchaseFlowWebView> create(
      Provider<AuthManager> authManagerProvider, Provider<AppData> appDataProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<Log> logProvider,
      Provider<Precious> preciousProvider) {
    return new PurchaseFlowWebView_MembersInjector(authManagerProvider, appDataProvider, bondApiAuthManagerProvider, sessionManagerProvider, brandConfigurationProvider, languageManagerProvider, logProvider, preciousProvider);
  }

  @Override
  public void injectMembers(PurchaseFlowWebView instance) {
    // Fields from AbstractAppActivity are set first, then those from AbstractWindowActivity, then
    // this class's own; a provider that throws leaves the earlier fields already assigned.
    AbstractAppActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    AbstractAppActivity_MembersInjector.injectAppData(instance, appDataProvider.get());
    AbstractWindowActivity_MembersInjector.injectBondApiAuthManager(instance, bondApiAuthManagerProvider.get());
    AbstractWindowActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    AbstractWindowActivity_MembersInjector.injectBrandConfiguration(instance, brandConfigurationProvider.get());
    AbstractWindowActivity_MembersInjector.injectLanguageManager(instance, languageManagerProvider.get());
    AbstractWindowActivity_MembersInjector.injectLog(instance, logProvider.get());
    injectPrecious(instance, preciousProvider.get());
  }

  // Writes the field directly, so precious must stay visible to this package; it can also be
  // called on its own to set just that field.
  public static void injectPrecious(PurchaseFlowWebView instance, Precious precious) {
    instance.precious = precious;
  }
}
