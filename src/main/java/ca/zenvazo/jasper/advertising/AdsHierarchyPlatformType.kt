package ca.zenvazo.jasper.advertising

/**
 * Enum class that represents platform type options used to build the ad hierarchy. The
 * value is its String raw representation.
 */
enum class AdsHierarchyPlatformType(val value: String) {
    /**
     * The hierarchy uses these strings, so changing one alters the built ad hierarchy.
     */
    WEB_DESKTOP("dt"),
    WEB_MOBILE("mw"),
    ANDROID_PHONE("androidphone"),
    ANDROID_TABLET("androidtablet"),
    IPHONE("iphoneapp"),
    IPAD("ipadapp"),
    TVOS("tvos")
}
