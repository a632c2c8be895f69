/*
 * Dagger factory for PermutiveAnalyticsComponent with one provider per constructor dependency. Its
 * order is Context, Display, AuthManager, VideoEntitlementsManager, with Context first, unlike the
 * Facebook factory. get() resolves all four providers on each call and passes them to newInstance,
 * so every call gives a new component. The static create and newInstance methods build the factory
 * from providers, or the component from plain values.
 */
package awl.application.analytics;

import android.content.Context;
import android.view.Display;

import awl.application.v4.session.AuthManager;

import bond.core.auth.VideoEntitlementsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermutiveAnalyticsComponent_Factory implements Factory<PermutiveAnalyticsComponent> {
  /**
   * Stored as providers so nothing is resolved until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Display> displayProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  public PermutiveAnalyticsComponent_Factory(Provider<Context> contextProvider,
      Provider<Display> displayProvider, Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> entitlementsManagerProvider) {
    this.contextProvider = contextProvider;
    this.displayProvider = displayProvider;
    this.authManagerProvider = authManagerProvider;
    this.entitlementsManagerProvider = entitlementsManagerProvider;
  }

  @Override
  public PermutiveAnalyticsComponent get() {
    // Provider order here must match the parameter order of newInstance, or the types would not
    // line up.
    return newInstance(contextProvider.get(), displayProvider.get(), authManagerProvider.get(), entitlementsManagerProvider.get());
  }

  public static PermutiveAnalyticsComponent_Factory create(Provider<Context> contextProvider,
      Provider<Display> displayProvider, Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> entitlementsManagerProvider) {
    return new PermutiveAnalyticsComponent_Factory(contextProvider, displayProvider, authManagerProvider, entitlementsManagerProvider);
  }

  /**
   * Forwards its arguments unchanged to the component constructor.
   */
  public static PermutiveAnalyticsComponent newInstance(Context context, Display display,
      AuthManager authManager, VideoEntitlementsManager videoEntitlementsManager) {
    return new PermutiveAnalyticsComponent(context, display, authManager, videoEntitlementsManager);
  }
}
