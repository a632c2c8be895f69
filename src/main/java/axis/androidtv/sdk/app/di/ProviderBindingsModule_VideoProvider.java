/*
 * Lets dagger.android inject VideoProvider. Its class key maps to the factory of a subcomponent
 * that is created for each VideoProvider instance and whose inject call fills that instance's
 * fields.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.launcher.search.data.VideoProvider;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for ProviderBindingsModule.videoProvider(): the map entry and the subcomponent that inject one VideoProvider.
 */
@Module(
    subcomponents = ProviderBindingsModule_VideoProvider.VideoProviderSubcomponent.class
)
public abstract class ProviderBindingsModule_VideoProvider {
  /**
   * Private because Dagger only reads the abstract binding, so the module is never instantiated.
   */
  private ProviderBindingsModule_VideoProvider() {}

  /**
   * A second VideoProvider.class key in the same map fails the graph at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoProvider.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProviderBindingsModule_VideoProvider.VideoProviderSubcomponent.Factory builder);

  @Subcomponent
  public interface VideoProviderSubcomponent extends AndroidInjector<VideoProvider> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoProvider> {}
  }
}
