/*
 * Fills the five injected fields of an H5TSNLiveViewHolder. The constructor and create only keep
 * the providers, and injectMembers calls get() on each when it runs, in a fixed order. The app
 * resource provider and navigation view model go in through the base class injector, then the play
 * actions helper, view model factory and live view model through this class's static setters. Each
 * of those setters assigns one field and can be called on its own.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewholder;

import axis.androidtv.sdk.app.base.BaseApptvViewHolder_MembersInjector;
import axis.androidtv.sdk.app.di.ViewModelFactory;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.page.live.LiveViewModel;
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class H5TSNLiveViewHolder_MembersInjector implements MembersInjector<H5TSNLiveViewHolder> {
  private final Provider<AppResourceProvider> appResourceProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<PlayActionsHelper> playActionsHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LiveViewModel> liveViewModelProvider;

  /**
   * Keeps the providers unresolved, so building the injector does not fetch any dependency.
   */
  public H5TSNLiveViewHolder_MembersInjector(Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LiveViewModel> liveViewModelProvider) {
    this.appResourceProvider = appResourceProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.playActionsHelperProvider = playActionsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.liveViewModelProvider = liveViewModelProvider;
  }

  public static MembersInjector<H5TSNLiveViewHolder> create(
      Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LiveViewModel> liveViewModelProvider) {
    return new H5TSNLiveViewHolder_MembersInjector(appResourceProvider, navigationViewModelProvider, playActionsHelperProvider, viewModelFactoryProvider, liveViewModelProvider);
  }

  /**
   * The two base class fields are set first, then the three fields declared for this holder; each
   * call fetches again from every provider.
   */
  @Override
  public void injectMembers(H5TSNLiveViewHolder instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, appResourceProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    injectPlayActionsHelper(instance, playActionsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLiveViewModel(instance, liveViewModelProvider.get());
  }

  /**
   * Plain field assignment with no check, so passing null leaves the field null.
   */
  public static void injectPlayActionsHelper(H5TSNLiveViewHolder instance,
      PlayActionsHelper playActionsHelper) {
    instance.playActionsHelper = playActionsHelper;
  }

  public static void injectViewModelFactory(H5TSNLiveViewHolder instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLiveViewModel(H5TSNLiveViewHolder instance,
      LiveViewModel liveViewModel) {
    instance.liveViewModel = liveViewModel;
  }
}
