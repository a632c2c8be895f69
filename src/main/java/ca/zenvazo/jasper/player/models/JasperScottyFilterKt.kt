/*
 * Parses a configured quality string into a JasperScottyFilter, then narrows it. Null or unknown
 * names fall back to BEST. Two extensions lower the filter, one for web DASH Widevine and one for
 * devices without ultimate support. Each returns the receiver unchanged when its limit does not
 * apply.
 */
@file:JvmName("JasperScottyFilterKt")

package ca.zenvazo.jasper.player.models

import ca.zenvazo.jasper.player.JasperManifestType
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger

fun scottyFilterFromConfigurationStreamingQuality(maxStreamingQuality: String?): JasperScottyFilter {
    return if (maxStreamingQuality == null) {
        JasperScottyFilter.BEST
    } else {
        try {
            // uppercase() lets "best" match BEST; valueOf throws for unknown names, caught below.
            JasperScottyFilter.valueOf(maxStreamingQuality.uppercase())
        } catch (e: Exception) {
            JasperLogger.getInstance().e("JasperScottyFilter", "Invalid value '${maxStreamingQuality}'. Defaulting to BEST. Accepted values are ${JasperScottyFilter.values().joinToString()}}")
            JasperScottyFilter.BEST
        }
    }
}

fun JasperScottyFilter.filterFromManifestTypeLimitation(manifestType: JasperManifestType, platform: JasperPlatform, usePlaybackEndpoint: Boolean): JasperScottyFilter {
    // On web, DASH (Widevine) renditions are capped below the ultimate filters.
    return if (platform.isWeb() && manifestType == JasperManifestType.DASH_WIDEVINE) {
        when (this) {
            // Each case moves one step only, so results depend on order. Device limit first turns
            // ULTIMATE into BEST, then this gives GOOD with the playback endpoint. This first
            // gives BEST and stops there.
            JasperScottyFilter.ULTIMATE -> JasperScottyFilter.BEST
            JasperScottyFilter.XULTIMATE -> JasperScottyFilter.XBEST
            JasperScottyFilter.BEST -> if (usePlaybackEndpoint) {
                JasperScottyFilter.GOOD
            } else {
                this
            }
            JasperScottyFilter.XBEST -> if (usePlaybackEndpoint) {
                JasperScottyFilter.XGOOD
            } else {
                this
            }
            else -> this
        }
    } else {
        this
    }
}

fun JasperScottyFilter.filterFromDeviceLimitation(deviceSupportsUltimate: Boolean): JasperScottyFilter {
    // Only the two ULTIMATE filters are capped.
    return if (!deviceSupportsUltimate) {
        when (this) {
            JasperScottyFilter.ULTIMATE -> JasperScottyFilter.BEST
            JasperScottyFilter.XULTIMATE -> JasperScottyFilter.XBEST
            else -> this
        }
    } else {
        this
    }
}
