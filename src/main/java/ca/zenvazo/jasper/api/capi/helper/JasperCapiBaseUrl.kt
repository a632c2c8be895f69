package ca.zenvazo.jasper.api.capi.helper

import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.JasperPlatformType

/**
 * The content API base of one destination and platform: "{capiBaseUrl}/destinations/{destination}/platforms/{platform}",
 * the platform being the CAPI value of [JasperPlatform] ("iPad" for an iOS tablet).
 */
fun getJasperCapiBaseUrl(capiBaseUrl: String, platformInformation: JasperPlatformInformation, destination: String): String {
    val platform = if (platformInformation.platform == JasperPlatform.IOS && platformInformation.type == JasperPlatformType.TABLET) {
        JasperPlatform.iPadPlatformValue
    } else {
        platformInformation.platform.value
    }
    return "${capiBaseUrl.trimEnd('/')}/destinations/$destination/platforms/$platform"
}
