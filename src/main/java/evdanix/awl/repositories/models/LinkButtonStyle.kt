/*
 * Local mirror of the GraphQL link button style, where each constant's rawValue equals its own
 * name. from() maps the three known styles one-to-one, and null or any other value yields
 * UNKNOWN__.
 */
package evdanix.awl.repositories.models

enum class LinkButtonStyle(val rawValue: String) {
    PRIMARY("PRIMARY"),
    SECONDARY("SECONDARY"),
    TERTIARY("TERTIARY"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun from(model: bond.precious.graphql.type.LinkButtonStyle?): LinkButtonStyle {
            return when (model) {
                bond.precious.graphql.type.LinkButtonStyle.PRIMARY -> PRIMARY
                bond.precious.graphql.type.LinkButtonStyle.SECONDARY -> SECONDARY
                bond.precious.graphql.type.LinkButtonStyle.TERTIARY -> TERTIARY
                else -> UNKNOWN__
            }
        }
    }
}
