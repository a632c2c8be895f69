/*
 * Builds ExoPlayer media sources for a stream: DASH, Smooth Streaming or progressive video, merged
 * with WebVTT caption tracks, optionally wrapped in IMA ads, with DRM and a retrying load error
 * policy. initialize must run first, because every media source builder reads the shared HTTP data
 * source factory it creates. setAdUrl decides whether createMergedMediaSource adds ads. The ads
 * loader, the last played ad URI and the FrameworkMediaDrm instance persist across calls until
 * releaseAdsLoader or releaseMediaDrm clears them. IMA ad events are logged and forwarded to the
 * caller's AdsListener.
 */
package axis.androidtv.sdk.app.player.util

import android.content.Context
import android.net.Uri
import axis.android.sdk.common.log.AxisLogger
import axis.androidtv.sdk.app.player.ads.AdsListener
import axis.androidtv.sdk.app.player.ads.AdsMediaSourceFactory
import axis.androidtv.sdk.app.player.model.PlayerTimeout
import bell.util.ConfigUtil
import com.annimon.stream.Stream
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.drm.UnsupportedDrmException
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader.Builder
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import com.google.common.collect.ImmutableList
import java.io.IOException
import java.util.UUID

class ExoPlayerFactoryHelper {
    /**
     * Set by initialize and shared by the video, caption and chunk sources; until then every
     * builder that unwraps it throws.
     */
    private var mediaDataSourceFactory: DataSource.Factory? = null
    /**
     * Holds at most one instance: buildDrmSessionManager releases the previous one before creating
     * another.
     */
    private var frameworkMediaDrm: FrameworkMediaDrm? = null
    internal var adsVmapUrl: String? = null

    private val playerTimeout: PlayerTimeout = PlayerTimeout.DEFAULT

    /**
     * Updated from the ads URI listener of the ads media source factory; falls back to
     * LAST_PLAYED_AD_UNKNOWN when that listener reports null.
     */
    var lastPlayedAd: String = LAST_PLAYED_AD_UNKNOWN
        private set

    /** The ad loader.  */
    var adsLoader: ImaAdsLoader? = null
        private set

    /**
     * Each HTTP data source uses the same user agent and PlayerTimeout.DEFAULT timeouts. Transfers
     * are reported to the bandwidth meter, which can feed its bitrate estimate.
     */
    fun initialize(context: Context, bandwidthMeter: DefaultBandwidthMeter) {
        mediaDataSourceFactory =
                DefaultDataSource.Factory(
                      context,
                      DefaultHttpDataSource.Factory()
                              .setUserAgent(getUserAgent())
                              .setConnectTimeoutMs(playerTimeout.connectionTimeout)
                              .setReadTimeoutMs(playerTimeout.readTimeout))
                                .setTransferListener(bandwidthMeter)
    }

    /**
     * Util.getDrmUuid maps scheme names such as widevine or playready to their UUIDs and returns
     * null for any other name, so drmScheme must be a name it recognizes.
     */
    @Throws(UnsupportedOperationException::class)
    fun createDRMSessionManager(context: Context, drmLicenseUrl: String, drmScheme: String): DefaultDrmSessionManager {
        AxisLogger.instance().d("TAG_PLAYER", "DRM scheme: $drmScheme, DRM url: $drmLicenseUrl")

        return buildDrmSessionManager(Util.getDrmUuid(drmScheme), drmLicenseUrl)
    }

