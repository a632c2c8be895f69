/*
 * Wraps KeyModule.provide as a Factory of String, handing out one shared instance that is created
 * on first use.
 */
package awl.application.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditLanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditLanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on the first call to create, and the JVM makes that one-time
    // step thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Null-checked even though the wrapped method returns a constant.
    return Preconditions.checkNotNullFromProvides(EditLanguageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditLanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditLanguageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
