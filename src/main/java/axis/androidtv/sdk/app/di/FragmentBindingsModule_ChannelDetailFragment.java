/*
 * Gives ChannelDetailFragment a class-keyed injector factory; each subcomponent it builds serves
 * one fragment instance, and that subcomponent's inject call supplies the fragment's dependencies
 * from the enclosing graph.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.itemdetail.ChannelDetailFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentBindingsModule.channelDetailFragment(): the map entry and the subcomponent that inject one ChannelDetailFragment.
 */
@Module(
    subcomponents = FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent.class
)
public abstract class FragmentBindingsModule_ChannelDetailFragment {
  /**
   * Blocks instantiation; Dagger reads only the annotations.
   */
  private FragmentBindingsModule_ChannelDetailFragment() {}

  /**
   * Binds the implemented factory as the map value; a second entry for this class in one component
   * is a Dagger build error.
   */
  @Binds
  @IntoMap
  @ClassKey(ChannelDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory builder);

  /**
   * Sees the parent's bindings plus the fragment passed to create.
   */
  @Subcomponent
  public interface ChannelDetailFragmentSubcomponent extends AndroidInjector<ChannelDetailFragment> {
    /**
     * Create binds the fragment and returns the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChannelDetailFragment> {}
  }
}
