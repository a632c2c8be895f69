/*
 * Works out a tab reference kind from a list of cms tab elements. The result comes from the first
 * element that carries a media tab reference.
 */
package evdanix.awl.repositories.models

import evdanix.cms.graphql.fragment.MediaTabInfo

/**
 * Each `rawValue` is the same as its constant name.
 */
enum class MediaTabReferenceType(val rawValue: String) {
    FEATURED_CONTENTS("FEATURED_CONTENTS"), PROMO_CONTENTS("PROMO_CONTENTS"),
    RELATED_COLLECTIONS("RELATED_COLLECTIONS"), UNKNOWN__("UNKNOWN__");

    companion object {
        // Uses the tab type of the first element that carries a media tab reference.
        fun from(mediaTabInfoElements: List<MediaTabInfo.Element?>): MediaTabReferenceType {
            // Null elements are skipped. An empty list, no reference, or a reference whose info or
            // type is null all give UNKNOWN__. Later elements are never consulted.
            return when (mediaTabInfoElements.firstOrNull { it?.onMediaTabReference != null }
                ?.onMediaTabReference?.mediaTabReferenceInfo?.mediaTabType) {
                evdanix.cms.graphql.type.MediaTabReferenceType.FEATURED_CONTENTS -> FEATURED_CONTENTS
                evdanix.cms.graphql.type.MediaTabReferenceType.PROMO_CONTENTS -> PROMO_CONTENTS
                evdanix.cms.graphql.type.MediaTabReferenceType.RELATED_COLLECTIONS -> RELATED_COLLECTIONS
                else -> UNKNOWN__
            }
        }
    }
}
