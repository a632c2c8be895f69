/*
 * Dagger Factory that turns a Retrofit.Builder from its provider into a Retrofit instance via
 * AppModule.INSTANCE.providePrivacyConfigRetrofit.
 */
package awl.application.hiltmodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvidePrivacyConfigRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public AppModule_ProvidePrivacyConfigRetrofitFactory(
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public Retrofit get() {
    // A builder is fetched from the provider on every get() and handed straight to the module; the
    // resulting Retrofit is not kept here.
    return providePrivacyConfigRetrofit(retrofitBuilderProvider.get());
  }

  public static AppModule_ProvidePrivacyConfigRetrofitFactory create(
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new AppModule_ProvidePrivacyConfigRetrofitFactory(retrofitBuilderProvider);
  }

  public static Retrofit providePrivacyConfigRetrofit(Retrofit.Builder retrofitBuilder) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePrivacyConfigRetrofit(retrofitBuilder));
  }
}
