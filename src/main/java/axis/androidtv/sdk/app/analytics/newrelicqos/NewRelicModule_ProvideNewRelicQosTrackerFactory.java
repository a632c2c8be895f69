/*
 * Builds the NewRelicQosTracker binding: on each get it resolves a NewRelicQosController and then
 * an AnalyticsDataProvider from their providers and hands both to the module's
 * provideNewRelicQosTracker. The static provideNewRelicQosTracker lets callers pass
 * already-resolved dependencies directly, and like get it throws if the module returns null.
 */
package axis.androidtv.sdk.app.analytics.newrelicqos;

import axis.androidtv.sdk.app.analytics.data.AnalyticsDataProvider;
import axis.androidtv.sdk.app.newrelicqosalytics.NewRelicQosController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewRelicModule_ProvideNewRelicQosTrackerFactory implements Factory<NewRelicQosTracker> {
  private final NewRelicModule module;

  /**
   * Whether repeated get calls yield the same controller depends on how this provider is scoped,
   * not on this factory.
   */
  private final Provider<NewRelicQosController> newRelicQosControllerProvider;

  private final Provider<AnalyticsDataProvider> analyticsDataProvider;

  public NewRelicModule_ProvideNewRelicQosTrackerFactory(NewRelicModule module,
      Provider<NewRelicQosController> newRelicQosControllerProvider,
      Provider<AnalyticsDataProvider> analyticsDataProvider) {
    this.module = module;
    this.newRelicQosControllerProvider = newRelicQosControllerProvider;
    this.analyticsDataProvider = analyticsDataProvider;
  }

  @Override
  public NewRelicQosTracker get() {
    // Both providers are resolved before the module is called, so a failure in either surfaces
    // before any tracker is built.
    return provideNewRelicQosTracker(module, newRelicQosControllerProvider.get(), analyticsDataProvider.get());
  }

  public static NewRelicModule_ProvideNewRelicQosTrackerFactory create(NewRelicModule module,
      Provider<NewRelicQosController> newRelicQosControllerProvider,
      Provider<AnalyticsDataProvider> analyticsDataProvider) {
    return new NewRelicModule_ProvideNewRelicQosTrackerFactory(module, newRelicQosControllerProvider, analyticsDataProvider);
  }

  public static NewRelicQosTracker provideNewRelicQosTracker(NewRelicModule instance,
      NewRelicQosController newRelicQosController, AnalyticsDataProvider analyticsDataProvider) {
    return Preconditions.checkNotNull(instance.provideNewRelicQosTracker(newRelicQosController, analyticsDataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
