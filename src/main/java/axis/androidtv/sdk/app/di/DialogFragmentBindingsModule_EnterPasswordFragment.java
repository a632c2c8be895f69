/*
 * Keys EnterPasswordFragment in the injector map to a subcomponent factory. The dispatching
 * injector uses the fragment's class to find that factory and then injects the fragment through a
 * newly created subcomponent.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.pageentry.account.fragment.EnterPasswordFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for DialogFragmentBindingsModule.enterPasswordFragment(): the map entry and the subcomponent that inject one EnterPasswordFragment.
 */
@Module(
    subcomponents = DialogFragmentBindingsModule_EnterPasswordFragment.EnterPasswordFragmentSubcomponent.class
)
public abstract class DialogFragmentBindingsModule_EnterPasswordFragment {
  private DialogFragmentBindingsModule_EnterPasswordFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EnterPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentBindingsModule_EnterPasswordFragment.EnterPasswordFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent declares no modules of its own, so everything it injects must come from its
   * parent component.
   */
  @Subcomponent
  public interface EnterPasswordFragmentSubcomponent extends AndroidInjector<EnterPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EnterPasswordFragment> {}
  }
}
