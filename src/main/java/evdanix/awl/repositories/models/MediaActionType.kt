/*
 * Turns media action kinds from the cms and rte GraphQL schemas, and from plain strings, into one
 * app-level enum. Each `from` overload maps source constants one to one and falls back to UNKNOWN
 * for anything it does not match. Callers downstream then only need to switch on this enum.
 */
package evdanix.awl.repositories.models

enum class MediaActionType {
    CASTING, CONTEST, DOWNLOAD, LANGUAGE, LATEST_NEWS, MY_LIST, PODCAST, RECIPE, SCHEDULE,
    SHARE, TICKET, TRAILER, VOTE, UNKNOWN;

    companion object {
        /**
         * The cms input is nullable, so a null value reaches the `else` branch and yields UNKNOWN,
         * as the schema's UNKNOWN__ does.
         */
        fun from(model: evdanix.cms.graphql.type.MediaActionType?): MediaActionType {
            return when (model) {
                evdanix.cms.graphql.type.MediaActionType.CASTING -> CASTING
                evdanix.cms.graphql.type.MediaActionType.CONTEST -> CONTEST
                evdanix.cms.graphql.type.MediaActionType.DOWNLOAD -> DOWNLOAD
                evdanix.cms.graphql.type.MediaActionType.LANGUAGE -> LANGUAGE
                evdanix.cms.graphql.type.MediaActionType.LATEST_NEWS -> LATEST_NEWS
                evdanix.cms.graphql.type.MediaActionType.MY_LIST -> MY_LIST
                evdanix.cms.graphql.type.MediaActionType.PODCAST -> PODCAST
                evdanix.cms.graphql.type.MediaActionType.RECIPE -> RECIPE
                evdanix.cms.graphql.type.MediaActionType.SCHEDULE -> SCHEDULE
                evdanix.cms.graphql.type.MediaActionType.SHARE -> SHARE
                evdanix.cms.graphql.type.MediaActionType.TICKET -> TICKET
                evdanix.cms.graphql.type.MediaActionType.TRAILER -> TRAILER
                evdanix.cms.graphql.type.MediaActionType.VOTE -> VOTE
                evdanix.cms.graphql.type.MediaActionType.UNKNOWN__ -> UNKNOWN
                else -> UNKNOWN
            }
        }

        /**
         * Three rte constants are spelled differently from the app enum: LANGUAGES becomes
         * LANGUAGE, NEWS becomes LATEST_NEWS and MYLIST becomes MY_LIST. The `else` branch catches
         * any rte constant not listed here.
         */
        fun from(model: evdanix.rte.graphql.type.MediaActionType): MediaActionType {
            return when (model) {
                evdanix.rte.graphql.type.MediaActionType.CASTING -> CASTING
                evdanix.rte.graphql.type.MediaActionType.CONTEST -> CONTEST
                evdanix.rte.graphql.type.MediaActionType.DOWNLOAD -> DOWNLOAD
                evdanix.rte.graphql.type.MediaActionType.LANGUAGES -> LANGUAGE
                evdanix.rte.graphql.type.MediaActionType.NEWS -> LATEST_NEWS
                evdanix.rte.graphql.type.MediaActionType.MYLIST -> MY_LIST
                evdanix.rte.graphql.type.MediaActionType.PODCAST -> PODCAST
                evdanix.rte.graphql.type.MediaActionType.RECIPE -> RECIPE
                evdanix.rte.graphql.type.MediaActionType.SCHEDULE -> SCHEDULE
                evdanix.rte.graphql.type.MediaActionType.SHARE -> SHARE
                evdanix.rte.graphql.type.MediaActionType.TICKET -> TICKET
                evdanix.rte.graphql.type.MediaActionType.TRAILER -> TRAILER
                evdanix.rte.graphql.type.MediaActionType.VOTE -> VOTE
                evdanix.rte.graphql.type.MediaActionType.UNKNOWN__ -> UNKNOWN
                else -> UNKNOWN
            }
        }

        /**
         * Matches enum constant names exactly and case-sensitively by a linear scan. For example,
         * "MY_LIST" gives MY_LIST, but "MYLIST" or "my_list" gives UNKNOWN.
         */
        fun from(typeStr: String): MediaActionType =
            values().firstOrNull { it.name == typeStr } ?: UNKNOWN
    }
}
