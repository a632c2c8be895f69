/*
 * Supplies an advertising ID string by passing the current Context to AppModule on every get().
 */
package awl.application.hiltmodules;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvidesAdvertisingIdFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesAdvertisingIdFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // No not-null check is applied, so whatever the module returns, null included, is passed on as
    // is.
    return providesAdvertisingId(contextProvider.get());
  }

  public static AppModule_ProvidesAdvertisingIdFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidesAdvertisingIdFactory(contextProvider);
  }

  /**
   * Static so callers that already hold a Context can skip building the factory.
   */
  public static String providesAdvertisingId(Context context) {
    return AppModule.INSTANCE.providesAdvertisingId(context);
  }
}
