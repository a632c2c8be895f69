/*
 * Models the MediaActionType schema enum with thirteen action kinds. Server strings are turned
 * into constants by exact rawValue match, with UNKNOWN__ as the fallback. The type descriptor and
 * knownValues both list the thirteen schema names in the same order.
 */
package evdanix.cms.graphql.type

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
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * UNKNOWN__ is deliberately absent here because the schema does not declare it.
     */
    val type: EnumType = EnumType("MediaActionType", listOf("CASTING", "CONTEST", "DOWNLOAD",
        "LANGUAGE", "LATEST_NEWS", "MY_LIST", "PODCAST", "RECIPE", "SCHEDULE", "SHARE", "TICKET",
        "TRAILER", "VOTE"))

    /**
     * Checks all fourteen constants in declaration order. "MY_LIST" returns MY_LIST, while
     * "MYLIST" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MediaActionType {
      for (value in values()) {
        if (value.rawValue == rawValue) {
          return value
        }
      }
      return UNKNOWN__
    }

    /**
     * Returns the thirteen schema values only, so iterating it never yields UNKNOWN__.
     */
    fun knownValues(): Array<MediaActionType> = arrayOf(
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
