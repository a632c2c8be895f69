/*
 * Supplies FacebookAnalyticsComponent instances through Dagger's Factory contract. The constructor
 * or create() stores the four providers once, and each get() asks every provider for a value and
 * passes the results to newInstance, which calls the component constructor.
 */
package evdanix.awl.analytics;

import android.content.Context;
import android.view.Display;

import bond.core.auth.VideoEntitlementsManager;

import dagger.internal.Factory;

import evdanix.awl.core.session.AuthManager;

import javax.inject.Provider;

public final class FacebookAnalyticsComponent_Factory implements Factory<FacebookAnalyticsComponent> {
  private final Provider<Display> displayProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  public FacebookAnalyticsComponent_Factory(Provider<Display> displayProvider,
      Provider<Context> contextProvider, Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> entitlementsManagerProvider) {
    this.displayProvider = displayProvider;
    this.contextProvider = contextProvider;
    this.authManagerProvider = authManagerProvider;
    this.entitlementsManagerProvider = entitlementsManagerProvider;
  }

  /**
   * Arguments follow the component constructor's order, display before context, which differs from
   * the Braze factory. A swapped Display or Context would not compile, because the types differ.
   */
  @Override
  public FacebookAnalyticsComponent get() {
    return newInstance(displayProvider.get(), contextProvider.get(), authManagerProvider.get(), entitlementsManagerProvider.get());
  }

  public static FacebookAnalyticsComponent_Factory create(Provider<Display> displayProvider,
      Provider<Context> contextProvider, Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> entitlementsManagerProvider) {
    return new FacebookAnalyticsComponent_Factory(displayProvider, contextProvider, authManagerProvider, entitlementsManagerProvider);
  }

  /**
   * Builds the component from plain values with no Provider wrapping.
   */
  public static FacebookAnalyticsComponent newInstance(Display display, Context context,
      AuthManager authManager, VideoEntitlementsManager entitlementsManager) {
    return new FacebookAnalyticsComponent(display, context, authManager, entitlementsManager);
  }
}
