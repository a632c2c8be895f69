/*
 * Makes TSNIapCancelSubscriptionDialog injectable: a map entry keyed by its class supplies a
 * subcomponent factory, and the subcomponent built per dialog instance injects its dependencies
 * from the parent graph.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapCancelSubscriptionDialog;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for DialogFragmentBindingsModule.tsnIapCancelSubscriptionDialog(): the map entry and the subcomponent that inject one TSNIapCancelSubscriptionDialog.
 */
@Module(
    subcomponents = DialogFragmentBindingsModule_TsnIapCancelSubscriptionDialog.TSNIapCancelSubscriptionDialogSubcomponent.class
)
public abstract class DialogFragmentBindingsModule_TsnIapCancelSubscriptionDialog {
  /**
   * Private so this abstract module is never constructed.
   */
  private DialogFragmentBindingsModule_TsnIapCancelSubscriptionDialog() {}

  /**
   * Without this entry the dispatching injector finds no factory for the dialog and injection
   * fails; a duplicate key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(TSNIapCancelSubscriptionDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentBindingsModule_TsnIapCancelSubscriptionDialog.TSNIapCancelSubscriptionDialogSubcomponent.Factory builder);

  /**
   * Declares no modules; dependencies come from the parent component.
   */
  @Subcomponent
  public interface TSNIapCancelSubscriptionDialogSubcomponent extends AndroidInjector<TSNIapCancelSubscriptionDialog> {
    /**
     * Create takes the dialog and binds it inside the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TSNIapCancelSubscriptionDialog> {}
  }
}
