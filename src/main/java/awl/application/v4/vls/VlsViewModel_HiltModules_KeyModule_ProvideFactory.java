/*
 * Exposes KeyModule.provide as a Factory of String, backed by one lazily created shared instance.
 */
package awl.application.v4.vls;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VlsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VlsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised only on the first create call, and the JVM makes that
    // one-time initialisation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Null-checked even though the wrapped method returns a constant.
    return Preconditions.checkNotNullFromProvides(VlsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VlsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VlsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
