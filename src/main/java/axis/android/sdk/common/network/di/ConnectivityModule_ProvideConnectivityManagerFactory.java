/*
 * Dagger factory that supplies a ConnectivityManager by passing the Application from an injected
 * provider to ConnectivityModule's provideConnectivityManager. create builds the factory, and the
 * static provideConnectivityManager performs the null check.
 */
package axis.android.sdk.common.network.di;

import android.app.Application;

import axis.android.sdk.common.network.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectivityModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final ConnectivityModule module;

  private final Provider<Application> applicationProvider;

  public ConnectivityModule_ProvideConnectivityManagerFactory(
      ConnectivityModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConnectivityManager get() {
    // Every get fetches the Application from the provider and asks the module again. Nothing is
    // cached in this factory.
    return provideConnectivityManager(module, applicationProvider.get());
  }

  public static ConnectivityModule_ProvideConnectivityManagerFactory create(
      ConnectivityModule module, Provider<Application> applicationProvider) {
    return new ConnectivityModule_ProvideConnectivityManagerFactory(module, applicationProvider);
  }

  public static ConnectivityManager provideConnectivityManager(
      ConnectivityModule instance, Application application) {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        instance.provideConnectivityManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
