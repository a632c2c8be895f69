/*
 * Dagger factory that builds a LegacyJwtRefreshRepo from a Retrofit instance and a
 * BondApiAuthManager supplied by two injected providers. get() asks both providers for values on
 * each call and passes them to newInstance, which calls the constructor. So every get() returns a
 * new repo, and create only wraps the two providers in a factory.
 */
package bond.precious.repos;

import bond.core.BondApiAuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LegacyJwtRefreshRepo_Factory implements Factory<LegacyJwtRefreshRepo> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<BondApiAuthManager> bondApiAuthManagerProvider;

  public LegacyJwtRefreshRepo_Factory(Provider<Retrofit> retrofitProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.bondApiAuthManagerProvider = bondApiAuthManagerProvider;
  }

  @Override
  public LegacyJwtRefreshRepo get() {
    return newInstance(retrofitProvider.get(), bondApiAuthManagerProvider.get());
  }

  public static LegacyJwtRefreshRepo_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider) {
    return new LegacyJwtRefreshRepo_Factory(retrofitProvider, bondApiAuthManagerProvider);
  }

  public static LegacyJwtRefreshRepo newInstance(Retrofit retrofit,
      BondApiAuthManager bondApiAuthManager) {
    return new LegacyJwtRefreshRepo(retrofit, bondApiAuthManager);
  }
}
