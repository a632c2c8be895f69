/*
 * Makes a MessageDialogFragment injectable by mapping its class to a factory. The factory creates
 * a child subcomponent per fragment instance, and that subcomponent's inject call supplies the
 * fragment's dependencies.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.ui.dialogs.MessageDialogFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for DialogFragmentBindingsModule.messageDialogFragment(): the map entry and the subcomponent that inject one MessageDialogFragment.
 */
@Module(
    subcomponents = DialogFragmentBindingsModule_MessageDialogFragment.MessageDialogFragmentSubcomponent.class
)
public abstract class DialogFragmentBindingsModule_MessageDialogFragment {
  /**
   * Blocks instantiation; the module is only a holder for binding declarations.
   */
  private DialogFragmentBindingsModule_MessageDialogFragment() {}

  /**
   * The lookup uses the fragment's exact runtime class, so a subclass of MessageDialogFragment
   * would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(MessageDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentBindingsModule_MessageDialogFragment.MessageDialogFragmentSubcomponent.Factory builder);

  /**
   * A child of whichever component installs this module, so anything that parent can provide is
   * available here.
   */
  @Subcomponent
  public interface MessageDialogFragmentSubcomponent extends AndroidInjector<MessageDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessageDialogFragment> {}
  }
}
