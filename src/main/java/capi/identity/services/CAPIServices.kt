/*
 * Wraps the CAPI content and live endpoints in RxJava Singles, plus one Completable, for content
 * metadata, manifests, package entries, constraints, heartbeats, channel streams and schedules.
 * Each call gets an endpoint from CAPIRestClient by destination, and also by platform for live
 * calls. It invokes that endpoint and unwraps the response through ResponseTransformers. Most
 * public methods then compose RxUtils scheduler setup and a token-refresh transformer built from
 * the shared TokenRefreshModel, in that order. The private helpers, getContent and
 * getContentBreaksAndCredits return the unwrapped Single without those steps and leave them to the
 * caller.
 */
package capi.identity.services

import android.util.Log

import axis.android.sdk.client.account.token.TokenRefreshModel
import axis.android.sdk.client.account.token.TokenRefreshTransformers
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.common.rx.retryWhenError

import bell.util.ConfigUtil

import capi.identity.common.network.CAPIRestClient
import capi.identity.repositories.net.endpoints.CAPILiveEndPoint
import capi.identity.repositories.net.endpoints.CapiContentEndPoint
import capi.identity.repositories.net.model.ChannelStreams
import capi.identity.repositories.net.model.ContentPackage
import capi.identity.repositories.net.model.ContentPackageEntry
import capi.identity.repositories.net.model.channelAndSchedule.Schedules
import capi.identity.repositories.net.model.content.BlackoutConstraint
import capi.identity.repositories.net.model.content.Content
import capi.identity.repositories.net.model.content.ContentConstraints
import capi.identity.services.resolver.CAPIServiceIdentifier
import capi.identity.utils.ResponseTransformers

import io.reactivex.Completable
import io.reactivex.Single

import javax.net.ssl.SSLProtocolException

/**
 * Holds no mutable state of its own; it asks capiRestClient for an endpoint on each call and
 * shares only tokenRefreshModel across the token-refresh transformers.
 */
