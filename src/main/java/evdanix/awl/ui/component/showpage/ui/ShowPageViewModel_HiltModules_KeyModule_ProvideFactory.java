/*
 * Serves the ShowPageViewModel key string as a Dagger Factory whose get calls provide. create
 * always returns one shared instance, built when InstanceHolder is first loaded. provide rejects a
 * null from KeyModule.provide with an exception, which the constant string there never triggers.
 */
package evdanix.awl.ui.component.showpage.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShowPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShowPageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShowPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
