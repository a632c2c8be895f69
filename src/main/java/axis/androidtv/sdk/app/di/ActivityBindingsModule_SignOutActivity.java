/*
 * Registers SignOutActivity with Dagger's Android injector map. The subcomponent below has no
 * modules or scope, and its factory is bound under SignOutActivity.class. When the activity asks
 * for injection, the lookup by class finds this factory, which creates the subcomponent.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.signin.SignOutActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingsModule_SignOutActivity.SignOutActivitySubcomponent.class
)
public abstract class ActivityBindingsModule_SignOutActivity {
  private ActivityBindingsModule_SignOutActivity() {}

  /**
   * Binds re-types the nested factory into the map value type without creating an object.
   */
  @Binds
  @IntoMap
  @ClassKey(SignOutActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityBindingsModule_SignOutActivity.SignOutActivitySubcomponent.Factory builder);

  /**
   * Every dependency of SignOutActivity must come from the enclosing component.
   */
  @Subcomponent
  public interface SignOutActivitySubcomponent extends AndroidInjector<SignOutActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignOutActivity> {}
  }
}
