/*
 * Lets dagger.android inject ListDetailFragment. Its class key maps to the factory of a
 * subcomponent that is created for each fragment instance and whose inject call fills that
 * fragment's fields.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.list.ListDetailFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentBindingsModule.listDetailFragment(): the map entry and the subcomponent that inject one ListDetailFragment.
 */
@Module(
    subcomponents = FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent.class
)
public abstract class FragmentBindingsModule_ListDetailFragment {
  /**
   * Private because Dagger only reads the abstract binding, so the module is never instantiated.
   */
  private FragmentBindingsModule_ListDetailFragment() {}

  /**
   * A second ListDetailFragment.class key in the same map fails the graph at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(ListDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ListDetailFragmentSubcomponent extends AndroidInjector<ListDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListDetailFragment> {}
  }
}
