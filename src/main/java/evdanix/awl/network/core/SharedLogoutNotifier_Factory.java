/*
 * Builds SharedLogoutNotifier for Dagger from a single CoroutineScope provider. get() resolves the
 * scope and passes it to newInstance, so each get() returns a new notifier bound to whatever scope
 * the provider gives at that moment.
 */
package evdanix.awl.network.core;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SharedLogoutNotifier_Factory implements Factory<SharedLogoutNotifier> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public SharedLogoutNotifier_Factory(Provider<CoroutineScope> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public SharedLogoutNotifier get() {
    return newInstance(coroutineScopeProvider.get());
  }

  public static SharedLogoutNotifier_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new SharedLogoutNotifier_Factory(coroutineScopeProvider);
  }

  public static SharedLogoutNotifier newInstance(CoroutineScope coroutineScope) {
    return new SharedLogoutNotifier(coroutineScope);
  }
}
