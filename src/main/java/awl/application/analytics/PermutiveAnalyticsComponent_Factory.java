package awl.application.analytics;

import android.content.Context;
import android.view.Display;

import awl.application.v4.session.AuthManager;

import bond.core.auth.VideoEntitlementsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new WelredorAnalyticsComponent from fresh provider values,
 * so any single-instance behaviour has to come from outside this class.
 */
public final class WelredorAnalyticsComponent_Factory implements Factory<WelredorAnalyticsComponent> {
  private final Provider<Context> contextProvider;

  private final Provider<Display> displayProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  public WelredorAnalyticsComponent_Factory(Provider<Context> contextProvider,
      Provider<Display> displayProvider, Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> entitlementsManagerProvider) {
    this.contextProvider = contextProvider;
    this.displayProvider = displayProvider;
    this.authManagerProvider = authManagerProvider;
    this.entitlementsManagerProvider = entitlementsManagerProvider;
  }

  @Override
  public WelredorAnalyticsComponent get() {
    // Context comes first here, while Display leads in the Facebook factory. The order must match
    // WelredorAnalyticsComponent's constructor.
    return newInstance(contextProvider.get(), displayProvider.get(), authManagerProvider.get(), entitlementsManagerProvider.get());
  }

  public static WelredorAnalyticsComponent_Factory create(Provider<Context> contextProvider,
      Provider<Display> displayProvider, Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> entitlementsManagerProvider) {
    return new WelredorAnalyticsComponent_Factory(contextProvider, displayProvider, authManagerProvider, entitlementsManagerProvider);
  }

  public static WelredorAnalyticsComponent newInstance(Context context, Display display,
      AuthManager authManager, VideoEntitlementsManager videoEntitlementsManager) {
    return new WelredorAnalyticsComponent(context, display, authManager, videoEntitlementsManager);
  }
}
