/*
 * Creates ACEAuthAuthenticator objects from a JWT token manager and a refresh-login use case, each
 * obtained through its own provider. create wraps the providers in a factory, and get() resolves
 * them and hands them to newInstance, which calls the constructor.
 */
package evdanix.awl.repositories;

import dagger.internal.Factory;

import evdanix.awl.network.core.IJwtTokenManager;
import evdanix.awl.repositories.usecases.UseCaseRTERefreshJwtLogin;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ACEAuthAuthenticator_Factory implements Factory<ACEAuthAuthenticator> {
  private final Provider<IJwtTokenManager> tokenManagerProvider;

  private final Provider<UseCaseRTERefreshJwtLogin> useCaseRefreshJwtLoginProvider;

  public ACEAuthAuthenticator_Factory(Provider<IJwtTokenManager> tokenManagerProvider,
      Provider<UseCaseRTERefreshJwtLogin> useCaseRefreshJwtLoginProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.useCaseRefreshJwtLoginProvider = useCaseRefreshJwtLoginProvider;
  }

  @Override
  public ACEAuthAuthenticator get() {
    // Java evaluates arguments left to right, so the token manager is resolved before the use
    // case. Each call builds a new authenticator.
    return newInstance(tokenManagerProvider.get(), useCaseRefreshJwtLoginProvider.get());
  }

  public static ACEAuthAuthenticator_Factory create(Provider<IJwtTokenManager> tokenManagerProvider,
      Provider<UseCaseRTERefreshJwtLogin> useCaseRefreshJwtLoginProvider) {
    return new ACEAuthAuthenticator_Factory(tokenManagerProvider, useCaseRefreshJwtLoginProvider);
  }

  // Lets callers that already hold both dependencies build an authenticator without going through
  // the providers.
  public static ACEAuthAuthenticator newInstance(IJwtTokenManager tokenManager,
      UseCaseRTERefreshJwtLogin useCaseRefreshJwtLogin) {
    return new ACEAuthAuthenticator(tokenManager, useCaseRefreshJwtLogin);
  }
}
