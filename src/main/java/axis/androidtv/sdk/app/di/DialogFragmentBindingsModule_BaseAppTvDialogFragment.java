/*
 * Keys BaseApptvDialogFragment in the class-to-factory injector map, so an instance of exactly
 * this class gets a subcomponent built for it and has its members injected.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for DialogFragmentBindingsModule.baseAppTvDialogFragment(): the map entry and the subcomponent that inject one BaseApptvDialogFragment.
 */
@Module(
    subcomponents = DialogFragmentBindingsModule_BaseAppTvDialogFragment.BaseApptvDialogFragmentSubcomponent.class
)
public abstract class DialogFragmentBindingsModule_BaseAppTvDialogFragment {
  private DialogFragmentBindingsModule_BaseAppTvDialogFragment() {}

  /**
   * The dagger.android lookup matches the instance's own class, so an instance of a subclass of
   * BaseApptvDialogFragment is not served by this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(BaseApptvDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentBindingsModule_BaseAppTvDialogFragment.BaseApptvDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BaseApptvDialogFragmentSubcomponent extends AndroidInjector<BaseApptvDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseApptvDialogFragment> {}
  }
}
