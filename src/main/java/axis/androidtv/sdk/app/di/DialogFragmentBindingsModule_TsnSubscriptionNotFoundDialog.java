/*
 * Makes TSNSubscriptionNotFoundDialog injectable by mapping its class to a subcomponent factory;
 * each subcomponent built serves one dialog and its inject call supplies the dialog's dependencies
 * from the enclosing graph.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSubscriptionNotFoundDialog;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for DialogFragmentBindingsModule.tsnSubscriptionNotFoundDialog(): the map entry and the subcomponent that inject one TSNSubscriptionNotFoundDialog.
 */
@Module(
    subcomponents = DialogFragmentBindingsModule_TsnSubscriptionNotFoundDialog.TSNSubscriptionNotFoundDialogSubcomponent.class
)
public abstract class DialogFragmentBindingsModule_TsnSubscriptionNotFoundDialog {
  /**
   * Blocks instantiation of this abstract, declaration-only module.
   */
  private DialogFragmentBindingsModule_TsnSubscriptionNotFoundDialog() {}

  /**
   * Without this entry the dispatching injector has no factory for the dialog and injection fails
   * at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(TSNSubscriptionNotFoundDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentBindingsModule_TsnSubscriptionNotFoundDialog.TSNSubscriptionNotFoundDialogSubcomponent.Factory builder);

  /**
   * A child of the installing component with no modules of its own.
   */
  @Subcomponent
  public interface TSNSubscriptionNotFoundDialogSubcomponent extends AndroidInjector<TSNSubscriptionNotFoundDialog> {
    /**
     * Create takes the dialog, binds it, and returns the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TSNSubscriptionNotFoundDialog> {}
  }
}
