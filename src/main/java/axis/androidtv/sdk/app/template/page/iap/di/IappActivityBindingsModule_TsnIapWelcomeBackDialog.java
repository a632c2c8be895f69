/*
 * Makes the dialog TsnIapWelcomeBackDialog injectable: it declares the dialog's subcomponent and
 * binds the subcomponent's factory into the class-keyed injector-factory map.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.androidtv.sdk.app.template.page.iap.dialog.TsnIapWelcomeBackDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IappActivityBindingsModule_TsnIapWelcomeBackDialog.TsnIapWelcomeBackDialogSubcomponent.class)
public abstract class IappActivityBindingsModule_TsnIapWelcomeBackDialog {
  private IappActivityBindingsModule_TsnIapWelcomeBackDialog() {}

  /**
   * Kept apart from CraveIapWelcomeBackDialog's key, so each welcome-back dialog gets its own
   * injector.
   */
  @Binds
  @IntoMap
  @ClassKey(TsnIapWelcomeBackDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TsnIapWelcomeBackDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface TsnIapWelcomeBackDialogSubcomponent extends AndroidInjector<TsnIapWelcomeBackDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TsnIapWelcomeBackDialog> {}
  }
}
