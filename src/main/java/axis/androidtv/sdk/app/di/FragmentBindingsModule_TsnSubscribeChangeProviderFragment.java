/*
 * Hooks TSNSubscribeChangeProviderFragment into dagger.android injection. A subcomponent is
 * declared for the fragment, and its factory is entered into the injector map under the fragment's
 * class.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSubscribeChangeProviderFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_TsnSubscribeChangeProviderFragment.TSNSubscribeChangeProviderFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_TsnSubscribeChangeProviderFragment {
  private FragmentBindingsModule_TsnSubscribeChangeProviderFragment() {}

  /**
   * Only one entry per class key is allowed in the map, so binding this fragment class a second
   * time in the same graph fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(TSNSubscribeChangeProviderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TSNSubscribeChangeProviderFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface TSNSubscribeChangeProviderFragmentSubcomponent
      extends AndroidInjector<TSNSubscribeChangeProviderFragment> {

    /**
     * Dagger implements this factory. Its create method takes the fragment instance and returns
     * the subcomponent that injects it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TSNSubscribeChangeProviderFragment> {}
  }
}
