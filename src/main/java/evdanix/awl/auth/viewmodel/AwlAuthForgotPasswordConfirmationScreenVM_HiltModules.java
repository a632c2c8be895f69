/*
 * Dagger modules for AwlAuthForgotPasswordConfirmationScreenVM: BindsModule enters the view model
 * into a String-keyed ViewModel map, and KeyModule adds the same key string to a String set. The
 * two literals must match, and both private constructors stop these holders from being
 * instantiated.
 */
package evdanix.awl.auth.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AwlAuthForgotPasswordConfirmationScreenVM_HiltModules {
  private AwlAuthForgotPasswordConfirmationScreenVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("evdanix.awl.auth.viewmodel.AwlAuthForgotPasswordConfirmationScreenVM")
    public abstract ViewModel binds(AwlAuthForgotPasswordConfirmationScreenVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "evdanix.awl.auth.viewmodel.AwlAuthForgotPasswordConfirmationScreenVM";
    }
  }
}
