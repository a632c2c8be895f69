/*
 * Injects a DataBindingListEntryViewHolder of any binding type with four dependencies through
 * Dagger's MembersInjector. The app resources and navigation view model go through the setters of
 * BaseApptvViewHolder_MembersInjector, and the PlayActionsHelper and AnalyticsViewModel through
 * those of ListEntryViewHolder_MembersInjector. The providers are captured at construction, and
 * each is read once per injectMembers call.
 */
package axis.androidtv.sdk.app.template.pageentry.base.viewholder;

import androidx.databinding.ViewDataBinding;

import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.base.BaseApptvViewHolder_MembersInjector;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListEntryViewHolder_MembersInjector;
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataBindingListEntryViewHolder_MembersInjector<TDataBinding extends ViewDataBinding> implements MembersInjector<DataBindingListEntryViewHolder<TDataBinding>> {
  private final Provider<AppResourceProvider> appResourceProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<PlayActionsHelper> playActionsHelperProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  public DataBindingListEntryViewHolder_MembersInjector(Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider) {
    this.appResourceProvider = appResourceProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.playActionsHelperProvider = playActionsHelperProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
  }

  /**
   * The type parameter only fixes the injector's generic type; the same four providers serve any
   * TDataBinding.
   */
  public static <TDataBinding extends ViewDataBinding> MembersInjector<DataBindingListEntryViewHolder<TDataBinding>> create(
      Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider) {
    // create only wraps the constructor, and both take the providers in the same order that
    // injectMembers uses them.
    return new DataBindingListEntryViewHolder_MembersInjector<TDataBinding>(appResourceProvider, navigationViewModelProvider, playActionsHelperProvider, analyticsViewModelProvider);
  }

  @Override
  public void injectMembers(DataBindingListEntryViewHolder<TDataBinding> instance) {
    // The two BaseApptvViewHolder setters run before the two ListEntryViewHolder setters, each
    // with a value from a fresh get() on its provider.
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, appResourceProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    ListEntryViewHolder_MembersInjector.injectPlayActionsHelper(instance, playActionsHelperProvider.get());
    ListEntryViewHolder_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
  }
}
