/*
 * Makes the dialog CraveIapWelcomeBackDialog injectable by declaring a subcomponent for it and
 * binding that subcomponent's factory into the class-keyed injector-factory map.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.androidtv.sdk.app.template.page.iap.dialog.CraveIapWelcomeBackDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IappActivityBindingsModule_CraveIapWelcomeBackDialog.CraveIapWelcomeBackDialogSubcomponent.class)
public abstract class IappActivityBindingsModule_CraveIapWelcomeBackDialog {
  private IappActivityBindingsModule_CraveIapWelcomeBackDialog() {}

  /**
   * The map key must match the dialog's runtime class exactly. If two modules contributed the same
   * key, Dagger would reject the map as a duplicate binding.
   */
  @Binds
  @IntoMap
  @ClassKey(CraveIapWelcomeBackDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CraveIapWelcomeBackDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface CraveIapWelcomeBackDialogSubcomponent extends AndroidInjector<CraveIapWelcomeBackDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CraveIapWelcomeBackDialog> {}
  }
}
