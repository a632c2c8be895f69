/*
 * Builds ShowPageScreenVM for Dagger from ten providers: the application context, the show page
 * repository, ACEAuthManager, a logo provider type nested in the view model, brand configuration,
 * language manager, CTA state manager, app data and two analytics dependencies. The constructor
 * and create only store the providers. get() resolves all ten when it is called and passes them to
 * newInstance, which forwards them to the view model constructor in the same order.
 */
package evdanix.awl.ui.component.showpage.ui;

import android.content.Context;

import dagger.internal.Factory;

import evdanix.awl.analytics.AnalyticsEventLogger;
import evdanix.awl.analytics.repository.AnalyticsRepository;
import evdanix.awl.core.application.AppData;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.ACEAuthManager;
import evdanix.awl.core.session.LanguageManager;
import evdanix.awl.ui.component.showpage.data.repository.IShowPageRepository;

import javax.inject.Provider;

public final class ShowPageScreenVM_Factory implements Factory<ShowPageScreenVM> {
  /**
   * Yields the Context that newInstance passes to the view model as its first argument.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<IShowPageRepository> repositoryProvider;

  private final Provider<ACEAuthManager> authManagerProvider;

  /**
   * The name covers both the Dagger provider and the nested ShowLogoProvider type. Calling get()
   * on this field yields a ShowLogoProvider instance, not a logo.
   */
  private final Provider<ShowPageScreenVM.ShowLogoProvider> showLogoProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<CTAStateManager> ctaStateManagerProvider;

  private final Provider<AppData> appDataProvider;

  private final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public ShowPageScreenVM_Factory(Provider<Context> applicationContextProvider,
      Provider<IShowPageRepository> repositoryProvider,
      Provider<ACEAuthManager> authManagerProvider,
      Provider<ShowPageScreenVM.ShowLogoProvider> showLogoProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<CTAStateManager> ctaStateManagerProvider, Provider<AppData> appDataProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.repositoryProvider = repositoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.showLogoProvider = showLogoProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.ctaStateManagerProvider = ctaStateManagerProvider;
    this.appDataProvider = appDataProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public ShowPageScreenVM get() {
    // Every provider is resolved on each call, in declaration order. If any provider throws,
    // creation stops before the view model constructor runs. A new view model is built every time.
    return newInstance(applicationContextProvider.get(), repositoryProvider.get(), authManagerProvider.get(), showLogoProvider.get(), brandConfigurationProvider.get(), languageManagerProvider.get(), ctaStateManagerProvider.get(), appDataProvider.get(), analyticsEventLoggerProvider.get(), analyticsRepositoryProvider.get());
  }

  /**
   * Wraps the ten providers without resolving any of them; resolution waits until get() is called.
   */
  public static ShowPageScreenVM_Factory create(Provider<Context> applicationContextProvider,
      Provider<IShowPageRepository> repositoryProvider,
      Provider<ACEAuthManager> authManagerProvider,
      Provider<ShowPageScreenVM.ShowLogoProvider> showLogoProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<CTAStateManager> ctaStateManagerProvider, Provider<AppData> appDataProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new ShowPageScreenVM_Factory(applicationContextProvider, repositoryProvider, authManagerProvider, showLogoProvider, brandConfigurationProvider, languageManagerProvider, ctaStateManagerProvider, appDataProvider, analyticsEventLoggerProvider, analyticsRepositoryProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no providers involved.
   * The parameter order mirrors get(), create and the constructor, so a new dependency has to be
   * added at the same position in all four.
   */
  public static ShowPageScreenVM newInstance(Context applicationContext,
      IShowPageRepository repository, ACEAuthManager authManager,
      ShowPageScreenVM.ShowLogoProvider showLogoProvider,
      BrandConfiguration brandConfiguration, LanguageManager languageManager,
      CTAStateManager ctaStateManager, AppData appData,
      AnalyticsEventLogger analyticsEventLogger, AnalyticsRepository analyticsRepository) {
    return new ShowPageScreenVM(applicationContext, repository, authManager, showLogoProvider, brandConfiguration, languageManager, ctaStateManager, appData, analyticsEventLogger, analyticsRepository);
  }
}
