/*
 * Registers an injector for SignInSelectionDialog by declaring a subcomponent for the dialog and
 * adding its factory to the class-keyed injector map, in the same way as the fragment
 * registrations.
 */
package axis.androidtv.sdk.app.template.page.signin.di;

import axis.androidtv.sdk.app.template.page.signin.SignInSelectionDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        SignInActivityBindingsModule_SignInSelectionDialog.SignInSelectionDialogSubcomponent.class
)
public abstract class SignInActivityBindingsModule_SignInSelectionDialog {
  /**
   * The module is never instantiated; it only carries the abstract binding.
   */
  private SignInActivityBindingsModule_SignInSelectionDialog() {}

  /**
   * Binds the factory at key SignInSelectionDialog.class, so injecting the dialog creates a
   * subcomponent and sets its injected members.
   */
  @Binds
  @IntoMap
  @ClassKey(SignInSelectionDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignInSelectionDialogSubcomponent.Factory builder);

  /**
   * With no modules of its own, it depends on bindings from the parent component.
   */
  @Subcomponent
  public interface SignInSelectionDialogSubcomponent extends AndroidInjector<SignInSelectionDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignInSelectionDialog> {}
  }
}
