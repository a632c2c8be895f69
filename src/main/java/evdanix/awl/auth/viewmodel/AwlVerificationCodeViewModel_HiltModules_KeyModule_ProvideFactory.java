/*
 * Exposes KeyModule.provide() from AwlVerificationCodeViewModel_HiltModules as a Dagger
 * Factory<String>; provide() fails on a null key through Preconditions.checkNotNullFromProvides,
 * and get() delegates to it.
 */
package evdanix.awl.auth.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AwlVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AwlVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, built once when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AwlVerificationCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AwlVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AwlVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
