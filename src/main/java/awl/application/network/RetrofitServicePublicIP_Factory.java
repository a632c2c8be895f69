/*
 * Supplies RetrofitServicePublicIP instances built from the Retrofit held by a single provider;
 * get() asks the provider each time and constructs a new service, while newInstance builds one
 * from a Retrofit already at hand.
 */
package awl.application.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServicePublicIP_Factory implements Factory<RetrofitServicePublicIP> {
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicePublicIP_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitServicePublicIP get() {
    return newInstance(retrofitProvider.get());
  }

  public static RetrofitServicePublicIP_Factory create(Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicePublicIP_Factory(retrofitProvider);
  }

  public static RetrofitServicePublicIP newInstance(Retrofit retrofit) {
    return new RetrofitServicePublicIP(retrofit);
  }
}
