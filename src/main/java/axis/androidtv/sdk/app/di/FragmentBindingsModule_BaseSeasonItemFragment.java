/*
 * Wires BaseSeasonItemFragment into Dagger injection: a class-keyed entry supplies a factory, the
 * factory builds a subcomponent per fragment, and inject populates the fragment from the enclosing
 * component.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseSeasonItemFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentBindingsModule.baseSeasonItemFragment(): the map entry and the subcomponent that inject one BaseSeasonItemFragment.
 */
@Module(
    subcomponents = FragmentBindingsModule_BaseSeasonItemFragment.BaseSeasonItemFragmentSubcomponent.class
)
public abstract class FragmentBindingsModule_BaseSeasonItemFragment {
  /**
   * Exists only to block instantiation.
   */
  private FragmentBindingsModule_BaseSeasonItemFragment() {}

  /**
   * Only an instance whose runtime class is exactly BaseSeasonItemFragment matches this key; a
   * subclass needs a separate entry, and a duplicate key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(BaseSeasonItemFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FragmentBindingsModule_BaseSeasonItemFragment.BaseSeasonItemFragmentSubcomponent.Factory builder);

  /**
   * Child of the installing component with no modules of its own.
   */
  @Subcomponent
  public interface BaseSeasonItemFragmentSubcomponent extends AndroidInjector<BaseSeasonItemFragment> {
    /**
     * Create binds the given fragment in the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseSeasonItemFragment> {}
  }
}
