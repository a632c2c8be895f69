/*
 * Builds RecoApiClient instances for dependency injection: get() pulls a fresh BondProvider from
 * the stored provider on each call and passes it to newInstance, which calls the constructor
 * directly.
 */
package bond.reco;

import bond.core.BondProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecoApiClient_Factory implements Factory<RecoApiClient> {
  private final Provider<BondProvider> bondProvider;

  public RecoApiClient_Factory(Provider<BondProvider> bondProvider) {
    this.bondProvider = bondProvider;
  }

  @Override
  public RecoApiClient get() {
    return newInstance(bondProvider.get());
  }

  public static RecoApiClient_Factory create(Provider<BondProvider> bondProvider) {
    return new RecoApiClient_Factory(bondProvider);
  }

  public static RecoApiClient newInstance(BondProvider bondProvider) {
    return new RecoApiClient(bondProvider);
  }
}
