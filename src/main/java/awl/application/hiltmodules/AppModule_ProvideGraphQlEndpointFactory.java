/*
 * Dagger Factory for a String endpoint that AppModule.INSTANCE.provideGraphQlEndpoint chooses from
 * the APQ flag and the AppConfig. Both are read from providers on every get().
 */
package awl.application.hiltmodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.core.application.AppConfig;

import javax.inject.Provider;

public final class AppModule_ProvideGraphQlEndpointFactory implements Factory<String> {
  private final Provider<Boolean> isApqEnabledProvider;

  private final Provider<AppConfig> appConfigProvider;

  public AppModule_ProvideGraphQlEndpointFactory(Provider<Boolean> isApqEnabledProvider,
      Provider<AppConfig> appConfigProvider) {
    this.isApqEnabledProvider = isApqEnabledProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public String get() {
    // The Boolean from isApqEnabledProvider is unboxed into the primitive parameter, so a null
    // flag would throw NullPointerException at this call.
    return provideGraphQlEndpoint(isApqEnabledProvider.get(), appConfigProvider.get());
  }

  public static AppModule_ProvideGraphQlEndpointFactory create(
      Provider<Boolean> isApqEnabledProvider, Provider<AppConfig> appConfigProvider) {
    return new AppModule_ProvideGraphQlEndpointFactory(isApqEnabledProvider, appConfigProvider);
  }

  public static String provideGraphQlEndpoint(boolean isApqEnabled, AppConfig appConfig) {
    // A null endpoint is likewise rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGraphQlEndpoint(isApqEnabled, appConfig));
  }
}
