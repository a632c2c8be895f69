/*
 * Dagger Factory for the key string of AwlAuthCreateAccountEnterEmailViewModel. Every call to
 * create returns one lazily built instance from InstanceHolder, and get and provide both return
 * KeyModule's string after a not-null check that throws on null.
 */
package evdanix.awl.auth.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AwlAuthCreateAccountEnterEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AwlAuthCreateAccountEnterEmailViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AwlAuthCreateAccountEnterEmailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AwlAuthCreateAccountEnterEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AwlAuthCreateAccountEnterEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
