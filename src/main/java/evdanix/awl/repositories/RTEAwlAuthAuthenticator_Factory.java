/*
 * Creates RTEAwlAuthAuthenticator objects from three provider-supplied values: a JWT token
 * manager, a refresh-login use case and a platform ID string. It asks for the same two dependency
 * types as ACEAuthAuthenticator_Factory and adds the string. get() resolves all three, and
 * newInstance forwards them to the constructor.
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
public final class RTEAwlAuthAuthenticator_Factory implements Factory<RTEAwlAuthAuthenticator> {
  private final Provider<IJwtTokenManager> tokenManagerProvider;

  private final Provider<UseCaseRTERefreshJwtLogin> useCaseRefreshJwtLoginProvider;

  // The String from this binding is passed to the constructor as is, with no null or empty check
  // here.
  private final Provider<String> platformIdProvider;

  public RTEAwlAuthAuthenticator_Factory(Provider<IJwtTokenManager> tokenManagerProvider,
      Provider<UseCaseRTERefreshJwtLogin> useCaseRefreshJwtLoginProvider,
      Provider<String> platformIdProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.useCaseRefreshJwtLoginProvider = useCaseRefreshJwtLoginProvider;
    this.platformIdProvider = platformIdProvider;
  }

  @Override
  public RTEAwlAuthAuthenticator get() {
    // Providers resolve in argument order (token manager, use case, platform ID) on each call, and
    // each call yields a new authenticator.
    return newInstance(tokenManagerProvider.get(), useCaseRefreshJwtLoginProvider.get(), platformIdProvider.get());
  }

  public static RTEAwlAuthAuthenticator_Factory create(
      Provider<IJwtTokenManager> tokenManagerProvider,
      Provider<UseCaseRTERefreshJwtLogin> useCaseRefreshJwtLoginProvider,
      Provider<String> platformIdProvider) {
    return new RTEAwlAuthAuthenticator_Factory(tokenManagerProvider, useCaseRefreshJwtLoginProvider, platformIdProvider);
  }

  public static RTEAwlAuthAuthenticator newInstance(IJwtTokenManager tokenManager,
      UseCaseRTERefreshJwtLogin useCaseRefreshJwtLogin, String platformId) {
    // Static entry point for callers that already hold the three values and do not need providers.
    return new RTEAwlAuthAuthenticator(tokenManager, useCaseRefreshJwtLogin, platformId);
  }
}
