// Stand-in for Amazon APS' DTBAdUtil: turns a bid into a Google ad request builder (Kotlin: callers use both DTBAdUtil.f() and DTBAdUtil.INSTANCE.f()).
package com.amazon.device.ads

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.doubleclick.PublisherAdRequest

object DTBAdUtil {
    val INSTANCE: DTBAdUtil
        get() = this

    /** A stand-in response carries no bid targeting, so the builder starts empty. */
    fun createAdManagerAdRequestBuilder(adResponse: DTBAdResponse): AdManagerAdRequest.Builder =
        AdManagerAdRequest.Builder()

    fun createPublisherAdRequestBuilder(adResponse: DTBAdResponse): PublisherAdRequest.Builder =
        PublisherAdRequest.Builder()
}
