/*
 * Defines the app's own image-type set, where each constant's raw string equals its name, and
 * converts the GraphQL image type into it.
 */
package evdanix.awl.repositories.models

enum class ImageType(val rawValue: String) {
    DESKTOP_DEFAULT("DESKTOP_DEFAULT"),
    DESKTOP_HOVER("DESKTOP_HOVER"),
    MOBILE_DEFAULT("MOBILE_DEFAULT"),
    MOBILE_HOVER("MOBILE_HOVER"),
    TV_DEFAULT("TV_DEFAULT"),
    POSTER("POSTER"),
    THUMBNAIL("THUMBNAIL"),
    THUMBWIDE("THUMBWIDE"),
    PRTSER("PRTSER"),
    PRTSERSM("PRTSERSM"),
    SQUARE("SQUARE"),
    ACE("ACE"),
    AXIS("AXIS"),
    UNKNOWN__("UNKNOWN__"),
    ;
    companion object {
        fun from(model: bond.precious.graphql.type.ImageType?): ImageType {
            // Only ACE and AXIS are matched; a null model or any other GraphQL value falls through
            // to UNKNOWN__.
            return when(model) {
                bond.precious.graphql.type.ImageType.ACE -> {
                    ACE
                }
                bond.precious.graphql.type.ImageType.AXIS -> {
                    AXIS
                }
                else -> {
                    UNKNOWN__
                }
            }
        }
    }
}
