/*
 * Gives cast requests a serializable sender kind, folding each JasperPlatformInformation platform
 * into one of three values.
 */
package ca.zenvazo.jasper.player.models

import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlatformInformation

import kotlinx.serialization.Serializable

/**
 * Which kind of app sends a cast request, as the receiver is told.
 */
@Serializable
enum class JasperCastRequestSenderType {
    ANDROID,
    IOS,
    WEB;

    companion object {
        /**
         * iOS and tvOS give IOS, the three web platforms give WEB, and any other platform falls to
         * ANDROID.
         */
        fun fromPlatformInformation(platformInformation: JasperPlatformInformation): JasperCastRequestSenderType =
            when (platformInformation.platform) {
                JasperPlatform.IOS, JasperPlatform.TVOS -> IOS
                JasperPlatform.WEB, JasperPlatform.WEB_MOBILE, JasperPlatform.WEB_TV -> WEB
                else -> ANDROID
            }
    }
}
