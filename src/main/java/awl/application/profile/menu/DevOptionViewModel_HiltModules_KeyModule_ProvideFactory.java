/*
 * Supplies the DevOptionViewModel key string to Dagger. create returns one shared instance, held
 * in a nested class that the JVM initializes on first access. get and provide both return the
 * string from KeyModule.provide, and a null check throws if that method ever returns null.
 */
package awl.application.profile.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DevOptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DevOptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DevOptionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DevOptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DevOptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
