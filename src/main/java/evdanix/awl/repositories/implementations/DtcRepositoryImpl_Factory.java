/*
 * Creates DtcRepositoryImpl objects for Dagger. The stored Precious provider is queried on each
 * get(), and the result goes through newInstance to the constructor.
 */
package evdanix.awl.repositories.implementations;

import bond.precious.Precious;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DtcRepositoryImpl_Factory implements Factory<DtcRepositoryImpl> {
  private final Provider<Precious> preciousProvider;

  public DtcRepositoryImpl_Factory(Provider<Precious> preciousProvider) {
    this.preciousProvider = preciousProvider;
  }

  @Override
  public DtcRepositoryImpl get() {
    // Nothing is cached here, so every call returns a new repository.
    return newInstance(preciousProvider.get());
  }

  public static DtcRepositoryImpl_Factory create(Provider<Precious> preciousProvider) {
    return new DtcRepositoryImpl_Factory(preciousProvider);
  }

  public static DtcRepositoryImpl newInstance(Precious precious) {
    return new DtcRepositoryImpl(precious);
  }
}
