/*
 * Supplies the app version code by passing the Context from its provider to AppModule each time
 * get() runs.
 */
package awl.application.hiltmodules;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideVersionCodeFactory implements Factory<Integer> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideVersionCodeFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    // The module's int result is autoboxed to Integer, so this value is never null.
    return provideVersionCode(contextProvider.get());
  }

  public static AppModule_ProvideVersionCodeFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideVersionCodeFactory(contextProvider);
  }

  public static int provideVersionCode(Context context) {
    // Goes straight to the module without a null check.
    return AppModule.INSTANCE.provideVersionCode(context);
  }
}
