@file:JvmName("JasperBrandPlayerPerformanceRestrictionsConfigurationKt")

package ca.zenvazo.jasper.api.config.models

/**
 * Extension for merging an optional performance restriction configuration with another one.
 *
 * @param other The other performance restriction configuration to merge into this one.
 * @return Merged performance restriction configuration.
 */
internal infix fun JasperBrandPlayerPerformanceRestrictionsConfiguration?.mergeWith(other: JasperBrandPlayerPerformanceRestrictionsConfiguration) =
        if (this == null) {
            // With no receiver, other is returned as is and is not filled from any defaults.
            other
        } else {
            // A missing group is merged over the default group.
            JasperBrandPlayerPerformanceRestrictionsConfiguration(
                    live = other.live?.let { this.live?.mergeWith(it) ?: (JasperBrandPerformanceRestrictionsGroup.DEFAULT mergeWith it) } ?: this.live,
                    vod = other.vod?.let { this.vod?.mergeWith(it) ?: (JasperBrandPerformanceRestrictionsGroup.DEFAULT mergeWith it) } ?: this.vod,
            )
        }

/**
 * Extension for merging an optional performance restriction group with another one.
 *
 * @param other The other performance restriction group to merge into this one.
 * @return Merged performance restriction group.
 */
internal infix fun JasperBrandPerformanceRestrictionsGroup?.mergeWith(other: JasperBrandPerformanceRestrictionsGroup) =
        if (this == null) {
            // Same as the configuration merge: a null receiver returns other unmerged.
            other
        } else {
            // When other.bitrate is null, the result keeps this bitrate. Otherwise other's
            // non-null fields win and the rest come from this bitrate, or from the default
            // bitrate when this has none.
            val mergedBitrate = other.bitrate?.let { otherBitrate ->
                this.bitrate?.mergeWith(otherBitrate) ?: JasperBrandPerformanceRestrictionsBitrate.DEFAULT.mergeWith(otherBitrate)
            } ?: this.bitrate

            JasperBrandPerformanceRestrictionsGroup(
                    bitrate = mergedBitrate,
            )
        }

/**
 * Extension for merging a performance restriction bitrate with another instance.
 *
 * @param other The other performance restriction bitrate to merge into this one.
 * @return Merged performance restriction bitrate.
 */
internal fun JasperBrandPerformanceRestrictionsBitrate.mergeWith(other: JasperBrandPerformanceRestrictionsBitrate) =
        JasperBrandPerformanceRestrictionsBitrate(
                enabled = other.enabled ?: this.enabled,
                maximumInKbps = other.maximumInKbps ?: this.maximumInKbps,
                devices = other.devices ?: this.devices,
        )
