/*
 * Turns a network EpisodeInfo into the Episode UI model, or returns null as soon as a required
 * content field, season or episode number is missing. Along the way it derives a trimmed duration,
 * playback parameters, auth and lock state, an accessibility description built from string
 * resources, and the offline download settings. getLanguageMetadata supplies the per-language
 * indicator grouping.
 */
package evdanix.awl.ui.widget.models

import bond.precious.graphql.type.PlaybackIndicator
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.models.PlaybackParams
import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.session.VideoEntitlementsManager
import evdanix.awl.extensions.Ext
import evdanix.awl.odl.OfflineDownloadConfig
import evdanix.awl.odl.OfflineDownloadLanguage
import evdanix.awl.ui.R
import evdanix.awl.ui.core.utils.StringResource
import java.util.Locale
import network.api.Content
import network.api.EpisodeInfo
import evdanix.awl.core.R as CoreR

/**
 * Maps an [EpisodeInfo] POJO to the [Episode][evdanix.awl.ui.widget.models.Episode] UI
 * model.
 *
 * Certain fields are validated since they're not guaranteed to be non-null.
 */
fun EpisodeInfo.convertToUiModel(
    videoEntitlementsManager: VideoEntitlementsManager,
    authManager: AuthManager,
    brandConfiguration: BrandConfiguration
): Episode? {
    // Each `?: return null` exits the whole mapper, so an episode lacking any one of these fields
    // is dropped rather than shown with gaps.
    val contentId = this.content.contentId ?: return null
    // Only the digits pulled out of the raw media id are kept; if none can be extracted the
    // episode is rejected.
    val mediaId = Ext.extractNumbers(this.content.mediaId) ?: return null
    val programType = Ext.orDef(this.content.contentType)
    val showTitle = this.content.title ?: return null
    val duration = this.content.duration ?: return null
    val thumbnail = this.content.thumbnailUrl ?: return null
    val description = this.content.summary ?: return null

    val seasonNumber = this.seasonNum ?: return null
    val episodeNumber = this.episodeNum ?: return null

    // For season 2, episode 5 this gives "S2 E5"; the content description below depends on the
    // first "S" and "E" in this exact shape.
    val seasonIdentifier = ("S$seasonNumber E$episodeNumber")
    val languages = getLanguageMetadata(this.content.playbackMetaData)
    // Metadata entries with no indicator are mapped to null and then filtered out, so only entries
    // with an indicator survive.
    val playbackIndicators = this.content.playbackMetaData.map {
        val indicator = it.indicator
        if (indicator != null) {
            PlaybackIndicatorMetaData(
                indicator = indicator,
                languages = it.languages.map { lang ->
                    Language(
                        languageCode = lang.languageCode,
                        displayName = lang.languageDisplayName
                    )
                }
            )
        } else {
            null
        }
    }.filterNotNull()
    // These UI constraints never carry a language code; only the required flag and package name
    // are copied.
    val authConstraints = this.content.authConstraints.map {
        EpisodeAuthConstraint(
            authRequired = it.authRequired,
            languageCode = null,
            packageName = it.packageName
        )
    }
    // Cut off everything after the last 'm' of the duration text
    val playDuration = if (duration.contains("m")) {
        // For "42m 10s", characters are dropped from the end until an 'm' is reached, leaving
        // "42m".
        duration.dropLastWhile { it != 'm' }
    } else {
        // Text with no 'm', such as "30s", is kept whole, because dropLastWhile would otherwise
        // strip every character.
        duration
    }

    // The axis id is required too and becomes the view id used by the playback and offline
    // configs.
    val viewId = this.content.axisId ?: return null
    val videoId = this.content.mediaVideoId

    // Every track gets the content package id of the first offline download constraint, whatever
    // the track's language; it is null when there are no constraints.
    val tracks = this.content.availablePlaybackLanguage.map {
        PlaybackParams.Track(
            language = it.languageCode,
            destinationCode = it.destinationCode,
            contentPackageId = this.content.offlineDownloadConstraints.firstOrNull()?.contentPackageId,
            authConstraint = null,
        )
    }

    val authConstraint = this.content.authConstraints.map {
        PlaybackParams.AuthConstraint(
            authRequired = it.authRequired,
            language = null,
            packageName = it.packageName
        )
    }

    val playbackParams = PlaybackParams(
        viewId,
        tracks,
        authConstraint,
        this.content.resourceCodes,
        this.content.agvotCode,
        this.content.originalSpokenLang,
    )

    val badges = this.content.badges.map {
        MediaBadge(
            label = it.label,
            title = it.title,
        )
    }

    // Turning an empty list into null matters: all{} on an empty list is true, which would mark
    // episodes with no constraints as requiring auth.
    val authConstraintsValidated = authConstraints.ifEmpty { null }
    // True only when at least one constraint exists and every one requires auth; otherwise
    // Ext.orDef supplies the fallback for null.
    val isAuthRequired = Ext.orDef(authConstraintsValidated?.map { it.authRequired }?.all { it })
    // An episode counts as anonymous-locked when it needs auth but the user is not authorized.
    val isAnonymous = isAuthRequired && !authManager.isAuthorized
    // Missing resource codes are passed as an empty list.
    val isLocked = videoEntitlementsManager.isEpisodeLocked(isAuthRequired, this.content.resourceCodes ?: listOf())

    val isEpisodeLocked = isAnonymous || isLocked

    val contentDescList = mutableListOf<StringResource>()

    // Preview episodes get neither the locked nor the play announcement.
    if (this.content.previewMode) {
        contentDescList.add(StringResource.Text(""))
    } else {
        if (isEpisodeLocked) {
            contentDescList.add(StringResource.ResId(R.string.content_desc_locked))
        } else {
            contentDescList.add(StringResource.ResId(R.string.content_desc_play))
        }
    }

    // Each badge title is appended with a leading space so it stays apart from the preceding text.
    badges.forEach {
        contentDescList.add(StringResource.Text(" ${it.title}"))
    }

    // "S2 E5" becomes "%s2 %s5", and the two placeholders are filled with the season and episode
    // string resources.
    contentDescList.add(
        StringResource.StringWithParams(
        seasonIdentifier.replaceFirst("S", "%s").replaceFirst("E", "%s"),
            listOf(
                StringResource.ResId(CoreR.string.season),
                StringResource.ResId(CoreR.string.episode)
            )
        )
    )
    contentDescList.add(StringResource.Text(showTitle))
    // The list is copied so later changes to the mutable list cannot reach the description.
    val contentDescription: StringResource = StringResource.Multi(contentDescList.toList())

    val episodeLockDrawable = if (isEpisodeLocked) {
        R.drawable.thumbnail_lock_circle
    } else {
        R.drawable.thumbnail_play_circle
    }

    // Uses the axis id, not contentId, as the offline content id.
    val offlineDownloadConfig = OfflineDownloadConfig(
        mediaId = mediaId,
        contentId = viewId,

        contentType = Ext.orDef(content.contentType),
        title = showTitle,
        description = this.content.description,
        episodeName = showTitle,
        broadcastDate = broadcastDate,
        duration = this.content.durationSecs,
        episode = episodeNumber,
        season = seasonNumber,
        agvot = this.content.agvotCode,
        qfrCode = this.content.qfrCode,
        imageUrl = this.content.thumbnailUrl,
        ratingCodes = this.content.ratingCodes.map { it.rawValue },

        availablePlaybackOptions = this.content.availablePlaybackLanguage.map {
            // Download permission comes from the first constraint whose language code matches this
            // option's case-insensitively; with no match the null goes to Ext.orDef.
            OfflineDownloadLanguage(
                contentPackageId = Ext.orDef(it.contentPackageId, 0),
                destinationCode = it.destinationCode,
                language = it.languageCode,
                // find the offline download constraint with the same language code (case-insensitive)
                // and use its isAllowed flag
                isDownloadAllowed = Ext.orDef(this.content.offlineDownloadConstraints
                    .filter { downloadLanguage -> downloadLanguage.languageCode?.lowercase(Locale.ROOT) ==
                            it.languageCode?.lowercase(Locale.ROOT) }
                    .firstOrNull()?.isAllowed),
                isMultiLang = it.isMultiLang
            )
        },
        resourceCodes = this.content.resourceCodes?.filterNotNull(),
        originalPlaybackLanguage = this.content.originalSpokenLang
    )

    val isBilingual = brandConfiguration.isBilingual()

    return Episode(
        id = contentId,
        parentId = mediaId,
        axisId = viewId,
        contentType = programType,
        mediaVideoId = videoId,
        title = showTitle,
        duration = duration,
        language = languages,
        playbackIndicator = playbackIndicators,
        url = thumbnail,
        summary = description,
        seasonNumber = seasonNumber,
        episodeNumber = episodeNumber,
        seasonAndEpisodeNumber = seasonIdentifier,
        episodeAuthConstraint = authConstraints,
        durationWithoutSeconds = playDuration,
        playbackParams = playbackParams,
        mediaBadge = badges,
        isContentLocked = isEpisodeLocked,
        thumbnailPlayableIcon = episodeLockDrawable,
        offlineDownloadConfig = offlineDownloadConfig,
        isBilingual = isBilingual,
        previewMode = this.content.previewMode,
        contentDescription = contentDescription,
        adUnit = this.content.adUnit
    )
}

/**
 * Returns a list of [LanguageMetaData] grouped by language code.
 */
fun getLanguageMetadata(playbackMetadataList: List<Content.PlaybackMetaData>): List<LanguageMetaData> {
    // Group the playback indicators by language code.
    val languageMap = mutableMapOf<String, MutableList<PlaybackIndicator>>()

    // Entries without an indicator and languages without a code are skipped; an indicator listed
    // under several languages is added to each. For A with [en, fr] and B with [en], this gives
    // en: [A, B], fr: [A].
    for (playbackMetaData in playbackMetadataList) {
        val indicator = playbackMetaData.indicator ?: continue
        for (language in playbackMetaData.languages) {
            val languageCode = language.languageCode ?: continue
            languageMap.getOrPut(languageCode) { mutableListOf() }.add(indicator)
        }
    }

    // mutableMapOf keeps insertion order, so languages come out in the order they first appear.
    return languageMap.map {
        LanguageMetaData(
            languageCode = it.key,
            playbackIndicators = it.value
        )
    }
}
