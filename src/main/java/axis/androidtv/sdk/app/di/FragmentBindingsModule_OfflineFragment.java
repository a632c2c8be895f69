/*
 * Lets dagger.android inject OfflineFragment. Its class key maps to the factory of a subcomponent
 * that is created for each fragment instance and whose inject call fills that fragment's fields.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.launcher.OfflineFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentBindingsModule.offlineFragment(): the map entry and the subcomponent that inject one OfflineFragment.
 */
@Module(
    subcomponents = FragmentBindingsModule_OfflineFragment.OfflineFragmentSubcomponent.class
)
public abstract class FragmentBindingsModule_OfflineFragment {
  /**
   * Private because Dagger only reads the abstract binding, so the module is never instantiated.
   */
  private FragmentBindingsModule_OfflineFragment() {}

  /**
   * A second OfflineFragment.class key in the same map fails the graph at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(OfflineFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FragmentBindingsModule_OfflineFragment.OfflineFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OfflineFragmentSubcomponent extends AndroidInjector<OfflineFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OfflineFragment> {}
  }
}
