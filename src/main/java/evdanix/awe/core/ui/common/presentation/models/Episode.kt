/*
 * Turns a network EpisodeInfo into the UI Episode model, or into null when a required field is
 * missing. convertToUiModel reads the content block once and derives several views of it: a
 * trimmed duration, playback parameters, lock state, a thumbnail icon, an accessibility label and
 * an offline download config. Lock state is worked out first, because the talkback label and the
 * thumbnail icon both depend on it. getLanguageMetadata regroups the same playback metadata by
 * language rather than by indicator.
 */
package evdanix.awe.core.ui.common.presentation.models

import evdanix.awe.core.ui.common.presentation.components.StringResource
import evdanix.awl.core.models.PlaybackParams
import evdanix.awl.odl.OfflineDownloadConfig
import kotlinx.coroutines.flow.MutableStateFlow
import network.api.ContentAdUnit
import bond.precious.graphql.type.PlaybackIndicator
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.ACEAuthManager
import evdanix.awl.core.session.VideoEntitlementsManager
import evdanix.awl.extensions.extractNumbers
import evdanix.awl.extensions.orDef
import evdanix.awl.odl.OfflineDownloadLanguage
import network.api.Content
import network.api.EpisodeInfo

/**
 * seasonAndEpisodeNumber defaults from the season and episode fields, so season 2 episode 5 gives
 * "S2 E5". Each instance gets its own watchProgress flow, which starts at 0f.
 */
data class Episode(
    val id: String,
    val axisId: Int,
    val parentId: Int,
    val contentType: String = "",
    val mediaVideoId: Int,
    val title: String,
    val duration: String,
    val language: List<LanguageMetaData>,
    val playbackIndicator: List<PlaybackIndicatorMetaData>,
    val url: String,
    val summary: String,
    val isDigitalExclusive: Boolean = false,
    val watchProgress: MutableStateFlow<Float> = MutableStateFlow(0f),
    val episodeNumber: Int,
    val seasonNumber: Int,
    val seasonAndEpisodeNumber: String = "S$seasonNumber E$episodeNumber",
    val episodeAuthConstraint: List<EpisodeAuthConstraint>,
    val durationWithoutSeconds: String,
    val playbackParams: PlaybackParams,
    val mediaBadge: List<MediaBadgeUI>?,
    val isContentLocked: Boolean = false,
    val thumbnailPlayableIcon: Int,
    val offlineDownloadConfig: OfflineDownloadConfig,
    val isBilingual: Boolean,
    val previewMode: Boolean = false,
    val contentDescription: StringResource,
    val adUnit: ContentAdUnit? = null,
)

/**
 * Any missing required field ends the conversion with null rather than a partial model. Callers
 * should expect episodes to be dropped.
 */
