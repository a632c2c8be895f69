/*
 * Lets AppsPageFragment be injected: a map entry keyed by its class yields a subcomponent factory,
 * and the subcomponent built per fragment fills its fields from the installing component's graph.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.launcher.AppsPageFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentBindingsModule.appsPageFragment(): the map entry and the subcomponent that inject one AppsPageFragment.
 */
@Module(
    subcomponents = FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent.class
)
public abstract class FragmentBindingsModule_AppsPageFragment {
  /**
   * Prevents instantiation of this declaration-only module.
   */
  private FragmentBindingsModule_AppsPageFragment() {}

  /**
   * Adds the class-keyed entry the dispatching injector reads; lookup uses the fragment's exact
   * runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(AppsPageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, so it relies on the parent component's bindings.
   */
  @Subcomponent
  public interface AppsPageFragmentSubcomponent extends AndroidInjector<AppsPageFragment> {
    /**
     * Create binds the fragment and returns the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppsPageFragment> {}
  }
}
