/*
 * Lets dagger.android inject ItemDetailFragment. Its class key maps to the factory of a
 * subcomponent that is created for each fragment instance and whose inject call fills that
 * fragment's fields.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentBindingsModule.itemDetailFragment(): the map entry and the subcomponent that inject one ItemDetailFragment.
 */
@Module(
    subcomponents = FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent.class
)
public abstract class FragmentBindingsModule_ItemDetailFragment {
  /**
   * Private because Dagger only reads the abstract binding, so the module is never instantiated.
   */
  private FragmentBindingsModule_ItemDetailFragment() {}

  /**
   * A second ItemDetailFragment.class key in the same map fails the graph at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(ItemDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ItemDetailFragmentSubcomponent extends AndroidInjector<ItemDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ItemDetailFragment> {}
  }
}
