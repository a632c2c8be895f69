/*
 * Fills a DhHeroViewHolder with its dependencies. Each of the eight stored providers is asked for
 * a value when injectMembers runs, and that value is written into the matching field of the
 * holder. The first two values go through the base holder's injector, which sets its app resource
 * provider and navigation view model. The other six go through the static setters declared here.
 * The setters can also be called on their own to set a single field.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder;

import axis.android.sdk.client.config.ConfigModel;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.base.BaseApptvViewHolder_MembersInjector;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.home.viewmodel.DeeplinkViewModel;
import axis.androidtv.sdk.app.utils.PlaybackDialogChainHelper;
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DhHeroViewHolder_MembersInjector implements MembersInjector<DhHeroViewHolder> {
  /**
   * Providers are held instead of values, so each injectMembers call fetches values at injection
   * time. Whether a provider returns a new or shared instance depends on that provider.
   */
  private final Provider<AppResourceProvider> appResourceProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider;

  private final Provider<ConfigModel> configModelProvider;

  private final Provider<DeeplinkViewModel> deeplinkViewModelProvider;

  private final Provider<PlayActionsHelper> playActionsHelperProvider;

  private final Provider<PlaybackDialogChainHelper> playbackDialogChainHelperProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  /**
   * Stores the providers without calling them; no value is requested until injectMembers.
   */
  public DhHeroViewHolder_MembersInjector(Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider,
      Provider<ConfigModel> configModelProvider,
      Provider<DeeplinkViewModel> deeplinkViewModelProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider,
      Provider<PlaybackDialogChainHelper> playbackDialogChainHelperProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider) {
    this.appResourceProvider = appResourceProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.adobeAnalyticsTrackerProvider = adobeAnalyticsTrackerProvider;
    this.configModelProvider = configModelProvider;
    this.deeplinkViewModelProvider = deeplinkViewModelProvider;
    this.playActionsHelperProvider = playActionsHelperProvider;
    this.playbackDialogChainHelperProvider = playbackDialogChainHelperProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the providers in the same order.
   */
  public static MembersInjector<DhHeroViewHolder> create(
      Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider,
      Provider<ConfigModel> configModelProvider,
      Provider<DeeplinkViewModel> deeplinkViewModelProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider,
      Provider<PlaybackDialogChainHelper> playbackDialogChainHelperProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider) {
    return new DhHeroViewHolder_MembersInjector(appResourceProvider, navigationViewModelProvider, adobeAnalyticsTrackerProvider, configModelProvider, deeplinkViewModelProvider, playActionsHelperProvider, playbackDialogChainHelperProvider, analyticsViewModelProvider);
  }

  @Override
  public void injectMembers(DhHeroViewHolder instance) {
    // Base-class fields are set first, then this class's own fields in constructor parameter
    // order.
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, appResourceProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    // Each get call happens here, so a provider that fails on get makes injection stop partway,
    // with the earlier fields already set.
    injectAdobeAnalyticsTracker(instance, adobeAnalyticsTrackerProvider.get());
    injectConfigModel(instance, configModelProvider.get());
    injectDeeplinkViewModel(instance, deeplinkViewModelProvider.get());
    injectPlayActionsHelper(instance, playActionsHelperProvider.get());
    injectPlaybackDialogChainHelper(instance, playbackDialogChainHelperProvider.get());
    injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null argument leaves the field null.
   */
  public static void injectAdobeAnalyticsTracker(DhHeroViewHolder instance,
      AdobeStateTracker adobeAnalyticsTracker) {
    instance.adobeAnalyticsTracker = adobeAnalyticsTracker;
  }

  /**
   * Same direct field write as the other setters, for the config model.
   */
  public static void injectConfigModel(DhHeroViewHolder instance, ConfigModel configModel) {
    instance.configModel = configModel;
  }

  public static void injectDeeplinkViewModel(DhHeroViewHolder instance,
      DeeplinkViewModel deeplinkViewModel) {
    instance.deeplinkViewModel = deeplinkViewModel;
  }

  public static void injectPlayActionsHelper(DhHeroViewHolder instance,
      PlayActionsHelper playActionsHelper) {
    instance.playActionsHelper = playActionsHelper;
  }

  public static void injectPlaybackDialogChainHelper(DhHeroViewHolder instance,
      PlaybackDialogChainHelper playbackDialogChainHelper) {
    instance.playbackDialogChainHelper = playbackDialogChainHelper;
  }

  /**
   * Last setter in the injectMembers sequence, for the analytics view model.
   */
  public static void injectAnalyticsViewModel(DhHeroViewHolder instance,
      AnalyticsViewModel analyticsViewModel) {
    instance.analyticsViewModel = analyticsViewModel;
  }
}
