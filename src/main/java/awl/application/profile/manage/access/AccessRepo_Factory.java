/*
 * Builds AccessRepo objects for Dagger from a VideoEntitlementsManager provider and a provider of
 * a set of entitlement strings. get() reads both providers and passes the values to newInstance,
 * which calls the AccessRepo constructor.
 */
package awl.application.profile.manage.access;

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

  /**
   * No instance is cached here, so every call yields a new AccessRepo built from whatever the two
   * providers return at that moment.
   */
  @Override
  public AccessRepo get() {
    return newInstance(entitlementsManagerProvider.get(), entitlementsProvider.get());
  }

  public static AccessRepo_Factory create(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<Set<String>> entitlementsProvider) {
    return new AccessRepo_Factory(entitlementsManagerProvider, entitlementsProvider);
  }

  /**
   * Constructs an AccessRepo straight from the given values without going through any provider.
   */
  public static AccessRepo newInstance(VideoEntitlementsManager entitlementsManager,
      Set<String> entitlements) {
    return new AccessRepo(entitlementsManager, entitlements);
  }
}
