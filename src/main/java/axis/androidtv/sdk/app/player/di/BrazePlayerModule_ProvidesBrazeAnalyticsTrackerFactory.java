/*
 * Supplies a BrazePlaybackEventsTracker to the Dagger graph. Each get() resolves a BrazeController
 * and a BrazePlaybackDataProvider from their providers. It passes them to
 * BrazePlayerModule.providesBrazeAnalyticsTracker, and a null result is turned into an exception.
 * The data provider input is what BrazePlayerModule_ProvidesBrazePlaybackDataProviderFactory
 * supplies when the graph wires them together.
 */
package axis.androidtv.sdk.app.player.di;

import axis.androidtv.sdk.app.analytics.braze.BrazePlaybackDataProvider;
import axis.androidtv.sdk.app.analytics.braze.BrazePlaybackEventsTracker;
import axis.androidtv.sdk.app.brazeanalytics.BrazeController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrazePlayerModule_ProvidesBrazeAnalyticsTrackerFactory implements Factory<BrazePlaybackEventsTracker> {
  private final BrazePlayerModule module;

  /**
   * The field name says interactor, but its type is Provider of BrazeController, and that type is
   * what reaches the module.
   */
  private final Provider<BrazeController> brazeInteractorProvider;

  private final Provider<BrazePlaybackDataProvider> brazePlaybackDataProvider;

  public BrazePlayerModule_ProvidesBrazeAnalyticsTrackerFactory(BrazePlayerModule module,
      Provider<BrazeController> brazeInteractorProvider,
      Provider<BrazePlaybackDataProvider> brazePlaybackDataProvider) {
    this.module = module;
    this.brazeInteractorProvider = brazeInteractorProvider;
    this.brazePlaybackDataProvider = brazePlaybackDataProvider;
  }

  @Override
  public BrazePlaybackEventsTracker get() {
    // Providers are resolved in argument order on each call. This factory caches nothing, so
    // repeated get() calls build repeatedly unless the binding is scoped.
    return providesBrazeAnalyticsTracker(module, brazeInteractorProvider.get(), brazePlaybackDataProvider.get());
  }

  public static BrazePlayerModule_ProvidesBrazeAnalyticsTrackerFactory create(
      BrazePlayerModule module, Provider<BrazeController> brazeInteractorProvider,
      Provider<BrazePlaybackDataProvider> brazePlaybackDataProvider) {
    return new BrazePlayerModule_ProvidesBrazeAnalyticsTrackerFactory(module, brazeInteractorProvider, brazePlaybackDataProvider);
  }

  public static BrazePlaybackEventsTracker providesBrazeAnalyticsTracker(BrazePlayerModule instance,
      BrazeController brazeInteractor, BrazePlaybackDataProvider brazePlaybackDataProvider) {
    // A null tracker from the module is rejected here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.providesBrazeAnalyticsTracker(brazeInteractor, brazePlaybackDataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
