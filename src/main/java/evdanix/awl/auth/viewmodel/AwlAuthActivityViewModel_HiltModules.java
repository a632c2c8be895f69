/*
 * Groups two Dagger modules for AwlAuthActivityViewModel: BindsModule puts the view model into a
 * String-keyed ViewModel map, and KeyModule adds the same class-name string to a String set.
 */
package evdanix.awl.auth.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AwlAuthActivityViewModel_HiltModules {
  private AwlAuthActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("evdanix.awl.auth.viewmodel.AwlAuthActivityViewModel")
    public abstract ViewModel binds(AwlAuthActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "evdanix.awl.auth.viewmodel.AwlAuthActivityViewModel";
    }
  }
}