    private fun buildDrmSessionManager(
        drmSchemeUuid: UUID?,
        drmLicenseUrl: String?
    ): DefaultDrmSessionManager {
        val httpDataSourceFactory: HttpDataSource.Factory = DefaultHttpDataSource.Factory()
            .setUserAgent(getUserAgent())
        // License requests go to drmLicenseUrl through a plain HTTP factory that carries the same
        // user agent but not the playback timeouts.
        val drmCallback = HttpMediaDrmCallback(drmLicenseUrl, httpDataSourceFactory)
        releaseMediaDrm()
        // An unsupported scheme is only logged here, and the session manager below is still built.
        try {
            frameworkMediaDrm =  FrameworkMediaDrm.newInstance(drmSchemeUuid!!)
        } catch (e: UnsupportedDrmException) {
            AxisLogger.instance().e(e.message)
        }
        return DefaultDrmSessionManager.Builder()
                .setUuidAndExoMediaDrmProvider(drmSchemeUuid!!, FrameworkMediaDrm.DEFAULT_PROVIDER)
                .setUseDrmSessionsForClearContent(C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_VIDEO)
                .setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy(DRM_SESSION_RETRIES))
                .build(drmCallback)
    }

    fun releaseMediaDrm() {
        frameworkMediaDrm?.release()
        frameworkMediaDrm = null
    }

    /**
     * Captions are always merged in; ads are only added when an ad URL was set and
     * createAdsMediaSource returns a source. In every other case the merged video and caption
     * source is returned unchanged.
     */
    fun createMergedMediaSource(playerView: StyledPlayerView, ccUrlsMap: Map<String, String>, manifestUrl: String?, drmEngine: DrmSessionManager, adsListener: AdsListener?): MediaSource {
        val videoUri = Uri.parse(manifestUrl)
        val videoMediaSource = buildVideoMediaSource(videoUri, drmEngine)
        val mergedMediaSource = buildClosedCaptionsMergingMediaSource(videoMediaSource, ccUrlsMap)

        // A null or empty ad URL returns early, so no ads loader is created for that playback.
        val adsVmapUrl = this.adsVmapUrl.takeIf { !it.isNullOrEmpty() } ?: return mergedMediaSource
        val adTagUri = Uri.parse(adsVmapUrl) ?: return mergedMediaSource

        val adsMediaSource = createAdsMediaSource(playerView, mergedMediaSource, drmEngine, adTagUri, adsListener)

        return adsMediaSource ?: mergedMediaSource
    }

    fun setAdUrl(adsVmapUrl: String?) {
        this.adsVmapUrl = adsVmapUrl
    }

    internal fun buildVideoMediaSource(videoUri: Uri, drmSessionManager: DrmSessionManager): MediaSource {
        val videoUriPath = videoUri.path?.lowercase() ?: ""

        AxisLogger.instance().i("TAG_PLAYER", "--- buildVideoMediaSource for $videoUriPath")

        // The Smooth Streaming check runs first. Any path matching neither a Smooth Streaming
        // suffix nor ".mpd" is loaded as a progressive stream.
        return when {
            isVideoSmoothStreaming(videoUriPath) -> buildSSMediaSource(videoUri, drmSessionManager)
            videoUriPath.endsWith(DASH_STREAM_EXTENSION) -> buildDASHMediaSource(videoUri, drmSessionManager)
            else -> buildExtractorMediaSource(videoUri, drmSessionManager)
        }
    }

    /**
     * Builds a merging media source that merges videoMediaSource with a single sample media source
     * for each available closed caption.
     */
    private fun buildClosedCaptionsMergingMediaSource(
            videoMediaSource: MediaSource,
            ccUrlsMap: Map<String, String>): MergingMediaSource {
        // The array has one slot per caption plus one more. Every slot starts as the video source;
        // the loop then overwrites slots 1 to n, so slot 0 stays the video. With an empty map the
        // result merges only the video.
        val mediaSourceList = Array<MediaSource>(ccUrlsMap.size + 1) { videoMediaSource }

        var i = 1
        // Example: {"enCc" to url1, "frCc" to url2} yields [video, en captions, fr captions]. The
        // key becomes the format id, and with "Cc" removed it becomes the language.
        for ((key, value) in ccUrlsMap) {
            val subtitleFormat: Format = Format.Builder()
                    .setId(key)
                    .setSampleMimeType(MimeTypes.TEXT_VTT)
                    .setSelectionFlags(C.SELECTION_FLAG_AUTOSELECT)
                    .setLanguage(key.replace("Cc", ""))
                    .build()
            val ccUri = Uri.parse(value)
            mediaSourceList[i++] = buildSingleSampleMediaSource(ccUri, subtitleFormat)
        }
        return MergingMediaSource(*mediaSourceList)
    }

    private fun createAdsMediaSource(playerView: StyledPlayerView, mediaSource: MediaSource, drmEngine: DrmSessionManager, adTagUri: Uri, adsListener: AdsListener?): MediaSource? {
        // An existing loader is reused and only bound to the view's current player. Otherwise a
        // new loader is built, and that loader binds the player itself.
        adsLoader?.setPlayer(playerView.player) ?: run {
            adsLoader = initAdsLoader(playerView.context, playerView.player, adsListener)
        }

        // Ad media are built by the same extension rules as content, and they get the content's
        // DRM manager with the factory's default load error policy.
        val adsMediaSourceFactory = AdsMediaSourceFactory { videoUri, drmSessionManager ->
            buildVideoMediaSource(videoUri, drmSessionManager)
        }
                .setAdsUriListener { uri: String? ->
                    lastPlayedAd = uri ?: LAST_PLAYED_AD_UNKNOWN
                }
                .setDefaultSettings(drmEngine, null)

        var adsMediaSource: MediaSource? = null

        // Without a local configuration the media item has no URI, so null is returned and
        // createMergedMediaSource falls back to the content source.
        mediaSource.mediaItem.localConfiguration?.let {
            adsMediaSource = AdsMediaSource(
                    mediaSource,
                    DataSpec(adTagUri),
                    ImmutableList.of(
                            mediaSource.mediaItem.mediaId,
                            it.uri,
                            adTagUri
                    ),
                    adsMediaSourceFactory,
                    adsLoader!!,
                    playerView)
        }

        return adsMediaSource
    }

    /**
     * The ad error listener, the event listener and the preload, VAST and media timeouts are set
     * in getImaAdsLoaderBuilder.
     */
    private fun initAdsLoader(context: Context, player: Player?, adsListener: AdsListener?): ImaAdsLoader {
        return getImaAdsLoaderBuilder(context, adsListener)
                .apply {
                    setFocusSkipButtonWhenAvailable(false)
                    // Disabled when ConfigUtil.isCrave() is true and enabled otherwise.
                    setPlayAdBeforeStartPosition(isSetPlayAdBeforeStartPosition())
                    // Only on Bell streamer devices is the list of MIME types the SDK may pick for
                    // ad media replaced.
                    if (ConfigUtil.isBellStreamer()) {
                    // Override the list of supported MIME types the SDK uses for ads.
                        setAdMediaMimeTypes(
                                mutableListOf(
                                        MimeTypes.VIDEO_MP4,
                                        MimeTypes.VIDEO_H263,
                                        MimeTypes.AUDIO_MP4,
                                        MimeTypes.VIDEO_H264,
                                        MimeTypes.AUDIO_MPEG
                                ))
                    }
                }
                .build()
                .apply {
                    setPlayer(player)
                    focusSkipButton()
                }
    }

    private fun isSetPlayAdBeforeStartPosition() = !ConfigUtil.isCrave()

    private fun getImaAdsLoaderBuilder(context: Context, adsListener: AdsListener?): Builder {
        return Builder(context)
                .setAdEventListener { adEvent -> handleAdEvent(adEvent, adsListener) }
                .setAdErrorListener { adError -> adsListener?.onAdError(adError) }
                .setAdPreloadTimeoutMs(playerTimeout.adsPreloadTimeout)
                .setVastLoadTimeoutMs(playerTimeout.adsVastLoadingTimeout)
                .setMediaLoadTimeoutMs(playerTimeout.adsMediaLoadingTimeout)
                .setDebugModeEnabled(false)
    }

    /**
     * Each case reads pod and ad details from adEvent.ad. Events not listed here are only logged.
     */
    private fun handleAdEvent(adEvent: AdEvent, adsListener: AdsListener?) {
        AxisLogger.instance().i("TAG_PLAYER", "Ad event: ${adEvent.type}")

        when (adEvent.type) {
            AdEventType.AD_BREAK_FETCH_ERROR -> adsListener?.onAdFetchError()
            // Content pause marks the start of an ad pod, and content resume marks its end.
            AdEventType.CONTENT_PAUSE_REQUESTED -> adsListener?.onAdPodStarted(adEvent.ad.adPodInfo.podIndex, adEvent.ad.adPodInfo.maxDuration)
            AdEventType.CONTENT_RESUME_REQUESTED -> adsListener?.onAdPodFinished()
            AdEventType.STARTED -> adsListener?.onAdStarted(
                    adEvent.ad.adPodInfo.adPosition,
                    adEvent.ad.adPodInfo.podIndex,
                    adEvent.ad.adId,
                    adEvent.ad.adPodInfo.totalAds,
                    adEvent.ad.title,
                    adEvent.ad.advertiserName
            )
            AdEventType.COMPLETED -> adsListener?.onAdFinished(adEvent.ad.adPodInfo.adPosition, adEvent.ad.adId, adEvent.ad.adPodInfo.totalAds, adEvent.ad.duration)
            // Releases the loader once every ad break is done. The field still refers to it, and
            // createAdsMediaSource then only calls setPlayer on it.
            AdEventType.ALL_ADS_COMPLETED -> adsLoader?.release()
            else -> {}
        }
    }

    private fun isVideoSmoothStreaming(videoPath: String): Boolean {

        // Matches the lowercased path against each suffix, for example "/live/ch.isml/manifest"
        // against ".isml/manifest".
        return Stream.of(SMOOTH_STREAM_VARIANTS).anyMatch { videoPath.endsWith(it) }
    }

    private fun buildSingleSampleMediaSource(
            ccUri: Uri,
            subtitleFormat: Format): SingleSampleMediaSource {
        @Suppress("CAST_NEVER_SUCCEEDS")
        val subtitle = MediaItem.Subtitle (
                ccUri,
                checkNotNull(subtitleFormat.sampleMimeType),
                subtitleFormat.language,
                subtitleFormat.selectionFlags) as MediaItem.SubtitleConfiguration

        // C.TIME_UNSET is passed as the caption duration, so the length is not fixed up front.
        return SingleSampleMediaSource.Factory(mediaDataSourceFactory!!).createMediaSource(
                subtitle, C.TIME_UNSET)
    }

    private fun buildExtractorMediaSource(uri: Uri, drmSessionManager: DrmSessionManager): MediaSource {
        return ProgressiveMediaSource.Factory(mediaDataSourceFactory!!)
                .setDefaultSettings(drmSessionManager, createLoadErrorPolicy())
                .createMediaSource(createMediaItem(uri))
    }

    private fun buildSSMediaSource(uri: Uri, drmSessionManager: DrmSessionManager): MediaSource {
        // The same data source factory fetches both the manifest and the chunks.
        return SsMediaSource.Factory(DefaultSsChunkSource.Factory(mediaDataSourceFactory!!), mediaDataSourceFactory)
                .setDefaultSettings(drmSessionManager, createLoadErrorPolicy())
                .createMediaSource(createMediaItem(uri))
    }

    private fun buildDASHMediaSource(uri: Uri, drmSessionManager: DrmSessionManager): MediaSource {
        return DashMediaSource.Factory(DefaultDashChunkSource.Factory(mediaDataSourceFactory!!), mediaDataSourceFactory)
                .setDefaultSettings(drmSessionManager, createLoadErrorPolicy())
                .createMediaSource(createMediaItem(uri))
    }

    /**
     * The provider hands back the same manager for every media item. A null policy leaves the
     * factory's default policy in place, which is what the ads factory setup relies on.
     */
    private fun MediaSource.Factory.setDefaultSettings(drmSessionManager: DrmSessionManager, loadErrorHandlingPolicy: LoadErrorHandlingPolicy?): MediaSource.Factory {
        setDrmSessionManagerProvider { drmSessionManager }
        loadErrorHandlingPolicy?.let { setLoadErrorHandlingPolicy(loadErrorHandlingPolicy) }
        return this
    }

    private fun getUserAgent() = "ctvAndroidtvProd".lowercase()

    /**
     * Each call creates a new policy object, so the video sources built here do not share one.
     */
    private fun createLoadErrorPolicy(): LoadErrorHandlingPolicy {

        return object : DefaultLoadErrorHandlingPolicy() {
            override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
                AxisLogger.instance().e("TAG_PLAYER", "Failed to load ${loadErrorInfo.loadEventInfo.uri}, errorCount: ${loadErrorInfo.errorCount}, error ${loadErrorInfo.exception.message}")
                return getRetryDelay(loadErrorInfo)
            }

            private fun getRetryDelay(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
                // Example: the fifth HttpDataSourceException waits RETRIES_INTERVAL, 1000 ms.
                // Other errors use the default delay. From error 91 on, C.TIME_UNSET is returned,
                // and the default policy treats that as no further retry.
                val fixedOffsetBetweenRetries = if (loadErrorInfo.errorCount <= RETRIES) {
                    if (isConnectionIssue(loadErrorInfo.exception))
                        return RETRIES_INTERVAL
                    else
                        super.getRetryDelayMsFor(loadErrorInfo)
                } else {
                    C.TIME_UNSET
                }

                return fixedOffsetBetweenRetries
            }

            /**
             * Only HTTP data source failures count as connection issues and get the fixed
             * interval.
             */
            private fun isConnectionIssue(exception: IOException): Boolean {
                return exception is HttpDataSource.HttpDataSourceException
            }
        }
    }

    /**
     * Releases the loader and clears the field, so the next ads source builds a fresh loader.
     */
    fun releaseAdsLoader() {
        adsLoader?.release()
        adsLoader = null
    }

    /**
     * Every media item gets the DASH manifest MIME type, whichever source factory then loads it.
     */
    private fun createMediaItem(uri: Uri): MediaItem {
        return MediaItem.Builder()
                .setUri(uri)
                .setMimeType(MimeTypes.APPLICATION_MPD)
                .build()
    }

    companion object {
        private const val DASH_STREAM_EXTENSION = ".mpd"
        /**
         * Suffixes are lowercase to match the lowercased path. The "/manifest" forms cover URIs
         * that name the manifest after the server manifest extension.
         */
        private val SMOOTH_STREAM_VARIANTS = listOf(".ism", ".isml", ".ism/manifest", ".isml/manifest")
        const val LAST_PLAYED_AD_UNKNOWN = "Unknown"

        /**
         * Upper bound on the error count for which load errors are still retried.
         */
        private const val RETRIES = 90
        private const val RETRIES_INTERVAL = 1000L
        const val DRM_SESSION_RETRIES = 10
    }
}
