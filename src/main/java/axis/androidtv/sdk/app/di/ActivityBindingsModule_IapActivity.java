/*
 * Registers IapActivity with Dagger's Android injector map. Its factory is bound under
 * IapActivity.class, and the subcomponent it builds includes the two in-app purchase modules. A
 * lookup by the activity's class finds the factory, which creates the subcomponent and injects the
 * activity. Bindings scoped IappActivityScope live as long as that subcomponent.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.iap.IapActivity;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityModule;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingsModule_IapActivity.IapActivitySubcomponent.class
)
public abstract class ActivityBindingsModule_IapActivity {
  private ActivityBindingsModule_IapActivity() {}

  /**
   * Binds only re-types the subcomponent factory into the shared map; a second entry under
   * IapActivity.class elsewhere would be rejected as a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(IapActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityBindingsModule_IapActivity.IapActivitySubcomponent.Factory builder);

  /**
   * The scope here must match the annotation on ActivityBindingsModule.iapActivity, or scoped
   * bindings in the two modules cannot be placed in this subcomponent.
   */
  @IappActivityScope
  @Subcomponent(
      modules = {
          IappActivityModule.class,
          IappActivityBindingsModule.class
      }
  )
  public interface IapActivitySubcomponent extends AndroidInjector<IapActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IapActivity> {}
  }
}
