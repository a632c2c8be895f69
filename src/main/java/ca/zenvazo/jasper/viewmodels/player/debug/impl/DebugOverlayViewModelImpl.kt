/*
 * Builds the player's debug overlay as a list of item view models, each fed by a publisher that
 * turns player, ad, memory and configuration data into localized text lines. Player properties and
 * use cases passed to the constructor are mapped to strings in fields, then wrapped in text items,
 * copy buttons or an explorer button. The element list is emitted once, with the Android TV close
 * item first, then the player items, the advertising items and the configuration items. Inside
 * that fixed list, each item's text keeps updating from its own publisher. Closing goes through
 * the close button, or through the BACK remote action, which runs the onClose callback.
 */
package ca.zenvazo.jasper.viewmodels.player.debug.impl

import ca.zenvazo.jasper.advertising.JasperAdsUseCase
import ca.zenvazo.jasper.advertising.JasperDisplayAdsUseCase
import ca.zenvazo.jasper.clipboard.JasperClipboardUseCase
import ca.zenvazo.jasper.configexplorer.JasperConfigurationExplorerUseCase
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperKorePlayerProperties
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.JasperPlaybackPerformanceRestrictions
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperManifestMetadata
import ca.zenvazo.jasper.player.JasperAdEvent
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction
import ca.zenvazo.jasper.player.userinteraction.UserInteractionMonitor
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.toast.JasperToastUseCase
import ca.zenvazo.jasper.utils.JasperDateFormatter
import ca.zenvazo.jasper.utils.JasperDateFormatterFormat
import ca.zenvazo.jasper.utils.JasperMemoryTracker
import ca.zenvazo.jasper.utils.RepeatableTimerPublisher
import ca.zenvazo.jasper.utils.formatMemoryUsage
import ca.zenvazo.jasper.videoQuality.JasperVideoResolutionTracker
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.base.JasperTvGenericRemoteAction
import ca.zenvazo.jasper.viewmodels.base.JasperViewModelTvAction
import ca.zenvazo.jasper.viewmodels.player.debug.JasperDebugOverlayViewModel

import com.mirego.trikot.datasources.extensions.filterValue
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.startWith
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.ListItemViewModel
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import kotlinx.datetime.Instant
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import org.reactivestreams.Publisher

/**
 * Plain constructor parameters are used only while fields are initialized, while private vals are
 * kept for the helper methods and the lazy tvOS handler. The timer for memory usage is registered
 * with cancellableManager, so it stops only when that manager cancels.
 */
