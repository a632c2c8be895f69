package ca.zenvazo.jasper.viewmodels.cast.mini

import ca.zenvazo.jasper.api.config.JasperCastConfigurationUseCase
import ca.zenvazo.jasper.cast.JasperCastRemoteUseCase
import ca.zenvazo.jasper.common.resource.JasperImageFlowProvider
import ca.zenvazo.jasper.viewmodels.base.JasperBaseViewModelController

import com.mirego.trikot.kword.I18N

/**
 * Controller of the cast mini controller bar; as the view model's delegate it hands a tap on the bar
 * to the navigation delegate, which opens the expanded controller.
 */
class JasperCastMiniMediaControlsViewModelController(
    i18n: I18N,
    castRemoteUseCase: JasperCastRemoteUseCase,
    castConfigurationUseCase: JasperCastConfigurationUseCase,
    brandImageFlowResourceProvider: JasperImageFlowProvider,
) : JasperBaseViewModelController<JasperCastMiniMediaControlsNavigationDelegate, JasperCastMiniMediaControlsViewModel>(),
    CastMiniMediaControlsViewModelImpl.Delegate {
    override val viewModel: JasperCastMiniMediaControlsViewModel = CastMiniMediaControlsViewModelImpl(
        i18N = i18n,
        castRemoteUseCase = castRemoteUseCase,
        configurationUseCase = castConfigurationUseCase,
        brandImageFlowProvider = brandImageFlowResourceProvider
    ).also { it.delegate = this }

    override fun showExpandedController() {
        navigationDelegate?.showExpandedController()
    }
}
