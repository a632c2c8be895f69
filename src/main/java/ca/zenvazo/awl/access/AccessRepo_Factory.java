/*
 * Dagger factory that builds an AccessRepo from a VideoEntitlementsManager and a set of
 * entitlement strings, each supplied through a Provider. Each call to get asks both providers for
 * a value and passes the results to newInstance, so the factory keeps no instance of its own. The
 * create and newInstance methods let code build the factory or the repository directly without
 * going through get.
 */
package ca.zenvazo.awl.access;

import bond.core.auth.VideoEntitlementsManager;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class AccessRepo_Factory implements Factory<AccessRepo> {
  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  private final Provider<Set<String>> entitlementsProvider;

  public AccessRepo_Factory(Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<Set<String>> entitlementsProvider) {
    this.entitlementsManagerProvider = entitlementsManagerProvider;
    this.entitlementsProvider = entitlementsProvider;
  }

  @Override
  public AccessRepo get() {
    // The argument order must match the AccessRepo constructor, with the manager first and the set
    // second.
    return newInstance(entitlementsManagerProvider.get(), entitlementsProvider.get());
  }

  public static AccessRepo_Factory create(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<Set<String>> entitlementsProvider) {
    return new AccessRepo_Factory(entitlementsManagerProvider, entitlementsProvider);
  }

  /**
   * Skips the providers entirely, for code that already holds both dependencies.
   */
  public static AccessRepo newInstance(VideoEntitlementsManager entitlementsManager,
      Set<String> entitlements) {
    return new AccessRepo(entitlementsManager, entitlements);
  }
}
