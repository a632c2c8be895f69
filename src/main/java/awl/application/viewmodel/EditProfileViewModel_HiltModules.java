/*
 * Registers EditProfileViewModel through two Dagger modules. BindsModule contributes the instance
 * to a ViewModel map under a class-name string key, and KeyModule adds the same string to a set.
 */
package awl.application.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditProfileViewModel_HiltModules {
  private EditProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds only widens the type: the map value is the EditProfileViewModel itself.
     */
    @Binds
    @IntoMap
    @StringKey("awl.application.viewmodel.EditProfileViewModel")
    public abstract ViewModel binds(EditProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey above, since both entries name the same view model.
      return "awl.application.viewmodel.EditProfileViewModel";
    }
  }
}
