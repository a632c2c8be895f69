package evdanix.awl.ui.widget

import evdanix.awl.core.models.PlaybackParams
import evdanix.awl.extensions.orDef
import evdanix.awl.ui.R
import evdanix.awl.ui.widget.rotator.ContentDataUI
import network.api.Content
import network.api.MobileLink

/**
 * Playback is keyed by axisId, while the UI entry's contentId comes from mediaId.
 */
fun Content.toAxisContentUI(
    episodeNumber: Int?,
    seasonNumber: Int?,
    contentDescription: String = ""
)=
    ContentDataUI.AxisContentUI(
        contentId = orDef(mediaId),
        axisId = orDef(axisId),
        videoId = mediaVideoId,
        imageUrl = orDef(thumbnailUrl),
        imageAlternate = R.drawable.thumbnail_play_circle,
        description = orDef(title),
        description1 = orDef(summary),
        episodeNumber = episodeNumber,
        seasonNumber = seasonNumber,
        params = PlaybackParams(
            contentId = orDef(axisId),
            languages = availablePlaybackLanguage.map {
                PlaybackParams.Track(
                    languageCode = it.languageCode,
                    destinationCode = it.destinationCode,
                    contentPackageId = this.offlineDownloadConstraints.firstOrNull()?.contentPackageId
                )
            },
            authConstraints = this.authConstraints.map {
                PlaybackParams.AuthConstraint(
                    authRequired = it.authRequired,
                    packageName = it.packageName
                )
            },
            resourceCodes = this.resourceCodes,
            agvotCode = this.agvotCode,
            lang = originalSpokenLang
        ),
        // Drops whatever trails the last 'm' of the duration
        runtimeDescription = orDef(duration?.trimEnd { it != 'm' })
            .ifEmpty { "0m" },
        watchProgress = watchProgress,
        contentDescription = contentDescription,
        adUnit = this.adUnit,
    )

fun MobileLink.toLinkUI() = ContentDataUI.LinkUI(
    id = orDef(id),
    imageUrl = orDef(imageUrl),
    longDescription = longLinkLabel,
    description = orDef(linkLabel),
    url = orDef(url)
)
