/*
 * Dagger factory for OmnitureAnalyticsComponent that keeps one provider for each of its three
 * constructor dependencies. get() resolves them at call time, in the order Display, AuthManager,
 * VideoEntitlementsManager, and builds a new component through newInstance.
 */
package awl.application.analytics;

import android.view.Display;

import awl.application.v4.session.AuthManager;

import bond.core.auth.VideoEntitlementsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OmnitureAnalyticsComponent_Factory implements Factory<OmnitureAnalyticsComponent> {
  private final Provider<Display> displayProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  public OmnitureAnalyticsComponent_Factory(Provider<Display> displayProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> entitlementsManagerProvider) {
    this.displayProvider = displayProvider;
    this.authManagerProvider = authManagerProvider;
    this.entitlementsManagerProvider = entitlementsManagerProvider;
  }

  @Override
  public OmnitureAnalyticsComponent get() {
    // Each call builds a new component, which compiles its two id patterns again.
    return newInstance(displayProvider.get(), authManagerProvider.get(), entitlementsManagerProvider.get());
  }

  public static OmnitureAnalyticsComponent_Factory create(Provider<Display> displayProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> entitlementsManagerProvider) {
    return new OmnitureAnalyticsComponent_Factory(displayProvider, authManagerProvider, entitlementsManagerProvider);
  }

  /**
   * Static path that builds the component directly from values, with no providers involved.
   */
  public static OmnitureAnalyticsComponent newInstance(Display display, AuthManager authManager,
      VideoEntitlementsManager videoEntitlementsManager) {
    return new OmnitureAnalyticsComponent(display, authManager, videoEntitlementsManager);
  }
}
