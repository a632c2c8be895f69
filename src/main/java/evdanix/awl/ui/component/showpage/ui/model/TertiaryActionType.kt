/*
 * Enumerates the show page's tertiary actions and parses them from names.
 */
package evdanix.awl.ui.component.showpage.ui.model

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
  MUTABLE_STATE_OR_UNKNOWN;

  companion object {
    /**
     * Matching ignores case, so "share" gives SHARE; null or unknown names give
     * MUTABLE_STATE_OR_UNKNOWN.
     */
    fun getByName(name: String?): TertiaryActionType =
      values().firstOrNull { it.name.equals(name, true) } ?: MUTABLE_STATE_OR_UNKNOWN
  }
}
