/*
 * Exposes KeyModule's key string for AwlAuthForgotPasswordConfirmationScreenVM as a Dagger
 * Factory. create hands out a single instance built lazily in InstanceHolder. provide rejects a
 * null from KeyModule by throwing, so get always returns the same non-null string.
 */
package evdanix.awl.auth.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AwlAuthForgotPasswordConfirmationScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AwlAuthForgotPasswordConfirmationScreenVM_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AwlAuthForgotPasswordConfirmationScreenVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AwlAuthForgotPasswordConfirmationScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AwlAuthForgotPasswordConfirmationScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
