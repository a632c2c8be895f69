/*
 * Dagger factory that supplies the LocaleAwareViewModel key string from KeyModule.provide and
 * checks that it is non-null. The factory has no state, so create returns one shared instance held
 * in a nested class.
 */
package evdanix.awe.core.ui.common.presentation.components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocaleAwareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocaleAwareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LocaleAwareViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first accessed, which happens on the first create call.
     */
    private static final LocaleAwareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocaleAwareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
