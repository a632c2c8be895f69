/*
 * Supplies the limit-ad-tracking flag by passing the current Context to AppModule each time get()
 * is called.
 */
package awl.application.hiltmodules;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvidesIsLimitAdTrackingEnabledFactory implements Factory<Boolean> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesIsLimitAdTrackingEnabledFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    // The module already returns a boxed Boolean, so no conversion takes place here.
    return providesIsLimitAdTrackingEnabled(contextProvider.get());
  }

  public static AppModule_ProvidesIsLimitAdTrackingEnabledFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesIsLimitAdTrackingEnabledFactory(contextProvider);
  }

  public static Boolean providesIsLimitAdTrackingEnabled(Context context) {
    // Passed on with no null check, so a null Boolean from the module would reach the caller
    // unchanged.
    return AppModule.INSTANCE.providesIsLimitAdTrackingEnabled(context);
  }
}
