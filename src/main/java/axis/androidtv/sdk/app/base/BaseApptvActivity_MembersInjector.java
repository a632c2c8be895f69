/*
 * Fills the injected fields of a BaseApptvActivity from ten Dagger providers. The constructor and
 * create only store the providers, and nothing is resolved until injectMembers runs. injectMembers
 * calls get on each provider and assigns the result through the matching static inject method.
 * Those static methods write straight into the activity's fields, so the fields must be visible
 * from this package. Each static method can also be called on its own to set one field without
 * touching the others.
 */
package axis.androidtv.sdk.app.base;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.androidtv.sdk.app.amazon.AmazonCapabilitiesManager;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.models.AppActivityManager;
import axis.androidtv.sdk.app.template.page.signin.SignOutViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseApptvActivity_MembersInjector implements MembersInjector<BaseApptvActivity> {
  /**
   * Its value ends up in the activity's androidInjector field; DispatchingAndroidInjector routes
   * each injection request to the injector registered for the target object's class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider;

  private final Provider<AmazonCapabilitiesManager> amazonCapabilitiesManagerProvider;

  private final Provider<AppResourceProvider> appResourceProvider;

  private final Provider<TokenRefreshModel> tokenRefreshModelProvider;

  private final Provider<SignOutViewModel> signOutViewModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppActivityManager> activityManagerProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  /**
   * Providers are only stored here and none is called, so building the injector resolves nothing
   * from the dependency graph.
   */
  public BaseApptvActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider,
      Provider<AmazonCapabilitiesManager> amazonCapabilitiesManagerProvider,
      Provider<AppResourceProvider> appResourceProvider,
      Provider<TokenRefreshModel> tokenRefreshModelProvider,
      Provider<SignOutViewModel> signOutViewModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppActivityManager> activityManagerProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.adobeAnalyticsTrackerProvider = adobeAnalyticsTrackerProvider;
    this.amazonCapabilitiesManagerProvider = amazonCapabilitiesManagerProvider;
    this.appResourceProvider = appResourceProvider;
    this.tokenRefreshModelProvider = tokenRefreshModelProvider;
    this.signOutViewModelProvider = signOutViewModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
  }

  /**
   * Static entry point used in place of the constructor; it returns the MembersInjector interface,
   * so callers do not depend on this concrete class.
   */
  public static MembersInjector<BaseApptvActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider,
      Provider<AmazonCapabilitiesManager> amazonCapabilitiesManagerProvider,
      Provider<AppResourceProvider> appResourceProvider,
      Provider<TokenRefreshModel> tokenRefreshModelProvider,
      Provider<SignOutViewModel> signOutViewModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppActivityManager> activityManagerProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider) {
    return new BaseApptvActivity_MembersInjector(androidInjectorProvider, adobeAnalyticsTrackerProvider, amazonCapabilitiesManagerProvider, appResourceProvider, tokenRefreshModelProvider, signOutViewModelProvider, sessionManagerProvider, activityManagerProvider, navigationViewModelProvider, analyticsViewModelProvider);
  }

  @Override
  public void injectMembers(BaseApptvActivity instance) {
    // Fields are set in a fixed sequence, androidInjector first and analyticsViewModel last. Each
    // provider's get runs just before its own assignment. If one throws, the fields before it stay
    // set and the ones after it keep their previous values.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAdobeAnalyticsTracker(instance, adobeAnalyticsTrackerProvider.get());
    injectAmazonCapabilitiesManager(instance, amazonCapabilitiesManagerProvider.get());
    injectAppResourceProvider(instance, appResourceProvider.get());
    injectTokenRefreshModel(instance, tokenRefreshModelProvider.get());
    injectSignOutViewModel(instance, signOutViewModelProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectActivityManager(instance, activityManagerProvider.get());
    injectNavigationViewModel(instance, navigationViewModelProvider.get());
    injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
  }

  /**
   * A plain field write with no null check, so passing null leaves the field null; the other
   * inject methods below behave the same way.
   */
  public static void injectAndroidInjector(BaseApptvActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  /**
   * The AdobeStateTracker is stored in the field named adobeAnalyticsTracker; the name is used as
   * it stands in both the provider and the field.
   */
  public static void injectAdobeAnalyticsTracker(BaseApptvActivity instance,
      AdobeStateTracker adobeAnalyticsTracker) {
    instance.adobeAnalyticsTracker = adobeAnalyticsTracker;
  }

  public static void injectAmazonCapabilitiesManager(BaseApptvActivity instance,
      AmazonCapabilitiesManager amazonCapabilitiesManager) {
    instance.amazonCapabilitiesManager = amazonCapabilitiesManager;
  }

  public static void injectAppResourceProvider(BaseApptvActivity instance,
      AppResourceProvider appResourceProvider) {
    instance.appResourceProvider = appResourceProvider;
  }

  public static void injectTokenRefreshModel(BaseApptvActivity instance,
      TokenRefreshModel tokenRefreshModel) {
    instance.tokenRefreshModel = tokenRefreshModel;
  }

  public static void injectSignOutViewModel(BaseApptvActivity instance,
      SignOutViewModel signOutViewModel) {
    instance.signOutViewModel = signOutViewModel;
  }

  /**
   * Each activity gets whatever SessionManager the provider returns; whether activities share one
   * depends on that provider's scope.
   */
  public static void injectSessionManager(BaseApptvActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * The AppActivityManager goes into the field named activityManager, which matches the provider's
   * name, not the type's.
   */
  public static void injectActivityManager(BaseApptvActivity instance,
      AppActivityManager activityManager) {
    instance.activityManager = activityManager;
  }

  public static void injectNavigationViewModel(BaseApptvActivity instance,
      NavigationViewModel navigationViewModel) {
    instance.navigationViewModel = navigationViewModel;
  }

  /**
   * This is the last assignment made by injectMembers, so by the time it runs all other injected
   * fields of the activity are already set.
   */
  public static void injectAnalyticsViewModel(BaseApptvActivity instance,
      AnalyticsViewModel analyticsViewModel) {
    instance.analyticsViewModel = analyticsViewModel;
  }
}
