/*
 * Builds OkHttpClient instances from a NetworkModule, with the Log pulled from a provider. Each
 * get call asks the provider for a Log and runs the module method again. The static provideOkHttp
 * performs the same work with a Log supplied directly.
 */
package awl.application.v4.injection;

import zenvazo.log.Log;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Log> logProvider;

  public NetworkModule_ProvideOkHttpFactory(NetworkModule module, Provider<Log> logProvider) {
    this.module = module;
    this.logProvider = logProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here. Callers that need a single client must wrap this factory, as the
    // shared component does with DoubleCheck.
    return provideOkHttp(module, logProvider.get());
  }

  public static NetworkModule_ProvideOkHttpFactory create(NetworkModule module,
      Provider<Log> logProvider) {
    return new NetworkModule_ProvideOkHttpFactory(module, logProvider);
  }

  public static OkHttpClient provideOkHttp(NetworkModule instance, Log log) {
    // A null return from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideOkHttp(log), "Cannot return null from a non-@Nullable @Provides method");
  }
}
