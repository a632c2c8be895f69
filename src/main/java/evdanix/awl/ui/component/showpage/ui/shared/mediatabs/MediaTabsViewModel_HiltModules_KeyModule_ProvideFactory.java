/*
 * Supplies the MediaTabsViewModel key string from KeyModule through a single shared factory
 * instance, checking that the provided value is not null.
 */
package evdanix.awl.ui.component.showpage.ui.shared.mediatabs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaTabsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MediaTabsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MediaTabsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds the shared instance only when create first touches it, relying on
   * class initialisation for lazy, one-time construction.
   */
  private static final class InstanceHolder {
    private static final MediaTabsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaTabsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
