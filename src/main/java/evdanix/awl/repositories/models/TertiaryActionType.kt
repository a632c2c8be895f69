/*
 * Lists the tertiary action kinds and resolves them from loose name strings.
 */
package evdanix.awl.repositories.models

enum class TertiaryActionType {
    CASTING,
    CONTEST,
    DOWNLOAD,
    LANGUAGE,
    MY_LIST,
    PODCAST,
    RECIPE,
    SCHEDULE,
    SHARE,
    TICKET,
    TRAILER,
    VOTE,
    MUTABLE_STATE_OR_UNKNOWN,
    ;

    companion object {
        /**
         * Compares names ignoring case, so "share" gives SHARE; a null or unmatched name gives
         * MUTABLE_STATE_OR_UNKNOWN.
         */
        fun getByName(name: String?): TertiaryActionType {
            return entries.firstOrNull {
                it.name.equals(name, true)
            } ?: MUTABLE_STATE_OR_UNKNOWN
        }
    }
}
