/*
 * Fills the injected fields of an H3ViewHolder from three providers. create and the constructor
 * only store the providers, and nothing is fetched until injectMembers runs. It calls get() on
 * each provider at that point and sets the two base class fields through
 * BaseApptvViewHolder_MembersInjector before the live view model. injectLiveViewModel can also set
 * that one field directly.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewholder;

import axis.androidtv.sdk.app.base.BaseApptvViewHolder_MembersInjector;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.page.live.LiveViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class H3ViewHolder_MembersInjector implements MembersInjector<H3ViewHolder> {
  private final Provider<AppResourceProvider> appResourceProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<LiveViewModel> liveViewModelProvider;

  public H3ViewHolder_MembersInjector(Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<LiveViewModel> liveViewModelProvider) {
    this.appResourceProvider = appResourceProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.liveViewModelProvider = liveViewModelProvider;
  }

  public static MembersInjector<H3ViewHolder> create(
      Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<LiveViewModel> liveViewModelProvider) {
    return new H3ViewHolder_MembersInjector(appResourceProvider, navigationViewModelProvider, liveViewModelProvider);
  }

  /**
   * Each call asks the providers again, so a second holder gets whatever each provider returns at
   * that moment.
   */
  @Override
  public void injectMembers(H3ViewHolder instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, appResourceProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    injectLiveViewModel(instance, liveViewModelProvider.get());
  }

  public static void injectLiveViewModel(H3ViewHolder instance, LiveViewModel liveViewModel) {
    instance.liveViewModel = liveViewModel;
  }
}
