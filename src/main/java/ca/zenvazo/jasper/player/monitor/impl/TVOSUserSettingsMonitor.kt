/*
 * Extends the shared user settings monitor with settings that the viewer toggles manually on the
 * platform player. When monitorPlatformSpecificUserSettings runs, two subscriptions tied to the
 * cancellable manager copy closed caption and described video changes into the given settings
 * object. Caption changes also publish a player control telemetry event.
 */
package ca.zenvazo.jasper.player.monitor.impl

import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.player.JasperPlatformPlayer
import ca.zenvazo.jasper.player.monitor.UserSettingsMonitor
import ca.zenvazo.jasper.settings.JasperUserSettings
import ca.zenvazo.jasper.telemetry.models.JasperPlayerControlTelemetryEventType
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.subscribe

class TVOSUserSettingsMonitor(
    private val platformPlayer: JasperPlatformPlayer,
    brandPlayerConfiguration: JasperBrandPlayerConfiguration?,
    private val cancellableManager: CancellableManager,
    internal val telemetryPlayerControlEventPublisher: BehaviorSubject<JasperPlayerControlTelemetryEventType?>,
) : UserSettingsMonitor(platformPlayer, brandPlayerConfiguration, cancellableManager) {

    override fun monitorPlatformSpecificUserSettings(jasperUserSettings: JasperUserSettings) {
        // distinctUntilChanged stops a repeated state from rewriting the setting and from emitting
        // a second telemetry event for the same toggle.
        platformPlayer.manuallySelectedClosedCaptionsActiveState.distinctUntilChanged().subscribe(cancellableManager) {
            jasperUserSettings.closedCaptionsActive = it
            telemetryPlayerControlEventPublisher.value = if (it) {
                JasperPlayerControlTelemetryEventType.CLOSED_CAPTION_ENABLED_BUTTON_INTERACTION
            } else {
                JasperPlayerControlTelemetryEventType.CLOSED_CAPTION_DISABLED_BUTTON_INTERACTION
            }
        }
        // Described video changes only update the settings, and no telemetry event is published
        // for them.
        platformPlayer.manuallySelectedDescribedVideoActiveState.distinctUntilChanged().subscribe(cancellableManager) {
            jasperUserSettings.describedVideoActive = it
        }
    }
}
