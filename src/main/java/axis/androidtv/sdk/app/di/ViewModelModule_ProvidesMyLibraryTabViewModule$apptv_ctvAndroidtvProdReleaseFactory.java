/*
 * Supplies UserListsTabViewModel by passing an AppResourceProvider to ViewModelModule's matching
 * provider method. get() resolves the resource provider on each call and delegates to the static
 * helper. The helper is the only caller of the module method and rejects a null return.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.template.page.UserListsTabViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the UserListsTabViewModel that the module builds from the AppResourceProvider.
 */
public final class ViewModelModule_ProvidesMyLibraryTabViewModule$apptv_ctvAndroidtvProdReleaseFactory
    implements Factory<UserListsTabViewModel> {
  /**
   * The module is held directly and reused by every get().
   */
  private final ViewModelModule module;

  private final Provider<AppResourceProvider> appResourceProviderProvider;

  public ViewModelModule_ProvidesMyLibraryTabViewModule$apptv_ctvAndroidtvProdReleaseFactory(
      ViewModelModule module, Provider<AppResourceProvider> appResourceProviderProvider) {
    this.module = module;
    this.appResourceProviderProvider = appResourceProviderProvider;
  }

  @Override
  public UserListsTabViewModel get() {
    // Makes one provider lookup per call and caches nothing here, so the result is whatever the
    // module method builds each time.
    return providesMyLibraryTabViewModule$apptv_ctvAndroidtvProdRelease(module, appResourceProviderProvider.get());
  }

  public static ViewModelModule_ProvidesMyLibraryTabViewModule$apptv_ctvAndroidtvProdReleaseFactory create(
      ViewModelModule module, Provider<AppResourceProvider> appResourceProviderProvider) {
    return new ViewModelModule_ProvidesMyLibraryTabViewModule$apptv_ctvAndroidtvProdReleaseFactory(module, appResourceProviderProvider);
  }

  /**
   * Usable directly when an AppResourceProvider is already resolved.
   */
  public static UserListsTabViewModel providesMyLibraryTabViewModule$apptv_ctvAndroidtvProdRelease(
      ViewModelModule instance, AppResourceProvider appResourceProvider) {
    // A null return surfaces as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providesMyLibraryTabViewModule$apptv_ctvAndroidtvProdRelease(appResourceProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
