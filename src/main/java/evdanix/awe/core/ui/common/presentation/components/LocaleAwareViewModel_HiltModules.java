/*
 * Registers LocaleAwareViewModel with Hilt in two parts. BindsModule puts it into the ViewModel
 * map of ViewModelComponent under its fully qualified class name. KeyModule adds the same name to
 * a string set in ActivityRetainedComponent. The two literals must stay identical so the key
 * matches the map entry.
 */
package evdanix.awe.core.ui.common.presentation.components;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LocaleAwareViewModel_HiltModules {
  private LocaleAwareViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("evdanix.awe.core.ui.common.presentation.components.LocaleAwareViewModel")
    public abstract ViewModel binds(LocaleAwareViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "evdanix.awe.core.ui.common.presentation.components.LocaleAwareViewModel";
    }
  }
}
