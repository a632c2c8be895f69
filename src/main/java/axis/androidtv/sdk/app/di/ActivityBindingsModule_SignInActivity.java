/*
 * Registers SignInActivity with Dagger's Android injector map. Its factory is keyed by
 * SignInActivity.class and builds a subcomponent that holds the two sign-in modules. A lookup by
 * the activity's class finds this factory, which creates the subcomponent and injects the
 * activity. Bindings scoped SignInActivityScope live as long as that subcomponent.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.signin.SignInActivity;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityModule;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingsModule_SignInActivity.SignInActivitySubcomponent.class
)
public abstract class ActivityBindingsModule_SignInActivity {
  private ActivityBindingsModule_SignInActivity() {}

  /**
   * Binds only aliases the factory into the map; a duplicate SignInActivity.class key anywhere in
   * the same component fails at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(SignInActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityBindingsModule_SignInActivity.SignInActivitySubcomponent.Factory builder);

  /**
   * This scope has to match the annotation on ActivityBindingsModule.signInActivity, and scoped
   * bindings in the two modules may live only in this subcomponent.
   */
  @SignInActivityScope
  @Subcomponent(
      modules = {
          SignInActivityModule.class,
          SignInActivityBindingsModule.class
      }
  )
  public interface SignInActivitySubcomponent extends AndroidInjector<SignInActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignInActivity> {}
  }
}
