/*
 * Supplies the CollectionViewModel key string as a Dagger Factory whose get simply calls provide.
 * create returns the single instance held in InstanceHolder, created on first use, and provide
 * throws if KeyModule.provide ever returns null.
 */
package evdanix.awl.ui.component.showpage.ui.shared.collectionscreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CollectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CollectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
