/*
 * Dagger members injector that fills a ShortCodeSignInFlowFragment from nine Providers.
 * injectMembers calls get on each Provider once per injection and assigns the results in class
 * order. It fills the three BaseApptvFragment fields first, then the four SignInFlowFragment
 * fields, then this fragment's configModel and shortCodeSignInViewModel. Each Provider's binding
 * scope decides whether get returns a new or a shared instance.
 */
package axis.androidtv.sdk.app.template.page.signin;

import axis.android.sdk.client.config.ConfigModel;
import axis.androidtv.sdk.app.amazon.AmazonCapabilitiesManager;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.page.signin.model.ShortCodeSignInViewModel;
import axis.androidtv.sdk.app.template.page.signin.model.SignInNavigationViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortCodeSignInFlowFragment_MembersInjector implements MembersInjector<ShortCodeSignInFlowFragment> {
  /**
   * One Provider per injected dependency, kept so every injectMembers call can resolve fresh
   * values.
   */
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<SignInViewModel> signInViewModelProvider;

  private final Provider<SignInNavigationViewModel> signInNavigationViewModelProvider;

  private final Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider;

  private final Provider<AmazonCapabilitiesManager> amazonCapabilitiesManagerProvider;

  private final Provider<ConfigModel> configModelProvider;

  private final Provider<ShortCodeSignInViewModel> shortCodeSignInViewModelProvider;

  /**
   * Stores the Providers without calling them; nothing is resolved until injectMembers runs.
   */
  public ShortCodeSignInFlowFragment_MembersInjector(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<SignInViewModel> signInViewModelProvider,
      Provider<SignInNavigationViewModel> signInNavigationViewModelProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider,
      Provider<AmazonCapabilitiesManager> amazonCapabilitiesManagerProvider,
      Provider<ConfigModel> configModelProvider,
      Provider<ShortCodeSignInViewModel> shortCodeSignInViewModelProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.signInViewModelProvider = signInViewModelProvider;
    this.signInNavigationViewModelProvider = signInNavigationViewModelProvider;
    this.adobeAnalyticsTrackerProvider = adobeAnalyticsTrackerProvider;
    this.amazonCapabilitiesManagerProvider = amazonCapabilitiesManagerProvider;
    this.configModelProvider = configModelProvider;
    this.shortCodeSignInViewModelProvider = shortCodeSignInViewModelProvider;
  }

  /**
   * Static factory taking the same nine Providers in the same order as the constructor.
   */
  public static MembersInjector<ShortCodeSignInFlowFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<SignInViewModel> signInViewModelProvider,
      Provider<SignInNavigationViewModel> signInNavigationViewModelProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider,
      Provider<AmazonCapabilitiesManager> amazonCapabilitiesManagerProvider,
      Provider<ConfigModel> configModelProvider,
      Provider<ShortCodeSignInViewModel> shortCodeSignInViewModelProvider) {
    return new ShortCodeSignInFlowFragment_MembersInjector(resourceProvider, analyticsViewModelProvider, navigationViewModelProvider, signInViewModelProvider, signInNavigationViewModelProvider, adobeAnalyticsTrackerProvider, amazonCapabilitiesManagerProvider, configModelProvider, shortCodeSignInViewModelProvider);
  }

  @Override
  public void injectMembers(ShortCodeSignInFlowFragment instance) {
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    SignInFlowFragment_MembersInjector.injectSignInViewModel(instance, signInViewModelProvider.get());
    SignInFlowFragment_MembersInjector.injectSignInNavigationViewModel(instance, signInNavigationViewModelProvider.get());
    SignInFlowFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, adobeAnalyticsTrackerProvider.get());
    SignInFlowFragment_MembersInjector.injectAmazonCapabilitiesManager(instance, amazonCapabilitiesManagerProvider.get());
    injectConfigModel(instance, configModelProvider.get());
    injectShortCodeSignInViewModel(instance, shortCodeSignInViewModelProvider.get());
  }

  /**
   * Direct field assignment, which is why configModel must not be private.
   */
  public static void injectConfigModel(ShortCodeSignInFlowFragment instance,
      ConfigModel configModel) {
    instance.configModel = configModel;
  }

  /**
   * Sets the view model used for code requests, polling, token exchange and account merging.
   */
  public static void injectShortCodeSignInViewModel(ShortCodeSignInFlowFragment instance,
      ShortCodeSignInViewModel shortCodeSignInViewModel) {
    instance.shortCodeSignInViewModel = shortCodeSignInViewModel;
  }
}
