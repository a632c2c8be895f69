/*
 * Dagger factory that builds a StaticPageViewModel from a ContentActions and an
 * AppResourceProvider. get() reads each provider once per call, so every call constructs a new
 * view model.
 */
package axis.androidtv.sdk.app.template.page;

import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.app.home.AppResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaticPageViewModel_Factory implements Factory<StaticPageViewModel> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<AppResourceProvider> appResourceProvider;

  public StaticPageViewModel_Factory(Provider<ContentActions> contentActionsProvider,
      Provider<AppResourceProvider> appResourceProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.appResourceProvider = appResourceProvider;
  }

  @Override
  public StaticPageViewModel get() {
    return newInstance(contentActionsProvider.get(), appResourceProvider.get());
  }

  public static StaticPageViewModel_Factory create(Provider<ContentActions> contentActionsProvider,
      Provider<AppResourceProvider> appResourceProvider) {
    return new StaticPageViewModel_Factory(contentActionsProvider, appResourceProvider);
  }

  /**
   * Static entry point that skips providers and takes ready dependencies, passing them to the
   * constructor in the same order.
   */
  public static StaticPageViewModel newInstance(ContentActions contentActions,
      AppResourceProvider appResourceProvider) {
    return new StaticPageViewModel(contentActions, appResourceProvider);
  }
}
