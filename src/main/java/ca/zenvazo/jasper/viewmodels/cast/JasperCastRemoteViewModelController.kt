/*
 * Drives the cast remote screen by building its view model, registering itself as that model's
 * delegate and turning delegate calls into navigation requests. Orientation reaches the view model
 * through a subject that both share. On the first presentation it watches the device-disconnect
 * stream so the screen closes itself when the cast device drops.
 */
package ca.zenvazo.jasper.viewmodels.cast

import ca.zenvazo.jasper.api.config.JasperCastConfigurationUseCase
import ca.zenvazo.jasper.cast.JasperCastRemoteUseCase
import ca.zenvazo.jasper.common.resource.JasperImageFlowProvider
import ca.zenvazo.jasper.viewmodels.base.JasperBaseViewModelController

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.subscribe

class JasperCastRemoteViewModelController(
    i18N: I18N,
    private val castRemoteUseCase: JasperCastRemoteUseCase,
    configurationUseCase: JasperCastConfigurationUseCase,
    brandImageFlowProvider: JasperImageFlowProvider,
) : JasperBaseViewModelController<JasperCastRemoteNavigationDelegate, JasperCastRemoteViewModel>(), JasperCastRemoteViewModelImpl.Delegate {
    override val viewModel: JasperCastRemoteViewModelImpl
    /**
     * Behavior subject keeps the latest orientation for the view model and holds no value until
     * updateOrientation is first called.
     */
    private val isLandscapePublisher = Publishers.behaviorSubject<Boolean>()

    init {
        viewModel = JasperCastRemoteViewModelImpl(
            i18N = i18N,
            castRemoteUseCase = castRemoteUseCase,
            configurationUseCase = configurationUseCase,
            isLandscapePublisher = isLandscapePublisher,
            brandImageFlowProvider = brandImageFlowProvider,
            liveSeek = castRemoteUseCase::seekTo,
        ).also { it.delegate = this }
    }

    override fun onPresented() {
        super.onPresented()
        // The guard adds the subscription only once; otherwise each later presentation would stack
        // another close subscription on the cancellable manager.
        if (isFirstPresentation) {
            // Close the remote once the cast device disconnects
            castRemoteUseCase.isDeviceDisconnected
                .filter { it }
                .subscribe(cancellableManager = cancellableManager) { close() }
        }
    }

    fun updateOrientation(isLandscape: Boolean) {
        isLandscapePublisher.value = isLandscape
    }

    override fun close() {
        navigationDelegate?.close()
    }

    override fun openEpisodeSelector() {
        navigationDelegate?.openEpisodeSelector()
    }

    override fun openInfoPanel() {
        navigationDelegate?.openInfoPanel()
    }

    override fun openLanguagePanel() {
        navigationDelegate?.openLanguagePanel()
    }
}
