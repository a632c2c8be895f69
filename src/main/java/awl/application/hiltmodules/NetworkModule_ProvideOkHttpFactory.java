/*
 * Builds an OkHttpClient from a Log and a user agent string by passing both to NetworkModule. The
 * two providers are kept from construction and resolved on each get(), so every call can yield a
 * separately built client.
 */
package awl.application.hiltmodules;

import zenvazo.log.Log;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  /**
   * Source of the Log handed to the module.
   */
  private final Provider<Log> logProvider;

  /**
   * Source of the user agent string the client is built with.
   */
  private final Provider<String> userAgentProvider;

  public NetworkModule_ProvideOkHttpFactory(Provider<Log> logProvider,
      Provider<String> userAgentProvider) {
    this.logProvider = logProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Log is resolved before the user agent, following Java's left-to-right argument order.
    return provideOkHttp(logProvider.get(), userAgentProvider.get());
  }

  public static NetworkModule_ProvideOkHttpFactory create(Provider<Log> logProvider,
      Provider<String> userAgentProvider) {
    return new NetworkModule_ProvideOkHttpFactory(logProvider, userAgentProvider);
  }

  public static OkHttpClient provideOkHttp(Log log, String userAgent) {
    // A null client from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttp(log, userAgent));
  }
}
