/*
 * Builds UseCaseUpdateTokenMng for Dagger from a single IJwtTokenManager provider, which is
 * resolved each time get() is called.
 */
package evdanix.awl.repositories.usecases;

import dagger.internal.Factory;

import evdanix.awl.network.core.IJwtTokenManager;

import javax.inject.Provider;

public final class UseCaseUpdateTokenMng_Factory implements Factory<UseCaseUpdateTokenMng> {
  private final Provider<IJwtTokenManager> tokenManagerProvider;

  public UseCaseUpdateTokenMng_Factory(Provider<IJwtTokenManager> tokenManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public UseCaseUpdateTokenMng get() {
    return newInstance(tokenManagerProvider.get());
  }

  public static UseCaseUpdateTokenMng_Factory create(
      Provider<IJwtTokenManager> tokenManagerProvider) {
    return new UseCaseUpdateTokenMng_Factory(tokenManagerProvider);
  }

  /**
   * Builds the use case from an already resolved token manager. get() delegates here, so both
   * routes construct the object the same way.
   */
  public static UseCaseUpdateTokenMng newInstance(IJwtTokenManager tokenManager) {
    return new UseCaseUpdateTokenMng(tokenManager);
  }
}
