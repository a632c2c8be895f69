/*
 * Supplies a BaseListEntryViewHolder with its app resource provider and navigation view model
 * through Dagger's MembersInjector contract. The constructor holds the two providers, and each
 * injectMembers call takes a value from each and passes it to the static setters of
 * BaseApptvViewHolder_MembersInjector, resource provider first.
 */
package axis.androidtv.sdk.app.template.pageentry.base.viewholder;

import axis.androidtv.sdk.app.base.BaseApptvViewHolder_MembersInjector;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseListEntryViewHolder_MembersInjector implements MembersInjector<BaseListEntryViewHolder> {
  private final Provider<AppResourceProvider> appResourceProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  public BaseListEntryViewHolder_MembersInjector(Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider) {
    this.appResourceProvider = appResourceProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
  }

  public static MembersInjector<BaseListEntryViewHolder> create(
      Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider) {
    return new BaseListEntryViewHolder_MembersInjector(appResourceProvider, navigationViewModelProvider);
  }

  @Override
  public void injectMembers(BaseListEntryViewHolder instance) {
    // get() runs on every injection, so whether holders share one instance depends on how the
    // providers are scoped.
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, appResourceProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
  }
}
