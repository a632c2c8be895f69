/*
 * Provides the injector for BaseSeasonListFragment: a subcomponent that injects that fragment,
 * with its factory placed in the class-keyed injector map under BaseSeasonListFragment.class.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.BaseSeasonListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_BaseSeasonListFragment.BaseSeasonListFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_BaseSeasonListFragment {
  private FragmentBindingsModule_BaseSeasonListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BaseSeasonListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BaseSeasonListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BaseSeasonListFragmentSubcomponent extends AndroidInjector<BaseSeasonListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseSeasonListFragment> {}
  }
}
