/*
 * Sets up a Jasper player view for offline or streaming playback, or hands a streaming request to
 * the Jasper caster. Each initialize call builds a playback request, turns the language and brand
 * strings into Jasper values, and builds a player configuration. It also builds a brand
 * configuration override in getJasperBrandConfig from the request flags. Callers set the callback
 * with set() and the cast state with updateCastingState() before calling
 * initializeStreamingPlayback. Both are read at call time, and the callback also when setup
 * completes.
 */
package evdanix.awl.player.jasper

import androidx.lifecycle.LifecycleOwner

import bond.raace.model.AdUnit

import ca.zenvazo.jasper.analytics.JasperHostApplicationAnalyticsInformation
import ca.zenvazo.jasper.analytics.JasperShelfTrackData
import ca.zenvazo.jasper.api.config.JasperBrandConfigurationEnvironment
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingAdUnitAttributes
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingAdUnitConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingAdUnitHierarchyConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingPauseAdConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingVideoAdConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingVideoAdDLARConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandAnalyticsConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandApiConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandBrazeAnalyticsConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandChromecastConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandComscoreAnalyticsConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandErrorsConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandMoatAnalyticsConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandNewRelicAnalyticsConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPermutiveAnalyticsConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerClosedCaptionsConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerTrickPlayConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerUpNextConfiguration
import ca.zenvazo.jasper.api.config.models.JasperMParticleAnalyticsConfiguration
import ca.zenvazo.jasper.common.JasperConfigurator
import ca.zenvazo.jasper.common.cast.JasperCaster
import ca.zenvazo.jasper.common.ui.JasperPlayerView
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.models.JasperAutoPlayStrategy
import ca.zenvazo.jasper.player.models.JasperOfflineContentMetadata
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperUpNextDisplayType
import ca.zenvazo.jasper.player.request.JasperOfflineData

import evdanix.awl.core.application.IPrefsSmartId

import java.lang.ref.WeakReference

/**
 * The player view is held weakly. If it has been collected, every get() returns null and the setup
 * or cast below is skipped without an error or a callback. advertisingId and
 * limitAdTrackingEnabled reach the player only through the ad configuration built when a request
 * carries an ad unit.
 */