fun EpisodeInfo.convertToUiModel(
    videoEntitlementsManager: VideoEntitlementsManager,
    authManager: ACEAuthManager,
    brandConfiguration: BrandConfiguration
): Episode? {
    val content = content
    val contentId = content.contentId ?: return null
    val axisId = content.axisId ?: return null
    /**
     * The numeric parentId comes from extractNumbers; if that yields null, the whole episode is
     * dropped.
     */
    val mediaId = content.mediaId.extractNumbers() ?: return null
    val contentType = content.contentType.orDef()
    val mediaVideoId = content.mediaVideoId
    val mediaTitle = content.mediaTitle ?: return null
    val title = content.title ?: return null
    val duration = content.duration ?: return null
    val thumbnailUrl = content.thumbnailUrl ?: return null
    val description = content.summary ?: return null
    val seasonNumber = seasonNum ?: return null
    val episodeNumber = episodeNum ?: return null
    val callToAction = "S$seasonNumber E$episodeNumber"
    val languagesAvailable = getLanguageMetadata(content.playbackMetaData)
    /**
     * Entries without an indicator are skipped. Language codes and display names are kept even
     * when they are null.
     */
    val playbackMetadata = content.playbackMetaData.mapNotNull {
        it.indicator?.let { indicator ->
            PlaybackIndicatorMetaData(
                indicator,
                it.languages.map { language -> Language(language.languageCode, language.languageDisplayName) }
            )
        }
    }
    val authConstraints = content.authConstraints.map {
        EpisodeAuthConstraint(it.authRequired, it.packageName)
    }
    // Drop everything after the last 'm' of the duration text
    val duration1 = if (duration.contains("m")) {
        val index = duration.indexOfLast { it == 'm' }
        if (index >= 0) duration.substring(0, index + 1) else ""
    } else {
        duration
    }
    val playbackParams = PlaybackParams(
        axisId,
        content.availablePlaybackLanguage.map {
            PlaybackParams.Track(
                language = it.languageCode,
                destinationCode = it.destinationCode,
                contentPackageId = content.offlineDownloadConstraints.firstOrNull()?.contentPackageId,
                authConstraint = null
            )
        },
        content.authConstraints.map { PlaybackParams.AuthConstraint(authRequired = it.authRequired, language = null, packageName = it.packageName) },
        content.resourceCodes,
        content.agvotCode,
        content.originalSpokenLang
    )
    val mediaBadgeUI = content.badges.map {
        MediaBadgeUI(it.label, it.title)
    }

    /**
     * This is true only when there is at least one constraint and all of them require auth. An
     * empty list gives null, and null == true is false.
     */
    val hasLockingConstraints = authConstraints.takeIf { it.isNotEmpty() }?.all { it.authRequired } == true
    val isEpisodeLocked = videoEntitlementsManager.isEpisodeLocked(
        hasLockingConstraints,
        content.resourceCodes.orEmpty()
    )
    /**
     * The episode is locked when its constraints demand auth and the user is not authorized, or
     * when the entitlements manager reports it as locked.
     */
    val isLocked = (hasLockingConstraints && !authManager.isAuthorized()) || isEpisodeLocked

    /**
     * A worked example: "S3 E7" becomes "%s3 %s7". The two %s slots are then filled with the
     * season and episode strings below.
     */
    val formatAt = callToAction.replaceFirst("S", "%s").replaceFirst("E", "%s")

    // This label is used to populate the Talkback as "Play/Locked Season 1 Episode 2 of TV Show"
    val talkbackLabel =
        StringResource.Multi(
            buildList<StringResource> {
                // In preview mode an empty text stands where the play or locked prefix would
                // otherwise go.
                if (content.previewMode) {
                    add(StringResource.Text(""))
                } else {
                    add(
                        StringResource.ResId(
                            if (isLocked) {
                                evdanix.awe.core.strings.common.R.string.content_desc_locked
                            } else {
                                evdanix.awe.core.strings.common.R.string.content_desc_play
                            }
                        )
                    )
                }

                // Each badge title gets a leading space, so it stays separate from the prefix when
                // the parts are joined.
                mediaBadgeUI.forEach { add(StringResource.Text(" ${it.title}")) }

                add(
                    StringResource.StringWithParams(
                        formatAt,
                        listOf(
                            StringResource.ResId(evdanix.awl.core.R.string.season),
                            StringResource.ResId(evdanix.awl.core.R.string.episode)
                        )
                    )
                )
                add(StringResource.Text(title))
            }.toList()
        )

    /**
     * The icon uses the same isLocked value as the talkback prefix, so the picture and the spoken
     * label agree.
     */
    val playbadge = if (isLocked) {
        evdanix.awe.designtokens.common.R.drawable.thumbnail_lock_circle
    } else {
        evdanix.awe.designtokens.common.R.drawable.thumbnail_play_circle
    }

    /**
     * duration keeps the full text, while durationWithoutSeconds gets the trimmed form. In the
     * offline config, mediaId receives axisId and contentId receives the parsed mediaId.
     */
    return Episode(
        id = contentId,
        axisId = axisId,
        parentId = mediaId,
        contentType = contentType,
        mediaVideoId = mediaVideoId,
        title = title,
        duration = duration,
        playbackIndicator = playbackMetadata,
        language = languagesAvailable,
        url = thumbnailUrl,
        summary = description,
        episodeNumber = episodeNumber,
        seasonNumber = seasonNumber,
        seasonAndEpisodeNumber = callToAction,
        episodeAuthConstraint = authConstraints,
        durationWithoutSeconds = duration1,
        playbackParams = playbackParams,
        mediaBadge = mediaBadgeUI,
        isContentLocked = isLocked,
        thumbnailPlayableIcon = playbadge,
        offlineDownloadConfig = OfflineDownloadConfig(
            mediaId = axisId,
            contentId = mediaId,
            contentType = contentType,
            title = mediaTitle,
            description = content.description,
            episodeName = title,
            broadcastDate = broadcastDate,
            duration = content.durationSecs,
            episode = episodeNumber,
            season = seasonNumber,
            agvot = content.agvotCode,
            qfrCode = content.qfrCode,
            imageUrl = thumbnailUrl,
            ratingCodes = content.ratingCodes.map { it.rawValue },
            availablePlaybackOptions = content.availablePlaybackLanguage.map { lang ->
                OfflineDownloadLanguage(
                    contentPackageId = lang.contentPackageId.orDef(0),
                    destinationCode = lang.destinationCode,
                    language = lang.languageCode,
                    isDownloadAllowed = content.offlineDownloadConstraints.find {
                        // Language codes are compared without regard to case. Two null codes also
                        // count as a match.
                        it.languageCode?.lowercase() == lang.languageCode?.lowercase()
                    }?.isAllowed.orDef(),
                    isMultiLang = lang.isMultiLang
                )
            },
            resourceCodes = content.resourceCodes?.filterNotNull(),
            originalPlaybackLanguage = content.originalSpokenLang
        ),
        isBilingual = brandConfiguration.isBilingual(),
        previewMode = content.previewMode,
        contentDescription = talkbackLabel,
        adUnit = content.adUnit
    )
}

/**
 * Inverts indicator-to-languages into language-to-indicators. If indicator A lists en and fr and
 * indicator B lists en, the result is en→[A, B] and fr→[A]. Entries with a null indicator or a
 * null language code are skipped. The map keeps languages in the order they are first seen, and a
 * repeated indicator is added again.
 */
fun getLanguageMetadata(playbackMetadataList: List<Content.PlaybackMetaData>): List<LanguageMetaData> {
    val languageIndicatorsMap = mutableMapOf<String, MutableList<PlaybackIndicator>>()

    playbackMetadataList.forEach { metadata ->
        metadata.indicator?.let { indicator ->
            metadata.languages.forEach { language ->
                language.languageCode?.let { languageCode ->
                    languageIndicatorsMap.getOrPut(languageCode) { mutableListOf() }.add(indicator)
                }
            }
        }
    }

    return languageIndicatorsMap.map { (languageCode, indicators) ->
        LanguageMetaData(languageCode = languageCode, playbackIndicators = indicators)
    }
}
