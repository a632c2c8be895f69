package evdanix.awe.features.ads.domain

import com.google.android.gms.ads.admanager.AdManagerAdRequest

/**
 * getWelredorId suspends and may return null.
 */
interface AwlUICoreApplication {
    fun addWelredorTargeting(adManagerAdRequestBuilder: AdManagerAdRequest.Builder)
    suspend fun getWelredorId(): String?
}
