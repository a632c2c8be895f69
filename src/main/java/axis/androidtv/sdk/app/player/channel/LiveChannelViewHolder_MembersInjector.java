/*
 * Fills the injectable fields of a LiveChannelViewHolder from three Dagger providers. The
 * constructor or create captures the providers once, and each injectMembers call asks every
 * provider for a value through get() and writes it into the holder. The two base-holder fields are
 * set through BaseApptvViewHolder_MembersInjector, and the placeholder field is set here. Whether
 * get() hands back a fresh or a shared object is up to each provider.
 */
package axis.androidtv.sdk.app.player.channel;

import axis.androidtv.sdk.app.base.BaseApptvViewHolder_MembersInjector;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.ui.image.ImagePlaceHolderProviderFabric;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveChannelViewHolder_MembersInjector implements MembersInjector<LiveChannelViewHolder> {
  /**
   * Providers are kept rather than resolved values, so each injection asks them again.
   */
  private final Provider<AppResourceProvider> appResourceProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<ImagePlaceHolderProviderFabric> placeHolderFabricProvider;

  public LiveChannelViewHolder_MembersInjector(
      Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<ImagePlaceHolderProviderFabric> placeHolderFabricProvider) {
    this.appResourceProvider = appResourceProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.placeHolderFabricProvider = placeHolderFabricProvider;
  }

  public static MembersInjector<LiveChannelViewHolder> create(
      Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<ImagePlaceHolderProviderFabric> placeHolderFabricProvider) {
    return new LiveChannelViewHolder_MembersInjector(
        appResourceProvider, navigationViewModelProvider, placeHolderFabricProvider);
  }

  @Override
  public void injectMembers(LiveChannelViewHolder instance) {
    // Base-holder fields go through the base injector's static helpers, which keeps that
    // assignment logic with the base holder.
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, appResourceProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    injectPlaceHolderFabric(instance, placeHolderFabricProvider.get());
  }

  /**
   * Static, so a caller can set the placeholder field without an injector instance. It assigns the
   * field directly, so that field must stay visible from this package.
   */
  public static void injectPlaceHolderFabric(LiveChannelViewHolder instance,
      ImagePlaceHolderProviderFabric placeHolderFabric) {
    instance.placeHolderFabric = placeHolderFabric;
  }
}
