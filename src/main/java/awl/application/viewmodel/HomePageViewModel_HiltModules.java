/*
 * Registers HomePageViewModel by its class name in two Dagger multibindings: KeyModule adds the
 * name to a string set, and BindsModule maps that same name to the view model in a ViewModel map.
 * Both literals must stay identical for the set key to find its map entry.
 */
package awl.application.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomePageViewModel_HiltModules {
  private HomePageViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("rawtypes")
    public static String provide() {
      return "awl.application.viewmodel.HomePageViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("awl.application.viewmodel.HomePageViewModel")
    public abstract ViewModel binds(HomePageViewModel vm);
  }
}
