/*
 * Produces UpsellMessageUtil objects from SharedModule's argument-free provideUpsellMessageUtil.
 * Each get call, and each direct static call, runs the module method again.
 */
package awl.application.v4.injection;

import awl.application.util.UpsellMessageUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedModule_ProvideUpsellMessageUtilFactory implements Factory<UpsellMessageUtil> {
  private final SharedModule module;

  public SharedModule_ProvideUpsellMessageUtilFactory(SharedModule module) {
    this.module = module;
  }

  @Override
  public UpsellMessageUtil get() {
    return provideUpsellMessageUtil(module);
  }

  public static SharedModule_ProvideUpsellMessageUtilFactory create(SharedModule module) {
    return new SharedModule_ProvideUpsellMessageUtilFactory(module);
  }

  public static UpsellMessageUtil provideUpsellMessageUtil(SharedModule instance) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideUpsellMessageUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
