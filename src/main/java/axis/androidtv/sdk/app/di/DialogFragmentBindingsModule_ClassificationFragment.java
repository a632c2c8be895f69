/*
 * Places ClassificationFragment in the injector map keyed by its class. The dispatching injector
 * uses that key to find the subcomponent factory, creates a subcomponent for the fragment instance
 * and injects it.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.pageentry.account.fragment.ClassificationFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for DialogFragmentBindingsModule.classificationFragment(): the map entry and the subcomponent that inject one ClassificationFragment.
 */
@Module(
    subcomponents = DialogFragmentBindingsModule_ClassificationFragment.ClassificationFragmentSubcomponent.class
)
public abstract class DialogFragmentBindingsModule_ClassificationFragment {
  private DialogFragmentBindingsModule_ClassificationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ClassificationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentBindingsModule_ClassificationFragment.ClassificationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ClassificationFragmentSubcomponent extends AndroidInjector<ClassificationFragment> {
    /**
     * Declares no methods of its own; its create method comes from AndroidInjector.Factory and
     * takes the fragment to be injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ClassificationFragment> {}
  }
}
