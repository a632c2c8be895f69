/*
 * Makes CraveIapEmailFragment injectable through dagger.android: a dedicated subcomponent is
 * declared, and its factory is bound into the injector map under CraveIapEmailFragment.class.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapEmailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IappActivityBindingsModule_CraveIapEmailFragment
.CraveIapEmailFragmentSubcomponent.class)
public abstract class IappActivityBindingsModule_CraveIapEmailFragment {
  private IappActivityBindingsModule_CraveIapEmailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CraveIapEmailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CraveIapEmailFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector of this fragment type gives the subcomponent an inject method for
   * exactly that fragment.
   */
  @Subcomponent
  public interface CraveIapEmailFragmentSubcomponent extends AndroidInjector<CraveIapEmailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CraveIapEmailFragment> {}
  }
}
