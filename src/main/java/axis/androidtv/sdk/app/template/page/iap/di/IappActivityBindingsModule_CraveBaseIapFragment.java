/*
 * Adds BaseIappFragment to dagger.android injection by declaring a subcomponent for it and binding
 * that subcomponent's factory into the injector map keyed by BaseIappFragment.class.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.androidtv.sdk.app.template.page.iap.BaseIappFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IappActivityBindingsModule_CraveBaseIapFragment
.BaseIappFragmentSubcomponent.class)
public abstract class IappActivityBindingsModule_CraveBaseIapFragment {
  private IappActivityBindingsModule_CraveBaseIapFragment() {}

  /**
   * The class key must match the injected object's runtime class exactly, so instances of
   * subclasses are not found through this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(BaseIappFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BaseIappFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BaseIappFragmentSubcomponent extends AndroidInjector<BaseIappFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseIappFragment> {}
  }
}
