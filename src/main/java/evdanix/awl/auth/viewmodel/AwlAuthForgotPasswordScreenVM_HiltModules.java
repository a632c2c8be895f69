/*
 * Dagger modules for AwlAuthForgotPasswordScreenVM: BindsModule places it in a String-keyed
 * ViewModel map under its fully qualified class name, and KeyModule contributes the same name to a
 * String set, so renaming the class means updating both literals.
 */
package evdanix.awl.auth.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AwlAuthForgotPasswordScreenVM_HiltModules {
  private AwlAuthForgotPasswordScreenVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("evdanix.awl.auth.viewmodel.AwlAuthForgotPasswordScreenVM")
    public abstract ViewModel binds(AwlAuthForgotPasswordScreenVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "evdanix.awl.auth.viewmodel.AwlAuthForgotPasswordScreenVM";
    }
  }
}
