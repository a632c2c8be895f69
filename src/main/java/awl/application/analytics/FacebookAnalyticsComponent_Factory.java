/*
 * Dagger factory for FacebookAnalyticsComponent that holds a provider for each constructor
 * dependency. get() resolves every provider at call time and passes the values to newInstance in
 * constructor order: Display, Context, AuthManager, VideoEntitlementsManager. The static create
 * and newInstance methods let callers build the factory or the component directly without the
 * instance.
 */
package awl.application.analytics;

import android.content.Context;
import android.view.Display;

import awl.application.v4.session.AuthManager;

import bond.core.auth.VideoEntitlementsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookAnalyticsComponent_Factory implements Factory<FacebookAnalyticsComponent> {
  /**
   * Providers are stored rather than values, so nothing is resolved until get() runs.
   */
  private final Provider<Display> displayProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  public FacebookAnalyticsComponent_Factory(
      Provider<Display> displayProvider,
      Provider<Context> contextProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> entitlementsManagerProvider) {
    this.displayProvider = displayProvider;
    this.contextProvider = contextProvider;
    this.authManagerProvider = authManagerProvider;
    this.entitlementsManagerProvider = entitlementsManagerProvider;
  }

  @Override
  public FacebookAnalyticsComponent get() {
    // No caching here: each call asks all four providers again and builds a new component, which
    // creates a new app-events logger.
    return newInstance(displayProvider.get(), contextProvider.get(), authManagerProvider.get(), entitlementsManagerProvider.get());
  }

  public static FacebookAnalyticsComponent_Factory create(
      Provider<Display> displayProvider,
      Provider<Context> contextProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> entitlementsManagerProvider) {
    return new FacebookAnalyticsComponent_Factory(displayProvider, contextProvider, authManagerProvider, entitlementsManagerProvider);
  }

  /**
   * Argument order must match the FacebookAnalyticsComponent constructor, because the Display and
   * Context types cannot be swapped by mistake but the two managers follow their positions.
   */
  public static FacebookAnalyticsComponent newInstance(Display display, Context context,
      AuthManager authManager, VideoEntitlementsManager videoEntitlementsManager) {
    return new FacebookAnalyticsComponent(display, context, authManager, videoEntitlementsManager);
  }
}
