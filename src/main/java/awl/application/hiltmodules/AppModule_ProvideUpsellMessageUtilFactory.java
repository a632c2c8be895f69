/*
 * Supplies the UpsellMessageUtil from AppModule through one shared factory object that holds no
 * state and takes no inputs.
 */
package awl.application.hiltmodules;

import awl.application.util.UpsellMessageUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUpsellMessageUtilFactory implements Factory<UpsellMessageUtil> {
  @Override
  public UpsellMessageUtil get() {
    return provideUpsellMessageUtil();
  }

  public static AppModule_ProvideUpsellMessageUtilFactory create() {
    // Always returns the same holder instance, because a factory with no fields has nothing to
    // vary per call.
    return InstanceHolder.INSTANCE;
  }

  public static UpsellMessageUtil provideUpsellMessageUtil() {
    // A null from the module raises NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUpsellMessageUtil());
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this once, on first use of InstanceHolder and thread-safely, so create()
     * needs no locking.
     */
    private static final AppModule_ProvideUpsellMessageUtilFactory INSTANCE = new AppModule_ProvideUpsellMessageUtilFactory();
  }
}
