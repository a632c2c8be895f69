/*
 * Maps the thirteen MediaActionType schema names, from CASTING to VOTE, to constants, keeping each
 * wire string in rawValue.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class MediaActionType(val rawValue: String) {
  CASTING("CASTING"),
  CONTEST("CONTEST"),
  DOWNLOAD("DOWNLOAD"),
  LANGUAGE("LANGUAGE"),
  LATEST_NEWS("LATEST_NEWS"),
  MY_LIST("MY_LIST"),
  PODCAST("PODCAST"),
  RECIPE("RECIPE"),
  SCHEDULE("SCHEDULE"),
  SHARE("SHARE"),
  TICKET("TICKET"),
  TRAILER("TRAILER"),
  VOTE("VOTE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the thirteen names without UNKNOWN__, since that constant stands for any value this
     * list does not name.
     */
    val type: EnumType = EnumType("MediaActionType", listOf(
      "CASTING",
      "CONTEST",
      "DOWNLOAD",
      "LANGUAGE",
      "LATEST_NEWS",
      "MY_LIST",
      "PODCAST",
      "RECIPE",
      "SCHEDULE",
      "SHARE",
      "TICKET",
      "TRAILER",
      "VOTE"
    ))

    /**
     * Scans up to fourteen constants in declaration order; "SHARE" matches at index 9, while an
     * unlisted name such as "GAME" falls through to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues() = arrayOf(
      CASTING,
      CONTEST,
      DOWNLOAD,
      LANGUAGE,
      LATEST_NEWS,
      MY_LIST,
      PODCAST,
      RECIPE,
      SCHEDULE,
      SHARE,
      TICKET,
      TRAILER,
      VOTE
    )
  }
}
