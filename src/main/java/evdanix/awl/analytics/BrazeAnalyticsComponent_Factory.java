/*
 * Supplies BrazeAnalyticsComponent instances through Dagger's Factory contract. The constructor or
 * create() stores the four providers once, and each get() asks every provider for a value and
 * passes the results to newInstance, which calls the component constructor directly.
 */
package evdanix.awl.analytics;

import android.content.Context;
import android.view.Display;

import bond.core.auth.VideoEntitlementsManager;

import dagger.internal.Factory;

import evdanix.awl.core.session.AuthManager;

import javax.inject.Provider;

public final class BrazeAnalyticsComponent_Factory implements Factory<BrazeAnalyticsComponent> {
  private final Provider<Context> contextProvider;

  private final Provider<Display> displayProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  public BrazeAnalyticsComponent_Factory(Provider<Context> contextProvider,
      Provider<Display> displayProvider, Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> entitlementsManagerProvider) {
    this.contextProvider = contextProvider;
    this.displayProvider = displayProvider;
    this.authManagerProvider = authManagerProvider;
    this.entitlementsManagerProvider = entitlementsManagerProvider;
  }

  /**
   * Providers are queried in the order context, display, auth manager, entitlements manager.
   * Whether a value is shared or new on each call depends on that provider's binding, not on this
   * class.
   */
  @Override
  public BrazeAnalyticsComponent get() {
    return newInstance(contextProvider.get(), displayProvider.get(), authManagerProvider.get(), entitlementsManagerProvider.get());
  }

  public static BrazeAnalyticsComponent_Factory create(Provider<Context> contextProvider,
      Provider<Display> displayProvider, Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> entitlementsManagerProvider) {
    return new BrazeAnalyticsComponent_Factory(contextProvider, displayProvider, authManagerProvider, entitlementsManagerProvider);
  }

  /**
   * Builds the component from plain values with no Provider wrapping, so callers that already hold
   * the four objects can skip the factory instance.
   */
  public static BrazeAnalyticsComponent newInstance(Context context, Display display,
      AuthManager authManager, VideoEntitlementsManager entitlementsManager) {
    return new BrazeAnalyticsComponent(context, display, authManager, entitlementsManager);
  }
}
