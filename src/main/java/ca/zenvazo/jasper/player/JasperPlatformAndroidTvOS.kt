package ca.zenvazo.jasper.player

/**
 * The Android TV flavour the player runs on; UNSET off Android TV.
 */
enum class JasperPlatformAndroidTvOS {
    ANDROID,
    FIRE,
    GOOGLE,
    BELL_STREAMER,
    FIBE_TV_BOX,
    UNSET
}
