/*
 * Supplies a concrete UserSettingsMonitor that hands the platform player, the optional brand
 * configuration and the cancellable manager straight to the base class and adds no behaviour.
 */
package ca.zenvazo.jasper.player.monitor.impl

import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.player.JasperPlatformPlayer
import ca.zenvazo.jasper.player.monitor.UserSettingsMonitor
import com.mirego.trikot.streams.cancellable.CancellableManager

class DefaultUserSettingsMonitor(
    platformPlayer: JasperPlatformPlayer,
    brandPlayerConfiguration: JasperBrandPlayerConfiguration?,
    cancellableManager: CancellableManager
) : UserSettingsMonitor(
    platformPlayer, brandPlayerConfiguration, cancellableManager
)
