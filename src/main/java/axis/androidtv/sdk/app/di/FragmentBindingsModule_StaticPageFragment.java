/*
 * Lets dagger.android inject StaticPageFragment. Its class key maps to the factory of a
 * subcomponent that is created for each fragment instance and whose inject call fills that
 * fragment's fields.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.StaticPageFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentBindingsModule.staticPageFragment(): the map entry and the subcomponent that inject one StaticPageFragment.
 */
@Module(
    subcomponents = FragmentBindingsModule_StaticPageFragment.StaticPageFragmentSubcomponent.class
)
public abstract class FragmentBindingsModule_StaticPageFragment {
  /**
   * Private because Dagger only reads the abstract binding, so the module is never instantiated.
   */
  private FragmentBindingsModule_StaticPageFragment() {}

  /**
   * A second StaticPageFragment.class key in the same map fails the graph at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(StaticPageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FragmentBindingsModule_StaticPageFragment.StaticPageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface StaticPageFragmentSubcomponent extends AndroidInjector<StaticPageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StaticPageFragment> {}
  }
}
