/*
 * Registers VlsViewModel through two Dagger modules. BindsModule puts the instance into a
 * ViewModel map keyed by a class-name string, and KeyModule adds the same string to a set of keys.
 */
package awl.application.v4.vls;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VlsViewModel_HiltModules {
  private VlsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no wrapper: the map entry is the VlsViewModel instance itself, seen as ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("awl.application.v4.vls.VlsViewModel")
    public abstract ViewModel binds(VlsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey text above, since both entries identify the same view model by
      // this string.
      return "awl.application.v4.vls.VlsViewModel";
    }
  }
}
