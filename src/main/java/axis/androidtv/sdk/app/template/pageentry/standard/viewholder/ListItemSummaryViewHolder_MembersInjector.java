/*
 * Injects only the two base-class fields of a ListItemSummaryViewHolder, the app resource provider
 * and the navigation view model, by delegating to BaseApptvViewHolder_MembersInjector. The
 * constructor and create just keep the providers, and each injectMembers call resolves both and
 * writes them into the given holder. It defines no setters of its own, so subclasses with extra
 * fields need their own injector.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder;

import axis.androidtv.sdk.app.base.BaseApptvViewHolder_MembersInjector;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListItemSummaryViewHolder_MembersInjector
    implements MembersInjector<ListItemSummaryViewHolder> {
  private final Provider<AppResourceProvider> appResourceProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  public ListItemSummaryViewHolder_MembersInjector(
      Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider) {
    this.appResourceProvider = appResourceProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
  }

  public static MembersInjector<ListItemSummaryViewHolder> create(
      Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider) {
    return new ListItemSummaryViewHolder_MembersInjector(
        appResourceProvider, navigationViewModelProvider);
  }

  /**
   * Resolves the resource provider before the navigation view model, with one get() per provider
   * per call.
   */
  @Override
  public void injectMembers(ListItemSummaryViewHolder instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(
        instance, appResourceProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(
        instance, navigationViewModelProvider.get());
  }
}
