/*
 * Supplies a DefaultBandwidthMeter by passing a Context from its provider to the module's
 * provideBandwidthMeter. get() sends each request through the static helper, which throws if the
 * module returns null.
 */
package axis.androidtv.sdk.app.player.di;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerActivityModule_ProvideBandwidthMeterFactory implements Factory<DefaultBandwidthMeter> {
	private final PlayerActivityModule module;

	private final Provider<Context> contextProvider;

	public PlayerActivityModule_ProvideBandwidthMeterFactory(PlayerActivityModule module, Provider<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	@Override
	public DefaultBandwidthMeter get() {
		// Each call fetches a fresh Context and asks the module again. This factory keeps no
		// cached meter of its own.
		return provideBandwidthMeter(module, contextProvider.get());
	}

	public static PlayerActivityModule_ProvideBandwidthMeterFactory create(PlayerActivityModule module, Provider<Context> contextProvider) {
		return new PlayerActivityModule_ProvideBandwidthMeterFactory(module, contextProvider);
	}

	/**
	 * Static so callers that already hold a Context can skip the provider. A null from the module
	 * fails here with the fixed message, not later at a use site.
	 */
	public static DefaultBandwidthMeter provideBandwidthMeter(PlayerActivityModule instance, Context context) {
		return Preconditions.checkNotNull(instance.provideBandwidthMeter(context), "Cannot return null from a non-@Nullable @Provides method");
	}
}
