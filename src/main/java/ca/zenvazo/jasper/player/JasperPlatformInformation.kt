/*
 * Describes the running platform together with optional details (OS variants, browser, model, web
 * TV version), which default to UNSET or null, and a flag for preventing UHD streams.
 */
package ca.zenvazo.jasper.player

data class JasperPlatformInformation(val platform: JasperPlatform, val type: JasperPlatformType = JasperPlatformType.UNSET
                                   , val webMobileOS: JasperPlatformWebMobileOS = JasperPlatformWebMobileOS.UNSET
                                   , val platformAndroidTvOS: JasperPlatformAndroidTvOS = JasperPlatformAndroidTvOS.UNSET
                                   , val webTvOS: JasperPlatformWebTvOS = JasperPlatformWebTvOS.UNSET
                                   , val webBrowser: JasperPlatformWebBrowser = JasperPlatformWebBrowser.UNSET
                                   , val model: String? = null
                                   , val webTvVersion: String? = null
                                   , val shouldPreventUHDStream: Boolean = false) {
    /**
     * Alias that returns platformAndroidTvOS unchanged.
     */
    val androidTvOS: JasperPlatformAndroidTvOS
        get() = platformAndroidTvOS

    /**
     * True whenever any web mobile OS is set, whatever the value of platform.
     */
    val isWebOnMobile: Boolean
        get() = webMobileOS != JasperPlatformWebMobileOS.UNSET
}
