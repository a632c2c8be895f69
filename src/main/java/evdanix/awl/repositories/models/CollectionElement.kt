/*
 * Turns generated GraphQL collection and content results into the app's CollectionElement models.
 * Each of the three data subclasses has a companion from function that copies one fragment type
 * field by field. Along the way it turns nested images into ImageData, makes genre, rating and
 * language entries into local types, and falls back to defaults for missing lists.
 * parseCollectionElementList sits above them: it looks at each query item and sends it to the
 * matching from function based on which fragment the item carries.
 */
package evdanix.awl.repositories.models

import evdanix.awl.extensions.Ext
import evdanix.rte.graphql.CollectionQuery
import evdanix.rte.graphql.ContentsQuery
import evdanix.rte.graphql.fragment.ContainerCollectionMetadata
import evdanix.rte.graphql.fragment.ContainerContentMetadata
import evdanix.rte.graphql.fragment.ContainerMediaMetadata
import evdanix.rte.graphql.type.CollectionMetadataType
import evdanix.rte.graphql.type.ContentMetadataType
import evdanix.rte.graphql.type.LanguageIndicator
import evdanix.rte.graphql.type.MediaMetadataType

/**
 * Base type shared by every element in a collection; title is nullable here because
 * ContentMetadata allows a null title, while the other two subclasses require one.
 */
sealed class CollectionElement(open val id: String, open val title: String?) {
  data class MediaMetadata(
    override val id: String,
    override val title: String,
    val mediaType: MediaMetadataType,
    val shortDescription: String?,
    val productionYear: String?,
    val seasonsCountLabel: String?,
    val thumbnail: ImageData,
    val poster: ImageData,
    val genres: List<Genre>,
    val networkLogo: ImageData?,
    val badges: List<Badge>,
    val maturityRatings: List<MaturityRatings>?

  ) : CollectionElement(id, title) {
    companion object {
      fun from(model: ContainerMediaMetadata): MediaMetadata {
        // The images are reached through the shared fragment's metadataImages, and a null anywhere
        // in the chain passes null to ImageData.fromRTEModel.
        val thumbnail = ImageData.fromRTEModel(model.containerMediaMetadataShared.metadataImages?.thumbnail?.imageFragment)
        val poster = ImageData.fromRTEModel(model.containerMediaMetadataShared.metadataImages?.poster?.imageFragment)
        // A missing genre list becomes an empty list, and null entries are dropped, so two genres
        // with one null give a list of one.
        val genres = model.genres?.mapNotNull {
          it?.let { Genre(it.id, it.displayName) }
        } ?: listOf()
        val networkLogo = ImageData.fromRTEModel(model.originatingNetworkLogo?.imageFragment)
        // Each badge is mapped directly with no null filtering, and a null badge list becomes
        // empty.
        val badges = model.containerMediaMetadataShared.badges?.map {
            Badge(
              it.label,
              it.detailedLabel
            )
        } ?: listOf()
        // Unlike genres, this stays null when the source list is null; only null entries inside
        // the list are dropped.
        val maturityRatings = model.maturityRatings?.mapNotNull {it?.let{MaturityRatings(it.id, it.displayName)}}
        return MediaMetadata(
          id = model.id,
          title = model.title,
          mediaType = model.mediaType,
          shortDescription = model.shortDescription,
          productionYear = model.productionYear,
          seasonsCountLabel = model.seasonsCountLabel,
          thumbnail = thumbnail,
          poster = poster,
          genres = genres,
          networkLogo = networkLogo,
          badges = badges,
          maturityRatings = maturityRatings
        )
      }
    }
  }

  data class CollectionMetadata(
    override val id: String,
    override val title: String,
    val collectionType: CollectionMetadataType,
    val thumbnail: String
  ) : CollectionElement(id, title) {
    companion object {
      /**
       * The thumbnail is kept only as a URL string, which is passed through Ext.orDef when the
       * image or its fragment is missing.
       */
      fun from(model: ContainerCollectionMetadata): CollectionMetadata {
        return CollectionMetadata(
          id = model.id,
          title = model.title,
          collectionType = model.collectionType,
          thumbnail = Ext.orDef(model.thumbnail?.imageFragment?.url)
        )
      }
    }
  }

