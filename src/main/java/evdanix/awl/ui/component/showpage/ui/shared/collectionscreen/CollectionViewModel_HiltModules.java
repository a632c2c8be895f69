/*
 * Registers CollectionViewModel with Hilt: BindsModule maps the ViewModel type under its fully
 * qualified class name, and KeyModule adds that same name to a set of strings. The private
 * constructors keep the holder classes from being instantiated from outside, and the two strings
 * must match exactly.
 */
package evdanix.awl.ui.component.showpage.ui.shared.collectionscreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CollectionViewModel_HiltModules {
  private CollectionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("evdanix.awl.ui.component.showpage.ui.shared.collectionscreen.CollectionViewModel")
    public abstract ViewModel binds(CollectionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "evdanix.awl.ui.component.showpage.ui.shared.collectionscreen.CollectionViewModel";
    }
  }
}
