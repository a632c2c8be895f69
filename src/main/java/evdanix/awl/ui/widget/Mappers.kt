/*
 * Maps network `Content` and `MobileLink` models into the `ContentDataUI` items the widgets
 * display. Nullable fields are passed through `orDef()`, and playback details are regrouped into a
 * `PlaybackParams`.
 */
package evdanix.awl.ui.widget

import evdanix.awl.core.models.PlaybackParams
import evdanix.awl.extensions.orDef
import evdanix.awl.ui.R
import evdanix.awl.ui.widget.rotator.ContentDataUI
import network.api.Content
import network.api.MobileLink

/**
 * The duration is cut after its last 'm', so "1h 23m 45s" becomes "1h 23m"; a duration with no 'm'
 * trims to empty and is shown as "0m".
 */
fun Content.toAxisContentUI(
    episodeNumber: Int?,
    seasonNumber: Int?,
    contentDescription: String = ""
)=
    ContentDataUI.AxisContentUI(
        id = mediaId.orDef(),
        axisId = axisId.orDef(),
        mediaId = mediaVideoId,
        thumbnailUrl = thumbnailUrl.orDef(),
        thumbnailPlayableIcon = R.drawable.thumbnail_play_circle,
        title = title.orDef(),
        summary = summary.orDef(),
        episodeNumber = episodeNumber,
        seasonNumber = seasonNumber,
        playbackParams = PlaybackParams(
            axisId = axisId.orDef(),
            playbackOptions = availablePlaybackLanguage.map {
                // Each available language becomes a track, and every track shares the package id
                // of the first offline download constraint, or null when there is none.
                PlaybackParams.Track(
                    language = it.languageCode,
                    destinationCode = it.destinationCode,
                    contentPackageId = this.offlineDownloadConstraints.firstOrNull()?.contentPackageId,
                    authConstraint = null
                )
            },
            authConstraints = this.authConstraints.map {
                // Only `authRequired` and `packageName` are carried over, and `language` is left
                // null.
                PlaybackParams.AuthConstraint(
                    authRequired = it.authRequired,
                    language = null,
                    packageName = it.packageName
                )
            },
            resourceCodes = this.resourceCodes,
            agvot = this.agvotCode,
            originalPlaybackLanguage = originalSpokenLang
        ),
        // Drops whatever trails the last 'm' of the duration
        durationWithoutSeconds = duration?.trimEnd { it != 'm' }.orDef()
            .ifEmpty { "0m" },
        watchProgress = watchProgress,
        contentDescription = contentDescription,
        adUnit = this.adUnit,
    )

/**
 * `longLinkLabel` is passed as is, while the other fields go through `orDef()`.
 */
fun MobileLink.toLinkUI() = ContentDataUI.LinkUI(
    id = id.orDef(),
    thumbnailUrl = imageUrl.orDef(),
    longLinkLabel = longLinkLabel,
    linkLabel = linkLabel.orDef(),
    targetUrl = url.orDef()
)
