/*
 * Supplies a BaseViewPagerVh with its app resource provider and navigation view model via Dagger's
 * MembersInjector. The providers captured by the constructor are read in injectMembers, and their
 * values go to BaseApptvViewHolder_MembersInjector.
 */
package axis.androidtv.sdk.app.template.pageentry.base.viewholder;

import axis.androidtv.sdk.app.base.BaseApptvViewHolder_MembersInjector;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewPagerVh_MembersInjector implements MembersInjector<BaseViewPagerVh> {
  private final Provider<AppResourceProvider> appResourceProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  public BaseViewPagerVh_MembersInjector(Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider) {
    this.appResourceProvider = appResourceProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
  }

  public static MembersInjector<BaseViewPagerVh> create(
      Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider) {
    return new BaseViewPagerVh_MembersInjector(appResourceProvider, navigationViewModelProvider);
  }

  @Override
  public void injectMembers(BaseViewPagerVh instance) {
    // Only the two base-holder dependencies are set here; the pager and adapter fields of
    // BaseViewPagerVh are left to addView and subclasses.
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, appResourceProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
  }
}
