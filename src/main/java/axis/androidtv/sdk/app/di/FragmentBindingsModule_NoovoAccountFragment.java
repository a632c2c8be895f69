/*
 * Supplies NoovoAccountFragment's injector subcomponent and enters its factory into the
 * class-keyed fragment injector map.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.account.ui.NoovoAccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_NoovoAccountFragment.NoovoAccountFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_NoovoAccountFragment {
  private FragmentBindingsModule_NoovoAccountFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NoovoAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NoovoAccountFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NoovoAccountFragmentSubcomponent extends AndroidInjector<NoovoAccountFragment> {
    /**
     * Dagger implements this factory. The map holds it only as AndroidInjector.Factory<?>, and its
     * create is called with the fragment whose class matched the key.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NoovoAccountFragment> {}
  }
}
