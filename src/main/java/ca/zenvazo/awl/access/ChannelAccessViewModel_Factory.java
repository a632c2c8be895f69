/*
 * Dagger factory that builds a ChannelAccessViewModel from an AccessRepo and a CoroutineScope,
 * each obtained through a Provider. Each get call reads both providers afresh and passes the
 * values to newInstance, so every call yields a new view model. The create method wraps the two
 * providers in a new factory, and newInstance can be called directly.
 */
package ca.zenvazo.awl.access;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ChannelAccessViewModel_Factory implements Factory<ChannelAccessViewModel> {
  private final Provider<AccessRepo> accessRepoProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public ChannelAccessViewModel_Factory(Provider<AccessRepo> accessRepoProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.accessRepoProvider = accessRepoProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ChannelAccessViewModel get() {
    // The providers are read on every call, so the scope each view model receives depends on the
    // scope provider's binding.
    return newInstance(accessRepoProvider.get(), coroutineScopeProvider.get());
  }

  public static ChannelAccessViewModel_Factory create(Provider<AccessRepo> accessRepoProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new ChannelAccessViewModel_Factory(accessRepoProvider, coroutineScopeProvider);
  }

  /**
   * The parameter order must follow the ChannelAccessViewModel constructor, with the repository
   * first and the scope second.
   */
  public static ChannelAccessViewModel newInstance(AccessRepo accessRepo,
      CoroutineScope coroutineScope) {
    return new ChannelAccessViewModel(accessRepo, coroutineScope);
  }
}
