/*
 * Supplies a UseCaseSmartId built from a RetrofitServiceSmartId through the module's
 * provideUseCaseSmartId. get() resolves the service on each call and passes it through, and the
 * static method accepts a service directly.
 */
package awl.application.viewmodel.di;

import awl.application.network.RetrofitServiceSmartId;
import awl.application.repos.usecases.UseCaseSmartId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePageViewModelModule_ProvideUseCaseSmartIdFactory implements Factory<UseCaseSmartId> {
  private final Provider<RetrofitServiceSmartId> retrofitServiceSmartIdProvider;

  public HomePageViewModelModule_ProvideUseCaseSmartIdFactory(
      Provider<RetrofitServiceSmartId> retrofitServiceSmartIdProvider) {
    this.retrofitServiceSmartIdProvider = retrofitServiceSmartIdProvider;
  }

  @Override
  public UseCaseSmartId get() {
    // Resolving the service here runs the service's own binding, which in turn needs the
    // AppConfig, so a failure there surfaces from this call.
    return provideUseCaseSmartId(retrofitServiceSmartIdProvider.get());
  }

  public static HomePageViewModelModule_ProvideUseCaseSmartIdFactory create(
      Provider<RetrofitServiceSmartId> retrofitServiceSmartIdProvider) {
    return new HomePageViewModelModule_ProvideUseCaseSmartIdFactory(retrofitServiceSmartIdProvider);
  }

  public static UseCaseSmartId provideUseCaseSmartId(
      RetrofitServiceSmartId retrofitServiceSmartId) {
    // A null use case from the module throws a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(HomePageViewModelModule.INSTANCE.provideUseCaseSmartId(retrofitServiceSmartId));
  }
}
