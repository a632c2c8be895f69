/*
 * Dagger Factory that passes a Retrofit.Builder from its provider to
 * AppModule.INSTANCE.provideRemoteConfigRetrofit and returns the Retrofit it builds.
 */
package awl.application.hiltmodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideRemoteConfigRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public AppModule_ProvideRemoteConfigRetrofitFactory(
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public Retrofit get() {
    // This factory stores neither builder nor result, so every get() requests a builder again and
    // yields a new module result.
    return provideRemoteConfigRetrofit(retrofitBuilderProvider.get());
  }

  public static AppModule_ProvideRemoteConfigRetrofitFactory create(
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new AppModule_ProvideRemoteConfigRetrofitFactory(retrofitBuilderProvider);
  }

  public static Retrofit provideRemoteConfigRetrofit(Retrofit.Builder retrofitBuilder) {
    // A null Retrofit from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRemoteConfigRetrofit(retrofitBuilder));
  }
}
