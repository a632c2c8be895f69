/*
 * Registers BaseApptvActivity with Dagger's Android injector map. The subcomponent below injects
 * that activity, and its factory is bound into a map keyed by BaseApptvActivity.class. When an
 * activity asks to be injected, the lookup by its class finds this factory, which builds the
 * subcomponent and injects its members. The subcomponent declares no modules or scope.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.base.BaseApptvActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingsModule_BaseApptvActivity.BaseApptvActivitySubcomponent.class
)
public abstract class ActivityBindingsModule_BaseApptvActivity {
  private ActivityBindingsModule_BaseApptvActivity() {}

  /**
   * Binds aliases the factory to the map's value type without creating anything; the map is keyed
   * by the concrete class, so a subclass needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(BaseApptvActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityBindingsModule_BaseApptvActivity.BaseApptvActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface BaseApptvActivitySubcomponent extends AndroidInjector<BaseApptvActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseApptvActivity> {}
  }
}
