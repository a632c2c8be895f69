/*
 * Registers BaseFragment with the dispatching injector: its class key maps to a factory whose
 * subcomponent injects one BaseFragment instance using the parent graph's bindings.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.base.BaseFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentBindingsModule.baseFragment(): the map entry and the subcomponent that inject one BaseFragment.
 */
@Module(
    subcomponents = FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent.class
)
public abstract class FragmentBindingsModule_BaseFragment {
  /**
   * Private so the module is never instantiated.
   */
  private FragmentBindingsModule_BaseFragment() {}

  /**
   * Matching uses the exact runtime class, so subclasses of BaseFragment do not resolve through
   * this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(BaseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent.Factory builder);

  /**
   * Adds no modules; only the installing component's bindings apply.
   */
  @Subcomponent
  public interface BaseFragmentSubcomponent extends AndroidInjector<BaseFragment> {
    /**
     * Create binds the fragment instance and returns the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseFragment> {}
  }
}
