/*
 * Supplies BrazeAppEventsTracker to Dagger by passing a BrazeController to the module's
 * providesBrazeAppEventsTracker method. get() resolves the controller and calls the module each
 * time, and a null result is rejected. A tracker of this type is one of the inputs the browse
 * events tracker factory takes.
 */
package axis.androidtv.sdk.app.analytics.braze;

import axis.androidtv.sdk.app.brazeanalytics.BrazeController;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for BrazeModule.providesBrazeAppEventsTracker().
 */
public final class BrazeModule_ProvidesBrazeAppEventsTrackerFactory implements Factory<BrazeAppEventsTracker> {
  private final BrazeModule module;

  private final Provider<BrazeController> brazeControllerProvider;

  public BrazeModule_ProvidesBrazeAppEventsTrackerFactory(BrazeModule module, Provider<BrazeController> brazeControllerProvider) {
    this.module = module;
    this.brazeControllerProvider = brazeControllerProvider;
  }

  @Override
  public BrazeAppEventsTracker get() {
    // Nothing is cached, so each call repeats the lookup and the module call.
    return providesBrazeAppEventsTracker(module, brazeControllerProvider.get());
  }

  public static BrazeModule_ProvidesBrazeAppEventsTrackerFactory create(BrazeModule module, Provider<BrazeController> brazeControllerProvider) {
    return new BrazeModule_ProvidesBrazeAppEventsTrackerFactory(module, brazeControllerProvider);
  }

  public static BrazeAppEventsTracker providesBrazeAppEventsTracker(BrazeModule instance, BrazeController brazeController) {
    return Preconditions.checkNotNull(instance.providesBrazeAppEventsTracker(brazeController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
