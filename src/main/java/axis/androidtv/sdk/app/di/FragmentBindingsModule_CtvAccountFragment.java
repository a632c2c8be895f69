/*
 * Supplies CtvAccountFragment's injector: a subcomponent bound into the class-keyed factory map so
 * injecting that fragment reaches it.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.account.ui.ctv.CtvAccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_CtvAccountFragment.CtvAccountFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_CtvAccountFragment {
  private FragmentBindingsModule_CtvAccountFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CtvAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CtvAccountFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector<CtvAccountFragment> gives this subcomponent an inject method that
   * fills the fields of one CtvAccountFragment.
   */
  @Subcomponent
  public interface CtvAccountFragmentSubcomponent extends AndroidInjector<CtvAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CtvAccountFragment> {}
  }
}
