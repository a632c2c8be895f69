/*
 * Supplies the two dependencies an H5ViewHolder inherits from its base holder, the resource
 * provider and the navigation view model. Each call to injectMembers takes a value from both
 * providers and hands it to the base holder's injector, which sets the fields. This must happen
 * before onItemClick runs, because that method uses the navigation view model.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewholder;

import axis.androidtv.sdk.app.base.BaseApptvViewHolder_MembersInjector;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class H5ViewHolder_MembersInjector implements MembersInjector<H5ViewHolder> {
  private final Provider<AppResourceProvider> appResourceProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  public H5ViewHolder_MembersInjector(
      Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider) {
    this.appResourceProvider = appResourceProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
  }

  public static MembersInjector<H5ViewHolder> create(
      Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider) {
    return new H5ViewHolder_MembersInjector(appResourceProvider, navigationViewModelProvider);
  }

  /**
   * Values are fetched from the providers at injection time rather than at construction, so each
   * injected holder gets whatever those providers return at that moment.
   */
  @Override
  public void injectMembers(H5ViewHolder instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, appResourceProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
  }
}
