/*
 * Registers EditLanguageViewModel through two Dagger modules. BindsModule places the instance in a
 * ViewModel map under a class-name string key, and KeyModule contributes that same string to a
 * set.
 */
package awl.application.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditLanguageViewModel_HiltModules {
  private EditLanguageViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds only narrows the type: the map value is the EditLanguageViewModel itself.
     */
    @Binds
    @IntoMap
    @StringKey("awl.application.viewmodel.EditLanguageViewModel")
    public abstract ViewModel binds(EditLanguageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey text above, since both entries name the same view model.
      return "awl.application.viewmodel.EditLanguageViewModel";
    }
  }
}
