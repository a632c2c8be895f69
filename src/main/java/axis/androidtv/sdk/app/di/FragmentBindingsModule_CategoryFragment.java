/*
 * Lets CategoryFragment be injected: the dispatching injector finds a factory by the fragment's
 * class, and the subcomponent that factory builds fills the fragment's fields from the parent
 * graph.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.CategoryFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentBindingsModule.categoryFragment(): the map entry and the subcomponent that inject one CategoryFragment.
 */
@Module(
    subcomponents = FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.class
)
public abstract class FragmentBindingsModule_CategoryFragment {
  /**
   * Private constructor keeps this module uninstantiated.
   */
  private FragmentBindingsModule_CategoryFragment() {}

  /**
   * Without this entry there is no factory for CategoryFragment, so injecting it fails at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(CategoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, inheriting bindings from the installing component.
   */
  @Subcomponent
  public interface CategoryFragmentSubcomponent extends AndroidInjector<CategoryFragment> {
    /**
     * Create binds the fragment and returns the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoryFragment> {}
  }
}
