/*
 * Supplies PermutiveAnalyticsComponent instances through Dagger's Factory contract. Along with the
 * context, display, auth and entitlements providers, it holds a BrandConfiguration provider and a
 * Boolean provider for the tap-ad flag. The constructor or create() stores all six once, and every
 * get() reads each of them and passes the values to newInstance.
 */
package evdanix.awl.analytics;

import android.content.Context;
import android.view.Display;

import bond.core.auth.VideoEntitlementsManager;

import dagger.internal.Factory;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;

import javax.inject.Provider;

public final class PermutiveAnalyticsComponent_Factory implements Factory<PermutiveAnalyticsComponent> {
  private final Provider<Context> contextProvider;

  private final Provider<Display> displayProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  /**
   * Gives a boxed Boolean, but newInstance takes a primitive boolean, so get() unboxes it; a null
   * from this provider would throw NullPointerException.
   */
  private final Provider<Boolean> isTapAdEnabledProvider;

  public PermutiveAnalyticsComponent_Factory(Provider<Context> contextProvider,
      Provider<Display> displayProvider, Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<Boolean> isTapAdEnabledProvider) {
    this.contextProvider = contextProvider;
    this.displayProvider = displayProvider;
    this.authManagerProvider = authManagerProvider;
    this.entitlementsManagerProvider = entitlementsManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.isTapAdEnabledProvider = isTapAdEnabledProvider;
  }

  /**
   * Providers are read in constructor order, context first and the flag last; the flag is unboxed
   * when it is passed to newInstance.
   */
  @Override
  public PermutiveAnalyticsComponent get() {
    return newInstance(contextProvider.get(), displayProvider.get(), authManagerProvider.get(), entitlementsManagerProvider.get(), brandConfigurationProvider.get(), isTapAdEnabledProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor, keeping the argument order.
   */
  public static PermutiveAnalyticsComponent_Factory create(Provider<Context> contextProvider,
      Provider<Display> displayProvider, Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<Boolean> isTapAdEnabledProvider) {
    return new PermutiveAnalyticsComponent_Factory(contextProvider, displayProvider, authManagerProvider, entitlementsManagerProvider, brandConfigurationProvider, isTapAdEnabledProvider);
  }

  /**
   * Builds the component from plain values; the flag is already a primitive here.
   */
  public static PermutiveAnalyticsComponent newInstance(Context context, Display display,
      AuthManager authManager, VideoEntitlementsManager entitlementsManager,
      BrandConfiguration brandConfiguration, boolean isTapAdEnabled) {
    return new PermutiveAnalyticsComponent(context, display, authManager, entitlementsManager, brandConfiguration, isTapAdEnabled);
  }
}
