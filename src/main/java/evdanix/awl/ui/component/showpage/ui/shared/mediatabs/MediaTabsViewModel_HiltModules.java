/*
 * Registers MediaTabsViewModel for Hilt: KeyModule adds its class name to a string set, and
 * BindsModule maps that same string to the view model as a ViewModel.
 */
package evdanix.awl.ui.component.showpage.ui.shared.mediatabs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MediaTabsViewModel_HiltModules {
  private MediaTabsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "evdanix.awl.ui.component.showpage.ui.shared.mediatabs.MediaTabsViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must equal the string from KeyModule.provide for the two entries to refer to
     * the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("evdanix.awl.ui.component.showpage.ui.shared.mediatabs.MediaTabsViewModel")
    public abstract ViewModel binds(MediaTabsViewModel vm);
  }
}
