/*
 * Creates cast controllers, each built fresh from dependencies read off the bootstrap passed to
 * the constructor. Every create call builds and returns a new instance and caches nothing, so two
 * calls give two controllers. Only the remote and mini media controls paths also hand the new view
 * model to the automation back door listener, which lets test automation observe it.
 */
package ca.zenvazo.jasper.viewmodels

import ca.zenvazo.jasper.JasperBootstrap
import ca.zenvazo.jasper.automation.JasperBackDoor
import ca.zenvazo.jasper.viewmodels.cast.JasperCastEpisodesViewModelController
import ca.zenvazo.jasper.viewmodels.cast.JasperCastInfoViewModelController
import ca.zenvazo.jasper.viewmodels.cast.JasperCastLanguageViewModelController
import ca.zenvazo.jasper.viewmodels.cast.JasperCastRemoteViewModelController
import ca.zenvazo.jasper.viewmodels.cast.mini.JasperCastMiniMediaControlsViewModelController

internal class ViewModelControllerFactoryImpl(private val bootstrap: JasperBootstrap) : JasperViewModelControllerFactory {

    override fun createCastRemote(): JasperCastRemoteViewModelController {
        val castViewModelController =
            JasperCastRemoteViewModelController(
                i18n = bootstrap.i18n,
                castRemoteUseCase = bootstrap.castRemoteUseCase,
                castConfigurationUseCase = bootstrap.castConfigurationUseCase,
                brandImageFlowResourceProvider = bootstrap.brandImageFlowResourceProvider
            )
        // The safe calls make this do nothing when no listener or no remote holder is set. It runs
        // before the return, so the listener already holds the view model before any caller uses
        // the controller.
        JasperBackDoor.castViewModelListener?.remoteViewModel?.value = castViewModelController.viewModel
        return castViewModelController
    }

    override fun createCastMiniMediaControls(): JasperCastMiniMediaControlsViewModelController {
        val castViewModelController =
            JasperCastMiniMediaControlsViewModelController(
                i18n = bootstrap.i18n,
                castRemoteUseCase = bootstrap.castRemoteUseCase,
                castConfigurationUseCase = bootstrap.castConfigurationUseCase,
                brandImageFlowResourceProvider = bootstrap.brandImageFlowResourceProvider
            )
        // This is the same hook as for the full remote, but it writes to the separate mini holder,
        // so both view models can be observed at once.
        JasperBackDoor.castViewModelListener?.miniRemoteViewModel?.value = castViewModelController.viewModel
        return castViewModelController
    }

    override fun createCastEpisodes(): JasperCastEpisodesViewModelController {
        // The episodes controller needs the UI language and the series, authentication and request
        // use cases, but gets no brand image provider.
        return JasperCastEpisodesViewModelController(
            i18n = bootstrap.i18n,
            uiLanguage = bootstrap.uiLanguage,
            castRemoteUseCase = bootstrap.castRemoteUseCase,
            seriesUseCase = bootstrap.castSeriesUseCase,
            authenticationUseCase = bootstrap.authenticationUseCase,
            castRequestUseCase = bootstrap.castRequestUseCase,
            castConfigurationUseCase = bootstrap.castConfigurationUseCase
        )
    }

    override fun createCastInfoPanel(): JasperCastInfoViewModelController {
        // Only the info panel receives the app platform, taken from the bootstrap's platform
        // information.
        return JasperCastInfoViewModelController(
            i18n = bootstrap.i18n,
            castRemoteUseCase = bootstrap.castRemoteUseCase,
            castConfigurationUseCase = bootstrap.castConfigurationUseCase,
            brandImageFlowResourceProvider = bootstrap.brandImageFlowResourceProvider,
            appPlatform = bootstrap.platformInformation.platform
        )
    }

    override fun createCastLanguagePanel(): JasperCastLanguageViewModelController {
        return JasperCastLanguageViewModelController(
            i18n = bootstrap.i18n,
            castRemoteUseCase = bootstrap.castRemoteUseCase,
            castConfigurationUseCase = bootstrap.castConfigurationUseCase
        )
    }
}
