/*
 * Resolves what the player needs to play one content item from the content API: its metadata,
 * package entry, video and caption manifest URLs, live blackout status, VOD breaks and credits,
 * and Crave trickplay thumbnails. initialize chains these requests into one Completable. Each step
 * stores its result in a field as it succeeds, and isInitialized turns true only when the whole
 * chain completes. startBlackoutTimer and startHeartbeatTimer then poll the service with the
 * destination, content id and package entry stored by that chain. Ad helpers build titles and
 * targeting values from the resolved content, with rules that depend on the brand reported by
 * ConfigUtil, and reset clears per-playback state before the instance is reused.
 */
package axis.androidtv.sdk.app.player.viewmodel

import android.os.Build
import androidx.lifecycle.ViewModel
import axis.android.sdk.client.account.token.TokenDataProvider
import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.objects.functional.Action
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.androidtv.sdk.app.analytics.PlayerAnalyticsEvent
import axis.androidtv.sdk.app.analytics.PlayerAnalyticsTracker
import axis.androidtv.sdk.app.analytics.adobe.checkNotSet
import axis.androidtv.sdk.app.analytics.data.AnalyticsError
import axis.androidtv.sdk.app.flavor.Flavor
import axis.androidtv.sdk.app.home.AppResourceProvider
import axis.androidtv.sdk.app.newrelicqosalytics.NewRelicQosController
import axis.androidtv.sdk.app.newrelicqosalytics.NewRelicQosEvent
import axis.androidtv.sdk.app.newrelicqosalytics.NewRelicQosEventAttributes
import axis.androidtv.sdk.app.player.model.PlaybackInfoModel
import axis.androidtv.sdk.app.player.trickplay.TrickplayInteractor
import axis.androidtv.sdk.app.player.util.prepareForAds
import axis.androidtv.sdk.app.player.util.isUHDDevice
import bell.util.ConfigUtil
import bell.util.DEVICE_MODELS
import capi.identity.repositories.net.model.ContentPackageEntry
import capi.identity.repositories.net.model.content.BlackoutConstraint
import capi.identity.repositories.net.model.content.Break
import capi.identity.repositories.net.model.content.Content
import capi.identity.services.CAPIServices
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Most state is readable from outside but written only inside the class; contentPackageId is the
 * one field with a public setter.
 */
