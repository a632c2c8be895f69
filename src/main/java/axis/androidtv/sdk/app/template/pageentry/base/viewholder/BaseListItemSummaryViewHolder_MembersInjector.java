/*
 * Fills the dependencies of a BaseListItemSummaryViewHolder through Dagger's MembersInjector: the
 * constructor or create captures a provider for the AppResourceProvider and one for the
 * NavigationViewModel, and injectMembers reads both and passes them to the static setters of
 * BaseApptvViewHolder_MembersInjector.
 */
package axis.androidtv.sdk.app.template.pageentry.base.viewholder;

import axis.androidtv.sdk.app.base.BaseApptvViewHolder_MembersInjector;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseListItemSummaryViewHolder_MembersInjector
    implements MembersInjector<BaseListItemSummaryViewHolder> {
  private final Provider<AppResourceProvider> appResourceProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  public BaseListItemSummaryViewHolder_MembersInjector(
      Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider) {
    this.appResourceProvider = appResourceProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
  }

  public static MembersInjector<BaseListItemSummaryViewHolder> create(
      Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider) {
    return new BaseListItemSummaryViewHolder_MembersInjector(
        appResourceProvider, navigationViewModelProvider);
  }

  @Override
  public void injectMembers(BaseListItemSummaryViewHolder instance) {
    // Each call takes new values from the providers, so injecting twice may replace the earlier
    // objects, depending on provider scope.
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, appResourceProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
  }
}
