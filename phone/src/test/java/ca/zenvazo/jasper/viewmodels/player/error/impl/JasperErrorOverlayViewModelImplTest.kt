/*
 * Drives the error overlay view model through a fake player-error stream, and reads each output
 * with latest. The test starts with no error, then pushes an error the brand lets the user retry
 * and runs its Retry action. It then pushes an error the brand gives no retry, first alone and
 * then with its own retry flag, and finally turns picture-in-picture on. The i18n map supplies
 * only the title and Retry strings, and every callback but reload does nothing.
 */
package ca.zenvazo.jasper.viewmodels.player.error.impl

import ca.zenvazo.jasper.api.config.models.JasperBrandErrorConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandErrorsConfiguration
import ca.zenvazo.jasper.i18n.JasperErrorMessages
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlayerViewDisplaySize
import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.player.models.JasperPlayerErrorType
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.player.latest
import com.mirego.trikot.kword.DefaultI18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.just
import org.junit.Assert.assertEquals
import org.junit.Test

class JasperErrorOverlayViewModelImplTest {
    private val cancellableManager = CancellableManager()

    @Test
    fun anErrorShowsTheOverlayWithRetryOnlyWhereTheBrandAllowsIt() {
        // An empty optional stands for no error. Setting value later pushes each new error, and
        // latest reads the view model's current emission.
        val error = Publishers.behaviorSubject(JasperOptional<JasperPlayerError>())
        val pictureInPicture = Publishers.behaviorSubject(false)
        // Counts calls to the reload callback, which the Retry action must make exactly once.
        var reloads = 0
        val viewModel = JasperErrorOverlayViewModelImpl(
            reloadPlayerAfterError = { reloads++ },
            i18n = DefaultI18N(
                mapOf(
                    JasperKWordTranslation.ERROR_OVERLAY_TITLE.translationKey to "Playback error",
                    JasperKWordTranslation.ERROR_OVERLAY_RETRY_BUTTON.translationKey to "Retry"
                )
            ),
            isBackButtonEnabled = true,
            isPictureInPictureActive = pictureInPicture,
            isFloating = just(false),
            playerError = error,
            platform = JasperPlatform.ANDROID,
            isSignInOnAuthenticationErrorEnabled = false,
            errorMessages = object : JasperErrorMessages {
                // The message joins type and code, so the check below expects MANIFEST_NOT_FOUND
                // 404 for the first error.
                override fun errorMessage(error: JasperPlayerError) = just("${error.type} ${error.code}")
            },
            brandErrorsConfiguration = JasperBrandErrorsConfiguration(
                manifestNotFound = JasperBrandErrorConfiguration(allowUserRetry = true)
            ),
            playerViewDisplaySize = just(JasperPlayerViewDisplaySize.LARGE),
            setIsFloating = {},
            handleNavigationToSignIn = {},
            navigateBack = {},
            navigateToWifiOnlySetting = {},
            showConfirmationPopup = {},
            onUserInteraction = {}
        )

        // With the empty optional, the overlay starts hidden.
        assertEquals(true, viewModel.hidden.latest(cancellableManager))

        error.value = JasperOptional(JasperPlayerError(JasperPlayerErrorType.MANIFEST_NOT_FOUND, code = 404))
        assertEquals(false, viewModel.hidden.latest(cancellableManager))
        assertEquals("Playback error", viewModel.title.text.latest(cancellableManager))
        assertEquals("MANIFEST_NOT_FOUND 404", viewModel.message.text.latest(cancellableManager))
        val buttons = viewModel.buttonsList.latest(cancellableManager)!!
        assertEquals(listOf("Retry"), buttons.map { it.text.latest(cancellableManager) })
        // Executing the only button's action calls reloadPlayerAfterError, which takes reloads
        // from 0 to 1.
        buttons.single().action.latest(cancellableManager)!!.execute()
        assertEquals(1, reloads)

        // a refused stream the brand gives no retry: the message without buttons, unless the error itself allows it
        error.value = JasperOptional(JasperPlayerError(JasperPlayerErrorType.MANIFEST_CONCURRENCY, code = 403))
        assertEquals(true, viewModel.buttonsContainer.hidden.latest(cancellableManager))
        error.value = JasperOptional(
            JasperPlayerError(JasperPlayerErrorType.MANIFEST_CONCURRENCY, code = 403, canBeRetried = JasperPlayerError.CanBeRetried.ENABLED)
        )
        // The error's own CanBeRetried.ENABLED brings back one button, even though the brand gives
        // none.
        assertEquals(1, viewModel.buttonsList.latest(cancellableManager)!!.size)

        // on the phone, picture-in-picture hides the overlay
        pictureInPicture.value = true
        // The error is still set, so on ANDROID the overlay is hidden by picture-in-picture alone.
        assertEquals(true, viewModel.hidden.latest(cancellableManager))
    }
}
