/*
 * Dagger factory that builds an AccessVMFactory from an AccessRepo and a CoroutineScope, both
 * obtained through Providers. Each get call reads both providers and hands the values to
 * newInstance, and that method calls the constructor directly. The factory itself stores only the
 * two providers and caches no result.
 */
package ca.zenvazo.awl.access;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AccessVMFactory_Factory implements Factory<AccessVMFactory> {
  private final Provider<AccessRepo> accessRepoProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public AccessVMFactory_Factory(Provider<AccessRepo> accessRepoProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.accessRepoProvider = accessRepoProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public AccessVMFactory get() {
    // Whether separate instances share one repository or one scope depends on how those providers
    // are bound, not on this class.
    return newInstance(accessRepoProvider.get(), coroutineScopeProvider.get());
  }

  public static AccessVMFactory_Factory create(Provider<AccessRepo> accessRepoProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new AccessVMFactory_Factory(accessRepoProvider, coroutineScopeProvider);
  }

  /**
   * The parameter order must follow the AccessVMFactory constructor, with the repository first and
   * the scope second.
   */
  public static AccessVMFactory newInstance(AccessRepo accessRepo, CoroutineScope coroutineScope) {
    return new AccessVMFactory(accessRepo, coroutineScope);
  }
}
