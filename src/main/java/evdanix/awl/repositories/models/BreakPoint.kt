/*
 * Mirrors the GraphQL BreakPoint enum as an app-side enum whose rawValue matches each constant's
 * name.
 */
package evdanix.awl.repositories.models

enum class BreakPoint(val rawValue: String) {
    L("L"),
    M("M"),
    S("S"),
    XL("XL"),
    XS("XS"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Null, or any GraphQL value not matched above, maps to UNKNOWN__, so the result is never
         * null.
         */
        fun from(model: bond.precious.graphql.type.BreakPoint?): BreakPoint {
            return when (model) {
                bond.precious.graphql.type.BreakPoint.L -> L
                bond.precious.graphql.type.BreakPoint.M -> M
                bond.precious.graphql.type.BreakPoint.S -> S
                bond.precious.graphql.type.BreakPoint.XL -> XL
                bond.precious.graphql.type.BreakPoint.XS -> XS
                else -> UNKNOWN__
            }
        }
    }
}
