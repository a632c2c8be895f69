/*
 * Connects TSNSubscriptionsPageDialog to the dispatching injector: a class-keyed entry gives a
 * factory that builds a child subcomponent per dialog, and calling inject on it fills the dialog's
 * fields from the parent graph.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSubscriptionsPageDialog;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for DialogFragmentBindingsModule.tsnSubscriptionsPageDialog(): the map entry and the subcomponent that inject one TSNSubscriptionsPageDialog.
 */
@Module(
    subcomponents = DialogFragmentBindingsModule_TsnSubscriptionsPageDialog.TSNSubscriptionsPageDialogSubcomponent.class
)
public abstract class DialogFragmentBindingsModule_TsnSubscriptionsPageDialog {
  /**
   * Private constructor; the module is never created.
   */
  private DialogFragmentBindingsModule_TsnSubscriptionsPageDialog() {}

  /**
   * Binds the factory to the map's general type; matching uses the exact runtime class, so
   * subclasses are not covered.
   */
  @Binds
  @IntoMap
  @ClassKey(TSNSubscriptionsPageDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentBindingsModule_TsnSubscriptionsPageDialog.TSNSubscriptionsPageDialogSubcomponent.Factory builder);

  /**
   * Adds no modules, so it offers only parent bindings plus the dialog.
   */
  @Subcomponent
  public interface TSNSubscriptionsPageDialogSubcomponent extends AndroidInjector<TSNSubscriptionsPageDialog> {
    /**
     * Create binds the passed dialog and returns the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TSNSubscriptionsPageDialog> {}
  }
}
