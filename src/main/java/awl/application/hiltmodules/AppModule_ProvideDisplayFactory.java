/*
 * Dagger Factory that turns the provided Context into a Display via
 * AppModule.INSTANCE.provideDisplay, calling the context provider again on every get().
 */
package awl.application.hiltmodules;

import android.content.Context;
import android.view.Display;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDisplayFactory implements Factory<Display> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideDisplayFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Display get() {
    return provideDisplay(contextProvider.get());
  }

  public static AppModule_ProvideDisplayFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideDisplayFactory(contextProvider);
  }

  public static Display provideDisplay(Context context) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
    // handing out a null Display.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDisplay(context));
  }
}
