/*
 * Assembles a PlayerViewModel from four dependencies: ContentActions, DeviceActionsInteractor,
 * NagMessageHelper and PlaybackInfoModel. Each comes from its own Provider. get() resolves them in
 * that order and hands them to the module's providePlayerViewModel, and the static helper refuses
 * a null result. NagMessageHelper and PlaybackInfoModel arrive through providers, so they can be
 * backed by the factories for those types in this package.
 */
package axis.androidtv.sdk.app.player.di;

import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.app.interactor.DeviceActionsInteractor;
import axis.androidtv.sdk.app.player.model.PlaybackInfoModel;
import axis.androidtv.sdk.app.player.util.NagMessageHelper;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerActivityModule_ProvidePlayerViewModelFactory implements Factory<PlayerViewModel> {
	private final PlayerActivityModule module;

	/**
	 * The four providers are stored unchecked. A null one only fails once get() dereferences it.
	 */
	private final Provider<ContentActions> contentActionsProvider;

	private final Provider<DeviceActionsInteractor> deviceActionsInteractorProvider;

	private final Provider<NagMessageHelper> nagMessageHelperProvider;

	private final Provider<PlaybackInfoModel> playbackInfoModelProvider;

	/**
	 * The constructor is side-effect free and invokes none of the providers.
	 */
	public PlayerActivityModule_ProvidePlayerViewModelFactory(PlayerActivityModule module, Provider<ContentActions> contentActionsProvider,
			Provider<DeviceActionsInteractor> deviceActionsInteractorProvider, Provider<NagMessageHelper> nagMessageHelperProvider,
			Provider<PlaybackInfoModel> playbackInfoModelProvider) {
		this.module = module;
		this.contentActionsProvider = contentActionsProvider;
		this.deviceActionsInteractorProvider = deviceActionsInteractorProvider;
		this.nagMessageHelperProvider = nagMessageHelperProvider;
		this.playbackInfoModelProvider = playbackInfoModelProvider;
	}

	@Override
	public PlayerViewModel get() {
		// Arguments are evaluated left to right, so ContentActions is resolved first and
		// PlaybackInfoModel last. An exception from any provider stops the later lookups and the
		// module call.
		return providePlayerViewModel(module, contentActionsProvider.get(), deviceActionsInteractorProvider.get(), nagMessageHelperProvider.get(),
				playbackInfoModelProvider.get());
	}

	public static PlayerActivityModule_ProvidePlayerViewModelFactory create(PlayerActivityModule module, Provider<ContentActions> contentActionsProvider,
			Provider<DeviceActionsInteractor> deviceActionsInteractorProvider, Provider<NagMessageHelper> nagMessageHelperProvider,
			Provider<PlaybackInfoModel> playbackInfoModelProvider) {
		return new PlayerActivityModule_ProvidePlayerViewModelFactory(module, contentActionsProvider, deviceActionsInteractorProvider, nagMessageHelperProvider,
				playbackInfoModelProvider);
	}

	/**
	 * Every parameter has a distinct type, so a misordered call is a compile error. A null view
	 * model from the module throws a NullPointerException with the fixed message.
	 */
	public static PlayerViewModel providePlayerViewModel(PlayerActivityModule instance, ContentActions contentActions,
			DeviceActionsInteractor deviceActionsInteractor, NagMessageHelper nagMessageHelper, PlaybackInfoModel playbackInfoModel) {
		return Preconditions.checkNotNull(instance.providePlayerViewModel(contentActions, deviceActionsInteractor, nagMessageHelper, playbackInfoModel),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
