/*
 * Chooses the user settings monitor for the running platform. tvOS gets TVOSUserSettingsMonitor,
 * which also receives the telemetry player-control publisher. Every other platform gets
 * DefaultUserSettingsMonitor.
 */
package ca.zenvazo.jasper.player.monitor

import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.JasperPlatformPlayer
import ca.zenvazo.jasper.player.monitor.impl.DefaultUserSettingsMonitor
import ca.zenvazo.jasper.player.monitor.impl.TVOSUserSettingsMonitor
import ca.zenvazo.jasper.telemetry.models.JasperPlayerControlTelemetryEventType

import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.BehaviorSubject

internal object UserSettingsMonitorFactory {
    internal fun createUserSettingsMonitor(
        platformPlayer: JasperPlatformPlayer,
        brandPlayerConfiguration: JasperBrandPlayerConfiguration?,
        platformInformation: JasperPlatformInformation,
        cancellableManager: CancellableManager,
        telemetryPlayerControlEventPublisher: BehaviorSubject<JasperPlayerControlTelemetryEventType?>
    ): UserSettingsMonitor =
        if (platformInformation.platform == JasperPlatform.TVOS) {
            // The same player, configuration and cancellable manager are passed through, plus the
            // telemetry subject that only this variant takes.
            TVOSUserSettingsMonitor(platformPlayer, brandPlayerConfiguration, cancellableManager, telemetryPlayerControlEventPublisher)
        } else {
            // This covers any platform value other than TVOS. The telemetry publisher is not
            // passed here.
            DefaultUserSettingsMonitor(platformPlayer, brandPlayerConfiguration, cancellableManager)
        }
}
