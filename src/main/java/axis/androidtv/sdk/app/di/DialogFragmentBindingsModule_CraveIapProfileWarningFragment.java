/*
 * Maps CraveIapProfileWarningFragment's class to a subcomponent factory in the injector map. This
 * lets the dispatching injector route that fragment to the subcomponent that injects it.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapProfileWarningFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for DialogFragmentBindingsModule.craveIapProfileWarningFragment(): the map entry and the subcomponent that inject one CraveIapProfileWarningFragment.
 */
@Module(
    subcomponents = DialogFragmentBindingsModule_CraveIapProfileWarningFragment.CraveIapProfileWarningFragmentSubcomponent.class
)
public abstract class DialogFragmentBindingsModule_CraveIapProfileWarningFragment {
  private DialogFragmentBindingsModule_CraveIapProfileWarningFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CraveIapProfileWarningFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentBindingsModule_CraveIapProfileWarningFragment.CraveIapProfileWarningFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CraveIapProfileWarningFragmentSubcomponent extends AndroidInjector<CraveIapProfileWarningFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CraveIapProfileWarningFragment> {}
  }
}
