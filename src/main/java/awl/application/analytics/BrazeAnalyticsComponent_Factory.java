/*
 * Dagger factory for BrazeAnalyticsComponent. get() pulls a context, a display, an auth manager
 * and an entitlements manager from their providers and passes them, in that order, to newInstance,
 * which calls the constructor. create builds the factory from the four providers.
 */
package awl.application.analytics;

import android.content.Context;
import android.view.Display;

import awl.application.v4.session.AuthManager;

import bond.core.auth.VideoEntitlementsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrazeAnalyticsComponent_Factory implements Factory<BrazeAnalyticsComponent> {
  private final Provider<Context> contextProvider;

  private final Provider<Display> displayProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  public BrazeAnalyticsComponent_Factory(
      Provider<Context> contextProvider,
      Provider<Display> displayProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> entitlementsManagerProvider) {
    this.contextProvider = contextProvider;
    this.displayProvider = displayProvider;
    this.authManagerProvider = authManagerProvider;
    this.entitlementsManagerProvider = entitlementsManagerProvider;
  }

  /**
   * Nothing is cached here: every get() call builds a new component and asks each provider again,
   * so any single-instance behaviour must come from the binding's scope.
   */
  @Override
  public BrazeAnalyticsComponent get() {
    return newInstance(
        contextProvider.get(),
        displayProvider.get(),
        authManagerProvider.get(),
        entitlementsManagerProvider.get());
  }

  public static BrazeAnalyticsComponent_Factory create(
      Provider<Context> contextProvider,
      Provider<Display> displayProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> entitlementsManagerProvider) {
    return new BrazeAnalyticsComponent_Factory(
        contextProvider, displayProvider, authManagerProvider, entitlementsManagerProvider);
  }

  /**
   * Static entry point for building a component directly from dependencies that are already
   * resolved, without going through the providers.
   */
  public static BrazeAnalyticsComponent newInstance(
      Context context,
      Display display,
      AuthManager authManager,
      VideoEntitlementsManager entitlementsManager) {
    return new BrazeAnalyticsComponent(context, display, authManager, entitlementsManager);
  }
}
