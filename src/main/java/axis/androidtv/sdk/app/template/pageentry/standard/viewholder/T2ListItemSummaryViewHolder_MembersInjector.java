/*
 * Supplies a T2ListItemSummaryViewHolder with the two base-class fields, through
 * BaseApptvViewHolder_MembersInjector, and with its own T2ListItemSummaryViewModel. The providers
 * are stored by the constructor or by create. Each injectMembers call resolves them with get() and
 * assigns the results, with the base fields first and the view model last.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder;

import axis.androidtv.sdk.app.base.BaseApptvViewHolder_MembersInjector;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.T2ListItemSummaryViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class T2ListItemSummaryViewHolder_MembersInjector
    implements MembersInjector<T2ListItemSummaryViewHolder> {
  private final Provider<AppResourceProvider> appResourceProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  /**
   * Supplies the holder's view model, so the holder receives it instead of building one.
   */
  private final Provider<T2ListItemSummaryViewModel> viewModelProvider;

  public T2ListItemSummaryViewHolder_MembersInjector(
      Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<T2ListItemSummaryViewModel> viewModelProvider) {
    this.appResourceProvider = appResourceProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<T2ListItemSummaryViewHolder> create(
      Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<T2ListItemSummaryViewModel> viewModelProvider) {
    return new T2ListItemSummaryViewHolder_MembersInjector(
        appResourceProvider, navigationViewModelProvider, viewModelProvider);
  }

  /**
   * Whether several holders end up sharing one view model depends on how that provider's binding
   * is scoped, because get() is called once for each holder injected.
   */
  @Override
  public void injectMembers(T2ListItemSummaryViewHolder instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(
        instance, appResourceProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(
        instance, navigationViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Public and static, so the view model can be assigned to an existing holder with a value
   * already at hand.
   */
  public static void injectViewModel(
      T2ListItemSummaryViewHolder instance, T2ListItemSummaryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
