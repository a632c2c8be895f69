/*
 * Injects a BasePageEntryViewHolder with an AppResourceProvider and a NavigationViewModel under
 * Dagger's MembersInjector contract. The two providers are stored unchanged; injectMembers reads
 * each once and sets the values through BaseApptvViewHolder_MembersInjector, the same setters the
 * other holder injectors here use.
 */
package axis.androidtv.sdk.app.template.pageentry.base.viewholder;

import axis.androidtv.sdk.app.base.BaseApptvViewHolder_MembersInjector;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePageEntryViewHolder_MembersInjector
    implements MembersInjector<BasePageEntryViewHolder> {
  private final Provider<AppResourceProvider> appResourceProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  public BasePageEntryViewHolder_MembersInjector(Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider) {
    this.appResourceProvider = appResourceProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
  }

  public static MembersInjector<BasePageEntryViewHolder> create(
      Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider) {
    return new BasePageEntryViewHolder_MembersInjector(appResourceProvider, navigationViewModelProvider);
  }

  @Override
  public void injectMembers(BasePageEntryViewHolder instance) {
    // The holder already exists when this runs and its fields are set afterwards, so its
    // constructor cannot rely on them.
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, appResourceProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
  }
}