class JasperHandler(
    private val jasperPlayer: WeakReference<JasperPlayerView>,
    private val smartIdPrefs: IPrefsSmartId,
    private val advertisingId: String?,
    private val limitAdTrackingEnabled: Boolean?,
) {

    /**
     * Read only by initializeStreamingPlayback; offline playback always sets up the local view. It
     * starts false, so playback stays local until updateCastingState(true) is called.
     */
    private var isCasting = false
    /**
     * Replaced at the start of each initialize call, before the language and brand checks, so it
     * holds the newest params even when that call then throws.
     */
    private var currRequestParams: RequestParams? = null

    // region callback
    internal var callback: JasperPlayerCallback? = null

    /**
     * Keeps a single listener; a later call replaces the earlier one.
     */
    fun set(callback: JasperPlayerCallback) {
        this.callback = callback
    }

    /**
     * Fired from a local setup completion, after the view is switched to fullscreen; the cast
     * branch never fires it.
     */
    interface JasperPlayerCallback {
        fun jasperStartPlaybackCompletion()
    }
    // endregion

    // region fun
    fun updateCastingState(isCasting: Boolean) {
        // Affects only the next initializeStreamingPlayback call, not a playback already set up or
        // cast.
        this.isCasting = isCasting
    }
    // endregion

    // region requests
    data class AnalyticsDTO(
        val parentPageName: String,
        val shelfPAPIId: String,
        val shelfName: String,
        val shelfId: String
    )

    /**
     * Each variant feeds one initialize method. Streaming takes an Int start position and offline
     * a Long.
     */
    sealed class RequestParams {
        /**
         * isAdsEnabled drives both the VOD and the live ad flags. isLive is used only when
         * casting, and analyticsDTO only for local setup.
         */
        data class PlaybackReqParams(
            val contentId: String,
            val destinationCode: String,
            val brandName: String,
            val langStr: String,
            val lifecycleOwner: LifecycleOwner,
            val env: JasperBrandConfigurationEnvironment,
            val adUnit: AdUnit?,
            val isAdsEnabled: Boolean,
            val isPipAllowed: Boolean,
            val isChromecastEnabled: Boolean,
            val isSurroundSoundEnabled: Boolean,
            val isAutoplayEnabled: Boolean,
            val startPosition: Int = 0,
            val isLive: Boolean,
            val analyticsDTO: AnalyticsDTO

        ): RequestParams()

        /**
         * Has no ad, Chromecast, surround or autoplay fields; initializeOfflinePlayback passes
         * false or null for them.
         */
        data class OfflineReqParams(
            val contentId: String,
            val destinationCode: String,
            val brandName: String,
            val isPipAllowed: Boolean,
            val langStr: String,
            val lifecycleOwner: LifecycleOwner,
            val env: JasperBrandConfigurationEnvironment,
            val startPosition: Long = 0L,
            val jasperOfflineData: JasperOfflineData,
            val jasperOfflineContentMetadata: JasperOfflineContentMetadata,
        ): RequestParams()
    }
    // endregion

    // region setups
    internal fun initializeOfflinePlayback(offlinePlaybackParams: RequestParams.OfflineReqParams) {
        currRequestParams = offlinePlaybackParams
        // The start position is passed as given, with no conversion.
        val request = JasperPlaybackRequest.Offline(
            offlinePlaybackParams.contentId,
            offlinePlaybackParams.startPosition,
            offlinePlaybackParams.jasperOfflineData,
            offlinePlaybackParams.jasperOfflineContentMetadata
        )
        val tempLanguage = offlinePlaybackParams.langStr.toJasperLanguage()
        // toJasperLanguage gives null for an unknown string, which aborts with a RuntimeException
        // before any setup. Language is checked before brand, so a call with both invalid reports
        // the language.
        val language = tempLanguage ?: throw RuntimeException("Invalid language string.")

        val tempBrand = offlinePlaybackParams.brandName.toJasperBrand()
        // Same null check for the brand; on failure nothing is set up, but currRequestParams has
        // already been replaced.
        val brand = tempBrand ?: throw RuntimeException("Invalid brand string.")

        // Positional order is destination code, brand, language, environment.
        val config = JasperPlayerConfiguration(
            offlinePlaybackParams.destinationCode,
            brand,
            language,
            offlinePlaybackParams.env
        )
        // No ad unit yields a default advertising config. Chromecast, surround sound and both ad
        // flags are off. Autoplay off disables the up-next display. Only picture-in-picture comes
        // from the request.
        val brandConfig = getJasperBrandConfig(
            null,
            offlinePlaybackParams.isPipAllowed,
            false,
            false,
            false,
            false,
            false
        )
        // The completion reads the weak reference again, so fullscreen is skipped if the view is
        // gone by then. The callback fires in either case.
        jasperPlayer.get()?.setup(
            playbackRequest = request,
            lifecycleOwner = offlinePlaybackParams.lifecycleOwner,
            playerConfig = config,
            brandConfigurationOverride = brandConfig,
            completion = {
                jasperPlayer.get()?.setIsFullscreen(true)
                callback?.jasperStartPlaybackCompletion()
            }
        )
    }

    internal fun initializeStreamingPlayback(playbackParams: RequestParams.PlaybackReqParams) {
        currRequestParams = playbackParams
        // The Int position widens to Long seconds, for example 90 becomes 90L; the default 0
        // starts at the beginning.
        val request = JasperPlaybackRequest.Streaming(playbackParams.contentId, startPositionInSeconds = playbackParams.startPosition.toLong())
        val tempLanguage = playbackParams.langStr.toJasperLanguage()
        val language = tempLanguage ?: throw RuntimeException("Invalid language string.")

        val tempBrand = playbackParams.brandName.toJasperBrand()
        val brand = tempBrand ?: throw RuntimeException("Invalid brand string.")

        val config = JasperPlayerConfiguration(
            playbackParams.destinationCode,
            brand,
            language,
            playbackParams.env
        )

        // isAdsEnabled is passed twice, so VOD and live ads are always on or off together.
        val brandConfig = getJasperBrandConfig(
            playbackParams.adUnit,
            playbackParams.isPipAllowed,
            playbackParams.isChromecastEnabled,
            playbackParams.isSurroundSoundEnabled,
            playbackParams.isAutoplayEnabled,
            playbackParams.isAdsEnabled,
            playbackParams.isAdsEnabled
        )

        // The view is needed here only for its context. If it has been collected, neither the cast
        // override is updated nor the cast started.
        if (isCasting) {
            jasperPlayer.get()?.context?.let {
                // The override is stored before cast() runs, so the cast session is started with
                // this request's brand config.
                JasperConfigurator.updateCastPlayerConfigurationOverride(brandConfig)
                // Builds a second configuration from the same values as config, with named
                // arguments. No lifecycle owner, analytics information or completion is passed
                // here, so the callback is not fired.
                JasperCaster.getInstance(it).cast(
                    request,
                    JasperPlayerConfiguration(
                        brandConfigurationEnvironment = playbackParams.env,
                        destinationCode = playbackParams.destinationCode,
                        brand = brand,
                        playbackLanguage = language
                    ),
                    isLive = playbackParams.isLive
                )
            }

        } else {
            // The smart id is read from prefs now, at setup time. The shelf fields are copied one
            // to one from analyticsDTO.
            jasperPlayer.get()?.let {
                // On completion the cast override is updated to this brand config before
                // fullscreen and the callback. This leaves the same override in place as the cast
                // branch sets.
                it.setup(
                    playbackRequest = request,
                    lifecycleOwner = playbackParams.lifecycleOwner,
                    playerConfig = config,
                    brandConfigurationOverride = brandConfig,
                    analyticsInformation = JasperHostApplicationAnalyticsInformation(
                            shelfTrackData = JasperShelfTrackData(
                                shelfName = playbackParams.analyticsDTO.shelfName,
                                parentPageName = playbackParams.analyticsDTO.parentPageName,
                                shelfPAPIId = playbackParams.analyticsDTO.shelfPAPIId,
                                shelfId = playbackParams.analyticsDTO.shelfId,
                            ),
                            smartId = smartIdPrefs.smartId
                        ),
                    completion = {
                        JasperConfigurator.updateCastPlayerConfigurationOverride(brandConfig)
                        it.setIsFullscreen(true)
                        callback?.jasperStartPlaybackCompletion()
                    }
                )
            }
        }
    }
    // endregion

    // region getJasperBrandConfig
    private fun getJasperBrandConfig(
        adUnit: AdUnit?,
        isPipAllowed: Boolean,
        isChromecastEnabled: Boolean,
        isSurroundSoundEnabled: Boolean,
        isAutoplayEnabled: Boolean,
        adsEnabledForVOD: Boolean,
        adsEnabledForLive: Boolean
    ): JasperBrandConfiguration {
        // Trick play, seeking backward and seeking forward are always enabled, whatever the
        // request.
        val trickPlayerConfig = JasperBrandPlayerTrickPlayConfiguration(
            enabled = true
        )
        // Closed captions are always enabled here.
        val youboraConfig = JasperBrandPlayerClosedCaptionsConfiguration(
            enabled = true
        )
        // Read from user settings on every call, so a quality change applies from the next setup.
        val qualityLevel = JasperConfigurator.getUserSettings().qualityLevel
        // Autoplay strategy is always ALWAYS; isAutoplayEnabled only switches up-next between the
        // library default and a DISABLED display type.
        val playersConfig = JasperBrandPlayerConfiguration(
            maxStreamingQuality = qualityLevel,
            autoPlayStrategy = JasperAutoPlayStrategy.ALWAYS.autoPlayStrategy,
            pictureInPictureEnabled = isPipAllowed,
            seekBackwardEnabled = true,
            seekForwardEnabled = true,
            upNext = if (isAutoplayEnabled) JasperBrandPlayerUpNextConfiguration.DEFAULT
            else JasperBrandPlayerUpNextConfiguration(
                displayType = JasperUpNextDisplayType.DISABLED.displayType
            ),
            closedCaptions = youboraConfig,
            trickPlay = trickPlayerConfig
        )

        // Assigned exactly once, in whichever branch the ad unit check picks.
        val brandAdvertisingData: JasperBrandAdvertisingConfiguration
        // Ads are configured only when an ad unit is present. With a null unit the ad flags are
        // ignored, so isAdsEnabled has no effect.
        if (adUnit != null) {
            // heroBrand, pageType and revShare are copied from the ad unit unchanged.
            val brandAdvertisingAdUnitHierarchyConfigAttribute = JasperBrandAdvertisingAdUnitAttributes(
                heroBrand = adUnit.heroBrand,
                pageType = adUnit.pageType,
                revShare = adUnit.revShare
            )
            // adTarget is null when the ad unit has no keyValue.
            val brandAdvertisingAdUnitHierarchyConfig = JasperBrandAdvertisingAdUnitHierarchyConfiguration(
                adTarget = adUnit.keyValue?.adTarget,
                attributes = brandAdvertisingAdUnitHierarchyConfigAttribute
            )
            val brandAdvertisingAdUnitConfig = JasperBrandAdvertisingAdUnitConfiguration(
                hierarchy = brandAdvertisingAdUnitHierarchyConfig
            )

            // Both values come from the constructor and may be null; they are passed through
            // unchanged.
            val brandAdvertisingDLARConfig = JasperBrandAdvertisingVideoAdDLARConfiguration(
                limitAdTrackingEnabled = limitAdTrackingEnabled,
                deviceId = advertisingId
            )
            // VOD and live are separate flags here, though both callers in this class pass the
            // same value or false.
            val brandAdvertisingVideoAdConfig = JasperBrandAdvertisingVideoAdConfiguration(
                enabledForVOD = adsEnabledForVOD,
                enabledForLive = adsEnabledForLive,
                dlar = brandAdvertisingDLARConfig
            )
            // Pause ads get only the VOD flag; no live setting is given.
            val brandAdvertisingPauseAdConfig = JasperBrandAdvertisingPauseAdConfiguration(
                enabledForVOD = adsEnabledForVOD
            )
            brandAdvertisingData = JasperBrandAdvertisingConfiguration(
                adUnit = brandAdvertisingAdUnitConfig,
                pauseAd = brandAdvertisingPauseAdConfig,
                videoAd = brandAdvertisingVideoAdConfig
            )

        } else {
            // Library defaults apply when there is no ad unit, which is always the case for
            // offline playback.
            brandAdvertisingData = JasperBrandAdvertisingConfiguration()
        }

        // Offline playback passes false for both, so Chromecast is off there.
        val chromecastData = JasperBrandChromecastConfiguration(
            enabled = isChromecastEnabled,
            surroundSoundEnabled = isSurroundSoundEnabled
        )
        // Fixed for every request: Comscore is off and the other five are on, whatever the params.
        val analyticsData = JasperBrandAnalyticsConfiguration(
            braze = JasperBrandBrazeAnalyticsConfiguration(enabled = true),
            moat = JasperBrandMoatAnalyticsConfiguration(enabled = true),
            comscore = JasperBrandComscoreAnalyticsConfiguration(enabled = false),
            mParticle = JasperMParticleAnalyticsConfiguration(enabled = true),
            permutive = JasperBrandPermutiveAnalyticsConfiguration(enabled = true),
            newRelic = JasperBrandNewRelicAnalyticsConfiguration(enabled = true)
        )

        // Library defaults, with no per-request values.
        val apiData = JasperBrandApiConfiguration()

        val errorsData = JasperBrandErrorsConfiguration()
        // Returned as a brand configuration override; the caller passes it to setup or to the cast
        // override.
        return JasperBrandConfiguration(
            playerConfiguration = playersConfig,
            advertisingConfiguration = brandAdvertisingData,
            chromecastConfiguration = chromecastData,
            analyticsConfiguration = analyticsData,
            apiConfiguration = apiData,
            errorsConfiguration = errorsData
        )
    }
    //endregion getJasperBrandConfig
}
