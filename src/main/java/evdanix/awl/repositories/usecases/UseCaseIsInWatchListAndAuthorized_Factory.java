/*
 * Builds UseCaseIsInWatchListAndAuthorized by combining another use case, UseCaseIsInWatchList,
 * with the auth manager. Both come from providers, so on every get() the inner use case is
 * resolved through its own binding rather than created here.
 */
package evdanix.awl.repositories.usecases;

import dagger.internal.Factory;

import evdanix.awl.core.session.RTEAuthManager;

import javax.inject.Provider;

public final class UseCaseIsInWatchListAndAuthorized_Factory implements Factory<UseCaseIsInWatchListAndAuthorized> {
  private final Provider<UseCaseIsInWatchList> useCaseIsInWatchListProvider;

  private final Provider<RTEAuthManager> authManagerProvider;

  public UseCaseIsInWatchListAndAuthorized_Factory(
      Provider<UseCaseIsInWatchList> useCaseIsInWatchListProvider,
      Provider<RTEAuthManager> authManagerProvider) {
    this.useCaseIsInWatchListProvider = useCaseIsInWatchListProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public UseCaseIsInWatchListAndAuthorized get() {
    // Two providers are read per call, the watch-list use case first. Each get() returns a new
    // combined use case, even if the providers hand back shared dependencies.
    return newInstance(useCaseIsInWatchListProvider.get(), authManagerProvider.get());
  }

  public static UseCaseIsInWatchListAndAuthorized_Factory create(
      Provider<UseCaseIsInWatchList> useCaseIsInWatchListProvider,
      Provider<RTEAuthManager> authManagerProvider) {
    return new UseCaseIsInWatchListAndAuthorized_Factory(useCaseIsInWatchListProvider, authManagerProvider);
  }

  public static UseCaseIsInWatchListAndAuthorized newInstance(
      UseCaseIsInWatchList useCaseIsInWatchList, RTEAuthManager authManager) {
    return new UseCaseIsInWatchListAndAuthorized(useCaseIsInWatchList, authManager);
  }
}
