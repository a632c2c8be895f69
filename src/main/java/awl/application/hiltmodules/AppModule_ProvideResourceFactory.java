/*
 * Dagger Factory that yields the Resources that AppModule.INSTANCE.provideResource takes from the
 * provided Context, fetching the context anew on each get().
 */
package awl.application.hiltmodules;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideResourceFactory implements Factory<Resources> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideResourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResource(contextProvider.get());
  }

  public static AppModule_ProvideResourceFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideResourceFactory(contextProvider);
  }

  public static Resources provideResource(Context context) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so
    // injected Resources are never null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideResource(context));
  }
}
