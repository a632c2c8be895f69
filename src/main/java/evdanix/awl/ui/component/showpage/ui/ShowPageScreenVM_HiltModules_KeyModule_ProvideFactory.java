/*
 * Supplies the KeyModule string through Dagger's Factory interface, reusing a single stateless
 * factory instance.
 */
package evdanix.awl.ui.component.showpage.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowPageScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShowPageScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one instance held by InstanceHolder, which is created when that nested class is
    // first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(ShowPageScreenVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShowPageScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowPageScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
