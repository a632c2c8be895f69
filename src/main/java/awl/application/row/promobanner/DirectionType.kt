/*
 * Maps a link string to a direction by case-insensitive substring match against each constant's
 * tags.
 */
package awl.application.row.promobanner

enum class DirectionType(private val tag1: String, private val tag2: String = "") {
    EXTERNAL("http", "https"),
    INTERNAL_LOGIN_SCREEN("login"),
    INTERNAL_EXPLAINER_PAGE("explainer");

    companion object {

        fun by(tag: String?): DirectionType? {
            return values().firstOrNull {
                (!tag.isNullOrEmpty() && it.tag1.isNotEmpty() && tag.contains(it.tag1, true))
                        || (!tag.isNullOrEmpty() && it.tag2.isNotEmpty() && tag.contains(it.tag2, true))
            }
        }
    }
}
