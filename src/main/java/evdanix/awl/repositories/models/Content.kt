/*
 * Content is the app's own copy of a content record taken from a GraphQL fragment, with every
 * field nullable except contentType. parseGQLContent reads each fragment field and passes it
 * straight through or converts it. Nested objects go through their own parseGQLContent or from
 * helpers, or are rebuilt inline layer by layer. Each list is wrapped in an ArrayList so that a
 * missing list becomes an empty one.
 */
package evdanix.awl.repositories.models

data class Content(
        val id: String?,
        val axisId: Int?,
        val title: String?,
        val contentType: AxisContentType,
        val summary: String?,
        val description: String?,
        val badges: List<Badge>?,
        val images: List<Image>?,
        val offlineDownload: List<OfflineDownloadData>?,
        val mediaVideoId: MediaVideoId?,
        val mediaId: MediaId?,
        val axisMediaTitle : String?,
        val duration: String?,
        val agvotCode: String?,
        val playbackMetadata: List<PlaybackMetadatum>?,
        val availablePlaybackLanguages: List<AvailablePlaybackLanguage>?,
        val adUnit: AdUnitInfo?,
        val genres: List<GenreName>?,
        val qfrCode: String?,
        val ratingCodes: List<RatingCode>?,
        val previewMode: Boolean?,
        val originalSpokenLanguage: String?,
        val normalizedRatingCodes: List<NormalizedRatingCode>?,
        val resourceCodes: List<String>?,
        val durationSecs: Int?,
        val authConstraints: List<AuthConstraints>?
) {

    companion object {

        /**
         * Parse the response from the GQL back-end into a Content object
         *
         * @param content The content
         *
         * @return Content
         */
        fun parseGQLContent(content: bond.precious.graphql.fragment.Content?): Content {

            // The constructor arguments read the content parameter, because the local val is not
            // in scope inside its own initializer. With a null fragment, scalars come out null,
            // wrapped lists come out empty, and MediaVideoId and MediaId are still built around
            // null values. For example, a null badges list maps to null, then orEmpty gives an
            // empty list and ArrayList gives size 0. resourceCodes is passed through without
            // wrapping, so it can stay null.
            val content = Content(
                    content?.id,
                    content?.axisId,
                    content?.title,
                    AxisContentType.from(content?.contentType),
                    content?.summary,
                    content?.description,
                    ArrayList(content?.badges?.map { Badge.parseGQLContent(it) }.orEmpty()),
                    ArrayList(content?.images?.map { Image.parseGQLContent(it) }.orEmpty()),
                    ArrayList(content?.offlineDownload?.map { OfflineDownloadData.parseGQLContent(it) }.orEmpty()),
                    MediaVideoId(content?.mediaVideoId?.axisId),
                    MediaId(content?.mediaId?.id),
                    content?.axisMediaTitle,
                    content?.duration,
                    content?.agvotCode,
                    ArrayList(content?.playbackMetadata?.map { PlaybackMetadatum.parseGQLContent(it) }.orEmpty()),
                    ArrayList(content?.availablePlaybackLanguages?.map {

                        // A null list element is not skipped: it gives a PlaybackLanguages whose
                        // six fields are all null.
                        val playbackLanguage = PlaybackLanguages(
                                it?.playbackLanguages?.scheduleStartDate,
                                it?.playbackLanguages?.scheduleEndDate,
                                it?.playbackLanguages?.language,
                                it?.playbackLanguages?.destinationCode,
                                it?.playbackLanguages?.contentPackageId,
                                it?.playbackLanguages?.partOfMultiLanguagePlayback
                        )

                        AvailablePlaybackLanguage(playbackLanguages = playbackLanguage)
                    }.orEmpty()),
                    AdUnitInfo.parseGQLContent(content?.adUnit),
                    ArrayList(content?.genres?.map { GenreName(it?.name) }.orEmpty()),
                    content?.qfrCode,
                    ArrayList(content?.ratingCodes?.map {
                        // Each raw element, including a null one, goes to RatingCode.from
                        // unchanged.
                        RatingCode.from(it)
                    }.orEmpty()),
                    content?.previewMode,
                    content?.originalSpokenLanguage,
                    ArrayList(content?.normalizedRatingCodes?.map {
                        // Each element is rebuilt in two layers, and the inner ratingCodes value
                        // is copied as-is rather than converted.
                        NormalizedRatingCode(NormalizedRatingCodeInfo(
                                it?.normalizedRatingCodeInfo?.language,
                                it?.normalizedRatingCodeInfo?.ratingCodes
                        ))
                    }.orEmpty()),
                    content?.resourceCodes,
                    content?.durationSecs,
                    ArrayList(content?.authConstraints?.map {
                        // This is rebuilt in three layers, so a null element still yields an
                        // AuthConstraints holding an all-null AuthConstraintInfo.
                        AuthConstraints(
                                AuthConstraintInfo(
                                        it?.authConstraintInfo?.authRequired,
                                        it?.authConstraintInfo?.packageName,
                                        it?.authConstraintInfo?.subscriptionName
                                )
                        )
                    }.orEmpty())

            )
            return content
        }
    }
}
