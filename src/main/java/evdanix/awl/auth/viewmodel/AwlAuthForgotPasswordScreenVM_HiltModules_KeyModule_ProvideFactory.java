/*
 * Supplies, as a Dagger Factory<String>, the key from
 * AwlAuthForgotPasswordScreenVM_HiltModules.KeyModule.provide(), and fails on a null key through
 * Preconditions.checkNotNullFromProvides; get() just delegates to provide().
 */
package evdanix.awl.auth.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AwlAuthForgotPasswordScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AwlAuthForgotPasswordScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so one shared instance is built lazily.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AwlAuthForgotPasswordScreenVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AwlAuthForgotPasswordScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AwlAuthForgotPasswordScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
