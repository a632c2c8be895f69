/*
 * Registers ProfileSelectionActivity with Dagger's Android injector map. The factory for the
 * module-less, unscoped subcomponent below is bound under ProfileSelectionActivity.class. When
 * injection is requested, a lookup by the activity's class finds this factory, which creates the
 * subcomponent. That subcomponent can only supply bindings inherited from the enclosing component.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.signin.ProfileSelectionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingsModule_ProfileSelectionActivity.ProfileSelectionActivitySubcomponent.class
)
public abstract class ActivityBindingsModule_ProfileSelectionActivity {
  private ActivityBindingsModule_ProfileSelectionActivity() {}

  /**
   * Binds re-types the nested factory into the map value type without creating an object.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileSelectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityBindingsModule_ProfileSelectionActivity.ProfileSelectionActivitySubcomponent.Factory builder);

  /**
   * Without modules or a scope, every dependency of ProfileSelectionActivity must resolve in the
   * enclosing component.
   */
  @Subcomponent
  public interface ProfileSelectionActivitySubcomponent extends AndroidInjector<ProfileSelectionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileSelectionActivity> {}
  }
}
