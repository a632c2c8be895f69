/*
 * Registers ShowPageScreenVM with Hilt through two Dagger modules. BindsModule puts the view model
 * into a ViewModel map keyed by its class name, and KeyModule adds that same name to a set of
 * strings.
 */
package evdanix.awl.ui.component.showpage.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShowPageScreenVM_HiltModules {
  private ShowPageScreenVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule.provide, since both name the same view
     * model.
     */
    @Binds
    @IntoMap
    @StringKey("evdanix.awl.ui.component.showpage.ui.ShowPageScreenVM")
    public abstract ViewModel binds(ShowPageScreenVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "evdanix.awl.ui.component.showpage.ui.ShowPageScreenVM";
    }
  }
}
