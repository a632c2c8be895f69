/*
 * Supplies BrandConfiguration by calling the module's no-argument provideBrandConfiguration_v2 on
 * every get(). It takes no other inputs and caches nothing, and a null result throws a
 * NullPointerException.
 */
package awl.core.dagger;

import awl.core.application.BrandConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AwlCoreModule_ProvideBrandConfiguration_v2Factory implements Factory<BrandConfiguration> {
  private final AwlCoreModule module;

  public AwlCoreModule_ProvideBrandConfiguration_v2Factory(AwlCoreModule module) {
    this.module = module;
  }

  @Override
  public BrandConfiguration get() {
    return provideBrandConfiguration_v2(module);
  }

  public static AwlCoreModule_ProvideBrandConfiguration_v2Factory create(AwlCoreModule module) {
    return new AwlCoreModule_ProvideBrandConfiguration_v2Factory(module);
  }

  /**
   * Static form called directly by DaggerAwlCoreComponent, both on its own and while building a
   * LanguageManager.
   */
  public static BrandConfiguration provideBrandConfiguration_v2(AwlCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideBrandConfiguration_v2(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
