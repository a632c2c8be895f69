/*
 * Builds a ShowPageViewModel from ten collaborators: a Context, an IShowPageRepository, an
 * AuthManager, a ShowPageViewModel.ShowLogoProvider, a BrandConfiguration, a LanguageManager, a
 * CTAStateManager, an AppData, an AnalyticsEventLogger and an AnalyticsRepository. The factory
 * stores one provider per collaborator. get resolves all ten at call time and forwards them to
 * newInstance, the only place here that calls the ViewModel constructor. Because the providers are
 * asked on every get, two calls may yield ViewModels that share collaborators or differ in them,
 * depending on how each provider is bound. create mirrors the constructor for callers that want a
 * static method.
 */
package evdanix.awl.ui.component.showpage.ui;

import android.content.Context;

import dagger.internal.Factory;

import evdanix.awl.analytics.AnalyticsEventLogger;
import evdanix.awl.analytics.repository.AnalyticsRepository;
import evdanix.awl.core.application.AppData;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.LanguageManager;
import evdanix.awl.ui.component.showpage.data.repository.IShowPageRepository;

import javax.inject.Provider;

public final class ShowPageViewModel_Factory implements Factory<ShowPageViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<IShowPageRepository> repositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  /**
   * Holds a provider of ShowPageViewModel.ShowLogoProvider, and the field name drops one level, so
   * showLogoProvider.get() returns the ShowLogoProvider itself.
   */
  private final Provider<ShowPageViewModel.ShowLogoProvider> showLogoProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  /**
   * Whatever this provider returns is passed on as is; when it is backed by
   * CTAStateManager_Factory, the manager arrives with its entitlements field already set.
   */
  private final Provider<CTAStateManager> ctaStateManagerProvider;

  private final Provider<AppData> appDataProvider;

  private final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public ShowPageViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<IShowPageRepository> repositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<ShowPageViewModel.ShowLogoProvider> showLogoProvider,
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
  public ShowPageViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in parameter order,
    // and an exception from one stops every provider after it from being called.
    return newInstance(applicationContextProvider.get(), repositoryProvider.get(), authManagerProvider.get(), showLogoProvider.get(), brandConfigurationProvider.get(), languageManagerProvider.get(), ctaStateManagerProvider.get(), appDataProvider.get(), analyticsEventLoggerProvider.get(), analyticsRepositoryProvider.get());
  }

  public static ShowPageViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<IShowPageRepository> repositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<ShowPageViewModel.ShowLogoProvider> showLogoProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<CTAStateManager> ctaStateManagerProvider, Provider<AppData> appDataProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new ShowPageViewModel_Factory(applicationContextProvider, repositoryProvider, authManagerProvider, showLogoProvider, brandConfigurationProvider, languageManagerProvider, ctaStateManagerProvider, appDataProvider, analyticsEventLoggerProvider, analyticsRepositoryProvider);
  }

  /**
   * The argument order here must match the ShowPageViewModel constructor; get and any direct
   * caller both go through this method.
   */
  public static ShowPageViewModel newInstance(Context applicationContext,
      IShowPageRepository repository, AuthManager authManager,
      ShowPageViewModel.ShowLogoProvider showLogoProvider,
      BrandConfiguration brandConfiguration, LanguageManager languageManager,
      CTAStateManager ctaStateManager, AppData appData, AnalyticsEventLogger analyticsEventLogger,
      AnalyticsRepository analyticsRepository) {
    return new ShowPageViewModel(applicationContext, repository, authManager, showLogoProvider, brandConfiguration, languageManager, ctaStateManager, appData, analyticsEventLogger, analyticsRepository);
  }
}
