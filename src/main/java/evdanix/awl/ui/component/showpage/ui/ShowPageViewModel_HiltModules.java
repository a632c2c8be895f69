/*
 * Registers ShowPageViewModel with Hilt through two Dagger modules. BindsModule binds it into a
 * map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a
 * set of strings, so the two strings must stay identical.
 */
package evdanix.awl.ui.component.showpage.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShowPageViewModel_HiltModules {
  private ShowPageViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("evdanix.awl.ui.component.showpage.ui.ShowPageViewModel")
    public abstract ViewModel binds(ShowPageViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "evdanix.awl.ui.component.showpage.ui.ShowPageViewModel";
    }
  }
}
