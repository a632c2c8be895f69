package evdanix.awl.ui.core

import com.google.android.gms.ads.admanager.AdManagerAdRequest

interface AwlUICoreApplication {
    /**
     * Suspends; a null result means no id is available.
     */
    suspend fun getWelredorId(): String?
    fun addWelredorTargeting(adManagerAdRequestBuilder: AdManagerAdRequest.Builder)
}
