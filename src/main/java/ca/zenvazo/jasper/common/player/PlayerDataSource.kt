/*
 * Builds media3 media sources for playback, choosing a DASH, HLS or progressive factory from the
 * URI. All of them share one HTTP data source factory, which carries the user agent, bandwidth
 * meter, timeouts and Authorization header. A retry policy shaped by the optional streaming
 * control configuration also applies to each of them. The class also wraps content in an ads
 * source, builds side-loaded WebVTT subtitle sources, and makes a Widevine DRM provider with an
 * optional security level. setAuthorizationHeader changes the shared factory, so a token stays on
 * every later source, subtitles included, until another token replaces it.
 */
package ca.zenvazo.jasper.common.player

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.media3.common.AdViewProvider
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.drm.ExoMediaDrm
import androidx.media3.exoplayer.drm.FrameworkMediaDrm
import androidx.media3.exoplayer.drm.UnsupportedDrmException
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.source.ads.AdsLoader
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.text.DefaultSubtitleParserFactory
import androidx.media3.extractor.text.SubtitleExtractor
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerStreamingControlAndroidErrorStrategyConfiguration
import ca.zenvazo.jasper.player.models.JasperStreamingControlConfiguration
import io.ktor.http.HttpHeaders

@Suppress("MagicNumber")
@OptIn(UnstableApi::class)
class PlayerDataSource(
    context: Context,
    private val streamingControlConfiguration: JasperStreamingControlConfiguration?
) {

    private companion object {
        private const val SECURITY_LEVEL = "securityLevel"
        private val USER_AGENT = "(Linux;Android ${Build.VERSION.RELEASE})ExoPlayerLib/1.3.0"
    }

    /**
     * Registered as the transfer listener of the HTTP factory, so it measures the throughput of
     * every source built from it.
     */
    val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
    private val loadErrorHandlingPolicy: LoadErrorHandlingPolicy = object :
        DefaultLoadErrorHandlingPolicy() {
        // Non-null only when the enabled flag is true and an android section exists; otherwise
        // both overrides fall back to the default policy.
        val errorStrategyConfiguration: JasperBrandPlayerStreamingControlAndroidErrorStrategyConfiguration? =
            streamingControlConfiguration?.errorStrategyConfiguration?.enabled?.takeIf { it }
                ?.let { streamingControlConfiguration.errorStrategyConfiguration?.android }

        override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
            // The configured value is the least delay between retries. For example, a default of
            // 1000 ms with 2000 configured gives 2000, and a default of 5000 stays 5000. An error
            // the default policy doesn't retry (C.TIME_UNSET) is still not retried.
            val minRetryDelayMs = errorStrategyConfiguration?.minimumDelayBetweenRetriesInMilliseconds
            return if (minRetryDelayMs == null) {
                super.getRetryDelayMsFor(loadErrorInfo)
            } else {
                super.getRetryDelayMsFor(loadErrorInfo)
                    .let { if (it == C.TIME_UNSET) it else it.coerceAtLeast(minRetryDelayMs.toLong()) }
            }
        }

        // When configured, the count replaces the default minimum for every data type; without it,
        // the default policy's per-type count applies.
        override fun getMinimumLoadableRetryCount(dataType: Int): Int =
            errorStrategyConfiguration?.minimumNumberOfRetries
                ?: super.getMinimumLoadableRetryCount(dataType)
    }

    fun buildHttpDataSourceFactory(): HttpDataSource.Factory {
        // Each call builds a new factory; only the one kept in dataSourceFactory receives headers
        // set by setAuthorizationHeader.
        return DefaultHttpDataSource.Factory().applyStreamingControlConfiguration()
            .setUserAgent(USER_AGENT).setTransferListener(bandwidthMeter)
    }

    private fun DefaultHttpDataSource.Factory.applyStreamingControlConfiguration() =
        if (streamingControlConfiguration?.errorStrategyConfiguration?.enabled == true) {
            with(streamingControlConfiguration.errorStrategyConfiguration?.android) {
                setConnectTimeoutMs(this?.connectionTimeoutInMilliseconds ?: 8_000).setReadTimeoutMs(
                    this?.readTimeoutInMilliseconds ?: 8_000
                )
            }
        } else {
            this
        }

    /**
     * Must stay below bandwidthMeter: property initializers run top to bottom, and
     * buildHttpDataSourceFactory reads bandwidthMeter, which would still be null if this came
     * first.
     */
    private var dataSourceFactory = buildHttpDataSourceFactory()

    fun createMediaSource(
        uri: Uri,
        drmSessionManager: DrmSessionManager,
        mediaItem: MediaItem,
        bearerAuthToken: String?
    ): MediaSource {
        // The header goes on the shared factory before the source is built, so its requests carry
        // the token; a null token leaves any earlier header in place.
        setAuthorizationHeader(bearerAuthToken)
        // inferContentType reads the URI: a path ending in .mpd gives DASH, .m3u8 gives HLS, and
        // unrecognized ones give OTHER for progressive playback. SmoothStreaming and RTSP URIs
        // reach the else branch and throw.
        return when (val type: Int = Util.inferContentType(uri)) {
            C.CONTENT_TYPE_DASH -> DashMediaSource.Factory(dataSourceFactory)
                .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                .setDrmSessionManagerProvider { drmSessionManager }
                .createMediaSource(mediaItem)

            C.CONTENT_TYPE_HLS -> HlsMediaSource.Factory(dataSourceFactory)
                .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                .setDrmSessionManagerProvider { drmSessionManager }
                .createMediaSource(mediaItem)

            C.CONTENT_TYPE_OTHER -> ProgressiveMediaSource.Factory(dataSourceFactory)
                .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                .setDrmSessionManagerProvider { drmSessionManager }
                .createMediaSource(mediaItem)

            else -> throw IllegalStateException("Unsupported type: $type")
        }
    }

    fun setAuthorizationHeader(bearerAuthToken: String?) {
        bearerAuthToken?.let {
            dataSourceFactory.setDefaultRequestProperties(
                mapOf(
                    HttpHeaders.Authorization to bearerAuthToken
                )
            )
        }
    }

    fun getVttMediaSource(
        uri: Uri,
        vttLang: String?
    ): MediaSource {
        val subtitleConfiguration = MediaItem.SubtitleConfiguration.Builder(uri).apply {
            setMimeType(MimeTypes.TEXT_VTT)
            setLanguage(vttLang ?: "en")
        }.build()
        // Built on the shared factory, so subtitle requests carry the same user agent, timeouts
        // and Authorization header as the media.
        return vttMediaSource(dataSourceFactory, subtitleConfiguration)
    }

    fun createAdsMediaSource(
        contentMediaSource: MediaSource,
        adMediaSourceFactory: MediaSource.Factory,
        adTag: String,
        adsLoader: AdsLoader,
        adViewProvider: AdViewProvider,
        contentId: String
    ): AdsMediaSource {
        // adTag is parsed into the DataSpec the ads loader requests, and contentId goes in as the
        // ads identifier on which ad playback state is keyed.
        return AdsMediaSource(
            contentMediaSource,
            DataSpec(Uri.parse(adTag)),
            contentId,
            adMediaSourceFactory,
            adsLoader,
            adViewProvider
        )
    }

    fun createMediaDrmProvider(drmLevel: JasperDrmLevel?): ExoMediaDrm.Provider {
        var mediaDrm: FrameworkMediaDrm? = null
        // A custom DRM instance is made only for a level with a non-null securityLevel; every
        // other path, failures included, returns the framework default provider.
        if (drmLevel != null) {
            try {
                drmLevel.securityLevel?.let { securityLevel ->
                    mediaDrm =
                        FrameworkMediaDrm.newInstance(C.WIDEVINE_UUID).apply {
                            // On failure the instance is released before rethrowing so its
                            // MediaDrm is not left open; mediaDrm stays null because the
                            // assignment never ran.
                            try {
                                setPropertyString(
                                    SECURITY_LEVEL,
                                    securityLevel
                                )
                            } catch (e: Exception) {
                                release()
                                throw e
                            }
                        }
                }
            } catch (e: IllegalArgumentException) {
                Log.e(this.javaClass.simpleName, "Failed to set DRM security level.", e)
            } catch (e: UnsupportedDrmException) {
                Log.e(this.javaClass.simpleName, "Failed to create DRM instance.", e)
            }
        }
        // AppManagedProvider hands the instance built here, with its security level set, to the
        // session manager instead of a framework-created one.
        return mediaDrm?.let { ExoMediaDrm.AppManagedProvider(it) } ?: FrameworkMediaDrm.DEFAULT_PROVIDER
    }
}

/**
 * A side-loaded WebVTT file as a media source whose cues media3 parses while loading them: its text renderer takes
 * parsed cues only (the raw samples of a SingleSampleMediaSource need its legacy decoding, which is off).
 */
internal fun vttMediaSource(dataSourceFactory: DataSource.Factory, subtitle: MediaItem.SubtitleConfiguration): MediaSource {
    // The format carries the subtitle language, so the parsed text track reports it.
    val format = Format.Builder().setSampleMimeType(MimeTypes.TEXT_VTT).setLanguage(subtitle.language).build()
    // Each extractor request gets a new SubtitleExtractor and parser. Only the configuration's URI
    // is used, since the format above fixes the MIME type.
    return ProgressiveMediaSource.Factory(dataSourceFactory, ExtractorsFactory {
        arrayOf(SubtitleExtractor(DefaultSubtitleParserFactory().create(format), format))
    }).createMediaSource(MediaItem.fromUri(subtitle.uri))
}
