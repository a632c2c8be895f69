/*
 * Contract for supplying a Permutive id and adding Permutive targeting to Ad Manager requests.
 */
package evdanix.awl.ui.core

import com.google.android.gms.ads.admanager.AdManagerAdRequest

interface AwlUICoreApplication {
    suspend fun getPermutiveId(): String?
    fun addPermutiveTargeting(adManagerAdRequestBuilder: AdManagerAdRequest.Builder)
}
