/*
 * Creates UseCaseRTEPrimaryLogin, the widest set of dependencies here: the login and profile
 * repositories, the auth manager, the GraphQL repository and a UseCaseAuthorization. The providers
 * are stored once, and every get() resolves all five in that order before calling newInstance,
 * which forwards them to the use case constructor. UseCaseAuthorization arrives through a
 * provider, so building this use case also resolves whatever that provider needs, such as the four
 * dependencies UseCaseAuthorization_Factory takes.
 */
package evdanix.awl.repositories.usecases;

import dagger.internal.Factory;

import evdanix.awl.core.session.RTEAuthManager;
import evdanix.awl.repositories.ILoginRepo;
import evdanix.awl.repositories.IProfileRepo;
import evdanix.awl.repositories.IRTEGraphQLRepo;

import javax.inject.Provider;

public final class UseCaseRTEPrimaryLogin_Factory implements Factory<UseCaseRTEPrimaryLogin> {
  private final Provider<ILoginRepo> loginRepoProvider;

  private final Provider<IProfileRepo> profileRepoProvider;

  private final Provider<RTEAuthManager> authManagerProvider;

  private final Provider<IRTEGraphQLRepo> graphQLRepoProvider;

  private final Provider<UseCaseAuthorization> useCaseAuthorizationProvider;

  public UseCaseRTEPrimaryLogin_Factory(Provider<ILoginRepo> loginRepoProvider,
      Provider<IProfileRepo> profileRepoProvider, Provider<RTEAuthManager> authManagerProvider,
      Provider<IRTEGraphQLRepo> graphQLRepoProvider,
      Provider<UseCaseAuthorization> useCaseAuthorizationProvider) {
    this.loginRepoProvider = loginRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.authManagerProvider = authManagerProvider;
    this.graphQLRepoProvider = graphQLRepoProvider;
    this.useCaseAuthorizationProvider = useCaseAuthorizationProvider;
  }

  @Override
  public UseCaseRTEPrimaryLogin get() {
    // If any provider throws, the providers after it are not queried and no use case is returned.
    return newInstance(loginRepoProvider.get(), profileRepoProvider.get(), authManagerProvider.get(), graphQLRepoProvider.get(), useCaseAuthorizationProvider.get());
  }

  public static UseCaseRTEPrimaryLogin_Factory create(
      Provider<ILoginRepo> loginRepoProvider, Provider<IProfileRepo> profileRepoProvider,
      Provider<RTEAuthManager> authManagerProvider, Provider<IRTEGraphQLRepo> graphQLRepoProvider,
      Provider<UseCaseAuthorization> useCaseAuthorizationProvider) {
    return new UseCaseRTEPrimaryLogin_Factory(loginRepoProvider, profileRepoProvider, authManagerProvider, graphQLRepoProvider, useCaseAuthorizationProvider);
  }

  /**
   * All five parameters have distinct types, and their order must follow the use case constructor.
   */
  public static UseCaseRTEPrimaryLogin newInstance(ILoginRepo loginRepo, IProfileRepo profileRepo,
      RTEAuthManager authManager, IRTEGraphQLRepo graphQLRepo,
      UseCaseAuthorization useCaseAuthorization) {
    return new UseCaseRTEPrimaryLogin(loginRepo, profileRepo, authManager, graphQLRepo, useCaseAuthorization);
  }
}
