/*
 * Converts network API models into the UI models used by the rotator component: a MobileLink
 * becomes a LinkUI and a Content becomes an AxisContentUI with its playback parameters. Most
 * nullable fields pass through orDef. A few pass through unchanged and stay nullable, such as
 * longLinkLabel, mediaVideoId and watchProgress.
 */
package evdanix.awe.core.ui.common.presentation.mappers

import evdanix.awe.core.ui.common.presentation.components.rotator.ContentDataUI
import evdanix.awe.designtokens.common.R
import evdanix.awl.core.models.PlaybackParams
import evdanix.awl.extensions.orDef
import network.api.Content
import network.api.MobileLink

/**
 * longLinkLabel is the only field here that is passed on without orDef.
 */
fun MobileLink.toLinkUI() =
    ContentDataUI.LinkUI(
        id = id.orDef(),
        thumbnailUrl = imageUrl.orDef(),
        longLinkLabel = longLinkLabel,
        linkLabel = linkLabel.orDef(),
        targetUrl = url.orDef()
    )

/**
 * Episode and season numbers come from the caller rather than from Content. Every playback track
 * takes its contentPackageId from the first offline download constraint, and that id is null when
 * the list is empty. A duration of "1h 30m 15s" becomes "1h 30m", and "45s" becomes "0m".
 */
fun Content.toAxisContentUI(
    episodeNumber: Int?,
    seasonNumber: Int?,
    contentDescription: String = ""
) = ContentDataUI.AxisContentUI(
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
        playbackOptions = availablePlaybackLanguage.map { language ->
            PlaybackParams.Track(
                language = language.languageCode,
                destinationCode = language.destinationCode,
                contentPackageId = offlineDownloadConstraints.firstOrNull()?.contentPackageId,
                authConstraint = null
            )
        },
        authConstraints = authConstraints.map {
            // Constraint language is left null, and each track's authConstraint is null too, so
            // auth requirements are carried only in this separate list.
            PlaybackParams.AuthConstraint(
                authRequired = it.authRequired,
                language = null,
                packageName = it.packageName
            )
        },
        resourceCodes = resourceCodes,
        agvot = agvotCode,
        originalPlaybackLanguage = originalSpokenLang
    ),
    // Cut everything after the last 'm' (minutes); "0m" when nothing is left
    durationWithoutSeconds = duration?.dropLastWhile { it != 'm' }.orDef().ifEmpty { "0m" },
    watchProgress = watchProgress,
    contentDescription = contentDescription,
    adUnit = adUnit
)
