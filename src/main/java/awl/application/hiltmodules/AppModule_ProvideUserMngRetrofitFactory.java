/*
 * Builds the UserMng Retrofit client by handing a Retrofit.Builder and an AppConfig to AppModule.
 * Both providers are stored at construction and resolved again on every get(), so the factory
 * itself keeps no built client and each call asks the module afresh.
 */
package awl.application.hiltmodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.core.application.AppConfig;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideUserMngRetrofitFactory implements Factory<Retrofit> {
  /**
   * Source of the builder the module starts from.
   */
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  /**
   * Source of the configuration passed alongside the builder.
   */
  private final Provider<AppConfig> appConfigProvider;

  public AppModule_ProvideUserMngRetrofitFactory(Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<AppConfig> appConfigProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Retrofit get() {
    // The builder is resolved before the AppConfig, since Java evaluates arguments left to right.
    return provideUserMngRetrofit(retrofitBuilderProvider.get(), appConfigProvider.get());
  }

  public static AppModule_ProvideUserMngRetrofitFactory create(
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppConfig> appConfigProvider) {
    return new AppModule_ProvideUserMngRetrofitFactory(retrofitBuilderProvider, appConfigProvider);
  }

  public static Retrofit provideUserMngRetrofit(Retrofit.Builder retrofitBuilder,
      AppConfig appConfig) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserMngRetrofit(retrofitBuilder, appConfig));
  }
}
