/*
 * Maps the MediaActionType schema enum to Kotlin constants, so raw strings from responses become
 * typed values. safeValueOf turns a raw string into a constant and falls back to UNKNOWN__. The
 * type and knownValues both list only the thirteen schema values.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class MediaActionType(
  val rawValue: String
) {
  TRAILER("TRAILER"),

  MYLIST("MYLIST"),

  SHARE("SHARE"),

  DOWNLOAD("DOWNLOAD"),

  LANGUAGES("LANGUAGES"),

  CASTING("CASTING"),

  CONTEST("CONTEST"),

  NEWS("NEWS"),

  PODCAST("PODCAST"),

  RECIPE("RECIPE"),

  SCHEDULE("SCHEDULE"),

  TICKET("TICKET"),

  VOTE("VOTE"),

  /**
   * UNKNOWN__ is left out of both type and knownValues. It only stands for strings with no match,
   * so safeValueOf("QUIZ") returns it.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        name = "MediaActionType",
        values = listOf(
          "TRAILER",
          "MYLIST",
          "SHARE",
          "DOWNLOAD",
          "LANGUAGES",
          "CASTING",
          "CONTEST",
          "NEWS",
          "PODCAST",
          "RECIPE",
          "SCHEDULE",
          "TICKET",
          "VOTE"
        )
    )

    fun safeValueOf(rawValue: String): MediaActionType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__

    fun knownValues(): Array<MediaActionType> = arrayOf(
        TRAILER,
        MYLIST,
        SHARE,
        DOWNLOAD,
        LANGUAGES,
        CASTING,
        CONTEST,
        NEWS,
        PODCAST,
        RECIPE,
        SCHEDULE,
        TICKET,
        VOTE
    )
  }
}
