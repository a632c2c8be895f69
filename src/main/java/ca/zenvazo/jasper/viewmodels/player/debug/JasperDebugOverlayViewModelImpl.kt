/*
 * Builds the player's debug overlay as one fixed list of rows. Each row is backed by a publisher
 * that turns player properties, ad use case streams, video quality tracking, interaction and ad
 * event logs, or serialized configuration into localized text. `elements` emits that list once,
 * with the core rows first, then getAdvertisingInformation(), then getConfigInformation(). Rows
 * update later through their own publishers, and the list itself is not emitted again. Button rows
 * share the clipboard and toast use cases so that their info text can be copied, and the close
 * button forwards taps to the onClose callback.
 */
package ca.zenvazo.jasper.viewmodels.player.debug

import ca.zenvazo.jasper.advertising.JasperAdsUseCase
import ca.zenvazo.jasper.advertising.JasperDisplayAdsUseCase
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.clipboard.JasperClipboardUseCase
import ca.zenvazo.jasper.configexplorer.JasperConfigurationExplorerUseCase
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperKorePlayerProperties
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.JasperAdEvent
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction
import ca.zenvazo.jasper.player.userinteraction.UserInteractionMonitor as JasperUserInteractionMonitor
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.toast.JasperToastUseCase
import ca.zenvazo.jasper.utils.JasperDateFormatter
import ca.zenvazo.jasper.utils.JasperDateFormatterFormat
import ca.zenvazo.jasper.videoQuality.JasperVideoResolutionTracker
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.player.debug.impl.JasperCopyInstanceSnapshotButtonViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.debug.impl.JasperDebugInfoButtonViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.debug.impl.JasperDebugInfoTextViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.debug.impl.OpenConfigurationExplorerButtonViewModelImpl as JasperOpenConfigurationExplorerButtonViewModelImpl
import com.mirego.trikot.datasources.extensions.filterValue
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.startWith
import com.mirego.trikot.viewmodels.ListItemViewModel
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json

import org.reactivestreams.Publisher

/**
 * Most constructor parameters are used only while the property initializers run. The ones kept as
 * private properties are read by the helper functions that build the advertising and configuration
 * rows. Property initializers run in declaration order, and `elements` calls those helpers. So
 * every field they read, such as imaParameters, pauseAdData or the JSON strings, must stay
 * declared above `elements`, or it would still be null while the list is built.
 */
