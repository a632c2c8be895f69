/*
 * Maps the generated GraphQL AxisContentType onto an app-side enum that has the same fourteen
 * names plus UNKNOWN as a catch-all.
 */
package evdanix.awl.repositories.models

import bond.precious.graphql.type.AxisContentType as GqlAxisContentType

enum class AxisContentType {
    COMINGSOON,
    COMMERCIAL,
    EPISODE,
    EVENT,
    EXTRA,
    FEATURE,
    GAME,
    HIGHLIGHT,
    NEWS,
    PROMO,
    SEGMENT,
    SONG,
    STORY,
    STREAM,
    UNKNOWN;

    companion object {
        /**
         * Each generated value listed here maps one to one to the app-side value of the same name.
         * A null argument, or any generated value not listed, falls through to UNKNOWN, so this
         * returns a value and does not throw.
         */
        fun from(model: GqlAxisContentType?): AxisContentType {
            return when (model) {
                GqlAxisContentType.COMINGSOON -> COMINGSOON
                GqlAxisContentType.COMMERCIAL -> COMMERCIAL
                GqlAxisContentType.EPISODE -> EPISODE
                GqlAxisContentType.EVENT -> EVENT
                GqlAxisContentType.EXTRA -> EXTRA
                GqlAxisContentType.FEATURE -> FEATURE
                GqlAxisContentType.GAME -> GAME
                GqlAxisContentType.HIGHLIGHT -> HIGHLIGHT
                GqlAxisContentType.NEWS -> NEWS
                GqlAxisContentType.PROMO -> PROMO
                GqlAxisContentType.SEGMENT -> SEGMENT
                GqlAxisContentType.SONG -> SONG
                GqlAxisContentType.STORY -> STORY
                GqlAxisContentType.STREAM -> STREAM
                else -> UNKNOWN
            }
        }
    }
}
