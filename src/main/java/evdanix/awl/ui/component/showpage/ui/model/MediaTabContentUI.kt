/*
 * Turns network media tab content into the UI state that show page tabs render. The public
 * convertToUiModel branches on the content's subtype. Only the featured branch gets the
 * entitlement manager, auth manager, brand configuration and event receivers, because only it
 * computes lock state and builds rotators. That branch prefers a featured content rotator and
 * builds a season of episodes only when there are no featured items. Loading is part of the UI
 * state but none of these converters returns it.
 */
package evdanix.awl.ui.component.showpage.ui.model

import evdanix.awl.ui.widget.rotator.featuredcontent.shared.FeaturedContentRotator
import evdanix.awl.ui.widget.rotator.poster.PosterRotator
import network.api.BrandLinkImage
import network.api.Content
import network.api.VariableData
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.models.PlaybackParams
import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.session.VideoEntitlementsManager
import evdanix.awl.extensions.Ext
import evdanix.awl.ui.R
import evdanix.awl.ui.core.extension.getLanguageMetaData
import evdanix.awl.ui.widget.downloadaction.DownloadActionHandler
import evdanix.awl.ui.widget.models.DownloadActionEventReceiver
import evdanix.awl.ui.widget.models.FeaturedContentEventReceiver
import evdanix.awl.ui.widget.models.Language
import evdanix.awl.ui.widget.models.MediaBadge
import evdanix.awl.ui.widget.models.PlaybackIndicatorMetaData
import evdanix.awl.ui.widget.models.convertToUiModel as convertEpisodeToUiModel
import evdanix.awl.ui.widget.rotator.ContentDataUI
import evdanix.awl.ui.widget.rotator.episode.shared.EpisodeRotator
import kotlinx.coroutines.flow.MutableStateFlow
import network.api.CollectionIdParams
import network.api.MediaTabContent

/**
 * UI state of the content shown in a media tab.
 */
sealed class MediaTabContentUI {
    /**
     * Both fields are nullable. The converter fills the season only when the rotator is null, so
     * at most one is set, and both are null when there are no featured items and no episodes.
     */
    class FeaturedMediaContent(
        val featuredContent: FeaturedContentRotator? = null,
        val season: Season? = null,
    ): MediaTabContentUI()
    class RelatedTabContent(val contentRotator: PosterRotator): MediaTabContentUI()
    class PromoTabContent(val contentList: List<Content>, val mediaIdForPromoContent: String): MediaTabContentUI()
    class VariableTabContent(
        val label: String?,
        val brandLinkImages: List<BrandLinkImage>,
        val elements: List<VariableData>
    ): MediaTabContentUI()
    object Loading: MediaTabContentUI()
    class Error(val code: Int, val message: String?): MediaTabContentUI()
}

internal fun MediaTabContent.convertToUiModel(
  videoEntitlementsManager: VideoEntitlementsManager,
  authManager: AuthManager,
  brandConfiguration: BrandConfiguration,
  downloadActionEventReceiver: DownloadActionEventReceiver?,
  featuredContentEventReceiver: FeaturedContentEventReceiver?
): MediaTabContentUI {
  // There is no else branch, so the compiler requires these five cases to cover every
  // MediaTabContent type; a new subtype will fail to compile until it gets a case here.
  return when (this) {
    is MediaTabContent.VariableTabContent -> convertToUiModel()
    is MediaTabContent.PromoTabContent -> convertToUiModel()
    is MediaTabContent.RelatedTabContent -> convertToUiModel()
    is MediaTabContent.FeaturedTabContent -> convertToUiModel(
      videoEntitlementsManager,
      authManager,
      brandConfiguration,
      downloadActionEventReceiver,
      featuredContentEventReceiver
    )

    is MediaTabContent.Error -> convertToUiModel()
  }
}

/**
 * The label comes only from the first SponsorshipInfo, but images are collected from every
 * SponsorshipInfo. For example, two infos labelled "A" and "B" with three brand links, one lacking
 * an image, give label "A" and two images. All elements, sponsorship entries included, are passed
 * through unchanged.
 */
private fun MediaTabContent.VariableTabContent.convertToUiModel(): MediaTabContentUI.VariableTabContent {
  val sponsorshipInfos = elements.filterIsInstance<VariableData.SponsorshipInfo>()
  val sponsorshipLabel = sponsorshipInfos.firstOrNull()?.label
  val brandLinkImageList: List<BrandLinkImage> =
    sponsorshipInfos.flatMap { it.brandLink }.mapNotNull { it.brandLinkImage }
  return MediaTabContentUI.VariableTabContent(
    label = sponsorshipLabel,
    brandLinkImages = brandLinkImageList,
    elements = elements
  )
}

private fun MediaTabContent.PromoTabContent.convertToUiModel(): MediaTabContentUI.PromoTabContent {
  return MediaTabContentUI.PromoTabContent(
    contentList = contentList,
    mediaIdForPromoContent = mediaIdForPromoContent
  )
}

/**
 * Search media that fromSearchMedia maps to null are dropped, so the rotator can hold fewer
 * posters than searchMediaList.
 */
private fun MediaTabContent.RelatedTabContent.convertToUiModel(): MediaTabContentUI.RelatedTabContent {
  val posterRotator = PosterRotator(
    CollectionIdParams(collectionId = collectionId),
    searchMediaList.mapNotNull { searchMedia ->
      ContentDataUI.PosterUI.fromSearchMedia(searchMedia)
    },
    null,
    showPersonalizedMoreLikeThis
  )

  return MediaTabContentUI.RelatedTabContent(contentRotator = posterRotator)
}

