/*
 * Supplies the key string to the injection graph: get() and provide() both return
 * KeyModule.provide(), checked for null, and create() always returns one shared instance.
 */
package evdanix.awl.player.jasper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JasperViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static JasperViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(JasperViewModel_HiltModules.KeyModule.provide());
  }

  // Nested holder: the instance is built when create() first touches this class.
  private static final class InstanceHolder {
    private static final JasperViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JasperViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
