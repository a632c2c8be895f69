/*
 * Registers AwlVerificationCodeViewModel with Hilt: BindsModule adds it to a String-keyed map of
 * ViewModel, and KeyModule adds the same key to a set of strings.
 */
package evdanix.awl.auth.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AwlVerificationCodeViewModel_HiltModules {
  private AwlVerificationCodeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("evdanix.awl.auth.viewmodel.AwlVerificationCodeViewModel")
    public abstract ViewModel binds(AwlVerificationCodeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same text as the @StringKey on binds(): the view model's fully qualified class
      // name.
      return "evdanix.awl.auth.viewmodel.AwlVerificationCodeViewModel";
    }
  }
}
