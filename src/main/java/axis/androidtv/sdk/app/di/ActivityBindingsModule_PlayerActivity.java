/*
 * Registers PlayerActivity with Dagger's Android injector map. Its factory goes into the map under
 * PlayerActivity.class and builds a subcomponent that pulls in five player modules. When the
 * activity is injected, the map lookup finds this factory, which creates the subcomponent and
 * injects its members. Anything scoped PlayerActivityScope is then shared within that one
 * subcomponent.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.player.PlayerActivity;
import axis.androidtv.sdk.app.player.di.AdobePlayerModule;
import axis.androidtv.sdk.app.player.di.BrazePlayerModule;
import axis.androidtv.sdk.app.player.di.PlayerActivityBindingsModule;
import axis.androidtv.sdk.app.player.di.PlayerActivityModule;
import axis.androidtv.sdk.app.player.di.PlayerActivityScope;
import axis.androidtv.sdk.app.player.di.PlayerAnalyticsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent.class
)
public abstract class ActivityBindingsModule_PlayerActivity {
  private ActivityBindingsModule_PlayerActivity() {}

  /**
   * The map key is the exact class, so only PlayerActivity itself is matched, not a subclass.
   */
  @Binds
  @IntoMap
  @ClassKey(PlayerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent.Factory builder);

  /**
   * The five modules are visible only here; a player binding needed by another activity must be
   * provided in that activity's own graph or the enclosing one.
   */
  @PlayerActivityScope
  @Subcomponent(
      modules = {
          PlayerActivityModule.class,
          PlayerActivityBindingsModule.class,
          PlayerAnalyticsModule.class,
          BrazePlayerModule.class,
          AdobePlayerModule.class
      }
  )
  public interface PlayerActivitySubcomponent extends AndroidInjector<PlayerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerActivity> {}
  }
}
