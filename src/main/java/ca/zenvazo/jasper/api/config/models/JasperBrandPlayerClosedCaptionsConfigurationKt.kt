package ca.zenvazo.jasper.api.config.models

/**
 * Combines the original [JasperBrandPlayerClosedCaptionsConfiguration] instance with a new one.
 * Any value that is not initialized in [other]'s configuration will be the same in the returned
 * instance as the one in the original instance. If the original instance is null, [other] is returned.
 *
 * @param other The new instance holding any updated values. Keys that were not initialized will
 * retain the original values.
 */
internal fun JasperBrandPlayerClosedCaptionsConfiguration?.mergeWith(
    other: JasperBrandPlayerClosedCaptionsConfiguration
) = this?.let {
    // A non-null value in other always wins, including false: enabled true merged with false gives
    // false, and with null stays true. Other can never reset a field back to null.
    JasperBrandPlayerClosedCaptionsConfiguration(
        enabled = other.enabled ?: it.enabled,
        draggable = other.draggable ?: it.draggable,
        rendererForLive = other.rendererForLive ?: it.rendererForLive,
        rendererForVOD = other.rendererForVOD ?: it.rendererForVOD,
        useSegmentedTextTracks = other.useSegmentedTextTracks ?: it.useSegmentedTextTracks,
        useWebVTTForVOD = other.useWebVTTForVOD ?: it.useWebVTTForVOD,
        stylable = other.stylable ?: it.stylable,
    )
} ?: other
