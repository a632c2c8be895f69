/*
 * Registers VersionInfoVM through two Dagger modules. BindsModule enters the instance into a map
 * of ViewModel bindings keyed by its fully qualified class name, and KeyModule adds the same
 * string to a set of keys. Both use that literal, so renaming the class means changing both.
 */
package awl.application.profile.menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VersionInfoVM_HiltModules {
  private VersionInfoVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("awl.application.profile.menu.VersionInfoVM")
    public abstract ViewModel binds(VersionInfoVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "awl.application.profile.menu.VersionInfoVM";
    }
  }
}
