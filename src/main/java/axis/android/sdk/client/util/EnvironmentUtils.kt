/*
 * Holds one device type registered at startup and offers static helpers that build API host
 * strings and segmentation tag lists. The single instance lives in the companion object, so
 * registerDeviceType must run before deviceType, which otherwise throws. The tag builders collect
 * tags in a deduplicating set, add brand or in-app-purchase tags according to ConfigUtil build
 * checks, and wrap the result as CSV parameters.
 */
package axis.android.sdk.client.util

import axis.android.sdk.client.base.network.ApiConstants
import axis.android.sdk.service.CollectionFormats
import bell.util.ConfigUtil
import java.net.MalformedURLException
import java.net.URL
import java.text.MessageFormat
import java.util.ArrayList
import java.util.HashSet

class EnvironmentUtils private constructor(private val deviceType: String) {

    companion object {
        @JvmField
        val ARG_CURRENT_ENV_SESSION = "current_env"

        /**
         * Set only by the first registerDeviceType call; later calls with a different type leave
         * the first value in place.
         */
        private var environmentUtils: EnvironmentUtils? = null

        /**
         * Method used to set currently used device type
         *
         * @param deviceType device type
         */
        @JvmStatic
        fun registerDeviceType(deviceType: String) {
            if (environmentUtils == null) environmentUtils = EnvironmentUtils(deviceType)
        }

        @JvmStatic
        fun deviceType(): String {
            val utils = environmentUtils
                    ?: throw IllegalStateException("Device type not registered")
            return utils.deviceType
        }

        @JvmStatic
        fun getBaseEnvPath(env: String, isCdn: Boolean, apiDomain: String): String {
            val protocol = "https://"
            val environment = if (isCdn) "$env-cdn" else env
            return MessageFormat.format("{0}{1}.{2}", protocol, environment, apiDomain)
        }

        /**
         * Extract a sign in url from a specific url parameter
         */
        @JvmStatic
        fun getSignInUrl(url: String): String {
            // Only the protocol and host are kept, so path, query and any port are dropped; a
            // malformed input is rethrown as IllegalStateException wrapping the original error.
            val urlObject: URL = try {
                URL(url)
            } catch (e: MalformedURLException) {
                throw IllegalStateException("Domain URL is not created due to malformed URL", e)
            }

            var host = urlObject.host
            if (host.endsWith("/")) {
                host = host.substring(0, host.length - 1)
            }

            return urlObject.protocol + "://" + host
        }

        /**
         * Assembles segmentation group tags based on app type and the application tags.
         *
         * @return The list of application tags and extra app tags.
         */
        @JvmStatic
        fun buildContentSegmentationTags(mergedSegments: List<String>): CollectionFormats.CSVParams {
            // The HashSet removes duplicate segments, so the CSV order does not follow the input
            // order.
            val segmentationGroups = HashSet(mergedSegments)
            // For example, ["a","a"] on a Noovo build becomes {a, nv}, while a Crave build on
            // Android TV gets "iap" added instead of a brand tag.
            if (ConfigUtil.isNoovo() || ConfigUtil.isTsn()) {
                addBrandSegmentationTag(segmentationGroups)
            }
            addIAPSegmentationTag(segmentationGroups)
            return CollectionFormats.CSVParams(ArrayList(segmentationGroups))
        }

        @JvmStatic
        fun buildAuthorisationSegmentationTags(): CollectionFormats.CSVParams {
            // Noovo and TSN builds send only their brand tag; every other build falls back to
            // ApiConstants.featuredFlags.
            return if (ConfigUtil.isNoovo() || ConfigUtil.isTsn()) {
                val segmentationGroups = HashSet<String>()
                addBrandSegmentationTag(segmentationGroups)
                CollectionFormats.CSVParams(ArrayList(segmentationGroups))
            } else {
                ApiConstants.featuredFlags
            }
        }

        @JvmStatic
        fun mergeSegments(segmentsList1: List<String>?, segmentsList2: List<String>?): List<String> {
            // A null list counts as empty and the union is deduplicated, so ["a","b"] and ["b"]
            // give two entries in no guaranteed order.
            val segmentsSet: MutableSet<String> = HashSet(segmentsList1 ?: emptyList())
            segmentsList2?.let { segmentsSet.addAll(segmentsList2) }
            return ArrayList(segmentsSet)
        }

        private fun addBrandSegmentationTag(applicationTags: MutableSet<String>) {
            // Noovo is checked first, so it wins if both checks are true; when neither matches,
            // nothing is added.
            val brand = when {
                ConfigUtil.isNoovo() -> "nv"
                ConfigUtil.isTsn() -> "tsn"
                else -> null
            }
            brand?.let { applicationTags.add(it) }
        }

        private fun addIAPSegmentationTag(applicationTags: MutableSet<String>) {
            if (ConfigUtil.isCrave() && ConfigUtil.isAndroidTv()) {
                applicationTags.add("iap")
            }
        }
    }
}