class CAPIServices(
        private val capiRestClient: CAPIRestClient,
        private val tokenRefreshModel: TokenRefreshModel) {


    companion object {
        private const val TAG = "CAPIServices"

        /**
         * Used only by getCtvMediaManifest, where both values are passed to retryWhenError.
         */
        private const val CAPI_RETRY_COUNT = 3
        private const val CAPI_RETRY_DELAY_SEC = 1L

        private const val DEFAULT_TOKEN = ""
        /**
         * Include list sent with both the local and the global live channel-stream requests.
         */
        private const val INCLUDE_CHANNEL_STREAM =
                "[Type,ShortDesc,Images,Season,Media,ContentPackages,Desc,Authentication,Tags]"
        private const val INCLUDE_AD_RULES = "[AdRules,breaks]"
        /**
         * Passed as the same fixed argument to all three manifest requests, right after the device
         * identifier.
         */
        private const val REFERENCE = "reference"
        /**
         * These two are public, unlike the other constants, so code outside this class can
         * reference them.
         */
        const val VIDEO_FORMAT_MPEG_DASH_WIDEVINE = "mpd"
        const val TRACK_FORMAT_VTT = "vtt"
        /**
         * Used by getContent; INCLUDE_HAS_CLOSE_CAPTIONS below goes with
         * resolveContentPackageEntry.
         */
        private const val INCLUDE_GO_MEDIA_AUTH_INFO = "[media,season,owner,Authentication,RevShare]"
        private const val INCLUDE_HAS_CLOSE_CAPTIONS = "[hasClosedCaptions]"

    }

    /**
     * Logs the request, then delegates to getContent, which cuts the language to two letters, and
     * adds scheduler setup followed by token refresh.
     */
    fun resolveContent(destination : String, contentId: String, playbackLanguage: String?): Single<Content> {
        Log.d(TAG, "Going to resolve content: " + destination + ", " + playbackLanguage + ", " + contentId)

        return getContent(destination, contentId, playbackLanguage)
                .compose(RxUtils.Singles.setSchedulers())
                .compose(TokenRefreshTransformers.createSingleTransformer(tokenRefreshModel))
    }

    fun resolveBlackoutConstraints(destination: String, contentId: String, contentPackageId: String): Single<BlackoutConstraint> {
        return getBlackoutConstraints(destination, contentId, contentPackageId)
                .compose(RxUtils.Singles.setSchedulers())
                .compose(TokenRefreshTransformers.createSingleTransformer(tokenRefreshModel))
    }

    /**
     * Returns the manifest as a raw String; unwrapping comes before schedulers and token refresh,
     * so unwrapping errors also flow through the token-refresh transformer.
     */
    fun getContentManifest(destination : String, contentId: String, contentPackageId: String,
                           deviceIdentifier: String, mediaFormat: String, filter: String): Single<String> {
        return getContentEndpoint(destination)
                .getContentManifest(contentId, contentPackageId, mediaFormat, DEFAULT_TOKEN, deviceIdentifier, REFERENCE, filter)
                .compose<String>(ResponseTransformers.createSingleResponseTransformer())
                .compose(RxUtils.Singles.setSchedulers())
                .compose(TokenRefreshTransformers.createSingleTransformer(tokenRefreshModel))
    }

    /**
     * Same chain as getContentManifest, with the mta, stt, uhd and mca flags forwarded; uhd is
     * nullable and passed through unchanged.
     */
    fun getCraveMediaManifest(destination: String, contentId: String, contentPackageId: String, deviceIdentifier: String, mediaFormat: String, filter: String,
                              mta: Boolean, stt: Boolean, uhd: Boolean?, mca: Boolean): Single<String> {
        return getContentEndpoint(destination)
                .getCraveMediaContentManifest(contentId, contentPackageId, mediaFormat, DEFAULT_TOKEN,
                        deviceIdentifier, REFERENCE, filter, mta, stt, uhd, mca)
                .compose<String>(ResponseTransformers.createSingleResponseTransformer())
                .compose(RxUtils.Singles.setSchedulers())
                .compose(TokenRefreshTransformers.createSingleTransformer(tokenRefreshModel))
    }

    /**
     * Same request shape as getCraveMediaManifest, but against the Ctv endpoint method and with a
     * retry step on the raw call.
     */
    fun getCtvMediaManifest(destination: String, contentId: String, contentPackageId: String, deviceIdentifier: String, mediaFormat: String, filter: String,
                              mta: Boolean, stt: Boolean, uhd: Boolean?, mca: Boolean): Single<String> {
        return getContentEndpoint(destination)
                .getCtvMediaContentManifest(contentId, contentPackageId, mediaFormat, DEFAULT_TOKEN,
                        deviceIdentifier, REFERENCE, filter, mta, stt, uhd, mca)
                .retryWhenError(CAPI_RETRY_COUNT, CAPI_RETRY_DELAY_SEC)
                .compose<String>(ResponseTransformers.createSingleResponseTransformer())
                .compose(RxUtils.Singles.setSchedulers())
                .compose(TokenRefreshTransformers.createSingleTransformer(tokenRefreshModel))
    }

    /**
     * Fetches the content package with INCLUDE_HAS_CLOSE_CAPTIONS and a two-letter language, then
     * reduces it to a single entry.
     */
    fun resolveContentPackageEntry(destination : String, contentId: String, playbackLanguage: String?): Single<ContentPackageEntry> {
        return getContentEndpoint(destination)
                .getContentPackage(contentId, getCAPILanguageCode(playbackLanguage), INCLUDE_HAS_CLOSE_CAPTIONS)
                .compose(ResponseTransformers.createSingleResponseTransformer<ContentPackage>())
                .compose(RxUtils.Singles.setSchedulers())
                .compose(TokenRefreshTransformers.createSingleTransformer(tokenRefreshModel))
                .map({ it.items })
                .map { list -> if (ConfigUtil.isCtv() && list.size > 1) list[1] else list[0]}

    }

    /**
     * Reports playback progress for one content package and device and completes with no value.
     */
    fun sendHeartbeat(destination : String, contentId: String, contentPackageId: String, deviceIdentifier: String): Completable {
        return getContentEndpoint(destination)
                .sendHeartbeat(contentId, contentPackageId, DEFAULT_TOKEN, deviceIdentifier)
                .compose(ResponseTransformers.createSingleVoidResponseTransformer())
                .ignoreElement().compose(TokenRefreshTransformers.createCompletableTransformer(tokenRefreshModel))
                .retry(2L, { it is SSLProtocolException})
    }

    /**
     * The cast is unchecked: if the client returns a service of another type, a ClassCastException
     * is thrown at call time, before any Single exists.
     */
    private fun getContentEndpoint(destination : String) : CapiContentEndPoint {
        return capiRestClient.createContentService(destination,
                CAPIServiceIdentifier.CONTENT) as CapiContentEndPoint
    }

    /**
     * Looks up constraints for one package by content and package id; no include list or language
     * is sent.
     */
    fun resolveContentConstraints(destination: String, contentId: String, contentPackageId: String): Single<ContentConstraints> {
        return getContentEndpoint(destination)
                .getContentPackageByPackId(contentId, contentPackageId)
                .compose(ResponseTransformers.createSingleResponseTransformer())
                .compose(RxUtils.Singles.setSchedulers())
                .compose(TokenRefreshTransformers.createSingleTransformer(tokenRefreshModel))
    }

    /**
     * Live channel streams for a collection, with postalCode and lang forwarded, using the live
     * endpoint chosen by destination and platform.
     */
    fun resolveChannel(destination : String, platform : String, collectionId: String, type: String, postalCode: String, lang: String): Single<ChannelStreams> {
        return getChannelStream(destination, platform, collectionId, type, postalCode, lang)
                .compose(RxUtils.Singles.setSchedulers())
                .compose(TokenRefreshTransformers.createSingleTransformer(tokenRefreshModel))
    }

    /**
     * Same as resolveChannel, but through the global channel-stream request, which takes no postal
     * code.
     */
    fun resolveGlobalChannel(destination : String, platform : String, collectionId: String, type: String, lang: String): Single<ChannelStreams> {
        return getGlobalChannelStream(destination, platform, collectionId, type, lang)
                .compose(RxUtils.Singles.setSchedulers())
                .compose(TokenRefreshTransformers.createSingleTransformer(tokenRefreshModel))
    }

    /**
     * Wraps getChannelSchedules; startTime and endTime are passed through untouched as strings.
     */
    fun getChannelSchedulesWithToken(destination : String, platform : String, code: String, startTime: String, endTime: String): Single<Schedules> {
        return getChannelSchedules(destination, platform, code, startTime, endTime)
                .compose(RxUtils.Singles.setSchedulers())
                .compose(TokenRefreshTransformers.createSingleTransformer(tokenRefreshModel))
    }

    /**
     * Adds schedulers and token refresh around getContentBreaksAndCredits.
     */
    fun resolveContentForBreaksAndCredits(destination : String, contentId: String, contentPackageId: String): Single<Content> {
        return getContentBreaksAndCredits(destination, contentId, contentPackageId)
                .compose(RxUtils.Singles.setSchedulers())
                .compose(TokenRefreshTransformers.createSingleTransformer(tokenRefreshModel))
    }

    /**
     * Raw fetch with a two-letter language code and INCLUDE_GO_MEDIA_AUTH_INFO; the response is
     * unwrapped but has no schedulers or token refresh, which resolveContent adds.
     */
    fun getContent(destination: String, contentId: String, playbackLanguageCode: String?): Single<Content> {
        return getContentEndpoint(destination)
                .getContent(contentId, getCAPILanguageCode(playbackLanguageCode), INCLUDE_GO_MEDIA_AUTH_INFO)
                .compose(ResponseTransformers.createSingleResponseTransformer())

    }

    private fun getBlackoutConstraints(destination: String, contentId: String, contentPackageId: String): Single<BlackoutConstraint> {
        return getContentEndpoint(destination)
                .getContentBlackConstraints(contentId, contentPackageId)
                .compose(ResponseTransformers.createSingleResponseTransformer())
    }

    /**
     * Keeps the first two characters as the code, so "fr-CA" becomes "fr"; null or empty input
     * yields null.
     */
    private fun getCAPILanguageCode(language: String?): String? {
        return  if (language != null && language.isNotEmpty()) language.substring(0, 2) else null
    }

    /**
     * Requests one package's content with INCLUDE_AD_RULES; it is public and raw, and
     * resolveContentForBreaksAndCredits wraps it.
     */
    fun getContentBreaksAndCredits(destination: String, contentId: String, contentPackageId: String): Single<Content> {
        return getContentEndpoint(destination)
                .getContentCreditsAndBreaks(contentId, contentPackageId, INCLUDE_AD_RULES)
                .compose(ResponseTransformers.createSingleResponseTransformer())
    }

    /**
     * Live endpoints are keyed by destination and platform, while content endpoints take
     * destination only; the same unchecked cast applies.
     */
    private fun getLiveEndpoint(destination: String, platform : String) : CAPILiveEndPoint {
        return capiRestClient.createContentService(destination, platform,
                CAPIServiceIdentifier.LIVE) as CAPILiveEndPoint
    }

    /**
     * Like the other two live helpers, it only unwraps the response; the public channel and
     * schedule wrappers add schedulers and token refresh.
     */
    private fun getChannelStream(destination: String, platform : String, collectionId: String, type: String, postalCode: String, lang: String): Single<ChannelStreams> {
        return getLiveEndpoint(destination, platform)
                .getChannelStream(collectionId, type, postalCode, INCLUDE_CHANNEL_STREAM , lang)
                .compose(ResponseTransformers.createSingleResponseTransformer())
    }

    private fun getGlobalChannelStream(destination: String, platform : String, collectionId: String, type: String, lang: String): Single<ChannelStreams> {
        return getLiveEndpoint(destination, platform)
                .getGlobalChannelStream(collectionId, type, INCLUDE_CHANNEL_STREAM, lang)
                .compose(ResponseTransformers.createSingleResponseTransformer())
    }

    private fun getChannelSchedules(destination: String, platform : String, code: String, startTime: String, endTime: String): Single<Schedules> {
        return getLiveEndpoint(destination, platform)
                .getChannelSchedules(code, startTime, endTime)
                .compose(ResponseTransformers.createSingleResponseTransformer())
    }

}
