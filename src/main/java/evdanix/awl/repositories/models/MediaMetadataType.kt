/*
 * Converts media metadata kinds from the rte schema and from AxisMediaType into one app enum whose
 * constant names match both sources. Each schema's UNKNOWN__ maps to UNKNOWN.
 */
package evdanix.awl.repositories.models

import evdanix.cms.graphql.type.AxisMediaType

enum class MediaMetadataType {
    CAMPAIGN, LINEAR, MOVIE, MUSIC, NEWS, SERIES, SPECIAL, SPORTS, UNKNOWN;

    companion object {
        /**
         * This `when` has no `else` and returns a value, so it must be exhaustive. A new constant
         * added to the rte enum stops compilation here until it is mapped, rather than silently
         * becoming UNKNOWN.
         */
        fun from(model: evdanix.rte.graphql.type.MediaMetadataType): MediaMetadataType {
            return when (model) {
                evdanix.rte.graphql.type.MediaMetadataType.CAMPAIGN -> CAMPAIGN
                evdanix.rte.graphql.type.MediaMetadataType.LINEAR -> LINEAR
                evdanix.rte.graphql.type.MediaMetadataType.MOVIE -> MOVIE
                evdanix.rte.graphql.type.MediaMetadataType.MUSIC -> MUSIC
                evdanix.rte.graphql.type.MediaMetadataType.NEWS -> NEWS
                evdanix.rte.graphql.type.MediaMetadataType.SERIES -> SERIES
                evdanix.rte.graphql.type.MediaMetadataType.SPECIAL -> SPECIAL
                evdanix.rte.graphql.type.MediaMetadataType.SPORTS -> SPORTS
                evdanix.rte.graphql.type.MediaMetadataType.UNKNOWN__ -> UNKNOWN
            }
        }

        /**
         * This is also exhaustive without `else`, so every AxisMediaType constant needs an
         * explicit branch.
         */
        fun from(model: AxisMediaType): MediaMetadataType {
            return when (model) {
                AxisMediaType.CAMPAIGN -> CAMPAIGN
                AxisMediaType.LINEAR -> LINEAR
                AxisMediaType.MOVIE -> MOVIE
                AxisMediaType.MUSIC -> MUSIC
                AxisMediaType.NEWS -> NEWS
                AxisMediaType.SERIES -> SERIES
                AxisMediaType.SPECIAL -> SPECIAL
                AxisMediaType.SPORTS -> SPORTS
                AxisMediaType.UNKNOWN__ -> UNKNOWN
            }
        }
    }
}
