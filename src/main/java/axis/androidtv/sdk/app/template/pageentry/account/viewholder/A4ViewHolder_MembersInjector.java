/*
 * Fills the injected fields of an A4ViewHolder from three providers: first the two fields on its
 * base class through BaseApptvViewHolder_MembersInjector, then configModel and activityProvider
 * directly. create and the constructor only store the providers, and nothing is fetched until
 * injectMembers runs.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import axis.android.sdk.client.config.ConfigModel;
import axis.androidtv.sdk.app.base.BaseApptvViewHolder_MembersInjector;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class A4ViewHolder_MembersInjector implements MembersInjector<A4ViewHolder> {
  private final Provider<AppResourceProvider> appResourceProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<ConfigModel> configModelProvider;

  public A4ViewHolder_MembersInjector(
      Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<ConfigModel> configModelProvider) {
    this.appResourceProvider = appResourceProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.configModelProvider = configModelProvider;
  }

  public static MembersInjector<A4ViewHolder> create(
      Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<ConfigModel> configModelProvider) {
    return new A4ViewHolder_MembersInjector(
        appResourceProvider, navigationViewModelProvider, configModelProvider);
  }

  @Override
  public void injectMembers(A4ViewHolder instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(
        instance, appResourceProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(
        instance, navigationViewModelProvider.get());
    injectConfigModel(instance, configModelProvider.get());
    // The same AppResourceProvider provider serves both the base field and activityProvider. get
    // is called once for each, so whether both fields hold one instance depends on how that
    // provider is scoped.
    injectActivityProvider(instance, appResourceProvider.get());
  }

  /**
   * These static setters let single fields be injected without building an injector.
   */
  public static void injectConfigModel(A4ViewHolder instance, ConfigModel configModel) {
    instance.configModel = configModel;
  }

  public static void injectActivityProvider(
      A4ViewHolder instance, AppResourceProvider activityProvider) {
    instance.activityProvider = activityProvider;
  }
}
