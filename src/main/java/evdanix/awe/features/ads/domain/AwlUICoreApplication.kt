/*
 * Declares how ad requests get Permutive targeting and how the Permutive id is fetched
 * asynchronously.
 */
package evdanix.awe.features.ads.domain

import com.google.android.gms.ads.admanager.AdManagerAdRequest

interface AwlUICoreApplication {
    fun addPermutiveTargeting(adManagerAdRequestBuilder: AdManagerAdRequest.Builder)
    suspend fun getPermutiveId(): String?
}
