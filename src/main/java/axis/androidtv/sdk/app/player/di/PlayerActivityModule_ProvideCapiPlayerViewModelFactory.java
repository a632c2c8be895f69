/*
 * Assembles a CapiPlayerViewModel from seven dependencies, each held behind its own Provider.
 * get() resolves all seven, in the order the fields are declared, and passes them straight to the
 * module's provideCapiPlayerViewModel. The static provideCapiPlayerViewModel helper does the
 * module call and the null check, so a direct call with ready-made arguments gets the same guard.
 * Because each provider is asked on every get(), this factory makes no promise that two view
 * models share their collaborators. Any sharing is up to the providers passed in.
 */
package axis.androidtv.sdk.app.player.di;

import axis.android.sdk.client.account.token.TokenDataProvider;
import axis.android.sdk.client.config.ConfigActions;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.newrelicqosalytics.NewRelicQosController;
import axis.androidtv.sdk.app.player.model.PlaybackInfoModel;
import axis.androidtv.sdk.app.player.trickplay.TrickplayInteractor;
import axis.androidtv.sdk.app.player.viewmodel.CapiPlayerViewModel;

import capi.identity.services.CAPIServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerActivityModule_ProvideCapiPlayerViewModelFactory implements Factory<CapiPlayerViewModel> {
	private final PlayerActivityModule module;

	/**
	 * All seven providers are stored without a null check. A null provider fails only when get()
	 * dereferences it.
	 */
	private final Provider<CAPIServices> capiServicesProvider;

	private final Provider<TrickplayInteractor> trickplayInteractorProvider;

	/**
	 * The name matches the dependency type AppResourceProvider, but the field holds a Provider of
	 * it, just like the fields around it.
	 */
	private final Provider<AppResourceProvider> appResourceProvider;

	private final Provider<ConfigActions> configActionsProvider;

	private final Provider<PlaybackInfoModel> playbackInfoModelProvider;

	private final Provider<TokenDataProvider> tokenDataProvider;

	private final Provider<NewRelicQosController> newRelicQosControllerProvider;

	/**
	 * The constructor only stores references and calls none of the providers, so building the
	 * factory triggers no construction of the dependencies.
	 */
	public PlayerActivityModule_ProvideCapiPlayerViewModelFactory(PlayerActivityModule module, Provider<CAPIServices> capiServicesProvider,
			Provider<TrickplayInteractor> trickplayInteractorProvider, Provider<AppResourceProvider> appResourceProvider,
			Provider<ConfigActions> configActionsProvider, Provider<PlaybackInfoModel> playbackInfoModelProvider,
			Provider<TokenDataProvider> tokenDataProvider, Provider<NewRelicQosController> newRelicQosControllerProvider) {
		this.module = module;
		this.capiServicesProvider = capiServicesProvider;
		this.trickplayInteractorProvider = trickplayInteractorProvider;
		this.appResourceProvider = appResourceProvider;
		this.configActionsProvider = configActionsProvider;
		this.playbackInfoModelProvider = playbackInfoModelProvider;
		this.tokenDataProvider = tokenDataProvider;
		this.newRelicQosControllerProvider = newRelicQosControllerProvider;
	}

	@Override
	public CapiPlayerViewModel get() {
		// Java evaluates the arguments left to right, so the providers run in this order:
		// CAPIServices, TrickplayInteractor, AppResourceProvider, ConfigActions,
		// PlaybackInfoModel, TokenDataProvider, then the last one. If an earlier provider throws,
		// the later ones are never called and the module method is not reached.
		return provideCapiPlayerViewModel(module, capiServicesProvider.get(), trickplayInteractorProvider.get(), appResourceProvider.get(),
				configActionsProvider.get(), playbackInfoModelProvider.get(), tokenDataProvider.get(), newRelicQosControllerProvider.get());
	}

	/**
	 * Static creation entry point that takes the same eight arguments in the same order as the
	 * constructor.
	 */
	public static PlayerActivityModule_ProvideCapiPlayerViewModelFactory create(PlayerActivityModule module, Provider<CAPIServices> capiServicesProvider,
			Provider<TrickplayInteractor> trickplayInteractorProvider, Provider<AppResourceProvider> appResourceProvider,
			Provider<ConfigActions> configActionsProvider, Provider<PlaybackInfoModel> playbackInfoModelProvider, Provider<TokenDataProvider> tokenDataProvider,
			Provider<NewRelicQosController> newRelicQosControllerProvider) {
		return new PlayerActivityModule_ProvideCapiPlayerViewModelFactory(module, capiServicesProvider, trickplayInteractorProvider, appResourceProvider,
				configActionsProvider, playbackInfoModelProvider, tokenDataProvider, newRelicQosControllerProvider);
	}

	/**
	 * The parameter types are all distinct, so passing arguments in the wrong order fails to
	 * compile instead of silently swapping dependencies. A null result raises a
	 * NullPointerException with the fixed message.
	 */
	public static CapiPlayerViewModel provideCapiPlayerViewModel(PlayerActivityModule instance, CAPIServices capiServices,
			TrickplayInteractor trickplayInteractor, AppResourceProvider appResourceProvider, ConfigActions configActions,
			PlaybackInfoModel playbackInfoModel, TokenDataProvider tokenDataProvider, NewRelicQosController newRelicQosController) {
		return Preconditions.checkNotNull(instance.provideCapiPlayerViewModel(capiServices, trickplayInteractor, appResourceProvider, configActions, playbackInfoModel,
				tokenDataProvider, newRelicQosController), "Cannot return null from a non-@Nullable @Provides method");
	}
}
