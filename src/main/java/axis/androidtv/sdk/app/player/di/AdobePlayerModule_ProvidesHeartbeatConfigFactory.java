/*
 * Exposes AdobePlayerModule.providesHeartbeatConfig as a MediaHeartbeatConfig binding with no
 * inputs. Each get() calls the module and null-checks the result.
 */
package axis.androidtv.sdk.app.player.di;

import com.adobe.primetime.va.simple.MediaHeartbeatConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdobePlayerModule_ProvidesHeartbeatConfigFactory implements Factory<MediaHeartbeatConfig> {
  private final AdobePlayerModule module;

  public AdobePlayerModule_ProvidesHeartbeatConfigFactory(AdobePlayerModule module) {
    this.module = module;
  }

  @Override
  public MediaHeartbeatConfig get() {
    // The config has no dependencies, so get() needs nothing but the module.
    return providesHeartbeatConfig(module);
  }

  public static AdobePlayerModule_ProvidesHeartbeatConfigFactory create(AdobePlayerModule module) {
    return new AdobePlayerModule_ProvidesHeartbeatConfigFactory(module);
  }

  public static MediaHeartbeatConfig providesHeartbeatConfig(AdobePlayerModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesHeartbeatConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
