/*
 * Puts JasperViewModel's class name into a string set and binds JasperViewModel into a ViewModel
 * map under that same name; the two strings must stay equal, since the set entry and the map entry
 * are matched by that string.
 */
package evdanix.awl.player.jasper;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two modules that register JasperViewModel under its class-name key. The private
 * constructor prevents instances.
 */
public final class JasperViewModel_HiltModules {
  private JasperViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    /**
     * Private constructor: the module is used only for its static provider.
     */
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("rawtypes")
    public static String provide() {
      return "evdanix.awl.player.jasper.JasperViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("evdanix.awl.player.jasper.JasperViewModel")
    public abstract ViewModel binds(JasperViewModel vm);
  }
}