class DebugOverlayViewModelImpl(
    korePlayerProperties: JasperKorePlayerProperties,
    jasperVersionName: String,
    instanceSnapshotVersion: String,
    private val i18N: I18N,
    private val clipboardUseCase: JasperClipboardUseCase,
    private val toastUseCase: JasperToastUseCase,
    val encodedInstanceSnapshot: Publisher<String>,
    displayAdsUseCase: JasperDisplayAdsUseCase,
    adsUseCase: JasperAdsUseCase,
    videoQualityTracker: JasperVideoResolutionTracker,
    private val configurationExplorerUseCase: JasperConfigurationExplorerUseCase,
    private val playerConfiguration: JasperPlayerConfiguration,
    userInteractionMonitor: UserInteractionMonitor,
    userInteractionLog: Publisher<List<Pair<Instant, JasperUserInteraction>>>,
    adEventLog: Publisher<List<Pair<Instant, JasperAdEvent>>>,
    playerState: Publisher<JasperPlayerState>,
    memoryTracker: JasperMemoryTracker,
    cancellableManager: CancellableManager,
    private val onShow: () -> Unit,
    onClose: () -> Unit
) : MutableViewModel(), JasperDebugOverlayViewModel {

    /**
     * Emits the manifest URL from each metadata value that passes filterValue, or a fixed English
     * fallback when the URL is null. It feeds both the text and the copied value of the manifest
     * button.
     */
    private val manifestUrl: Publisher<String> =
        korePlayerProperties.manifestMetadata.filterValue()
            .map { getGenericManifest: JasperManifestMetadata ->
                getGenericManifest.manifestUrl ?: "No manifest url provided"
            }

    /**
     * Follows the same path as manifestUrl but reads capiManifestUrl, so each of the two buttons
     * copies its own URL.
     */
    private val capiManifestUrl: Publisher<String> =
        korePlayerProperties.manifestMetadata.filterValue()
            .map { getGenericManifest: JasperManifestMetadata ->
                getGenericManifest.capiManifestUrl ?: "No manifest url provided"
            }

    /**
     * distinctUntilChanged drops repeated equal tracks, so the quality line is rebuilt only when
     * the selected track really changes.
     */
    private val selectedVideoTrackAnalyticsInformation: Publisher<JasperPlayerTrack.Video> =
        korePlayerProperties.selectedVideoTrackAnalyticsInformation.distinctUntilChanged()

    /**
     * Shows "undefined" until the first dropped-frame count arrives; after that, each count is
     * shown as text.
     */
    private val droppedFrameCount: Publisher<String> =
        withDefaultValue(korePlayerProperties.droppedFrameCount)

    /**
     * Read once at construction, this value picks the TV-specific behavior: the Android TV close
     * item, the inline JSON on TV, and the platform given to each button item.
     */
    private val platform: JasperPlatform = korePlayerProperties.platformInformation.platform

    /**
     * Computed once. It has to come after i18N is available, which the constructor property
     * guarantees, because the helper reads the no-value text from it.
     */
    private val model: String = buildModelWithUHDSupport(korePlayerProperties.platformInformation)

    /**
     * It must be assigned before the JSON and display-ad fields below, since their initializers
     * read it.
     */
    private val brandConfiguration = korePlayerProperties.brandConfiguration

    /**
     * Publisher of the current IMA parameters, read by the two ad-tag mappings in
     * getAdvertisingInformation.
     */
    private val imaParameters = korePlayerProperties.currentIMAParameters

    /**
     * A single Json instance shared by both configuration encodings.
     */
    private val prettyJson = Json {
        // Indents the output so that the JSON shown inline on TV and the copied JSON can be read.
        prettyPrint = true
    }

    /**
     * Encoded a single time at construction, so later changes to the object do not show up in the
     * overlay.
     */
    private val brandConfigurationJson =
        prettyJson.encodeToString(brandConfiguration)

    /**
     * Encoded once in the same way, with the same pretty-printing settings.
     */
    private val configurationOverridesJson = korePlayerProperties.configurationOverrideInfo
        .let { prettyJson.encodeToString(it) }

    /**
     * One publisher built from the content metadata and the brand configuration. Each of the four
     * pause-ad items maps it separately.
     */
    private val pauseAdData = displayAdsUseCase.pauseAdData(
        korePlayerProperties.contentMetadata,
        brandConfiguration
    )

    /**
     * Built the same way for the banner ad, and used by the four banner items.
     */
    private val bannerAdData = displayAdsUseCase.bannerAdData(
        korePlayerProperties.contentMetadata,
        brandConfiguration
    )

    /**
     * Lazy, so the handler is created only when a tvOS button property is first read, and then
     * only once for both buttons. It captures the onShow callback.
     */
    private val tvOsDebugTabHandler: TvOsDebugTabHandler by lazy {
        TvOsDebugTabHandler(
            i18N = i18N,
            jasperVersionName = jasperVersionName,
            model = model,
            onShow = onShow,
        )
    }

    /**
     * Turns each error state into one translated line. If the selector has a value, its message
     * and code go in; if not, the no-value text does. startWith shows the no-value line before the
     * use case emits. The same string is used as both text and copied value, so copying gives the
     * whole line.
     */
    private val videoAdError: Publisher<String> =
        adsUseCase.videoAdError.map { stateSelector ->
            stateSelector.value?.let {
                // For example, message "Timeout" with code 402 gives "Timeout (402)". With a null
                // code it gives "Timeout " followed by a space.
                i18N.t(
                    JasperKWordTranslation.DEBUG_OVERLAY_VIDEO_AD_ERROR,
                    "message" to "${it.properties.message} ${it.properties.code?.let { "($it)" } ?: ""}"
                )
            } ?: run {
                // Taken when the selector holds no value, and it matches the startWith line.
                i18N.t(
                    JasperKWordTranslation.DEBUG_OVERLAY_VIDEO_AD_ERROR,
                    "message" to i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)
                )
            }
        }.startWith(
            i18N.t(
                JasperKWordTranslation.DEBUG_OVERLAY_VIDEO_AD_ERROR,
                "message" to i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)
            )
        )

    /**
     * Same mapping as videoAdError, driven by the pause-ad error state and the pause-ad error key.
     */
    private val pauseAdError: Publisher<String> =
        displayAdsUseCase.pauseAdError.map { stateSelector ->
            stateSelector.value?.let {
                // The message and code are formatted the same way as for the video ad error.
                i18N.t(
                    JasperKWordTranslation.DEBUG_OVERLAY_PAUSE_AD_ERROR,
                    "message" to "${it.properties.message} ${it.properties.code?.let { "($it)" } ?: ""}"
                )
            } ?: run {
                // Used when the pause-ad error selector is empty.
                i18N.t(
                    JasperKWordTranslation.DEBUG_OVERLAY_PAUSE_AD_ERROR,
                    "message" to i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)
                )
            }
        }.startWith(
            i18N.t(
                JasperKWordTranslation.DEBUG_OVERLAY_PAUSE_AD_ERROR,
                "message" to i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)
            )
        )

    /**
     * Shows whether a pause ad was requested, with the no-value text until there is a value.
     */
    private val pauseAdRequested: Publisher<String> =
        displayAdsUseCase.isPauseAdRequested.map { stateSelector ->
            stateSelector.value?.let {
                // isRequested is shown through toString, so the line reads true or false.
                i18N.t(
                    JasperKWordTranslation.DEBUG_OVERLAY_PAUSE_AD_REQUESTED,
                    "message" to it.properties.isRequested.toString()
                )
            } ?: run {
                // Used when the pause-ad requested selector is empty.
                i18N.t(
                    JasperKWordTranslation.DEBUG_OVERLAY_PAUSE_AD_REQUESTED,
                    "message" to i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)
                )
            }
        }.startWith(
            i18N.t(
                JasperKWordTranslation.DEBUG_OVERLAY_PAUSE_AD_REQUESTED,
                "message" to i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)
            )
        )

    /**
     * Same as pauseAdError, but for the banner ad.
     */
    private val bannerAdError: Publisher<String> =
        displayAdsUseCase.bannerAdError.map { stateSelector ->
            stateSelector.value?.let {
                // Banner error message, with the code in parentheses when there is one.
                i18N.t(
                    JasperKWordTranslation.DEBUG_OVERLAY_BANNER_AD_ERROR,
                    "message" to "${it.properties.message} ${it.properties.code?.let { "($it)" } ?: ""}"
                )
            } ?: run {
                // Used when the banner error selector is empty.
                i18N.t(
                    JasperKWordTranslation.DEBUG_OVERLAY_BANNER_AD_ERROR,
                    "message" to i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)
                )
            }
        }.startWith(
            i18N.t(
                JasperKWordTranslation.DEBUG_OVERLAY_BANNER_AD_ERROR,
                "message" to i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)
            )
        )

    /**
     * Same as pauseAdRequested, but for the banner ad.
     */
    private val bannerAdRequested: Publisher<String> =
        displayAdsUseCase.isBannerAdRequested.map { stateSelector ->
            stateSelector.value?.let {
                // Banner isRequested, rendered as true or false.
                i18N.t(
                    JasperKWordTranslation.DEBUG_OVERLAY_BANNER_AD_REQUESTED,
                    "message" to it.properties.isRequested.toString()
                )
            } ?: run {
                // Used when the banner requested selector is empty.
                i18N.t(
                    JasperKWordTranslation.DEBUG_OVERLAY_BANNER_AD_REQUESTED,
                    "message" to i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)
                )
            }
        }.startWith(
            i18N.t(
                JasperKWordTranslation.DEBUG_OVERLAY_BANNER_AD_REQUESTED,
                "message" to i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)
            )
        )

    // Android TV gets an extra close item at the top of the list
    private val tvExtraListItem: List<ListItemViewModel> = listOfNotNull(
        DebugTvCloseButtonViewModelImpl { onClose() }.takeIf { platform == JasperPlatform.ANDROID_TV }
    )

    /**
     * The list is built once and wrapped in just, so the set and order of items never change. Only
     * the text inside each item updates. It calls getAdvertisingInformation and
     * getConfigInformation during initialization, so every field those helpers read has to be
     * declared above this property. Moving one below would make it uninitialized at this point.
     */
    override val elements: Publisher<List<ListItemViewModel>> =
        listOf(
            DebugInfoTextViewModelImpl(
                just(
                    "${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_VERSION_LABEL)}: $jasperVersionName"
                )
            ),
            DebugInfoTextViewModelImpl(
                just(
                    "${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_DEVICE_MODEL)}: $model"
                )
            ),
            DebugInfoTextViewModelImpl(
                selectedVideoTrackAnalyticsInformation.safeCombine(
                    korePlayerProperties.playbackPerformanceRestrictions
                ).map { (videoTrack, playbackPerformanceRestrictions) ->
                    buildVideoQuality(
                        video = videoTrack,
                        performanceRestrictions = playbackPerformanceRestrictions
                    )
                },
            ),
            DebugInfoTextViewModelImpl(
                videoQualityTracker.numberOfUpdates.map {
                    "${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_VIDEO_RESOLUTION_NUMBER_OF_CHANGES_LABEL)}: $it"
                }
            ),
            DebugInfoTextViewModelImpl(
                memoryTracker.currentMemoryUsage?.let { currentMemoryUsage ->
                    RepeatableTimerPublisher(
                        intervalDuration = 1.toDuration(DurationUnit.SECONDS),
                        cancellableManager = cancellableManager
                    ).map {
                        "${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_MEMORY_USAGE_LABEL)}: ${formatMemoryUsage(memoryTracker.currentMemoryUsage)}"
                    }.startWith("${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_MEMORY_USAGE_LABEL)}: ${formatMemoryUsage(currentMemoryUsage)}")
                } ?: just(
                    "${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_MEMORY_USAGE_LABEL)}: ${
                        i18N.get(
                            JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE
                        )
                    }"
                )
            ),
            DebugInfoTextViewModelImpl(
                videoQualityTracker.lastUpdateTimestamp.map {
                    "${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_VIDEO_RESOLUTION_LAST_CHANGE_TIMESTAMP)}: ${
                        JasperDateFormatter().formatDate(
                            it,
                            JasperDateFormatterFormat.TIME_OF_DAY_LONG
                        )
                    }"
                }
            ),
            DebugInfoTextViewModelImpl(
                droppedFrameCount.map {
                    "${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_DROPPED_FRAMES_LABEL)}: $it"
                }
            ),
            DebugInfoTextViewModelImpl(
                korePlayerProperties.playerViewSize.map {
                    // Rebuilt whenever the player view size changes, with width and height filled
                    // into the translated template.
                    i18N.t(
                        JasperKWordTranslation.DEBUG_OVERLAY_PLAYER_SIZE,
                        "width" to "${it.width}",
                        "height" to "${it.height}"
                    )
                }
            ),
            DebugInfoTextViewModelImpl(
                playerState.map {
                    // The state goes in through its string form.
                    i18N.t(
                        JasperKWordTranslation.DEBUG_OVERLAY_PLAYER_STATE,
                        "state" to "$it"
                    )
                }
            ),
            DebugInfoButtonViewModelImpl(
                i18n = i18N,
                textPublisher = capiManifestUrl.map {
                    "${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_CAPI_MANIFEST_URL_LABEL)}: $it"
                },
                valuePublisher = capiManifestUrl,
                clipboardUseCase = clipboardUseCase,
                toastUseCase = toastUseCase,
                platform = platform
            ),
            DebugInfoButtonViewModelImpl(
                i18n = i18N,
                textPublisher = manifestUrl.map {
                    "${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_MANIFEST_URL_LABEL)}: $it"
                },
                valuePublisher = manifestUrl,
                clipboardUseCase = clipboardUseCase,
                toastUseCase = toastUseCase,
                platform = platform
            ),
            DebugInfoTextViewModelImpl(
                korePlayerProperties.isTextTrackAvailable.map {
                    "${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_IS_CLOSED_CAPTIONS_AVAILABLE)}: $it"
                }.startWith("${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_IS_CLOSED_CAPTIONS_AVAILABLE)}: ${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)}")
            ),
            DebugInfoTextViewModelImpl(
                korePlayerProperties.isThumbnailOverridden.map {
                    "${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_THUMBNAIL_OVERRIDDEN)}: $it"
                }
            ),
            DebugInfoTextViewModelImpl(
                just("${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_INSTANCE_SNAPSHOT_VERSION_LABEL)}: $instanceSnapshotVersion")
            ),
            CopyInstanceSnapshotButtonViewModelImpl(
                i18n = i18N,
                text = "${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_INSTANCE_SNAPSHOT_LABEL)}: ",
                encodedInstanceSnapshot = encodedInstanceSnapshot,
                clipboardUseCase = clipboardUseCase,
                toastUseCase = toastUseCase
            ),
            DebugInfoButtonViewModelImpl(
                i18n = i18N,
                textPublisher = userInteractionMonitor.userInteractionPublisher.map {
                    "${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_PLAYER_CONTROL_LABEL)}: ${it.type}"
                }.startWith("${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_PLAYER_CONTROL_LABEL)}: None"),
                valuePublisher = userInteractionLog.map {
                    // Copies the whole interaction log with one "instant - interaction" line per
                    // entry. The button text shows only the latest interaction type, starting at
                    // "None".
                    it.joinToString("\n") { (instant, e) -> "$instant - $e" }
                },
                debugInfoKWordKey = JasperKWordTranslation.DEBUG_OVERLAY_COPY_LOGS_LABEL,
                clipboardUseCase = clipboardUseCase,
                toastUseCase = toastUseCase,
                platform = platform
            ),
            DebugInfoButtonViewModelImpl(
                i18n = i18N,
                textPublisher = korePlayerProperties.adEvent.map {
                    "${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_AD_EVENT_LABEL)}: ${it.type}"
                }.startWith("${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_AD_EVENT_LABEL)}: None"),
                valuePublisher = adEventLog.map {
                    // Same log format for ad events. The button text shows the type of the latest
                    // ad event.
                    it.joinToString("\n") { (instant, e) -> "$instant - $e" }
                },
                debugInfoKWordKey = JasperKWordTranslation.DEBUG_OVERLAY_COPY_LOGS_LABEL,
                clipboardUseCase = clipboardUseCase,
                toastUseCase = toastUseCase,
                platform = platform
            ),
        ).let { items ->
            just(
                tvExtraListItem +
                        items +
                        getAdvertisingInformation() +
                        getConfigInformation()
            )
        }

    /**
     * Reaches the same onClose callback as the BACK remote action.
     */
    override val closeButton: MutableButtonViewModel = button {
        // A fixed accessibility label, read from i18N once.
        accessibilityLabel = just(
            i18N.get(JasperKWordTranslation.ACCESSIBILITY_DEBUG_OVERLAY_CLOSE_BUTTON)
        )
        // The second resource is the image used while the button is highlighted.
        imageResource = just(
            StateSelector(
                JasperImageResource.CLOSE_SETTINGS_BUTTON,
                JasperImageResource.CLOSE_BUTTON_HIGHLIGHTED
            )
        )
        // The action is emitted once and runs onClose on every tap.
        action = just(ViewModelAction {
            // Runs the close callback.
            onClose()
        })
    }

    /**
     * Handles only BACK. It closes the overlay and returns true, and every other action returns
     * false.
     */
    override val remoteAction = JasperViewModelTvAction<JasperTvGenericRemoteAction>(
        callback = { action ->
            when (action) {
                // BACK closes the overlay the same way the close button does.
                JasperTvGenericRemoteAction.BACK -> {
                    // Invokes the close callback before returning true.
                    onClose()
                    // true is returned only for BACK.
                    return@JasperViewModelTvAction true
                }

                else -> return@JasperViewModelTvAction false
            }
        }
    )

    /**
     * Delegates to the lazy handler, so reading this property first builds the handler.
     */
    override val tvOSJasperVersionButton: MutableButtonViewModel by lazy {
        tvOsDebugTabHandler.tvOSJasperVersionButton
    }

    /**
     * Delegates to the same handler instance as the version button.
     */
    override val tvOSDeviceModelButton: MutableButtonViewModel by lazy {
        tvOsDebugTabHandler.tvOSDeviceModelButton
    }

    /**
     * Called only from the elements initializer. It lists the video ad items first, then the
     * pause-ad items, then the banner-ad items.
     */
    private fun getAdvertisingInformation(): List<ListItemViewModel> {
        // Each button's text shows a label with the current value, and its value publisher gives
        // the raw string to copy. Each text starts with the no-value line until its source emits.
        return listOf(
            DebugInfoButtonViewModelImpl(
                i18n = i18N,
                textPublisher = imaParameters.map {
                    "${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_VIDEO_AD_UNIT)}: ${
                        it.adTag ?: i18N.get(
                            JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE
                        )
                    }"
                }.startWith("${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_VIDEO_AD_UNIT)}: ${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)}"),
                valuePublisher = imaParameters.map {
                    // If there is no ad tag, the copied value is an empty string, while the text
                    // shows the no-value label.
                    it.adTag ?: ""
                },
                clipboardUseCase = clipboardUseCase,
                toastUseCase = toastUseCase,
                platform = platform
            ),
            DebugInfoButtonViewModelImpl(
                i18n = i18N,
                textPublisher = videoAdError,
                valuePublisher = videoAdError,
                clipboardUseCase = clipboardUseCase,
                toastUseCase = toastUseCase,
                platform = platform
            ),
            DebugInfoButtonViewModelImpl(
                i18n = i18N,
                textPublisher = pauseAdData.map {
                    "${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_PAUSE_AD_UNIT)}: ${it.adParameters.adUnit}"
                }.startWith("${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_PAUSE_AD_UNIT)}: ${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)}"),
                valuePublisher = pauseAdData.map { it.adParameters.adUnit },
                clipboardUseCase = clipboardUseCase,
                toastUseCase = toastUseCase,
                platform = platform
            ),
            DebugInfoButtonViewModelImpl(
                i18n = i18N,
                textPublisher = pauseAdData.map {
                    "${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_PAUSE_AD_UNIT_CUSTOM_PARAMS)}: ${it.adParameters.customParams}"
                }.startWith("${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_PAUSE_AD_UNIT_CUSTOM_PARAMS)}: ${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)}"),
                valuePublisher = pauseAdData.map { "${it.adParameters.customParams}" },
                clipboardUseCase = clipboardUseCase,
                toastUseCase = toastUseCase,
                platform = platform
            ),
            DebugInfoTextViewModelImpl(
                pauseAdData.map {
                    // Later values show the translated size. The start line instead formats the
                    // template with 0 by 0, then adds ": " and the no-value text.
                    i18N.t(
                        JasperKWordTranslation.DEBUG_OVERLAY_PAUSE_AD_UNIT_SIZE,
                        "width" to "${it.adSize.width}",
                        "height" to "${it.adSize.height}"
                    )
                }.startWith("${i18N.t(JasperKWordTranslation.DEBUG_OVERLAY_PAUSE_AD_UNIT_SIZE, "width" to "0", "height" to "0")}: ${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)}")
            ),
            DebugInfoTextViewModelImpl(
                pauseAdRequested
            ),
            DebugInfoButtonViewModelImpl(
                i18n = i18N,
                textPublisher = pauseAdError,
                valuePublisher = pauseAdError,
                clipboardUseCase = clipboardUseCase,
                toastUseCase = toastUseCase,
                platform = platform
            ),
            DebugInfoButtonViewModelImpl(
                i18n = i18N,
                textPublisher = bannerAdData.map {
                    "${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_BANNER_AD_UNIT)}: ${it.adParameters.adUnit}"
                }.startWith("${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_BANNER_AD_UNIT)}: ${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)}"),
                valuePublisher = bannerAdData.map { it.adParameters.adUnit },
                clipboardUseCase = clipboardUseCase,
                toastUseCase = toastUseCase,
                platform = platform
            ),
            DebugInfoButtonViewModelImpl(
                i18n = i18N,
                textPublisher = bannerAdData.map {
                    "${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_BANNER_AD_UNIT_CUSTOM_PARAMS)}: ${it.adParameters.customParams}"
                }.startWith("${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_BANNER_AD_UNIT_CUSTOM_PARAMS)}: ${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)}"),
                valuePublisher = bannerAdData.map { "${it.adParameters.customParams}" },
                clipboardUseCase = clipboardUseCase,
                toastUseCase = toastUseCase,
                platform = platform
            ),
            DebugInfoTextViewModelImpl(
                bannerAdData.map {
                    // Built the same way as the pause-ad size line, but for banner dimensions.
                    i18N.t(
                        JasperKWordTranslation.DEBUG_OVERLAY_BANNER_AD_UNIT_SIZE,
                        "width" to "${it.adSize.width}",
                        "height" to "${it.adSize.height}"
                    )
                }.startWith("${i18N.t(JasperKWordTranslation.DEBUG_OVERLAY_BANNER_AD_UNIT_SIZE, "width" to "0", "height" to "0")}: ${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)}")
            ),
            DebugInfoTextViewModelImpl(
                bannerAdRequested
            ),
            DebugInfoButtonViewModelImpl(
                i18n = i18N,
                textPublisher = bannerAdError,
                valuePublisher = bannerAdError,
                clipboardUseCase = clipboardUseCase,
                toastUseCase = toastUseCase,
                platform = platform
            ),
        )
    }

    /**
     * Called only from the elements initializer. It returns the brand configuration, overrides and
     * explorer items, in that order.
     */
    private fun getConfigInformation(): List<ListItemViewModel> {
        // On TV the pretty JSON appears inline after the label, while other platforms show only
        // the label. The copied value is always the full JSON.
        val brandConfigurationButton = DebugInfoButtonViewModelImpl(
            i18n = i18N,
            textPublisher = just(
                "${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_CONFIGURATION_LABEL)}: ${
                    if (platform.isTv()) brandConfigurationJson else ""
                }"
            ),
            valuePublisher = just(brandConfigurationJson),
            clipboardUseCase = clipboardUseCase,
            toastUseCase = toastUseCase,
            platform = platform
        )

        // Follows the same rule as the brand configuration button, using the overrides JSON
        // encoded at construction.
        val configurationOverridesButton = DebugInfoButtonViewModelImpl(
            i18n = i18N,
            textPublisher = just(
                "${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_CONFIGURATION_OVERRIDE_LABEL)}: ${
                    if (platform.isTv()) configurationOverridesJson else ""
                }"
            ),
            valuePublisher = just(configurationOverridesJson),
            clipboardUseCase = clipboardUseCase,
            toastUseCase = toastUseCase,
            platform = platform
        )

        // Receives the player configuration and the explorer use case. Its text is just the label,
        // with nothing after it.
        val configurationExplorerButton = OpenConfigurationExplorerButtonViewModelImpl(
            i18N = i18N,
            textPublisher = just("${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_CONFIGURATION_EXPLORER_LABEL)}: "),
            configurationExplorerUseCase = configurationExplorerUseCase,
            toastUseCase = toastUseCase,
            playerConfiguration = playerConfiguration,
        )

        // This order decides where the three items sit at the end of the overlay list.
        return listOf(
            brandConfigurationButton,
            configurationOverridesButton,
            configurationExplorerButton,
        )
    }

    /**
     * Turns each value into a string with a template, and emits defaultValue before the source
     * sends anything.
     */
    private fun <T> withDefaultValue(
        source: Publisher<T>,
        defaultValue: String = "undefined"
    ) = source.map { "$it" }.startWith(defaultValue)

    /**
     * For example, model "X1", webTvVersion "5.0" and shouldPreventUHDStream true give "X1 (os:
     * 5.0) [🚫 UHD]".
     */
    private fun buildModelWithUHDSupport(platformInformation: JasperPlatformInformation): String {
        // A null model becomes the localized no-value text.
        val deviceModel = platformInformation.model
            ?: i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)
        // A null or blank version adds nothing; otherwise it is appended as " (os: version)".
        val webTvVersion = platformInformation.webTvVersion
            ?.takeIf { it.isNotBlank() }
            ?.let { " (os: $it)" }
            .orEmpty()
        // The marker is appended only when UHD streams must be prevented.
        val uhdSupportGuideline = if (platformInformation.shouldPreventUHDStream) " [🚫 UHD]" else ""

        // Joined in a fixed order: model, OS version, then the UHD marker.
        return deviceModel + webTvVersion + uhdSupportGuideline
    }

    /**
     * Combines the selected video track with the performance restrictions into the quality line.
     */
    private fun buildVideoQuality(
        video: JasperPlayerTrack.Video,
        performanceRestrictions: JasperPlaybackPerformanceRestrictions,
    ): String {
        // The bitrate is divided by 1000 before it is shown, so 4500000 becomes 4500. A null
        // bitrate shows as "null".
        val resolution = i18N.t(
            JasperKWordTranslation.DEBUG_OVERLAY_VIDEO_QUALITY_LABEL,
            "bandwidth" to "${video.bitrate?.div(1000)}",
            "width" to "${video.width}",
            "height" to "${video.height}"
        )

        // The restriction suffix is added only when the maximum-bitrate restriction is active.
        return when {
            // Checks the flag alone; maximumBitrateInKbps is read only in this branch.
            performanceRestrictions.restrictedByMaximumBitrate -> {
                // For example, with a limit of 3000 this appends " [⏳ 3000 Kbps]" to the
                // translated resolution.
                resolution + " [⏳ ${performanceRestrictions.maximumBitrateInKbps} Kbps]"
            }

            else -> resolution
        }
    }
}