  /**
   * Built from two different sources; only the ContentsQuery.Content overload fills the duration,
   * maturity and warning fields, and the other leaves them at their null defaults.
   */
  data class ContentMetadata(
    override val id: String,
    override val title: String?,
    val locked : Boolean,
    val seasonNumber: String?,
    val episodeNumber: String?,
    val contentType: ContentMetadataType,
    val offlineDownloadAllowed : Boolean,
    val broadcastDate : String,
    val shortDescription : String?,
    val thumbnail: ImageData,
    val poster: ImageData,
    val promoTeaserLarge: ImageData,
    val languageMetaData: List<TertiaryActionLanguage>,
    val languageMetadataIndicators: List<LanguageIndicator>,
    val badge: Badge,
    val timeInSecs: Int? = null,
    val timeLabel: String? = null,
    val timeAccessibilityLabel: String? = null,
    val progressPercentage: Int? = null,
    val remainingTimeInSecs: Int? = null,
    val remainingTimeLabel: String? = null,
    val remainingTimeAccessibilityLabel: String? = null,
    val maturityRatings: List<MaturityRatings>? = null,
    val ratingWarning: List<RatingWarning>? = null
  ) : CollectionElement(id, title) {
    companion object {
      fun from(model: ContainerContentMetadata): ContentMetadata {
        // Collects one indicator per language metadata entry, in the same order; this stays empty
        // when languageMetadata is null.
        val languageIndicators = mutableListOf<LanguageIndicator>()
        model.languageMetadata?.let {
          for (higherOrder in it) {
            languageIndicators.add(higherOrder.indicator)
          }
        }
        // Every entry's indicator is converted in two steps, first to PlaybackIndicator and then
        // to TertiaryActionLanguage.Indicator, and each language is built with its third argument
        // set to false.
        val languageMetaData = model.languageMetadata?.let {
            languageMetadata ->
              languageMetadata.map {
                val indicator = TertiaryActionLanguage.Indicator.from(PlaybackIndicator.from(it.indicator))
                val langauges = it.languages.map {
                  TertiaryActionLanguage.LanguageDescription(it.langCode, it.displayTitle ,false)
                }
                TertiaryActionLanguage(indicator, langauges)
              }

        }
        return ContentMetadata(
          id = model.id,
          title = model.title,
          shortDescription = model.shortDescription,
          locked = model.locked,
          seasonNumber = model.seasonNumber,
          episodeNumber = model.episodeNumber,
          contentType = model.contentType,
          offlineDownloadAllowed = model.offlineDownloadAllowed,
          broadcastDate = model.broadcastDate.toString(),
          thumbnail = ImageData.fromRTEModel(model.mediaImages?.thumbnail?.imageFragment),
          poster = ImageData.fromRTEModel(model.mediaImages?.poster?.imageFragment),
          promoTeaserLarge = ImageData.fromRTEModel(model.mediaImages?.promoTeaserLarge?.imageFragment),
          languageMetaData = Ext.orDef(languageMetaData),
          languageMetadataIndicators = languageIndicators,
          badge = Badge(model.badge?.label, model.badge?.detailedLabel)
        )
      }
      /**
       * Same mapping as the overload above, but reads images from metadataImages rather than
       * mediaImages and also copies duration, maturity ratings and rating warnings.
       */
      fun from(model: ContentsQuery.Content): ContentMetadata {
        // Here the indicator list is produced by map, so it is null when languageMetadata is null,
        // and the constructor call below turns that into an empty list.
        val languageIndicators = model.languageMetadata?.map { it ->
          it.indicator
        }
        val languageMetaData = model.languageMetadata?.let {
            languageMetadata ->
              languageMetadata.map {
                val indicator = TertiaryActionLanguage.Indicator.from(PlaybackIndicator.from(it.indicator))
                val langauges = it.languages.map {
                  TertiaryActionLanguage.LanguageDescription(it.langCode, it.displayTitle ,false)
                }
                TertiaryActionLanguage(indicator, langauges)
              }
        }
        // Null rating entries are kept rather than dropped: each one still yields a
        // MaturityRatings, with its id and displayName passed through Ext.orDef.
        val maturityRatings = model.maturityRatings?.map {maturityRatings ->
          MaturityRatings(Ext.orDef(maturityRatings?.id),
            Ext.orDef(maturityRatings?.displayName) )}
        // Each warning keeps its code and carries both the En and Fr labels, each passed through
        // Ext.orDef.
        val ratingWarnings = model.ratingWarnings?.map { ratingWarning ->
          RatingWarning(ratingWarning.code,Ext.orDef(ratingWarning.displayLabelEn),Ext.orDef(ratingWarning.displayLabelFr))}
        return ContentMetadata(
          id = model.id,
          title = model.title,
          shortDescription = model.shortDescription,
          locked = model.locked,
          seasonNumber = model.seasonNumber,
          episodeNumber = model.episodeNumber,
          contentType = model.contentType,
          offlineDownloadAllowed = model.offlineDownloadAllowed,
          broadcastDate = model.broadcastDate.toString(),
          thumbnail = ImageData.fromRTEModel(model.metadataImages?.thumbnail?.imageFragment),
          poster = ImageData.fromRTEModel(model.metadataImages?.poster?.imageFragment),
          promoTeaserLarge = ImageData.fromRTEModel(model.metadataImages?.promoTeaserLarge?.imageFragment),
          languageMetaData = Ext.orDef(languageMetaData),
          languageMetadataIndicators =  languageIndicators ?: emptyList(),
          badge = Badge(model.badge?.label,model.badge?.detailedLabel),
          timeInSecs = model.duration.timeInSecs,
          timeLabel = model.duration.timeLabel,
          timeAccessibilityLabel = model.duration.timeAccessibilityLabel,
          progressPercentage = model.duration.progressPercentage,
          remainingTimeInSecs = model.duration.remainingTimeInSecs,
          remainingTimeLabel = model.duration.remainingTimeLabel,
          remainingTimeAccessibilityLabel = model.duration.remainingTimeAccessibilityLabel,
          maturityRatings = maturityRatings,
          ratingWarning = ratingWarnings
        )
      }
    }
  }

  companion object {
    /**
     * Returns null only when the input list is null; otherwise it returns one element for each
     * item that has a recognised fragment.
     */
    fun parseCollectionElementList(model: List<CollectionQuery.Item?>?): List<CollectionElement>? {
      return model?.let { containerFragments ->
        containerFragments.mapNotNull { containerFragment ->
          when {
            // The checks are ordered: an item that carries both a media and a content fragment
            // becomes MediaMetadata only. For example, [null, media item, collection-only item,
            // item with no fragment] gives [MediaMetadata, CollectionMetadata], because mapNotNull
            // drops both the null item and the item with no fragment.
            containerFragment?.containerMediaMetadata != null -> containerFragment.containerMediaMetadata?.let { MediaMetadata.from(it) }
            containerFragment?.containerContentMetadata != null -> containerFragment.containerContentMetadata?.let { ContentMetadata.from(it) }
            containerFragment?.containerCollectionMetadata != null -> containerFragment.containerCollectionMetadata?.let { CollectionMetadata.from(it) }
            else -> null
          }
        }
      }
    }
  }
}
