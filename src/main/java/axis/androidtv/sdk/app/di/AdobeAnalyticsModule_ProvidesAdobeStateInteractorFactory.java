/*
 * Supplies AdobeStateTracker to the graph by calling
 * AdobeAnalyticsModule.providesAdobeStateInteractor with an AdobeEVarsBuilder. get takes a builder
 * from its provider on every call and passes it to the static helper, which delegates to the
 * module and rejects null. Because the builder comes through a Provider, it may itself come from
 * the AdobeEVarsBuilder factory, which gives a chain from account and resource data to the
 * tracker.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.adobeanalytics.model.AdobeEVarsBuilder;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdobeAnalyticsModule_ProvidesAdobeStateInteractorFactory implements Factory<AdobeStateTracker> {
  private final AdobeAnalyticsModule module;

  /**
   * Queried on every get, so if the builder is unscoped, each tracker may receive its own builder.
   */
  private final Provider<AdobeEVarsBuilder> adobeEVarsBuilderProvider;

  public AdobeAnalyticsModule_ProvidesAdobeStateInteractorFactory(AdobeAnalyticsModule module,
      Provider<AdobeEVarsBuilder> adobeEVarsBuilderProvider) {
    this.module = module;
    this.adobeEVarsBuilderProvider = adobeEVarsBuilderProvider;
  }

  @Override
  public AdobeStateTracker get() {
    return providesAdobeStateInteractor(module, adobeEVarsBuilderProvider.get());
  }

  /**
   * Same as the constructor; it offers a static entry point when wiring factories together.
   */
  public static AdobeAnalyticsModule_ProvidesAdobeStateInteractorFactory create(
      AdobeAnalyticsModule module, Provider<AdobeEVarsBuilder> adobeEVarsBuilderProvider) {
    return new AdobeAnalyticsModule_ProvidesAdobeStateInteractorFactory(module, adobeEVarsBuilderProvider);
  }

  /**
   * A null from the module method causes Preconditions.checkNotNull to throw a
   * NullPointerException carrying the given message.
   */
  public static AdobeStateTracker providesAdobeStateInteractor(AdobeAnalyticsModule instance,
      AdobeEVarsBuilder adobeEVarsBuilder) {
    return Preconditions.checkNotNull(instance.providesAdobeStateInteractor(adobeEVarsBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
