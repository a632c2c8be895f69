/*
 * Makes BaseCarouselItemFragment injectable through a class-keyed factory. The factory builds a
 * child subcomponent for one instance, and its inject call supplies that fragment's dependencies
 * from the enclosing graph.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseCarouselItemFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentBindingsModule.baseCarouselItemFragment(): the map entry and the subcomponent that inject one BaseCarouselItemFragment.
 */
@Module(
    subcomponents = FragmentBindingsModule_BaseCarouselItemFragment.BaseCarouselItemFragmentSubcomponent.class
)
public abstract class FragmentBindingsModule_BaseCarouselItemFragment {
  /**
   * Private constructor; nothing creates this module.
   */
  private FragmentBindingsModule_BaseCarouselItemFragment() {}

  /**
   * The key matches only instances whose runtime class is exactly BaseCarouselItemFragment; a
   * subclass is not found under this key and needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(BaseCarouselItemFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FragmentBindingsModule_BaseCarouselItemFragment.BaseCarouselItemFragmentSubcomponent.Factory builder);

  /**
   * Child subcomponent with no modules, seeing only parent bindings and the fragment.
   */
  @Subcomponent
  public interface BaseCarouselItemFragmentSubcomponent extends AndroidInjector<BaseCarouselItemFragment> {
    /**
     * Create takes the fragment and binds it inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseCarouselItemFragment> {}
  }
}
