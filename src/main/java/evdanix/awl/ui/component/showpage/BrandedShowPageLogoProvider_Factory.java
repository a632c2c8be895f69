/*
 * Supplies BrandedShowPageLogoProvider objects to Dagger. create hands back one shared factory
 * held in InstanceHolder, and get or newInstance builds a fresh provider with no dependencies on
 * each call.
 */
package evdanix.awl.ui.component.showpage;

import dagger.internal.Factory;

public final class BrandedShowPageLogoProvider_Factory implements Factory<BrandedShowPageLogoProvider> {
  @Override
  public BrandedShowPageLogoProvider get() {
    return newInstance();
  }

  public static BrandedShowPageLogoProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrandedShowPageLogoProvider newInstance() {
    return new BrandedShowPageLogoProvider();
  }

  private static final class InstanceHolder {
    private static final BrandedShowPageLogoProvider_Factory INSTANCE = new BrandedShowPageLogoProvider_Factory();
  }
}
