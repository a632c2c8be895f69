/*
 * Builds NavBarViewModel from an ApptvViewModel through ViewModelModule. get() resolves the
 * ApptvViewModel provider and passes it with the module to the static helper. That helper calls
 * the module method and throws on a null result.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;
import axis.androidtv.sdk.app.home.viewmodel.NavBarViewModel;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for ViewModelModule.providesNavBarViewModel().
 */
public final class ViewModelModule_ProvidesNavBarViewModelFactory implements Factory<NavBarViewModel> {
  private final ViewModelModule module;

  /**
   * This view model depends on another view model, so an ApptvViewModel binding must exist in the
   * same graph for this factory to resolve.
   */
  private final Provider<ApptvViewModel> apptvViewModelProvider;

  public ViewModelModule_ProvidesNavBarViewModelFactory(ViewModelModule module, Provider<ApptvViewModel> apptvViewModelProvider) {
    this.module = module;
    this.apptvViewModelProvider = apptvViewModelProvider;
  }

  @Override
  public NavBarViewModel get() {
    // The ApptvViewModel is fetched on each call, and whether it is shared with other users
    // depends on that binding's scope.
    return providesNavBarViewModel(module, apptvViewModelProvider.get());
  }

  public static ViewModelModule_ProvidesNavBarViewModelFactory create(ViewModelModule module, Provider<ApptvViewModel> apptvViewModelProvider) {
    return new ViewModelModule_ProvidesNavBarViewModelFactory(module, apptvViewModelProvider);
  }

  /**
   * Direct entry point when an ApptvViewModel is already at hand.
   */
  public static NavBarViewModel providesNavBarViewModel(ViewModelModule instance, ApptvViewModel apptvViewModel) {
    return Preconditions.checkNotNull(instance.providesNavBarViewModel(apptvViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
