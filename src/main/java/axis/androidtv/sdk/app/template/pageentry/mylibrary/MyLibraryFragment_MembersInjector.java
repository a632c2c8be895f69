/*
 * Fills the injectable fields of a MyLibraryFragment under Dagger's MembersInjector contract. Five
 * providers are held from construction, and each injectMembers call asks every provider for a
 * value with get(). Those values go to the fragment first through the injectors of its base
 * classes, then through this class's own static setter. The static create method builds this
 * injector, and injectPlayActionsHelper sets the single field this class owns without going
 * through injectMembers.
 */
package axis.androidtv.sdk.app.template.pageentry.mylibrary;

import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseCTVHubFragment_MembersInjector;
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLibraryFragment_MembersInjector implements MembersInjector<MyLibraryFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<MyLibraryViewModel> viewModelProvider;

  private final Provider<PlayActionsHelper> playActionsHelperProvider;

  public MyLibraryFragment_MembersInjector(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<MyLibraryViewModel> viewModelProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.playActionsHelperProvider = playActionsHelperProvider;
  }

  public static MembersInjector<MyLibraryFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<MyLibraryViewModel> viewModelProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider) {
    return new MyLibraryFragment_MembersInjector(
        resourceProvider,
        analyticsViewModelProvider,
        navigationViewModelProvider,
        viewModelProvider,
        playActionsHelperProvider);
  }

  @Override
  public void injectMembers(MyLibraryFragment instance) {
    // Base-class fields are set first, in the same order as the constructor parameters;
    // playActionsHelper is the only field this class sets itself.
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    // The library view model goes into the hub base class's view model field, not into a field
    // declared by MyLibraryFragment.
    BaseCTVHubFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectPlayActionsHelper(instance, playActionsHelperProvider.get());
  }

  public static void injectPlayActionsHelper(MyLibraryFragment instance,
      PlayActionsHelper playActionsHelper) {
    // Assigns the field directly, so playActionsHelper must stay visible to this package and
    // cannot be made private.
    instance.playActionsHelper = playActionsHelper;
  }
}
