/*
 * Supplies a NavigationViewModel built from four inputs (ContentActions, a PageFactory, a
 * PageModel and an AppResourceProvider) via ViewModelModule's
 * provideNavigationViewModel$apptv_ctvAndroidtvProdRelease. get() pulls one value from each stored
 * Provider in that order and forwards them, while the static method of the same name accepts the
 * four values directly. Both reject a null result with a NullPointerException carrying the fixed
 * message.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.page.PageModel;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.page.PageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideNavigationViewModel$apptv_ctvAndroidtvProdReleaseFactory
    implements Factory<NavigationViewModel> {
  private final ViewModelModule module;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<PageFactory> pageFactoryProvider;

  private final Provider<PageModel> pageModelProvider;

  /**
   * Provider of the AppResourceProvider that is handed to the module as its fourth argument.
   */
  private final Provider<AppResourceProvider> resourceProvider;

  public ViewModelModule_ProvideNavigationViewModel$apptv_ctvAndroidtvProdReleaseFactory(
      ViewModelModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<AppResourceProvider> resourceProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
    this.pageFactoryProvider = pageFactoryProvider;
    this.pageModelProvider = pageModelProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public NavigationViewModel get() {
    // The four Providers are called left to right on each get(), so a Provider that throws stops
    // the build before the module method runs and before the later Providers are touched.
    return Preconditions.checkNotNull(
        module.provideNavigationViewModel$apptv_ctvAndroidtvProdRelease(
            contentActionsProvider.get(),
            pageFactoryProvider.get(),
            pageModelProvider.get(),
            resourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewModelModule_ProvideNavigationViewModel$apptv_ctvAndroidtvProdReleaseFactory create(
      ViewModelModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<AppResourceProvider> resourceProvider) {
    return new ViewModelModule_ProvideNavigationViewModel$apptv_ctvAndroidtvProdReleaseFactory(
        module, contentActionsProvider, pageFactoryProvider, pageModelProvider, resourceProvider);
  }

  /**
   * Direct variant for callers that already hold all four inputs; no Provider is consulted, and
   * the same null check applies to the result.
   */
  public static NavigationViewModel provideNavigationViewModel$apptv_ctvAndroidtvProdRelease(
      ViewModelModule instance,
      ContentActions contentActions,
      PageFactory pageFactory,
      PageModel pageModel,
      AppResourceProvider resourceProvider) {
    return Preconditions.checkNotNull(
        instance.provideNavigationViewModel$apptv_ctvAndroidtvProdRelease(
            contentActions, pageFactory, pageModel, resourceProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
