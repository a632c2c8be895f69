/*
 * Builds two tvOS buttons and counts the presses on each. One shows the localized version label
 * with the version name, and the other shows the device-model label with the model. Each press
 * bumps its own counter and then checks both counters. Once both have reached the threshold, both
 * reset to zero and onShow runs. Presses may interleave in any order; for example, four version
 * presses followed by four model presses trigger on the eighth press.
 */
package ca.zenvazo.jasper.viewmodels.player.debug.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.viewmodels.button
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import kotlinx.atomicfu.atomic

/**
 * This class monitors the two version/model buttons on tvOS and derives the action that has to be made
 * when pressing them. Only when pressing 4 times each of these button, the
 * debug overlay is displayed.
 */
internal class TvOsDebugTabHandler(
    i18N: I18N,
    jasperVersionName: String,
    model: String,
    private val onShow: () -> Unit,
) {
    /**
     * The counters live in atomicfu atomics and are read and written only through the two
     * delegating properties below.
     */
    private val tvOSJasperVersionButtonCounterAtomic = atomic(0)
    private val tvOSDeviceModelButtonCounterAtomic = atomic(0)

    private var tvOSJasperVersionButtonCounter: Int
        get() = this.tvOSJasperVersionButtonCounterAtomic.value
        set(value) {
            this.tvOSJasperVersionButtonCounterAtomic.value = value
        }

    private var tvOSDeviceModelButtonCounter: Int
        get() = this.tvOSDeviceModelButtonCounterAtomic.value
        set(value) {
            this.tvOSDeviceModelButtonCounterAtomic.value = value
        }

    val tvOSJasperVersionButton: MutableButtonViewModel =
        button {
            text = just("${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_VERSION_LABEL)}: $jasperVersionName")
            action =
                just(
                    ViewModelAction {
                        tvOSJasperVersionButtonCounter++
                        verifyOccurrencesAndShowDebugOverlay()
                    },
                )
        }

    val tvOSDeviceModelButton: MutableButtonViewModel =
        button {
            text = just("${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_DEVICE_MODEL)}: $model")
            action =
                just(
                    ViewModelAction {
                        tvOSDeviceModelButtonCounter++
                        verifyOccurrencesAndShowDebugOverlay()
                    },
                )
        }

    private fun verifyOccurrencesAndShowDebugOverlay() {
        val times = 4

        // Both counters must reach 4. For example, six version presses and three model presses do
        // nothing until the fourth model press. Presses beyond 4 are kept until the reset.
        if (tvOSJasperVersionButtonCounter >= times && tvOSDeviceModelButtonCounter >= times) {
            // Resetting both counters means a new round of four presses on each button is needed
            // before onShow runs again.
            tvOSJasperVersionButtonCounter = 0
            tvOSDeviceModelButtonCounter = 0

            onShow()
        }
    }
}
