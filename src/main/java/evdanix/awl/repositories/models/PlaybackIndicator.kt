/*
 * Unifies playback indicators from three GraphQL schemas into one app-level enum. Each from
 * overload maps its schema's enum onto the matching constant one value at a time, converting
 * differing names such as CLOSEDCAPTIONS or ULTRAHD, with UNKNOWN as the fallback.
 */
package evdanix.awl.repositories.models

import bond.precious.graphql.type.PlaybackIndicator as BondPlaybackIndicator
import evdanix.cms.graphql.type.PlaybackIndicator as CmsPlaybackIndicator
import evdanix.rte.graphql.type.LanguageIndicator

enum class PlaybackIndicator {
    AUDIO,
    CLOSED_CAPTIONS,
    DESCRIBED_VIDEO,
    SUBTITLE,
    UH_DEFINITION,
    UNKNOWN;

    companion object {
        /**
         * The only overload that takes a nullable value; null and any unmatched value fall to the
         * else branch and become UNKNOWN.
         */
        fun from(model: BondPlaybackIndicator?): PlaybackIndicator {
            return when(model) {
                BondPlaybackIndicator.AUDIO -> AUDIO
                BondPlaybackIndicator.CLOSED_CAPTIONS -> CLOSED_CAPTIONS
                BondPlaybackIndicator.DESCRIBED_VIDEO -> DESCRIBED_VIDEO
                BondPlaybackIndicator.SUBTITLE -> SUBTITLE
                BondPlaybackIndicator.UH_DEFINITION -> UH_DEFINITION
                BondPlaybackIndicator.UNKNOWN__ -> UNKNOWN
                else -> UNKNOWN
            }
        }

        /**
         * The when has no else branch, so a constant added to the CMS enum would stop this from
         * compiling until it is mapped.
         */
        fun from(model: CmsPlaybackIndicator): PlaybackIndicator {
            return when(model) {
                CmsPlaybackIndicator.AUDIO -> AUDIO
                CmsPlaybackIndicator.CLOSED_CAPTIONS -> CLOSED_CAPTIONS
                CmsPlaybackIndicator.DESCRIBED_VIDEO -> DESCRIBED_VIDEO
                CmsPlaybackIndicator.SUBTITLE -> SUBTITLE
                CmsPlaybackIndicator.UH_DEFINITION -> UH_DEFINITION
                CmsPlaybackIndicator.UNKNOWN__ -> UNKNOWN
            }
        }

        /**
         * Language indicator names differ from ours, e.g. SUBTITLES becomes SUBTITLE and
         * DESCRIBEDVIDEO becomes DESCRIBED_VIDEO; this when is also exhaustive without an else
         * branch.
         */
        fun from(model: LanguageIndicator): PlaybackIndicator {
            return when(model) {
                LanguageIndicator.AUDIO -> AUDIO
                LanguageIndicator.CLOSEDCAPTIONS -> CLOSED_CAPTIONS
                LanguageIndicator.DESCRIBEDVIDEO -> DESCRIBED_VIDEO
                LanguageIndicator.SUBTITLES -> SUBTITLE
                LanguageIndicator.ULTRAHD -> UH_DEFINITION
                LanguageIndicator.UNKNOWN__ -> UNKNOWN
            }
        }
    }
}
