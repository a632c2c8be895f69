/*
 * Dagger Factory producing a Retrofit.Builder from an OkHttpClient.Builder and a
 * Converter.Factory, both pulled from providers, by delegating to
 * AppModule.INSTANCE.getRetrofitClient.
 */
package awl.application.hiltmodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class AppModule_GetRetrofitClientFactory implements Factory<Retrofit.Builder> {
  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  private final Provider<Converter.Factory> factoryProvider;

  public AppModule_GetRetrofitClientFactory(Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<Converter.Factory> factoryProvider) {
    this.okHttpBuilderProvider = okHttpBuilderProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Both inputs are fetched anew per call and this factory keeps no instance, so each get()
    // yields whatever the module returns for that call.
    return getRetrofitClient(okHttpBuilderProvider.get(), factoryProvider.get());
  }

  public static AppModule_GetRetrofitClientFactory create(
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<Converter.Factory> factoryProvider) {
    return new AppModule_GetRetrofitClientFactory(okHttpBuilderProvider, factoryProvider);
  }

  public static Retrofit.Builder getRetrofitClient(OkHttpClient.Builder okHttpBuilder, Converter.Factory factory) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null builder.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getRetrofitClient(okHttpBuilder, factory));
  }
}
