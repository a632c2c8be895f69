package ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.android

/**
 * Merges Android streaming playback settings.
 *
 * * `tunneling` merges as a whole nested object:
 *   - use the receiver value when the `other` tunneling block is missing
 *   - merge receiver and `other` fields when both exist
 *   - merge `other` onto the tunneling defaults when the receiver block is missing
 */
internal infix fun JasperBrandPlayerStreamingAndroidPlaybackConfiguration?.mergeWith(
    other: JasperBrandPlayerStreamingAndroidPlaybackConfiguration
): JasperBrandPlayerStreamingAndroidPlaybackConfiguration {
    if (this == null) return other

    // With no receiver block, other is laid over the tunneling DEFAULT, so its unset fields become
    // false and an empty list.
    val mergedTunneling = if (other.tunneling != null) {
        this.tunneling?.mergeWith(other.tunneling)
            ?: (JasperBrandPlayerAndroidTunnelingConfiguration.DEFAULT mergeWith other.tunneling)
            ?: this.tunneling
    } else {
        this.tunneling
    }

    return JasperBrandPlayerStreamingAndroidPlaybackConfiguration(
        tunneling = mergedTunneling
    )
}

/**
 * Merges Android tunneling constraints field by field.
 *
 * * `enabled` uses `other` when present and the receiver otherwise.
 * * `excludedDevices` uses `other` when present and the receiver otherwise.
 */
internal infix fun JasperBrandPlayerAndroidTunnelingConfiguration?.mergeWith(
    other: JasperBrandPlayerAndroidTunnelingConfiguration
): JasperBrandPlayerAndroidTunnelingConfiguration {
    // A null receiver returns other as is, leaving its null fields null.
    if (this == null) return other

    // Only null falls back: receiver (true, ["a"]) merged with other (null, []) gives (true, []).
    return JasperBrandPlayerAndroidTunnelingConfiguration(
        enabled = other.enabled ?: this.enabled,
        excludedDevices = other.excludedDevices ?: this.excludedDevices
    )
}
