/*
 * Supplies ConnectionUtils by passing the Context from its provider to AppModule. Every get()
 * resolves the Context and calls the module again.
 */
package awl.application.hiltmodules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.auth.util.ConnectionUtils;

import javax.inject.Provider;

public final class AppModule_ProvidesConnectionUtilFactory implements Factory<ConnectionUtils> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesConnectionUtilFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionUtils get() {
    // The Context is fetched at call time, not stored, so each call sees whatever the provider
    // currently yields.
    return providesConnectionUtil(contextProvider.get());
  }

  public static AppModule_ProvidesConnectionUtilFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidesConnectionUtilFactory(contextProvider);
  }

  public static ConnectionUtils providesConnectionUtil(Context context) {
    // Throws NullPointerException when the module returns null, so callers can rely on a non-null
    // ConnectionUtils.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesConnectionUtil(context));
  }
}
