/*
 * Fills a Ch3ViewHolder's injectable fields under Dagger's MembersInjector contract. Five
 * Providers are captured at construction, and each injectMembers call pulls a value from every one
 * of them with get(). Four of those values are written through the static helpers of the
 * BaseApptvViewHolder and ListEntryViewHolder injectors. The LiveViewModel is written by this
 * class's own helper. The fields are set in order: base view holder fields first, then list entry
 * fields, then the live view model.
 */
package axis.androidtv.sdk.app.template.pageentry.channel.viewholder;

import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.base.BaseApptvViewHolder_MembersInjector;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.page.live.LiveViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListEntryViewHolder_MembersInjector;
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Ch3ViewHolder_MembersInjector implements MembersInjector<Ch3ViewHolder> {
  private final Provider<AppResourceProvider> appResourceProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<PlayActionsHelper> playActionsHelperProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<LiveViewModel> liveViewModelProvider;

  public Ch3ViewHolder_MembersInjector(Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<LiveViewModel> liveViewModelProvider) {
    this.appResourceProvider = appResourceProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.playActionsHelperProvider = playActionsHelperProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.liveViewModelProvider = liveViewModelProvider;
  }

  /**
   * Static factory that does the same as the constructor, returning the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<Ch3ViewHolder> create(
      Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<LiveViewModel> liveViewModelProvider) {
    return new Ch3ViewHolder_MembersInjector(appResourceProvider, navigationViewModelProvider, playActionsHelperProvider, analyticsViewModelProvider, liveViewModelProvider);
  }

  @Override
  public void injectMembers(Ch3ViewHolder instance) {
    // A Provider may hand back a new object on each get(), so every injectMembers call can give
    // this holder values distinct from other holders.
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, appResourceProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    ListEntryViewHolder_MembersInjector.injectPlayActionsHelper(instance, playActionsHelperProvider.get());
    ListEntryViewHolder_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    // The one field declared by Ch3ViewHolder itself, set after all inherited fields.
    injectLiveViewModel(instance, liveViewModelProvider.get());
  }

  /**
   * Static so a caller that already holds a LiveViewModel can set the field without going through
   * a Provider.
   */
  public static void injectLiveViewModel(Ch3ViewHolder instance, LiveViewModel liveViewModel) {
    // Plain field assignment, so liveViewModel must be non-private and reachable from this
    // package.
    instance.liveViewModel = liveViewModel;
  }
}
