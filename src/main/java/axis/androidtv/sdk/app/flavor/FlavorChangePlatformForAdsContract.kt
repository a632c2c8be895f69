/*
 * Hook that adapts an ad unit string to the running platform.
 */
package axis.androidtv.sdk.app.flavor

interface FlavorChangePlatformForAdsContract {
    fun changePlatformType(adUnit: String): String
}
