/*
 * Creates UseCaseIsInWatchList objects around a watch-list repository, which is resolved from the
 * stored provider each time get() runs. create and newInstance give static entry points to the
 * same steps.
 */
package evdanix.awl.repositories.usecases;

import dagger.internal.Factory;

import evdanix.awl.repositories.IWatchListRepo;

import javax.inject.Provider;

public final class UseCaseIsInWatchList_Factory implements Factory<UseCaseIsInWatchList> {
  private final Provider<IWatchListRepo> watchListRepoProvider;

  public UseCaseIsInWatchList_Factory(Provider<IWatchListRepo> watchListRepoProvider) {
    this.watchListRepoProvider = watchListRepoProvider;
  }

  @Override
  public UseCaseIsInWatchList get() {
    // Nothing is cached here, so two get() calls give two distinct use case objects.
    return newInstance(watchListRepoProvider.get());
  }

  public static UseCaseIsInWatchList_Factory create(
      Provider<IWatchListRepo> watchListRepoProvider) {
    return new UseCaseIsInWatchList_Factory(watchListRepoProvider);
  }

  public static UseCaseIsInWatchList newInstance(IWatchListRepo watchListRepo) {
    return new UseCaseIsInWatchList(watchListRepo);
  }
}
