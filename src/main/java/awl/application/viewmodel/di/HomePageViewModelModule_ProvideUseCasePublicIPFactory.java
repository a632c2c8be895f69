/*
 * Supplies a UseCasePublicIP by wrapping a RetrofitServicePublicIP through the module's
 * provideUseCasePublicIP. The service is resolved on each get() call and passed straight through,
 * and the static method accepts a service directly.
 */
package awl.application.viewmodel.di;

import awl.application.network.RetrofitServicePublicIP;
import awl.application.repos.usecases.UseCasePublicIP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePageViewModelModule_ProvideUseCasePublicIPFactory implements Factory<UseCasePublicIP> {
  /**
   * The use case depends only on this service provider, so how RetrofitServicePublicIP is bound
   * decides which network client the use case ends up with.
   */
  private final Provider<RetrofitServicePublicIP> retrofitServicePublicIPProvider;

  public HomePageViewModelModule_ProvideUseCasePublicIPFactory(
      Provider<RetrofitServicePublicIP> retrofitServicePublicIPProvider) {
    this.retrofitServicePublicIPProvider = retrofitServicePublicIPProvider;
  }

  @Override
  public UseCasePublicIP get() {
    return provideUseCasePublicIP(retrofitServicePublicIPProvider.get());
  }

  public static HomePageViewModelModule_ProvideUseCasePublicIPFactory create(
      Provider<RetrofitServicePublicIP> retrofitServicePublicIPProvider) {
    return new HomePageViewModelModule_ProvideUseCasePublicIPFactory(retrofitServicePublicIPProvider);
  }

  public static UseCasePublicIP provideUseCasePublicIP(
      RetrofitServicePublicIP retrofitServicePublicIP) {
    // A null use case from the module makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(HomePageViewModelModule.INSTANCE.provideUseCasePublicIP(retrofitServicePublicIP));
  }
}
