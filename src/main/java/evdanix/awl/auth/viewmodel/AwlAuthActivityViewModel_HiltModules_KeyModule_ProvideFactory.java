/*
 * Supplies the key string from AwlAuthActivityViewModel_HiltModules.KeyModule as a Dagger Factory.
 * create returns one shared instance, held in a nested class that is loaded only on first use, and
 * provide throws if KeyModule returns null.
 */
package evdanix.awl.auth.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AwlAuthActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AwlAuthActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AwlAuthActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AwlAuthActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AwlAuthActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
