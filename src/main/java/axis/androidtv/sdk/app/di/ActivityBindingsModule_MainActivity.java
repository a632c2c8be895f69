/*
 * Registers MainActivity in the activity injector map, where its class key points at a
 * subcomponent factory. Calling create on that factory with an activity builds an injector for
 * that one instance.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.MainActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for ActivityBindingsModule.mainActivity(): the map entry and the subcomponent that inject one MainActivity.
 */
@Module(
    subcomponents = ActivityBindingsModule_MainActivity.MainActivitySubcomponent.class
)
public abstract class ActivityBindingsModule_MainActivity {
  /**
   * The constructor is private, so this abstract module cannot be subclassed or instantiated; only
   * its binding is read.
   */
  private ActivityBindingsModule_MainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityBindingsModule_MainActivity.MainActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