class JasperDebugOverlayViewModelImpl(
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
    userInteractionMonitor: JasperUserInteractionMonitor,
    userInteractionLog: Publisher<List<Pair<Instant, JasperUserInteraction>>>,
    adEventLog: Publisher<List<Pair<Instant, JasperAdEvent>>>,
    playerState: Publisher<JasperPlayerState>,
    onClose: () -> Unit,
) : MutableViewModel(), JasperDebugOverlayViewModel {
    /**
     * filterValue keeps only the metadata emissions that carry a value. A missing manifestUrl
     * becomes an empty string, so the row reads as the label followed by ": ", and copying it
     * yields empty text.
     */
    private val manifestUrl = korePlayerProperties.manifestMetadata.filterValue().map { it.manifestUrl ?: "" }
    /**
     * This publisher is subscribed twice by the same button row: once for the visible label and
     * once for the copied info text. A null capiManifestUrl shows and copies as an empty string.
     */
    private val capiManifestUrl = korePlayerProperties.manifestMetadata.filterValue().map { it.capiManifestUrl ?: "" }
    /**
     * distinctUntilChanged drops consecutive equal track infos, so the video quality row is
     * rendered again only when bitrate, width or height data actually differs from the previous
     * emission.
     */
    private val selectedVideoTrackAnalyticsInformation =
        korePlayerProperties.selectedVideoTrackAnalyticsInformation.distinctUntilChanged()
    /**
     * The dropped frame count row shows "undefined" until the player reports its first count.
     * After that it shows each reported value through toString.
     */
    private val droppedFrameCount = korePlayerProperties.droppedFrameCount.withDefaultValue()
    /**
     * Read once at construction; only used to decide whether the configuration JSON is shown
     * inline in the labels.
     */
    private val platform = korePlayerProperties.platformInformation.platform
    /**
     * The same brand configuration object feeds both the display ad data lookups and the
     * pretty-printed configuration row.
     */
    private val brandConfiguration = korePlayerProperties.brandConfiguration
    /**
     * Drives the video ad unit row; its adTag may be null, which the row handles separately for
     * the label and the copied text.
     */
    private val imaParameters = korePlayerProperties.currentIMAParameters
    /**
     * Pretty printing gives multi-line, indented JSON, which matters where the JSON is placed
     * inline in a label and for readable copied text.
     */
    private val prettyJson = Json { prettyPrint = true }
    /**
     * Encoded once during construction and then emitted through just(), so the row is a snapshot.
     * Later changes to the configuration are not reflected while this view model lives. An
     * encoding failure here would make the constructor throw.
     */
    private val brandConfigurationJson =
        prettyJson.encodeToString(JasperBrandConfiguration.serializer(), brandConfiguration)
    /**
     * The override info is encoded with the JasperBrandConfiguration serializer, so it has to be
     * of that type for this call to compile.
     */
    private val configurationOverridesJson =
        prettyJson.encodeToString(JasperBrandConfiguration.serializer(), korePlayerProperties.configurationOverrideInfo)
    /**
     * Several rows map this publisher separately for ad unit, custom params and size, so each of
     * those rows holds its own subscription to it.
     */
    private val pauseAdData = displayAdsUseCase.pauseAdData(korePlayerProperties.contentMetadata, brandConfiguration)
    /**
     * Used the same way as pauseAdData, with one subscription per banner row that maps it.
     */
    private val bannerAdData = displayAdsUseCase.bannerAdData(korePlayerProperties.contentMetadata, brandConfiguration)
    /**
     * Each emission becomes the localized video ad error line. When the event holds an error, the
     * message is followed by its code in parentheses: message "Timeout" with code 402 gives
     * "Timeout (402)", and with no code it gives "Timeout " with a trailing space. startWith
     * supplies the no-value text so the row is never blank before the first event. This publisher
     * is used as both label and info text, so the copied text equals what is shown.
     */
    private val videoAdError = adsUseCase.videoAdError
        .map {
            // A null value on the event means no current error, which falls back to the no-value
            // text instead of leaving the previous error shown.
            it.value?.let { error ->
                i18N.t(
                    JasperKWordTranslation.DEBUG_OVERLAY_VIDEO_AD_ERROR,
                    "message" to "${error.properties.message} ${error.properties.code?.let { code -> "($code)" } ?: ""}"
                )
            } ?: i18N.t(
                JasperKWordTranslation.DEBUG_OVERLAY_VIDEO_AD_ERROR,
                "message" to i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)
            )
        }
        .startWith(
            i18N.t(
                JasperKWordTranslation.DEBUG_OVERLAY_VIDEO_AD_ERROR,
                "message" to i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)
            )
        )
    /**
     * Same formatting rules as videoAdError, but with the pause ad error translation key and the
     * display ads use case's pause error stream.
     */
    private val pauseAdError = displayAdsUseCase.pauseAdError
        .map {
            // An emission without an error resets the row to the no-value text.
            it.value?.let { error ->
                i18N.t(
                    JasperKWordTranslation.DEBUG_OVERLAY_PAUSE_AD_ERROR,
                    "message" to "${error.properties.message} ${error.properties.code?.let { code -> "($code)" } ?: ""}"
                )
            } ?: i18N.t(
                JasperKWordTranslation.DEBUG_OVERLAY_PAUSE_AD_ERROR,
                "message" to i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)
            )
        }
        .startWith(
            i18N.t(
                JasperKWordTranslation.DEBUG_OVERLAY_PAUSE_AD_ERROR,
                "message" to i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)
            )
        )
    /**
     * isRequested is rendered through toString, so the row shows "true" or "false". Before any
     * event arrives, and for events without a value, it shows the no-value text.
     */
    private val pauseAdRequested = displayAdsUseCase.isPauseAdRequested
        .map {
            // The requested flag is read from the event's properties only when the event carries a
            // value.
            it.value?.let { adRequestedEvent ->
                i18N.t(
                    JasperKWordTranslation.DEBUG_OVERLAY_PAUSE_AD_REQUESTED,
                    "message" to adRequestedEvent.properties.isRequested.toString(),
                )
            } ?: i18N.t(
                JasperKWordTranslation.DEBUG_OVERLAY_PAUSE_AD_REQUESTED,
                "message" to i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)
            )
        }
        .startWith(
            i18N.t(
                JasperKWordTranslation.DEBUG_OVERLAY_PAUSE_AD_REQUESTED,
                "message" to i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)
            )
        )
    /**
     * Banner counterpart of pauseAdError. It appends the code in parentheses only when one is
     * present and starts with the no-value text.
     */
    private val bannerAdError = displayAdsUseCase.bannerAdError
        .map {
            // A null value falls back to the no-value message for the banner error key.
            it.value?.let { error ->
                i18N.t(
                    JasperKWordTranslation.DEBUG_OVERLAY_BANNER_AD_ERROR,
                    "message" to "${error.properties.message} ${error.properties.code?.let { code -> "($code)" } ?: ""}"
                )
            } ?: i18N.t(
                JasperKWordTranslation.DEBUG_OVERLAY_BANNER_AD_ERROR,
                "message" to i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)
            )
        }
        .startWith(
            i18N.t(
                JasperKWordTranslation.DEBUG_OVERLAY_BANNER_AD_ERROR,
                "message" to i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)
            )
        )
    /**
     * Banner counterpart of pauseAdRequested, showing "true", "false" or the no-value text.
     */
    private val bannerAdRequested = displayAdsUseCase.isBannerAdRequested
        .map {
            // Unwraps the banner request event only when it holds a value.
            it.value?.let { adRequestedEvent ->
                i18N.t(
                    JasperKWordTranslation.DEBUG_OVERLAY_BANNER_AD_REQUESTED,
                    "message" to adRequestedEvent.properties.isRequested.toString(),
                )
            } ?: i18N.t(
                JasperKWordTranslation.DEBUG_OVERLAY_BANNER_AD_REQUESTED,
                "message" to i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)
            )
        }
        .startWith(
            i18N.t(
                JasperKWordTranslation.DEBUG_OVERLAY_BANNER_AD_REQUESTED,
                "message" to i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)
            )
        )
    /**
     * just() emits this single list once. Row order on screen follows the order of the list:
     * version, video quality, resolution change count and time, dropped frames, player size,
     * state, manifest URLs, captions, thumbnail override, snapshot version and copy, interaction
     * and ad event logs, then the advertising rows and the configuration rows appended by the
     * helpers. The two log rows show only the latest entry in their labels, while the copied text
     * joins the full logs as one "timestamp: type" line per entry.
     */
    override val elements: Publisher<List<ListItemViewModel>> = just(
        listOf(
            JasperDebugInfoTextViewModelImpl(
                info = just("${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_VERSION_LABEL)}: $jasperVersionName")
            ),
            JasperDebugInfoTextViewModelImpl(
                info = selectedVideoTrackAnalyticsInformation.map {
                    // The track's bitrate fills the "bandwidth" placeholder of the translation,
                    // and width and height fill their own placeholders as plain integer strings.
                    i18N.t(
                        JasperKWordTranslation.DEBUG_OVERLAY_VIDEO_QUALITY_LABEL,
                        "bandwidth" to it.bitrate.toString(),
                        "width" to it.width.toString(),
                        "height" to it.height.toString(),
                    )
                }
            ),
            JasperDebugInfoTextViewModelImpl(
                info = videoQualityTracker.numberOfUpdates.map {
                    "${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_VIDEO_RESOLUTION_NUMBER_OF_CHANGES_LABEL)}: $it"
                }
            ),
            JasperDebugInfoTextViewModelImpl(
                info = videoQualityTracker.lastUpdateTimestamp.map {
                    // A new formatter is created for every timestamp emission. The time is
                    // rendered in the 24-hour time-of-day format.
                    val dateFormatter = JasperDateFormatter()
                    "${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_VIDEO_RESOLUTION_LAST_CHANGE_TIMESTAMP)}: ${
                        dateFormatter.formatDate(
                            it, JasperDateFormatterFormat.TIME_OF_DAY_24H
                        )
                    }"
                }
            ),
            JasperDebugInfoTextViewModelImpl(
                info = droppedFrameCount.map {
                    "${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_DROPPED_FRAMES_LABEL)}: $it"
                }
            ),
            JasperDebugInfoTextViewModelImpl(
                info = korePlayerProperties.playerViewSize.map {
                    // Every view size emission is rendered through the player size translation,
                    // with width and height converted by toString.
                    i18N.t(
                        JasperKWordTranslation.DEBUG_OVERLAY_PLAYER_SIZE,
                        "width" to it.width.toString(),
                        "height" to it.height.toString()
                    )
                }
            ),
            JasperDebugInfoTextViewModelImpl(
                info = playerState.map { state ->
                    i18N.t(
                        JasperKWordTranslation.DEBUG_OVERLAY_PLAYER_STATE,
                        "state" to state.toString()
                    )
                }
            ),
            JasperDebugInfoButtonViewModelImpl(
                i18N = i18N, label = capiManifestUrl.map {
                "${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_CAPI_MANIFEST_URL_LABEL)}: $it"
            },
                infoText = capiManifestUrl, clipboardUseCase = clipboardUseCase, toastUseCase = toastUseCase
            ),
            JasperDebugInfoButtonViewModelImpl(
                i18N = i18N, label = manifestUrl.map {
                "${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_MANIFEST_URL_LABEL)}: $it"
            }, infoText = manifestUrl, clipboardUseCase = clipboardUseCase, toastUseCase = toastUseCase
            ),
            JasperDebugInfoTextViewModelImpl(
                info = korePlayerProperties.isClosedCaptionsAvailable.map { isAvailable ->
                    "${
                        i18N.get(
                            JasperKWordTranslation.DEBUG_OVERLAY_IS_CLOSED_CAPTIONS_AVAILABLE
                        )
                    }: $isAvailable"
                }.startWith(
                    "${
                        i18N.get(
                            JasperKWordTranslation.DEBUG_OVERLAY_IS_CLOSED_CAPTIONS_AVAILABLE
                        )
                    }: ${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)}"
                )
            ),
            JasperDebugInfoTextViewModelImpl(
                info = korePlayerProperties.isThumbnailOverridden.map { isOverridden ->
                    "${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_THUMBNAIL_OVERRIDDEN)}: $isOverridden"
                },
            ),
            JasperDebugInfoTextViewModelImpl(
                info = just(
                    "${
                        i18N.get(
                            JasperKWordTranslation.DEBUG_OVERLAY_INSTANCE_SNAPSHOT_VERSION_LABEL
                        )
                    }: $instanceSnapshotVersion"
                )
            ),
            JasperCopyInstanceSnapshotButtonViewModelImpl(
                i18N = i18N,
                label = i18N.get(
                    JasperKWordTranslation.DEBUG_OVERLAY_INSTANCE_SNAPSHOT_LABEL
                ) + ": ",
                encodedInstanceSnapshot = encodedInstanceSnapshot,
                clipboardUseCase = clipboardUseCase,
                toastUseCase = toastUseCase,
            ),
            JasperDebugInfoButtonViewModelImpl(
                i18N = i18N,
                label = userInteractionMonitor.userInteractionPublisher.map {
                    "${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_PLAYER_CONTROL_LABEL)}: ${it.type}"
                }.startWith("${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_PLAYER_CONTROL_LABEL)}: None"),
                infoText = userInteractionLog.map { log ->
                    log.joinToString("\n") { (timestamp, interaction) -> "$timestamp: ${interaction.type}" }
                },
                clipboardUseCase = clipboardUseCase,
                toastUseCase = toastUseCase,
                copyLabelKey = JasperKWordTranslation.DEBUG_OVERLAY_COPY_LOGS_LABEL
            ),
            JasperDebugInfoButtonViewModelImpl(
                i18N = i18N, label = korePlayerProperties.adEvent.map {
                "${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_AD_EVENT_LABEL)}: ${it::class.simpleName}"
            }.startWith("${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_AD_EVENT_LABEL)}: None"),
                infoText = adEventLog.map { log ->
                    log.joinToString("\n") { (timestamp, adEvent) -> "$timestamp: ${adEvent::class.simpleName}" }
                },
                clipboardUseCase = clipboardUseCase,
                toastUseCase = toastUseCase,
                copyLabelKey = JasperKWordTranslation.DEBUG_OVERLAY_COPY_LOGS_LABEL
            )
        ) + getAdvertisingInformation() + getConfigInformation()
    )
    /**
     * Built with the button DSL; all three properties are constant publishers set once here.
     */
    override val closeButton: MutableButtonViewModel = button {
        // Only the accessibility label is set; no visible text is assigned to this button.
        accessibilityLabel = just(
            i18N.get(
                JasperKWordTranslation.ACCESSIBILITY_DEBUG_OVERLAY_CLOSE_BUTTON
            )
        )
        // StateSelector pairs the default close image with the highlighted one, so the view can
        // switch images by button state.
        imageResource = just(
            StateSelector(
                JasperImageResource.CLOSE_SETTINGS_BUTTON,
                JasperImageResource.CLOSE_BUTTON_HIGHLIGHTED
            )
        )
        // Each tap only invokes onClose; this view model does not hide or dispose anything itself,
        // so dismissal is up to the callback's owner.
        action = just(ViewModelAction { onClose() })
    }

    /**
     * Returns twelve rows. There is one video ad unit row and one video ad error row, then for
     * pause and then banner ads, the ad unit, custom params, size, requested flag and error rows.
     * The video ad unit label falls back to the no-value text when adTag is null, while its copied
     * text uses orEmpty and becomes an empty string. This function runs during the initialization
     * of `elements`, so it reads only fields declared above that property.
     */
    private fun getAdvertisingInformation(): List<ListItemViewModel> = listOf(
        JasperDebugInfoButtonViewModelImpl(
            i18N = i18N, label = imaParameters.map {
            "${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_VIDEO_AD_UNIT)}: ${it.adTag ?: i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)}"
        }.startWith("${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_VIDEO_AD_UNIT)}: ${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)}"),
            infoText = imaParameters.map { it.adTag.orEmpty() },
            clipboardUseCase = clipboardUseCase,
            toastUseCase = toastUseCase
        ),
        JasperDebugInfoButtonViewModelImpl(
            i18N = i18N, label = videoAdError, infoText = videoAdError,
            clipboardUseCase = clipboardUseCase,
            toastUseCase = toastUseCase
        ),
        JasperDebugInfoButtonViewModelImpl(
            i18N = i18N, label = pauseAdData.map {
            "${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_PAUSE_AD_UNIT)}: ${it.adParameters.adUnit}"
        }.startWith("${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_PAUSE_AD_UNIT)}: ${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)}"),
            infoText = pauseAdData.map { "${it.adParameters.adUnit}" },
            clipboardUseCase = clipboardUseCase,
            toastUseCase = toastUseCase
        ),
        JasperDebugInfoButtonViewModelImpl(
            i18N = i18N, label = pauseAdData.map {
            "${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_PAUSE_AD_UNIT_CUSTOM_PARAMS)}: ${it.adParameters.customParams}"
        }.startWith("${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_PAUSE_AD_UNIT_CUSTOM_PARAMS)}: ${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)}"),
            infoText = pauseAdData.map { "${it.adParameters.customParams}" },
            clipboardUseCase = clipboardUseCase,
            toastUseCase = toastUseCase
        ),
        JasperDebugInfoTextViewModelImpl(
            info = pauseAdData.map {
                // Before pause ad data arrives, the text is the size translation with both
                // dimensions filled with "0", followed by ": " and the no-value text. Once data
                // arrives, the actual ad size replaces it without that suffix.
                i18N.t(
                    JasperKWordTranslation.DEBUG_OVERLAY_PAUSE_AD_UNIT_SIZE,
                    "width" to it.adSize.width.toString(), "height" to it.adSize.height.toString()
                )
            }.startWith(
                i18N.t(
                    JasperKWordTranslation.DEBUG_OVERLAY_PAUSE_AD_UNIT_SIZE,
                    "width" to "0",
                    "height" to "0"
                ) + ": ${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)}"
            )
        ),
        JasperDebugInfoTextViewModelImpl(
            info = pauseAdRequested
        ),
        JasperDebugInfoButtonViewModelImpl(
            i18N = i18N, label = pauseAdError, infoText = pauseAdError,
            clipboardUseCase = clipboardUseCase,
            toastUseCase = toastUseCase
        ),
        JasperDebugInfoButtonViewModelImpl(
            i18N = i18N, label = bannerAdData.map {
            "${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_BANNER_AD_UNIT)}: ${it.adParameters.adUnit}"
        }.startWith("${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_BANNER_AD_UNIT)}: ${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)}"),
            infoText = bannerAdData.map { "${it.adParameters.adUnit}" },
            clipboardUseCase = clipboardUseCase,
            toastUseCase = toastUseCase
        ),
        JasperDebugInfoButtonViewModelImpl(
            i18N = i18N, label = bannerAdData.map {
            "${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_BANNER_AD_UNIT_CUSTOM_PARAMS)}: ${it.adParameters.customParams}"
        }.startWith("${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_BANNER_AD_UNIT_CUSTOM_PARAMS)}: ${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)}"),
            infoText = bannerAdData.map { "${it.adParameters.customParams}" },
            clipboardUseCase = clipboardUseCase,
            toastUseCase = toastUseCase
        ),
        JasperDebugInfoTextViewModelImpl(
            info = bannerAdData.map {
                // Same placeholder rule as the pause ad size row: zeros plus the no-value suffix
                // until banner ad data arrives, then the real width and height.
                i18N.t(
                    JasperKWordTranslation.DEBUG_OVERLAY_BANNER_AD_UNIT_SIZE,
                    "width" to it.adSize.width.toString(), "height" to it.adSize.height.toString()
                )
            }.startWith(
                i18N.t(
                    JasperKWordTranslation.DEBUG_OVERLAY_BANNER_AD_UNIT_SIZE,
                    "width" to "0",
                    "height" to "0"
                ) + ": ${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_NO_VALUE)}"
            )
        ),
        JasperDebugInfoTextViewModelImpl(
            info = bannerAdRequested
        ),
        JasperDebugInfoButtonViewModelImpl(
            i18N = i18N, label = bannerAdError, infoText = bannerAdError,
            clipboardUseCase = clipboardUseCase,
            toastUseCase = toastUseCase
        ),
    )

    // The full configuration JSON is only shown inline on TV platforms; elsewhere it can still be copied.
    private fun getConfigInformation(): List<ListItemViewModel> = listOf(
        JasperDebugInfoButtonViewModelImpl(
            i18N = i18N,
            label = just("${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_CONFIGURATION_LABEL)}: ${if (platform.isTv()) brandConfigurationJson else ""}"),
            infoText = just(brandConfigurationJson),
            clipboardUseCase = clipboardUseCase,
            toastUseCase = toastUseCase
        ),
        JasperDebugInfoButtonViewModelImpl(
            i18N = i18N,
            label = just("${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_CONFIGURATION_OVERRIDE_LABEL)}: ${if (platform.isTv()) configurationOverridesJson else ""}"),
            infoText = just(configurationOverridesJson),
            clipboardUseCase = clipboardUseCase,
            toastUseCase = toastUseCase
        ),
        JasperOpenConfigurationExplorerButtonViewModelImpl(
            i18N = i18N,
            label = just("${i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_CONFIGURATION_EXPLORER_LABEL)}: "),
            configurationExplorerUseCase = configurationExplorerUseCase,
            toastUseCase = toastUseCase,
            playerConfiguration = playerConfiguration
        ),
    )

    /**
     * Converts every emission to a string with toString and prepends defaultValue, so each
     * subscriber sees the default first. For example, a counter that emits 3 and then 5 yields
     * "undefined", "3", "5".
     */
    private fun <T> Publisher<T>.withDefaultValue(defaultValue: String = "undefined") =
        map { it.toString() }.startWith(defaultValue)
}
