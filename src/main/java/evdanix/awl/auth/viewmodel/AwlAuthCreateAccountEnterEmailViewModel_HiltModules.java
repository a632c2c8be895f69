/*
 * Two Dagger modules for AwlAuthCreateAccountEnterEmailViewModel: BindsModule maps the view model
 * under its fully qualified class name in a ViewModel map, and KeyModule contributes that same
 * name to a String set; the two literals must stay identical.
 */
package evdanix.awl.auth.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AwlAuthCreateAccountEnterEmailViewModel_HiltModules {
  private AwlAuthCreateAccountEnterEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("evdanix.awl.auth.viewmodel.AwlAuthCreateAccountEnterEmailViewModel")
    public abstract ViewModel binds(AwlAuthCreateAccountEnterEmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "evdanix.awl.auth.viewmodel.AwlAuthCreateAccountEnterEmailViewModel";
    }
  }
}
