/*
 * Lets dagger.android inject SearchFragment. Its class key maps to the factory of a subcomponent
 * that is created for each fragment instance and whose inject call fills that fragment's fields.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.search.SearchFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentBindingsModule.searchFragment(): the map entry and the subcomponent that inject one SearchFragment.
 */
@Module(
    subcomponents = FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent.class
)
public abstract class FragmentBindingsModule_SearchFragment {
  /**
   * Private because Dagger only reads the abstract binding, so the module is never instantiated.
   */
  private FragmentBindingsModule_SearchFragment() {}

  /**
   * A second SearchFragment.class key in the same map fails the graph at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchFragment> {}
  }
}
