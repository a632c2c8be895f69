/*
 * Supplies a NagMessageHelper built by the module from ConfigActions and AccountActions. Each
 * get() resolves both providers, then routes through the static helper, which refuses a null
 * result. This helper is also one of the inputs of the player view-model factory.
 */
package axis.androidtv.sdk.app.player.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.config.ConfigActions;
import axis.androidtv.sdk.app.player.util.NagMessageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerActivityModule_ProvideNagMessageHelperFactory implements Factory<NagMessageHelper> {
	private final PlayerActivityModule module;

	private final Provider<ConfigActions> configActionsProvider;

	private final Provider<AccountActions> accountActionsProvider;

	/**
	 * Stores the module and the two providers only. Nothing is resolved until get() is called.
	 */
	public PlayerActivityModule_ProvideNagMessageHelperFactory(PlayerActivityModule module, Provider<ConfigActions> configActionsProvider,
			Provider<AccountActions> accountActionsProvider) {
		this.module = module;
		this.configActionsProvider = configActionsProvider;
		this.accountActionsProvider = accountActionsProvider;
	}

	@Override
	public NagMessageHelper get() {
		// ConfigActions is fetched before AccountActions, following left-to-right argument
		// evaluation. A failure in the first lookup skips the second.
		return provideNagMessageHelper(module, configActionsProvider.get(), accountActionsProvider.get());
	}

	public static PlayerActivityModule_ProvideNagMessageHelperFactory create(PlayerActivityModule module, Provider<ConfigActions> configActionsProvider,
			Provider<AccountActions> accountActionsProvider) {
		return new PlayerActivityModule_ProvideNagMessageHelperFactory(module, configActionsProvider, accountActionsProvider);
	}

	/**
	 * Passes both dependencies to the module in declaration order, and the distinct types keep
	 * them from being swapped. A null helper throws with the fixed message.
	 */
	public static NagMessageHelper provideNagMessageHelper(PlayerActivityModule instance, ConfigActions configActions, AccountActions accountActions) {
		return Preconditions.checkNotNull(instance.provideNagMessageHelper(configActions, accountActions), "Cannot return null from a non-@Nullable @Provides method");
	}
}
