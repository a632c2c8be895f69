/*
 * Fills the injected fields of ListItemEpisodeViewHolder from Dagger providers. The static create
 * method builds an injector from five providers. injectMembers first sets the two base-class
 * fields through BaseApptvViewHolder_MembersInjector, then the three fields this holder declares.
 * Every provider's get is called once per injectMembers call, so the providers' scoping decides
 * whether holders share instances. The static inject methods write the fields directly, which is
 * why the class sits in the holder's package.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder;

import axis.android.sdk.client.config.ConfigModel;
import axis.androidtv.sdk.app.base.BaseApptvViewHolder_MembersInjector;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.utils.PlaybackDialogChainHelper;
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListItemEpisodeViewHolder_MembersInjector implements MembersInjector<ListItemEpisodeViewHolder> {
  /**
   * Held for the base-class field, which is set through the base injector rather than directly.
   */
  private final Provider<AppResourceProvider> appResourceProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<ConfigModel> configModelProvider;

  private final Provider<PlayActionsHelper> playActionsHelperProvider;

  private final Provider<PlaybackDialogChainHelper> playbackDialogChainHelperProvider;

  public ListItemEpisodeViewHolder_MembersInjector(
      Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<ConfigModel> configModelProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider,
      Provider<PlaybackDialogChainHelper> playbackDialogChainHelperProvider) {
    this.appResourceProvider = appResourceProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.configModelProvider = configModelProvider;
    this.playActionsHelperProvider = playActionsHelperProvider;
    this.playbackDialogChainHelperProvider = playbackDialogChainHelperProvider;
  }

  public static MembersInjector<ListItemEpisodeViewHolder> create(
      Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<ConfigModel> configModelProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider,
      Provider<PlaybackDialogChainHelper> playbackDialogChainHelperProvider) {
    return new ListItemEpisodeViewHolder_MembersInjector(appResourceProvider, navigationViewModelProvider, configModelProvider, playActionsHelperProvider, playbackDialogChainHelperProvider);
  }

  @Override
  public void injectMembers(ListItemEpisodeViewHolder instance) {
    // The base-class fields are set first, so they are ready before the holder's own fields.
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, appResourceProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    injectConfigModel(instance, configModelProvider.get());
    injectPlayActionsHelper(instance, playActionsHelperProvider.get());
    injectPlaybackDialogChainHelper(instance, playbackDialogChainHelperProvider.get());
  }

  /**
   * Writes the protected field directly; the same-package location is what allows this.
   */
  public static void injectConfigModel(ListItemEpisodeViewHolder instance, ConfigModel configModel) {
    instance.configModel = configModel;
  }

  public static void injectPlayActionsHelper(ListItemEpisodeViewHolder instance,
      PlayActionsHelper playActionsHelper) {
    instance.playActionsHelper = playActionsHelper;
  }

  public static void injectPlaybackDialogChainHelper(ListItemEpisodeViewHolder instance,
      PlaybackDialogChainHelper playbackDialogChainHelper) {
    instance.playbackDialogChainHelper = playbackDialogChainHelper;
  }
}
