/*
 * Dagger factory that creates OmnitureAnalyticsComponent from four providers: display, context,
 * auth manager and video entitlements manager. create wraps the providers, get resolves them and
 * delegates to newInstance.
 */
package evdanix.awl.analytics;

import android.content.Context;
import android.view.Display;

import bond.core.auth.VideoEntitlementsManager;

import dagger.internal.Factory;

import evdanix.awl.core.session.AuthManager;

import javax.inject.Provider;

public final class OmnitureAnalyticsComponent_Factory implements Factory<OmnitureAnalyticsComponent> {
  private final Provider<Display> displayProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  public OmnitureAnalyticsComponent_Factory(Provider<Display> displayProvider,
      Provider<Context> contextProvider, Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> entitlementsManagerProvider) {
    this.displayProvider = displayProvider;
    this.contextProvider = contextProvider;
    this.authManagerProvider = authManagerProvider;
    this.entitlementsManagerProvider = entitlementsManagerProvider;
  }

  @Override
  public OmnitureAnalyticsComponent get() {
    // Each call asks every provider again, so whether instances are shared depends on how the
    // providers are scoped.
    return newInstance(displayProvider.get(), contextProvider.get(), authManagerProvider.get(), entitlementsManagerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static OmnitureAnalyticsComponent_Factory create(Provider<Display> displayProvider,
      Provider<Context> contextProvider, Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> entitlementsManagerProvider) {
    return new OmnitureAnalyticsComponent_Factory(displayProvider, contextProvider, authManagerProvider, entitlementsManagerProvider);
  }

  /**
   * Builds the component straight from already resolved values, without going through providers.
   */
  public static OmnitureAnalyticsComponent newInstance(Display display, Context context,
      AuthManager authManager, VideoEntitlementsManager entitlementsManager) {
    return new OmnitureAnalyticsComponent(display, context, authManager, entitlementsManager);
  }
}
