/*
 * Declares the injector subcomponent for MyLibraryFragment and maps its factory under
 * MyLibraryFragment.class.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.pageentry.mylibrary.MyLibraryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_MyLibraryFragment.MyLibraryFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_MyLibraryFragment {
  private FragmentBindingsModule_MyLibraryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyLibraryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyLibraryFragmentSubcomponent.Factory builder);

  /**
   * Injection here covers MyLibraryFragment only; an instance of a subclass is looked up under its
   * own class and never reaches this subcomponent.
   */
  @Subcomponent
  public interface MyLibraryFragmentSubcomponent extends AndroidInjector<MyLibraryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyLibraryFragment> {}
  }
}
