/*
 * Dagger factory that builds the public-IP Retrofit service by passing an AppConfig from its
 * provider to the home page view model module's provide method. Both the instance get() and the
 * static helper go through that same module call, which is null-checked.
 */
package awl.application.viewmodel.di;

import awl.application.network.RetrofitServicePublicIP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.core.application.AppConfig;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePageViewModelModule_ProvideRetrofitServicePublicIPFactory implements Factory<RetrofitServicePublicIP> {
  private final Provider<AppConfig> appConfigProvider;

  public HomePageViewModelModule_ProvideRetrofitServicePublicIPFactory(
      Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RetrofitServicePublicIP get() {
    // Each call pulls a fresh AppConfig and calls the module again; this factory caches nothing.
    return provideRetrofitServicePublicIP(appConfigProvider.get());
  }

  public static HomePageViewModelModule_ProvideRetrofitServicePublicIPFactory create(
      Provider<AppConfig> appConfigProvider) {
    return new HomePageViewModelModule_ProvideRetrofitServicePublicIPFactory(appConfigProvider);
  }

  public static RetrofitServicePublicIP provideRetrofitServicePublicIP(AppConfig appConfig) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(HomePageViewModelModule.INSTANCE.provideRetrofitServicePublicIP(appConfig));
  }
}
