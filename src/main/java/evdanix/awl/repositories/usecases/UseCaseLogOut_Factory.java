/*
 * Builds UseCaseLogOut from the auth manager and the GraphQL repository, each read from a provider
 * held in a final field. get() resolves both on every call and passes them, auth manager first, to
 * newInstance and on to the use case constructor.
 */
package evdanix.awl.repositories.usecases;

import dagger.internal.Factory;

import evdanix.awl.core.session.RTEAuthManager;
import evdanix.awl.repositories.IRTEGraphQLRepo;

import javax.inject.Provider;

public final class UseCaseLogOut_Factory implements Factory<UseCaseLogOut> {
  private final Provider<RTEAuthManager> authManagerProvider;

  private final Provider<IRTEGraphQLRepo> rteQLRepoProvider;

  public UseCaseLogOut_Factory(Provider<RTEAuthManager> authManagerProvider,
      Provider<IRTEGraphQLRepo> rteQLRepoProvider) {
    this.authManagerProvider = authManagerProvider;
    this.rteQLRepoProvider = rteQLRepoProvider;
  }

  @Override
  public UseCaseLogOut get() {
    return newInstance(authManagerProvider.get(), rteQLRepoProvider.get());
  }

  public static UseCaseLogOut_Factory create(Provider<RTEAuthManager> authManagerProvider,
      Provider<IRTEGraphQLRepo> rteQLRepoProvider) {
    return new UseCaseLogOut_Factory(authManagerProvider, rteQLRepoProvider);
  }

  /**
   * Parameter order mirrors the use case constructor, so any change to that constructor needs the
   * same change here.
   */
  public static UseCaseLogOut newInstance(RTEAuthManager authManager, IRTEGraphQLRepo rteQLRepo) {
    return new UseCaseLogOut(authManager, rteQLRepo);
  }
}
