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
    TVOS("tvos"),
    ANDROID_TV("androidtv"),
    GOOGLE_TV("googletv"),
    FIRE("firetv"),
    BELL_STREAMER("bellstreamer"),
    FIBE_TV_BOX("fibetvbox"),
    SAMSUNG_TV("samsungtv"),
    LG_TV("lgtv"),
    VIDAA("vidaa"),
    PS4("ps4"),
    PS5("ps5"),
    XBOX_ONE("xboxone")
}
