/*
 * Fills HeroCarouselViewHolder's injected fields through Dagger. create wraps two providers, and
 * each injectMembers call takes a value from each provider and passes it to the base view holder's
 * injector methods, which set the app resource provider and the navigation view model.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewholder;

import axis.androidtv.sdk.app.base.BaseApptvViewHolder_MembersInjector;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeroCarouselViewHolder_MembersInjector implements MembersInjector<HeroCarouselViewHolder> {
  private final Provider<AppResourceProvider> appResourceProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  public HeroCarouselViewHolder_MembersInjector(Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider) {
    this.appResourceProvider = appResourceProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
  }

  public static MembersInjector<HeroCarouselViewHolder> create(
      Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider) {
    return new HeroCarouselViewHolder_MembersInjector(appResourceProvider, navigationViewModelProvider);
  }

  @Override
  public void injectMembers(HeroCarouselViewHolder instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, appResourceProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
  }
}