@Suppress("TooManyFunctions")
class CapiPlayerViewModel(
    private val capiServices: CAPIServices,
    private val trickplayInteractor: TrickplayInteractor,
    private val appResourceProvider: AppResourceProvider,
    private val configActions: ConfigActions,
    private val playbackInfoModel: PlaybackInfoModel,
    private val tokenDataProvider: TokenDataProvider,
    private val newRelicQosController: NewRelicQosController
) : ViewModel() {

    var isInitialized = false
        private set
    var manifestUrl: String? = null
        private set
    var destination: String? = null
        private set
    var isBlackedOut = false
        private set
    private var contentPackageEntry: ContentPackageEntry? = null
    /**
     * Reads never return null: with no stored id the getter yields an empty string on CTV and "0"
     * otherwise, so later callers can apply !! to it.
     */
    var contentPackageId: String? = null
        get() = field ?: if (ConfigUtil.isCtv()) "" else "0"
    private var subtitlesTrackUrl: String? = null
    var capiContentId: String? = null
        private set
    var content: Content? = null
        private set
    private var endCreditOffset: Long? = null
    private var manifestFilter: String? = null
    var skipBreaks: List<Break>? = null
        private set
    private var playerAnalyticsTracker: PlayerAnalyticsTracker? = null

    /**
     * Starts from the same field values that reset leaves, so a fresh instance and a reset one
     * behave the same.
     */
    init {
        reset()
    }

    fun getDestinationCode() = destination
    fun getContentType() = content?.type
    private fun getContentMediaTitle() = content?.media?.name ?: ""

    /**
     * Returns a new map on each call, with at most the "cc" entry; it is empty when no caption
     * manifest was resolved, because an entry without closed captions stores an empty URL.
     */
    fun getCcTracksMap(): Map<String, String> {
        val map = HashMap<String, String>()
        val ccTmp: String = subtitlesTrackUrl ?: ""
        if (ccTmp.isNotEmpty()) {
            map["cc"] = ccTmp
        }
        return map
    }

    /**
     * On Noovo, "Big Show" becomes "Big-Show". On CTV the title is built by getCTVAdMediaTitle.
     * Elsewhere getBrandName is empty, so the startsWith check passes and the result is the
     * lowercased word picked by getBrandFromContentMediaTitle; for example, "Movie Night" gives
     * "movie".
     */
    fun getAdMediaTitle(): String {
        return if (ConfigUtil.isNoovo()) {
            getContentMediaTitle().replace(" ", "-")
        } else if (ConfigUtil.isCtv()) {
            getCTVAdMediaTitle()
        } else {
            val brandTitle = getBrandFromContentMediaTitle()
            val mediaTitle = brandTitle.lowercase(Locale.ROOT)
            if (!mediaTitle.startsWith(getBrandName())) {
                getBrandPrefix() + mediaTitle
            } else {
                mediaTitle
            }
        }
    }

    /**
     * "Late Show" becomes "late-show" and then "ctv-late-show", while "CTV News" becomes
     * "ctv-news" and is left unprefixed because it already starts with the brand name.
     */
    private fun getCTVAdMediaTitle(): String {
        val mediaTitle = getContentMediaTitle().replace(" ", "-").lowercase(Locale.ROOT)
        return if (!mediaTitle.startsWith(CTV_BRAND_NAME)) CTV_BRAND_PREFIX + mediaTitle else mediaTitle
    }

    // The media title may start with the brand name; the word after it is used then
    @Suppress("SwallowedException")
    private fun getBrandFromContentMediaTitle(): String {
        // An empty title splits into a single empty element, so the result is "". The brand
        // comparison below ignores case.
        val mediaTitle = getContentMediaTitle().split(" ")
        return if (mediaTitle.size == 1) {
            mediaTitle[0]
        } else if (mediaTitle.size > 1) {
            if (mediaTitle[0].equals(getBrandName(), true)) {
                mediaTitle[1]
            } else {
                mediaTitle[0]
            }
        } else {
            ""
        }
    }

    /**
     * Gives an empty string when initialize has not stored a destination.
     */
    fun getCtvOrNoovoPauseAdDestination(): String = getDestinationCode()?.let {
        it.prepareForAds()
    } ?: ""

    fun getPageTitle() = content?.name ?: ""

    /**
     * Call this before initializing the same instance for new content. Some fields are written
     * only on one path (isBlackedOut for live, skipBreaks for VOD), so without it the values from
     * the previous item could leak into the next one.
     */
    fun reset() {
        destination = null
        isInitialized = false
        manifestUrl = null
        isBlackedOut = false
        contentPackageEntry = null
        subtitlesTrackUrl = null
        capiContentId = null
        content = null
        endCreditOffset = null
        manifestFilter = null
        playerAnalyticsTracker = null
        skipBreaks = null
    }

    fun getLiveAdCustomParams(): String {
        // %3D and %26 are the URL-encoded "=" and "&". The page title is encoded one level deeper
        // than the separators, so "News" gives "...pagetitle%3DNews%26...". The genre is always empty.
        return "genre%3D%26pagetitle%3D${encodeAdParamValue(getPageTitle())}" +
                "%26mediatype%3Dlinear%26contenttype%3Dstream%26revshare%3Dna"
    }

    /**
     * Encodes the value twice, so a space becomes "+" and then "%2B"; for example, "Top News"
     * gives "Top%2BNews".
     */
    private fun encodeAdParamValue(value: String): String =
        URLEncoder.encode(URLEncoder.encode(value, "UTF-8"), "UTF-8")

    /**
     * When capiContentId is null, the method returns a failed Completable and does not throw.
     * Otherwise each later service call runs inside flatMap, so it starts only after the step
     * before it succeeds, and the first failure ends the chain.
     */
    @Throws(IllegalArgumentException::class)
    fun initialize(
        deviceId: String,
        playerAnalyticsTracker: PlayerAnalyticsTracker,
        initAction: Action,
        capiContentId: String?,
        destination: String
    ): Completable {
        AxisLogger.instance().i(
            "TAG_PLAYER",
            "initialize CapiPlayerViewModel, destination: $destination, language: ${playbackInfoModel.playbackLanguage}"
        )
        // The filter is computed once, up front, because the manifest resolvers later dereference
        // it with !!.
        manifestFilter = getManifestFilter(playbackInfoModel.isLive)
        this.playerAnalyticsTracker = playerAnalyticsTracker
        this.destination = destination
        this.capiContentId = capiContentId
        // let returns the chain straight from initialize, so the error at the end is reached only
        // for a null id.
        capiContentId?.let { id ->
            return capiServices.resolveContent(destination, id, playbackInfoModel.playbackLanguage)
                .doOnSuccess {
                    this@CapiPlayerViewModel.content = it
                    // initAction runs as soon as content is known, before any manifest work, so
                    // callers can use the metadata early.
                    initAction.call()
                }
                .flatMap {
                    capiServices.resolveContentPackageEntry(destination, id, playbackInfoModel.playbackLanguage)
                        .doOnSuccess { entry ->
                            contentPackageEntry = entry
                            // Storing the real id here means the heartbeat and the breaks request
                            // use it instead of the getter's fallback value.
                            contentPackageId = entry.id.toString()
                        }
                }
                .flatMapCompletable {
                    // resolveContentData reads the contentPackageEntry field stored by the
                    // doOnSuccess just above, so it must stay after this step.
                    resolveContentData(id, deviceId, playbackInfoModel.isLive)
                }
                .doOnError {
                    // A failure from any step is reported to the tracker and still reaches the
                    // subscriber; isInitialized stays false in that case.
                    playerAnalyticsTracker.onError(AnalyticsError(it))
                }
                .doOnComplete {
                    isInitialized = true
                }
        }
        return Completable.error(IllegalArgumentException("Invalid Capi Content Id"))
    }

    /**
     * Needs the package entry and content id stored by initialize; without them it returns a
     * failed Observable and does not throw. Both ids are captured when the timer starts, but
     * destination is read again on each tick.
     */
    @Throws(IllegalStateException::class)
    fun startBlackoutTimer(): Observable<BlackoutConstraint> {
        val entry = contentPackageEntry
        val contentId = capiContentId
        if (entry != null && contentId != null) {
            val contentPackageEntryId = entry.id.toString()
            // With an initial delay of 0, the first check runs at once and then every 45 seconds.
            // Because of flatMap, a slow reply can overlap with the next poll.
            return Observable.interval(
                0,
                BLACKOUT_POLL_TIMER_IN_SECONDS,
                TimeUnit.SECONDS
            )
                .flatMap {
                    capiServices.resolveBlackoutConstraints(destination!!, contentId, contentPackageEntryId)
                        .toObservable()
                }
        }
        return Observable.error(IllegalStateException("Not initialized"))
    }

    /**
     * Sends a heartbeat at once, then every 60 seconds on TSN and every 30 seconds on other
     * brands. Completables emit no items, so this Observable emits no values and only signals an
     * error when initialize has not run.
     */
    fun startHeartbeatTimer(deviceId: String): Observable<Long> {
        return capiContentId?.let { contentId ->
            Observable.interval(
                0,
                HEARTBEAT_TIMER_IN_SECONDS,
                TimeUnit.SECONDS
            )
                .flatMap {
                    capiServices.sendHeartbeat(
                        destination!!,
                        contentId,
                        contentPackageId.checkNotSet(),
                        deviceId
                    )
                        .onErrorResumeNext {
                            // A failed heartbeat is replaced with completion, so one network error
                            // does not stop the interval.
                            Completable.complete()
                        }.toObservable<Long>()
                }
                .observeOn(Schedulers.io())
        } ?: Observable.error(IllegalStateException("Not initialized"))
    }

    private fun setSubtitlesUrl(value: String) {
        subtitlesTrackUrl = value
    }

    /**
     * Live content gets a blackout check and manifests only; VOD also gets breaks, credits and
     * thumbnails.
     */
    private fun resolveContentData(capiContentId: String, deviceId: String, isLive: Boolean): Completable {
        return if (isLive) {
            resolveLiveContent(contentPackageEntry!!, capiContentId, deviceId)
        } else {
            resolveVodContent(contentPackageEntry!!, capiContentId, deviceId)
        }
    }

    private fun resolveLiveContent(
        contentPackageEntry: ContentPackageEntry,
        capiContentId: String,
        deviceId: String
    ): Completable {
        return capiServices.resolveContentConstraints(
            destination!!,
            capiContentId,
            contentPackageEntry.id.toString()
        )
            .flatMapCompletable {
                // When the blackout is not allowed, manifest resolution is skipped and manifestUrl
                // stays null. The chain still completes, so isInitialized becomes true even for
                // blacked-out content.
                isBlackedOut = !it.blackouts.allowed

                if (!isBlackedOut) {
                    resolveContentPackageEntryManifestUrls(
                        contentPackageEntry,
                        capiContentId,
                        deviceId
                    )
                } else {
                    Completable.complete()
                }
            }
    }

    private fun resolveVodContent(
        contentPackageEntry: ContentPackageEntry,
        capiContentId: String,
        deviceId: String
    ): Completable {
        // andThen runs these steps strictly in order. A failure in any of them, including the
        // thumbnail request, fails the whole initialize chain.
        return resolveContentPackageEntryManifestUrls(contentPackageEntry, capiContentId, deviceId)
            .andThen(resolveBreaksAndCredits(capiContentId))
            .andThen(resolveThumbnailsVttManifestUrl(capiContentId, deviceId))
    }

    private fun resolveContentPackageEntryManifestUrls(
        contentPackageEntry: ContentPackageEntry,
        capiContentId: String,
        deviceId: String
    ): Completable {
        return resolveMediaManifestUrl(
            contentPackageEntry, capiContentId, deviceId
        )
            .flatMap {
                // Captions are requested only after the video manifest succeeds. The caption URL
                // is dropped by ignoreElement because it is already stored in a field.
                resolveSubtitlesVttManifestUrl(capiContentId, contentPackageEntry, deviceId)
            }
            .ignoreElement()
    }

    private fun resolveMediaManifestUrl(
        contentPackageEntry: ContentPackageEntry,
        capiContentId: String,
        deviceId: String
    ): Single<String> {
        AxisLogger.instance().i("TAG_PLAYER", "Resolve content manifest...")
        // The event fires when the request is built, before any response arrives.
        playerAnalyticsTracker?.onEvent(PlayerAnalyticsEvent.CONTENT_MANIFEST_REQUEST)
        val manifestUrlAction = if (ConfigUtil.isCrave() || ConfigUtil.isCtv()) {
            // Crave/CTV flow
            resolveCraveCtvMediaManifestUrl(
                capiContentId, contentPackageEntry.id.toString(),
                deviceId
            )
        } else {
            // Other brands flow
            resolveContentManifestUrl(
                capiContentId,
                contentPackageEntry,
                deviceId,
                "mpd",
                manifestFilter!!
            )
        }

        // manifestUrl changes only on success, so after a failure it keeps the value reset gave
        // it.
        return manifestUrlAction.doOnSuccess {
            AxisLogger.instance().d("TAG_PLAYER", "Video manifest url: $it")
            this@CapiPlayerViewModel.manifestUrl = it
        }
    }

    private fun resolveContentManifestUrl(
        contentId: String,
        contentPackageEntry: ContentPackageEntry,
        deviceId: String,
        mediaFormat: String,
        filter: String
    ): Single<String> {
        return capiServices.getContentManifest(
            destination!!,
            contentId,
            contentPackageEntry.id.toString(),
            deviceId,
            mediaFormat,
            filter
        )
    }

    private fun resolveCraveCtvMediaManifestUrl(
        contentId: String,
        contentPackageEntryId: String,
        deviceId: String
    ): Single<String> {
        // A missing quality list becomes empty, and getBestQualityAllowed treats an empty list
        // like one that allows 4K or HD.
        val playbackQuality = tokenDataProvider.playbackQualityAsList ?: listOf()
        val subscriptions = tokenDataProvider.userSubscriptionsFromBrandPolicies.orEmpty()
        // When Flavor.shouldForceHDQuality is true, the good filter is used whatever the token's
        // quality list says.
        val filter = if (Flavor.shouldForceHDQuality(subscriptions, playbackInfoModel)) {
            VIDEO_FILTER_GOOD
        } else {
            playbackQuality.getBestQualityAllowed()
        }
        // Dolby Vision is requested only for VOD, never for live playback.
        val enableDv = !playbackInfoModel.isLive &&
            playbackInfoModel.dvEnabled
        // May be null, and that null is passed through to the manifest request.
        val enable4K = playbackQuality.is4kEnabled()
        val isMcaEnabled = playbackInfoModel.craveMcaEnabled
        AxisLogger.instance().i("--- Manifest params, filter: $filter, DV: $enableDv, 4K: $enable4K")
        return when {
            ConfigUtil.isCtv() -> capiServices.getCtvMediaManifest(
                destination!!,
                contentId,
                contentPackageEntryId,
                deviceId,
                "mpd",
                filter,
                enableDv,
                true,
                enable4K,
                isMcaEnabled
            )
            else -> capiServices.getCraveMediaManifest(
                destination!!,
                contentId,
                contentPackageEntryId,
                deviceId,
                "mpd",
                filter,
                enableDv,
                true,
                enable4K,
                isMcaEnabled
            )
        }
    }

    /**
     * Yields true only when the list contains "4k" or the brand is CTV, and the 4K setting is on
     * and the device is UHD. It yields false for a list with "hd" but not "4k" outside CTV, and
     * null otherwise; for example, ["sd"] outside CTV gives null.
     */
    private fun List<String>.is4kEnabled(): Boolean? = when {
        contains(PLAYBACK_QUALITY_4K) || ConfigUtil.isCtv() -> playbackInfoModel.get4KEnabled() &&
            isUHDDevice(appResourceProvider.getContext())
        contains(PLAYBACK_QUALITY_HD) -> false
        else -> null
    }

    /**
     * ["hd"] gives the best filter unless the device model is forced to H.264, in which case it
     * gives the H.264 filter; ["sd"] gives the good filter.
     */
    private fun List<String>.getBestQualityAllowed() = when {
        isEmpty() || any { it == PLAYBACK_QUALITY_4K || it == PLAYBACK_QUALITY_HD } -> {
            if (isDeviceForcedToH264()) {
                VIDEO_FILTER_H264
            } else {
                VIDEO_FILTER_BEST
            }
        }
        else -> VIDEO_FILTER_GOOD
    }

    /**
     * The config value is split on single spaces, so "A B" gives ["A", "B"]. A missing or blank
     * field gives an empty list.
     */
    private fun devicesForcedToH264(): List<String> {
        val devices = CustomFieldsUtils.getCustomFieldStringValue(
            configActions.getConfigModel().general?.customFields,
            "DEVICES_FORCED_H264"
        ).takeIf {
            it.isNotBlank()
        }?.split(" ").orEmpty()

        return devices
    }

    private fun isDeviceForcedToH264(): Boolean {
        // Build.MODEL must match an entry exactly, with case. A forced device sends one event per
        // matching DEVICE_MODELS entry, or one with the raw model when none match. This check runs
        // on every best-quality lookup.
        val deviceModel = Build.MODEL
        return devicesForcedToH264().contains(deviceModel).also { deviceForced ->
            if (deviceForced) {
                val models = DEVICE_MODELS.filter { it.model == deviceModel }
                models.forEach { trackImpactedDevices("${it.model} - ${it.name}") }

                if (models.isEmpty()) {
                    trackImpactedDevices(deviceModel)
                }
            }
        }
    }

    private fun trackImpactedDevices(device: String) {
        AxisLogger.instance().i("Device forced to use H.264: $device")
        newRelicQosController.trackEvent(
            NewRelicQosEvent.DEVICE_FORCED_TO_USE_H264,
            NewRelicQosEventAttributes().apply {
                setAttribute(DEVICE_FORCED_TO_USE_H264, device)
            }
        )
    }

    private fun resolveSubtitlesVttManifestUrl(
        contentId: String,
        contentPackageEntry: ContentPackageEntry,
        deviceId: String
    ): Single<String> {
        AxisLogger.instance().i("TAG_PLAYER", "Resolve subtitles manifest...")

        // With no closed captions, an empty URL is stored, which makes getCcTracksMap return an
        // empty map.
        val subtitlesManifestAction = if (contentPackageEntry.hasClosedCaptions) {
            resolveContentManifestUrl(
                contentId,
                contentPackageEntry,
                deviceId,
                "vtt",
                manifestFilter!!
            )
        } else {
            Single.just("")
        }

        return subtitlesManifestAction.doOnSuccess {
            AxisLogger.instance().d("TAG_PLAYER", "Subtitles manifest url: $it")
            setSubtitlesUrl(it)
        }
    }

    private fun resolveThumbnailsVttManifestUrl(
        contentId: String,
        deviceId: String
    ): Completable {
        // Only Crave VOD requests trickplay. A failure is logged here and still fails the VOD
        // chain.
        return if (ConfigUtil.isCrave() && contentPackageEntry != null) {
            AxisLogger.instance().i("TAG_PLAYER", "Resolve thumbnails manifest...")
            return resolveContentManifestUrl(
                contentId,
                contentPackageEntry!!,
                deviceId,
                "vtt",
                TRICKPLAY_FILTER
            ).flatMapCompletable {
                AxisLogger.instance().d("TAG_PLAYER", "Trickplay manifest url: $it")
                trickplayInteractor.initialize(it)
            }
                .doOnError {
                    AxisLogger.instance().e("TAG_PLAYER", "Failed to get a trickplay manifest", it)
                }
        } else {
            Completable.complete()
        }
    }

    private fun resolveBreaksAndCredits(
        contentId: String
    ): Completable {
        AxisLogger.instance().i("TAG_PLAYER", "Resolve breaks and credits...")
        // contentPackageId!! cannot fail, because its getter never returns null.
        return capiServices.resolveContentForBreaksAndCredits(
            destination!!,
            contentId,
            contentPackageId!!
        )
            .doOnSuccess {
                setBreaksAndCredits(it)
            }
            .ignoreElement()
    }

    /**
     * This content comes from the breaks request and is used only for breaks and credits; the
     * content field set by initialize is left unchanged.
     */
    private fun setBreaksAndCredits(content: Content) {
        endCreditOffset = content.endCreditOffset
        skipBreaks = content.breaks
    }

    /**
     * Missing values become empty strings, and only the first genre is used.
     */
    fun getCustomTargets(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["contenttype"] = content?.type ?: ""
        map["revshare"] = "na"

        map["genre"] = content?.genres?.firstOrNull()?.name ?: ""
        map["pagetitle"] = getPageTitle()
        map["mediatype"] = content?.media?.type ?: ""
        return map
    }

    /**
     * endCreditOffset is in seconds and duration is in milliseconds. For example, a duration of
     * 1,800,000 ms with an offset of 60 gives 1,740,000. The result is null when either value is
     * missing or the offset is not positive.
     */
    fun calculateEndCreditOffset(duration: Long?): Long? {
        return if (duration != null && endCreditOffset != null && endCreditOffset!! > 0) {
            duration - TimeUnit.MILLISECONDS.convert(endCreditOffset!!, TimeUnit.SECONDS)
        } else {
            null
        }
    }

    /**
     * Returns an empty string for brands other than Noovo and CTV, as getBrandPrefix does.
     */
    private fun getBrandName() =
        if (ConfigUtil.isNoovo()) NOOVO_BRAND_NAME else if (ConfigUtil.isCtv()) CTV_BRAND_NAME else ""

    private fun getBrandPrefix() =
        if (ConfigUtil.isNoovo()) NOOVO_BRAND_PREFIX else if (ConfigUtil.isCtv()) CTV_BRAND_PREFIX else ""

    companion object {
        private const val BLACKOUT_POLL_TIMER_IN_SECONDS = 45L
        /**
         * The brand is checked once, when the companion object is initialized, not on each
         * heartbeat.
         */
        private val HEARTBEAT_TIMER_IN_SECONDS = if (ConfigUtil.isTsn()) 60L else 30L

        private const val CRAVE_MOBILE_SUBSCRIPTION_NAME = "crave_mobile"
        private const val PLAYBACK_QUALITY_4K = "4k"
        private const val PLAYBACK_QUALITY_HD = "hd"
        private const val VIDEO_FILTER_BEST = "ff"
        private const val VIDEO_FILTER_GOOD = "fe"
        private const val VIDEO_FILTER_H264 = "24"
        private const val PLAYBACK_FILTER_LIVE = "14"
        private const val PLAYBACK_FILTER_OTHERS = "24"
        private const val PLAYBACK_FILTER_UHD = "25"
        private const val FILTER_FALLBACK = "renditionAndroid"
        private const val FILTER_FALLBACK_FLAG = "enableRenditionAndroid"
        private const val TRICKPLAY_FILTER = "trickplay"
        private const val DEVICE_FORCED_TO_USE_H264 = "DeviceForcedToUseH264"

        private const val NOOVO_BRAND_NAME = "noovo"
        private const val NOOVO_BRAND_PREFIX = "noovo-"
        private const val CTV_BRAND_NAME = "ctv"
        private const val CTV_BRAND_PREFIX = "ctv-"
    }

    // Utility function to extract filter configuration
    private fun getManifestFilter(isLive: Boolean): String {
        // The fallback flag counts as on only when its value equals "true", ignoring case; a
        // missing field counts as off.
        val isFilterFallbackEnabled = configActions.getConfigModel()
            .getCustomField(FILTER_FALLBACK_FLAG)?.orElse(null)?.equals("true", true) ?: false
        // Live playback always takes the live filter. Next comes the configured fallback, whose
        // value is parsed as a number, so "12.0" gives "12"; when that value is missing, the
        // default filter is used. Then UHD devices, then the default.
        return when {
            isLive -> PLAYBACK_FILTER_LIVE
            isFilterFallbackEnabled -> configActions.getConfigModel()
                .getCustomField(FILTER_FALLBACK)?.orElse(null)?.toDouble()?.toInt()?.toString()
                ?: PLAYBACK_FILTER_OTHERS
            isUHDDevice(appResourceProvider.getContext()) -> PLAYBACK_FILTER_UHD
            else -> PLAYBACK_FILTER_OTHERS
        }
    }
}
