/*
 * Supplies MParticleAnalyticsComponent instances through Dagger's Factory contract. Besides the
 * context, display, auth and entitlements providers that the other analytics factories take, it
 * holds providers for BrandConfiguration and AppData. The constructor or create() stores all six
 * once, and every get() reads each of them and passes the values to newInstance.
 */
package evdanix.awl.analytics;

import android.content.Context;
import android.view.Display;

import bond.core.auth.VideoEntitlementsManager;

import dagger.internal.Factory;

import evdanix.awl.core.application.AppData;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;

import javax.inject.Provider;

public final class MParticleAnalyticsComponent_Factory implements Factory<MParticleAnalyticsComponent> {
  private final Provider<Context> contextProvider;

  private final Provider<Display> displayProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  /**
   * The two providers below are specific to this factory; the component constructor receives their
   * values as its last two arguments.
   */
  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<AppData> appDataProvider;

  public MParticleAnalyticsComponent_Factory(Provider<Context> contextProvider,
      Provider<Display> displayProvider, Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<AppData> appDataProvider) {
    this.contextProvider = contextProvider;
    this.displayProvider = displayProvider;
    this.authManagerProvider = authManagerProvider;
    this.entitlementsManagerProvider = entitlementsManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.appDataProvider = appDataProvider;
  }

  /**
   * Providers are read in constructor order, context first and app data last. Whether each call
   * returns a shared or a new object depends on that provider's binding.
   */
  @Override
  public MParticleAnalyticsComponent get() {
    return newInstance(contextProvider.get(), displayProvider.get(), authManagerProvider.get(), entitlementsManagerProvider.get(), brandConfigurationProvider.get(), appDataProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor, keeping the six providers in the same
   * order.
   */
  public static MParticleAnalyticsComponent_Factory create(Provider<Context> contextProvider,
      Provider<Display> displayProvider, Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<AppData> appDataProvider) {
    return new MParticleAnalyticsComponent_Factory(contextProvider, displayProvider, authManagerProvider, entitlementsManagerProvider, brandConfigurationProvider, appDataProvider);
  }

  /**
   * Builds the component from plain values, so callers that already hold all six objects need no
   * providers.
   */
  public static MParticleAnalyticsComponent newInstance(Context context, Display display,
      AuthManager authManager, VideoEntitlementsManager entitlementsManager,
      BrandConfiguration brandConfiguration, AppData appData) {
    return new MParticleAnalyticsComponent(context, display, authManager, entitlementsManager, brandConfiguration, appData);
  }
}
