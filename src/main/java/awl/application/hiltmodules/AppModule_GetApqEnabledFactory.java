/*
 * Dagger Factory for a Boolean flag that AppModule.INSTANCE.getApqEnabled derives from a Context
 * and the AwlRemoteConfigRepo. get() fetches both from providers on every call and passes them
 * through.
 */
package awl.application.hiltmodules;

import android.content.Context;

import dagger.internal.Factory;

import evdanix.awl.core.application.AwlRemoteConfigRepo;

import javax.inject.Provider;

public final class AppModule_GetApqEnabledFactory implements Factory<Boolean> {
  private final Provider<Context> contextProvider;

  private final Provider<AwlRemoteConfigRepo> awlRemoteConfigRepoProvider;

  public AppModule_GetApqEnabledFactory(Provider<Context> contextProvider,
      Provider<AwlRemoteConfigRepo> awlRemoteConfigRepoProvider) {
    this.contextProvider = contextProvider;
    this.awlRemoteConfigRepoProvider = awlRemoteConfigRepoProvider;
  }

  @Override
  public Boolean get() {
    // The primitive result is autoboxed here; unlike the other module calls it has no null check,
    // because a boolean cannot be null.
    return getApqEnabled(contextProvider.get(), awlRemoteConfigRepoProvider.get());
  }

  public static AppModule_GetApqEnabledFactory create(Provider<Context> contextProvider,
      Provider<AwlRemoteConfigRepo> awlRemoteConfigRepoProvider) {
    return new AppModule_GetApqEnabledFactory(contextProvider, awlRemoteConfigRepoProvider);
  }

  public static boolean getApqEnabled(Context context, AwlRemoteConfigRepo awlRemoteConfigRepo) {
    return AppModule.INSTANCE.getApqEnabled(context, awlRemoteConfigRepo);
  }
}
