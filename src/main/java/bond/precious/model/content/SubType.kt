/*
 * Maps collection names to row subtypes, falling back to NO_ROW_TYPE whenever a name has no match.
 */
package bond.precious.model.content

import android.text.TextUtils

enum class SubType(val collectionName: String) {
    RECOMMENDED_FOR_YOU("RECOMMENDED_FOR_YOU"),
    RECOMMENDED_FOR_YOU_GENRE("RECOMMENDED_FOR_YOU_GENRE"),
    RECOMMENDED_FOR_YOU_KEYWORD("RECOMMENDED_FOR_YOU_KEYWORD"),
    WATCH_LIST("WATCH_LIST"),
    PERSONALIZED("PERSONALIZED"),
    /**
     * Sponsorship entries match the bare names PRIMARY and SECONDARY, not their constant names.
     */
    SPONSORSHIP_PRIMARY("PRIMARY"),
    SPONSORSHIP_SECONDARY("SECONDARY"),
    NO_ROW_TYPE("");

    companion object {
        fun getSubType(recoName: String): SubType {
            // Input is trimmed before comparing, so " WATCH_LIST " resolves to WATCH_LIST, and
            // empty input skips the search.
            return if (!TextUtils.isEmpty(recoName)) values().firstOrNull { it.collectionName == recoName.trim() }
                    ?: NO_ROW_TYPE
            else NO_ROW_TYPE
        }
    }
}