private fun MediaTabContent.FeaturedTabContent.convertToUiModel(
  videoEntitlementsManager: VideoEntitlementsManager,
  authManager: AuthManager,
  brandConfiguration: BrandConfiguration,
  downloadActionEventReceiver: DownloadActionEventReceiver?,
  featuredContentEventReceiver: FeaturedContentEventReceiver?
): MediaTabContentUI.FeaturedMediaContent {
  val featuredContentList = featuredContent

  // takeIf turns an empty list into null, so an empty featured list yields no rotator and lets the
  // season fallback below run.
  val featuredContentItemList =
    featuredContentList.takeIf { it.isNotEmpty() }?.map { content ->
      val isEpisodeLocked = videoEntitlementsManager.isEpisodeLocked(
        isAuthConstraintsEnabled = content.authConstraints.any { it.authRequired },
        resourceCodes = content.resourceCodes.orEmpty()
      )
      // Content is locked when a constraint requires auth and the user is not authorized, or when
      // the entitlement manager reports it locked. For example, authRequired true, authorized true
      // and not entitlement-locked gives unlocked, so the play icon is used instead of the lock
      // icon.
      val isContentLocked =
        (content.authConstraints.any { it.authRequired } && !authManager.isAuthorized) || isEpisodeLocked
      ContentDataUI.FeaturedContentUI(
        Ext.orDef(content.contentId, ""),
        Ext.orDef(content.thumbnailUrl, ""),
        if (isContentLocked) R.drawable.thumbnail_lock_circle else R.drawable.thumbnail_play_circle,
        Ext.orDef(content.axisId),
        Ext.orDef(content.title),
        languages = content.getLanguageMetaData(),
        playbackIndicator = content.playbackMetaData.mapNotNull {
          // Playback metadata entries without an indicator are skipped.
          it.indicator?.let { indicator ->
            PlaybackIndicatorMetaData(
              indicator,
              it.languages.map { Language(it.languageCode, it.languageDisplayName) }
            )
          }
        },
        summary = Ext.orDef(content.summary),
        playbackParams = PlaybackParams(
          axisId = Ext.orDef(content.axisId),
          playbackOptions = content.availablePlaybackLanguage.map {
            // Every track gets the package id of the first offline download constraint, or null
            // when there are none.
            PlaybackParams.Track(
              it.languageCode,
              it.destinationCode,
              content.offlineDownloadConstraints.firstOrNull()?.contentPackageId,
              null
            )
          },
          authConstraints = content.authConstraints.map {
            PlaybackParams.AuthConstraint(
              it.authRequired,
              null,
              it.packageName
            )
          },
          resourceCodes = content.resourceCodes,
          agvot = content.agvotCode,
          originalPlaybackLanguage = content.originalSpokenLang
        ),
        duration = content.durationSecs,
        durationWithoutSeconds = content.duration,
        mediaBadges = content.badges.map { MediaBadge(it.label, it.title) },
        isContentLocked = isContentLocked,
        isBilingual = brandConfiguration.isBilingual(),
        watchProgress = MutableStateFlow(0f),
        featuredContentEventReceiver = featuredContentEventReceiver
      )
    }

  val featuredContentRotator: FeaturedContentRotator? =
    featuredContentItemList?.let {
      FeaturedContentRotator(it)
    }

  // The season is built only when there is no featured rotator; if episodes is also null, no
  // season is shown.
  val seasonInfo = if (featuredContentRotator == null) {
    episodes?.let {
      val episodeUiModels = it.map { episode ->
        episode.convertEpisodeToUiModel(
          videoEntitlementsManager = videoEntitlementsManager,
          authManager = authManager,
          brandConfiguration = brandConfiguration
        )
      }
      // Episodes whose conversion returns null are dropped, both from the rotator and from the
      // lock check. The season counts as locked if any remaining episode is locked.
      Season(
        id = seasonId,
        title = seasonTitle,
        seasonNum = seasonNum,
        seasonSubscriptionConstraints = seasonSubscriptionConstraints,
        playbackLanguages = playbackLanguages,
        episodes = EpisodeRotator(
          episodeUiModels.filterNotNull().map {
            // A download handler is attached only when the episode is unlocked and at least one of
            // its playback options allows download; otherwise it is null and no download action is
            // offered.
            ContentDataUI.EpisodeUI(
              it.id,
              it.url,
              it,
              if (!it.isContentLocked && it.offlineDownloadConfig.availablePlaybackOptions.any { it.isDownloadAllowed }) {
                DownloadActionHandler(
                  config = it.offlineDownloadConfig,
                  brandConfiguration = brandConfiguration,
                  authManager = authManager,
                  downloadActionEventReceiver = downloadActionEventReceiver
                )
              } else null,
              featuredContentEventReceiver
            )
          }
        ),
        isContentLocked = episodeUiModels.filterNotNull()
          .any { it.isContentLocked }
      )
    }
  } else null

  return MediaTabContentUI.FeaturedMediaContent(
    featuredContentRotator,
    seasonInfo,
  )
}

/**
 * The error code and message are copied as they are, with no mapping.
 */
internal fun MediaTabContent.Error.convertToUiModel(): MediaTabContentUI.Error {
  return MediaTabContentUI.Error(
    code = code,
    message = message
  )
}
