/*
 * Makes TSNIapEmailFragment injectable by declaring a subcomponent for it and adding that
 * subcomponent's factory to the injector-factory map under the fragment's class.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.androidtv.sdk.app.template.page.iap.tsn.registration.TSNIapEmailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IappActivityBindingsModule_TsnIapEmailFragment.TSNIapEmailFragmentSubcomponent.class)
public abstract class IappActivityBindingsModule_TsnIapEmailFragment {
  private IappActivityBindingsModule_TsnIapEmailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TSNIapEmailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TSNIapEmailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TSNIapEmailFragmentSubcomponent extends AndroidInjector<TSNIapEmailFragment> {
    /**
     * The factory takes the fragment instance itself, which then becomes available as a binding
     * inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TSNIapEmailFragment> {}
  }
}
