/*
 * Maps a GraphQL PlayableContent fragment into this repository's own immutable model. The
 * companion parser walks each nested list of the fragment and wraps every entry in a local model
 * type, and the data class carries the result. Scalar fields are copied straight across, and the
 * model never keeps a reference to the fragment.
 */
package evdanix.awl.repositories.models

import bond.precious.graphql.fragment.PlayableContent as PlayableContentFragment
import evdanix.awl.core.models.PlaybackParams

/**
 * Every property has a default, so a partly filled instance can be built, and the parser relies on
 * that for the fields it does not set.
 */
data class PlayableContent(
    val id: String? = null,
    val axisId: Int? = null,
    val title: String? = null,
    val contentType: AxisContentType? = null,
    val mediaVideoId: MediaVideoId? = null,
    val media: Media? = null,
    val axisMediaTitle: String? = null,
    val playbackMetadata: List<PlaybackMetadatum>? = null,
    val availablePlaybackLanguages: List<AvailablePlaybackLanguage?>? = null,
    val adUnit: AdUnit? = null,
    val genres: List<GenreName?>? = null,
    val originalPlaybackLanguage: String? = null,
    val originalSpokenLanguage: String? = null,
    val resourceCodes: List<String?>? = null,
    val avTracks: List<PlaybackParams.Track>? = null,
    val type: MediaType? = null,
    val seasonNum: Int? = null,
    val episodeNum: Int? = null,
    val requiresAuth: Boolean = false,
    val durationSecs: Int? = null,
    val agvotCode: String? = null,
    val qfrCode: String? = null,
    val ratingCodes: List<RatingCode?>? = null,
    val normalizedRatingCodes: List<NormalizedRatingCode?>? = null,
    val authConstraints: List<AuthConstraint?>? = null
) {
    companion object {
        /**
         * Returns an instance even for a null fragment. In that case every list field is an empty
         * list rather than null, and the plain scalars are null. originalPlaybackLanguage,
         * avTracks, type, seasonNum, episodeNum and requiresAuth are never assigned here, so they
         * keep their defaults.
         */
        fun parseGQLContent(playableContent: PlayableContentFragment?): PlayableContent {
            val playbackMetadata = mutableListOf<PlaybackMetadatum>()
            // Each entry is converted by PlaybackMetadatum.parseGQLContent, so any handling of a
            // null entry is up to that method.
            playableContent?.playbackMetadata?.forEach {
                playbackMetadata.add(PlaybackMetadatum.parseGQLContent(it))
            }

            val availablePlaybackLanguages = mutableListOf<AvailablePlaybackLanguage>()
            // A null source entry is not skipped. It still adds an AvailablePlaybackLanguage whose
            // language, destinationCode and contentPackageId are all null, so the result matches
            // the source list in length and order.
            playableContent?.availablePlaybackLanguages?.forEach {
                val languages = PlaybackLanguages(
                    language = it?.language,
                    destinationCode = it?.destinationCode,
                    contentPackageId = it?.contentPackageId
                )
                val playbackLanguage = AvailablePlaybackLanguage(languages)
                availablePlaybackLanguages.add(playbackLanguage)
            }

            // Null entries likewise become GenreName(null) instead of being dropped.
            val genres = mutableListOf<GenreName>()
            playableContent?.genres?.forEach {
                val genre = GenreName(it?.name)
                genres.add(genre)
            }

            val ratingCodes = mutableListOf<RatingCode>()
            // RatingCode.from is called for every entry, null ones included.
            playableContent?.ratingCodes?.forEach {
                val ratingCode = RatingCode.from(it)
                ratingCodes.add(ratingCode)
            }

            val normalizedRatingCodes = mutableListOf<NormalizedRatingCode>()
            playableContent?.normalizedRatingCodes?.forEach {
                val normalizedRatingCodeInfo = NormalizedRatingCodeInfo(
                    it?.normalizedRatingCodeInfo?.language,
                    it?.normalizedRatingCodeInfo?.ratingCodes
                )
                val normalizedRatingCode = NormalizedRatingCode(normalizedRatingCodeInfo)
                normalizedRatingCodes.add(normalizedRatingCode)
            }

            val authConstraints = mutableListOf<AuthConstraint>()
            playableContent?.authConstraints?.forEach {
                // Comparing with true turns a missing constraint, missing info or null flag into
                // false. For example, [{authRequired=true}, null, {authRequired=null}] becomes
                // [true, false, false].
                val authConstraint = AuthConstraint(it?.authConstraintInfo?.authRequired == true)
                authConstraints.add(authConstraint)
            }

            // The wrapper types are always created, even when the inner value is null, so
            // mediaVideoId and media are never null here. requiresAuth is not derived from
            // authConstraints.
            return PlayableContent(
                id = playableContent?.id,
                axisId = playableContent?.axisId,
                title = playableContent?.title,
                contentType = AxisContentType.from(playableContent?.contentType),
                mediaVideoId = MediaVideoId(playableContent?.mediaVideoId?.axisId),
                media = Media(playableContent?.media?.id),
                axisMediaTitle = playableContent?.axisMediaTitle,
                playbackMetadata = playbackMetadata,
                availablePlaybackLanguages = availablePlaybackLanguages,
                adUnit = AdUnit.from(playableContent?.adUnit),
                genres = genres,
                originalSpokenLanguage = playableContent?.originalSpokenLanguage,
                resourceCodes = playableContent?.resourceCodes,
                durationSecs = playableContent?.durationSecs,
                agvotCode = playableContent?.agvotCode,
                qfrCode = playableContent?.qfrCode,
                ratingCodes = ratingCodes,
                normalizedRatingCodes = normalizedRatingCodes,
                authConstraints = authConstraints
            )
        }
    }
}
