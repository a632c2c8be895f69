/*
 * Fills the dependency fields of a ContentDetailFragment from nine Providers held by this
 * injector. Four values go through AbstractAppFragment_MembersInjector's static setters for the
 * inherited fields. The other five are written straight into the fragment's own fields by the
 * static inject methods below. The providers are captured once, through the constructor or create,
 * and each one is asked for a value on every injectMembers call. Two distinct Precious providers
 * exist: one feeds the inherited field and the other feeds the fragment's own precious field.
 */
package awl.application.content;

import awl.application.AbstractAppFragment_MembersInjector;
import awl.application.offlinedownload.OfflineVideoFactory;

import bond.core.auth.VideoEntitlementsManager;
import bond.precious.Precious;

import dagger.MembersInjector;

import evdanix.awl.analytics.AnalyticsEventLogger;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.LanguageManager;
import evdanix.awl.core.session.SessionManager;

import javax.inject.Provider;

public final class ContentDetailFragment_MembersInjector implements MembersInjector<ContentDetailFragment> {
  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Precious> preciousProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<OfflineVideoFactory> offlineVideoFactoryProvider;

  /**
   * Feeds the fragment's own precious field through this class's injectPrecious. It is kept apart
   * from preciousProvider, which feeds the inherited field.
   */
  private final Provider<Precious> preciousProvider2;

  private final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  /**
   * Only stores the providers; no dependency is requested until injectMembers runs.
   */
  public ContentDetailFragment_MembersInjector(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<OfflineVideoFactory> offlineVideoFactoryProvider,
      Provider<Precious> preciousProvider2,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider) {
    this.entitlementsManagerProvider = entitlementsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.preciousProvider = preciousProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.offlineVideoFactoryProvider = offlineVideoFactoryProvider;
    this.preciousProvider2 = preciousProvider2;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
  }

  /**
   * Arguments are passed through in the same order as the constructor. preciousProvider and
   * preciousProvider2 share a type, so swapping them would still compile but would fill the wrong
   * fields.
   */
  public static MembersInjector<ContentDetailFragment> create(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<OfflineVideoFactory> offlineVideoFactoryProvider,
      Provider<Precious> preciousProvider2,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider) {
    return new ContentDetailFragment_MembersInjector(entitlementsManagerProvider, authManagerProvider, preciousProvider, sessionManagerProvider, brandConfigurationProvider, languageManagerProvider, offlineVideoFactoryProvider, preciousProvider2, analyticsEventLoggerProvider);
  }

  @Override
  public void injectMembers(ContentDetailFragment instance) {
    AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, entitlementsManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectPrecious(instance, preciousProvider.get());
    AbstractAppFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    injectBrandConfiguration(instance, brandConfigurationProvider.get());
    injectLanguageManager(instance, languageManagerProvider.get());
    injectOfflineVideoFactory(instance, offlineVideoFactoryProvider.get());
    injectPrecious(instance, preciousProvider2.get());
    injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
  }

  /**
   * Each static setter writes one field directly, so that field must stay visible to this package.
   * Callers can also use a setter to set one dependency without a Provider.
   */
  public static void injectBrandConfiguration(ContentDetailFragment instance,
      BrandConfiguration brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }

  public static void injectLanguageManager(ContentDetailFragment instance,
      LanguageManager languageManager) {
    instance.languageManager = languageManager;
  }

  public static void injectOfflineVideoFactory(ContentDetailFragment instance,
      OfflineVideoFactory offlineVideoFactory) {
    instance.offlineVideoFactory = offlineVideoFactory;
  }

  public static void injectPrecious(ContentDetailFragment instance, Precious precious) {
    instance.precious = precious;
  }

  public static void injectAnalyticsEventLogger(ContentDetailFragment instance,
      AnalyticsEventLogger analyticsEventLogger) {
    instance.analyticsEventLogger = analyticsEventLogger;
  }
}
