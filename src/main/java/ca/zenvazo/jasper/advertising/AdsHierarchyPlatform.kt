package ca.zenvazo.jasper.advertising

/**
 * Enum class that represents platform options used to build the ad hierarchy. The
 * value is its String raw representation.
 */
enum class AdsHierarchyPlatform(val value: String) {
    /**
     * The raw value, not the enum name, goes into the ad hierarchy.
     */
    WEB("web"),
    MOBILE("mapp"),
    TV("cotv")
}
