/*
 * Builds offline-playback URLs under one host: a DASH manifest URL and a WebVTT manifest URL for a
 * single content package on a given destination. Both start from createBaseUri, which lays out the
 * shared path ending in offline. They then add the manifest file segment and query parameters
 * taken from the constructor flags, the device id and an optional language. The flags are fixed at
 * construction, so one instance sends the same quality and track filters on every request.
 */
package ca.zenvazo.lib.bond.offline

import android.net.Uri

class OfflineManifestCreator @JvmOverloads constructor(
    host: String,
    private val filter: String = "fe",
    private val uhd: Boolean = false,
    private val hd: Boolean = true,
    private val mcv: Boolean = false,
    private val mca: Boolean = false,
    private val mtv: Boolean = false,
    private val mta: Boolean = true,
    private val tpt: Boolean = false,
    private val stt: Boolean = true
) {

    /**
     * Parsed once; any path already on the host is kept, and the segments below are appended after
     * it.
     */
    private val hostUri: Uri = Uri.parse(host)

    /**
     * For destination x, content 12 and package 34, this gives
     * host/destinations/x/platforms/android/playback/contents/12/contentPackages/34/offline.
     */
    private fun createBaseUri(destination: String, contentId: Int, contentPackageId: Int): Uri.Builder {
        return hostUri.buildUpon()
            .appendPath(PATH_DESTINATIONS)
            .appendPath(destination)
            .appendPath(PATH_PLATFORMS)
            .appendPath(PATH_ANDROID)
            .appendPath(PATH_PLAYBACK)
            .appendPath(PATH_CONTENTS)
            .appendPath(contentId.toString())
            .appendPath(PATH_CONTENT_PACKAGES)
            .appendPath(contentPackageId.toString())
            .appendPath(PATH_OFFLINE)
    }

    fun getDashManifest(
        deviceId: String,
        destination: String,
        contentId: Int,
        contentPackageId: Int,
        lang: String? = null
    ): String {
        // Uri.Builder keeps the path and the query apart, so manifest.mpd appended last still ends
        // the path, ahead of the query string.
        val uri = createBaseUri(destination, contentId, contentPackageId)
            .appendQueryParameter(QUERY_PARAM_DEVICE_ID, deviceId)
            .appendQueryParameter(QUERY_PARAM_ACTION, ACTION_REFERENCE_MPD)
            .appendQueryParameter(QUERY_PARAM_FILTER, filter)
            .appendQueryParameter(QUERY_PARAM_UHD, uhd.toString())
            .appendQueryParameter(QUERY_PARAM_HD, hd.toString())
            .appendQueryParameter(QUERY_PARAM_MCV, mcv.toString())
            .appendQueryParameter(QUERY_PARAM_MCA, mca.toString())
            .appendQueryParameter(QUERY_PARAM_MTV, mtv.toString())
            .appendQueryParameter(QUERY_PARAM_MTA, mta.toString())
            .appendQueryParameter(QUERY_PARAM_TPT, tpt.toString())
            .appendQueryParameter(QUERY_PARAM_STT, stt.toString())
            .appendPath(PATH_MANIFEST_MPD)

        // Lower-cased so EN and en give the same URL; when lang is null, the parameter is left out
        // entirely.
        if (lang != null) {
            uri.appendQueryParameter(QUERY_PARAM_LANG, lang.lowercase())
        }

        return uri.build().toString()
    }

    fun getWebVtt(
        deviceId: String,
        destination: String,
        contentId: Int,
        contentPackageId: Int,
        lang: String? = null
    ): String {
        // Unlike the DASH URL, this one sends no action, uhd, mcv, mca, mtv, mta or tpt
        // parameters, only did, filter, hd and stt.
        val uri = createBaseUri(destination, contentId, contentPackageId)
            .appendPath(PATH_MANIFEST_VTT)
            .appendQueryParameter(QUERY_PARAM_DEVICE_ID, deviceId)
            .appendQueryParameter(QUERY_PARAM_FILTER, filter)
            .appendQueryParameter(QUERY_PARAM_HD, hd.toString())
            .appendQueryParameter(QUERY_PARAM_STT, stt.toString())

        if (lang != null) {
            uri.appendQueryParameter(QUERY_PARAM_LANG, lang.lowercase())
        }

        return uri.build().toString()
    }

    companion object {
        private const val PATH_DESTINATIONS = "destinations"
        private const val PATH_PLATFORMS = "platforms"
        private const val PATH_ANDROID = "android"
        private const val PATH_PLAYBACK = "playback"
        private const val PATH_CONTENTS = "contents"
        private const val PATH_CONTENT_PACKAGES = "contentPackages"
        private const val PATH_OFFLINE = "offline"

        private const val QUERY_PARAM_DEVICE_ID = "did"
        private const val QUERY_PARAM_ACTION = "action"
        private const val ACTION_REFERENCE_MPD = "reference"

        private const val QUERY_PARAM_FILTER = "filter"
        private const val QUERY_PARAM_UHD = "uhd"
        private const val QUERY_PARAM_HD = "hd"
        private const val QUERY_PARAM_MCV = "mcv"
        private const val QUERY_PARAM_MCA = "mca"
        private const val QUERY_PARAM_MTV = "mtv"
        private const val QUERY_PARAM_MTA = "mta"
        private const val QUERY_PARAM_TPT = "tpt"
        private const val QUERY_PARAM_STT = "stt"
        /**
         * The backslash escapes Kotlin's template sign, so the key is the literal text $lang.
         */
        private const val QUERY_PARAM_LANG = "\$lang"

        private const val PATH_MANIFEST_MPD = "manifest.mpd"
        private const val PATH_MANIFEST_VTT = "manifest.vtt"
    }

}
