/*
 * Turns GraphQL response models from two fragment packages and a media metadata query into one
 * app-side MediaAction model. Each nested type has companion from overloads, one per source type,
 * that walk nullable fields with let and return null when the input itself is null. A MediaAction
 * holds a title, an optional type and an Action carrying an editorial URL, a trailer, both or
 * neither. The trailer converters copy the nested trailer content field by field into
 * MediaContent, so both fragment types end in the same shape. No state is kept between calls; each
 * call builds new objects from its argument.
 */
package evdanix.awl.repositories.models

import bond.precious.graphql.fragment.ShowPageMedia

import evdanix.awl.extensions.Ext
import evdanix.rte.graphql.MediaMetadataQuery

/**
 * Only title is required; actionType and action stay null when the source lacks them.
 */
data class MediaAction(
    val title: String,
    val actionType: MediaActionType?,
    val action: Action?
)
{
    /**
     * Both variants sit side by side rather than in a sealed type, so callers must check which one
     * is non-null.
     */
    data class Action(
    val onMediaActionEditorial: OnMediaActionEditorial?,
    val onMediaActionTrailer: OnMediaActionTrailer?
    )
    {
        companion object
        {
            fun from(model: ShowPageMedia.Action?): MediaAction.Action?
            {
                // Only a null model gives null; a non-null model always gives an Action, even when
                // both inner converters return null.
                model?.let {
                    return Action(
                        OnMediaActionEditorial.from(model.onMediaActionEditorial),
                        OnMediaActionTrailer.from(model.onMediaActionTrailer)
                    )
                }
                return null
            }

            // Same mapping as the overload above, for the fragment type from the cms package.
            fun from(model: evdanix.cms.graphql.fragment.ShowPageMedia.Action?): MediaAction.Action?
            {
                model?.let {
                    return Action(
                        OnMediaActionEditorial.from(model.onMediaActionEditorial),
                        OnMediaActionTrailer.from(model.onMediaActionTrailer)
                    )
                }
                return null
            }
        }
    }

    data class OnMediaActionEditorial(
        val actionUrl: String?
    )
    {
        companion object
        {
            fun from(model: ShowPageMedia.OnMediaActionEditorial?): MediaAction.OnMediaActionEditorial?
            {
                // Yields an editorial only when both the model and its actionUrl are non-null;
                // otherwise control reaches the null return below.
                model?.let {
                    model.actionUrl?.let {
                        return OnMediaActionEditorial(it)
                    }
                }
                return null
            }

            // Same rule as above for the cms fragment type.
            fun from(model: evdanix.cms.graphql.fragment.ShowPageMedia.OnMediaActionEditorial?): MediaAction.OnMediaActionEditorial?
            {
                model?.let {
                    model.actionUrl?.let {
                        return OnMediaActionEditorial(it)
                    }
                }
                return null
            }
        }
    }
    /**
     * trailer is null when the source action exists but carries no trailer content.
     */
    data class OnMediaActionTrailer(
        val trailer: MediaContent?
    )
    {
        companion object {
            fun from(model: ShowPageMedia.OnMediaActionTrailer?): MediaAction.OnMediaActionTrailer?
            {
                // The nested lets return early only when trailer, trailerInfo and trailerContent
                // are all non-null; a break anywhere in that chain falls through to the empty
                // trailer below.
                model?.let {
                    model.trailer?.let {
                        it.trailerInfo?.let {
                            // List fields keep null when the source list is null, while mapNotNull
                            // and filterNotNull drop null entries; durationSecs and
                            // mediaVideoId.axisId go through Ext.orDef with 0.
                            it.trailerContent?.let { content ->
                                return OnMediaActionTrailer(
                                    MediaContent(
                                        axisId = content.axisId,
                                        mediaId = content.mediaId?.id,
                                        title = content.title,
                                        description = content.description,
                                        contentType = content.contentType.rawValue,
                                        agvotCode = content.agvotCode,
                                        qfrCode = content.qfrCode,
                                        genres = content.genres?.mapNotNull { it?.name }?.toTypedArray(),
                                        ratingCodes = content.ratingCodes?.mapNotNull { it?.name }?.toTypedArray(),
                                        durationString = content.duration,
                                        durationSecs = Ext.orDef(content.durationSecs, 0),
                                        axisMediaTitle = content.axisMediaTitle,
                                        originalSpokenLanguage = content.originalSpokenLanguage,
                                        availablePlaybackLanguages = content.availablePlaybackLanguages?.mapNotNull { it?.playbackLanguages?.language }?.toTypedArray(),
                                        availableSubtitleLanguages = content.resourceCodes?.filterNotNull()?.toTypedArray(),
                                        availablePlaybackOptions = content.availablePlaybackLanguages?.mapNotNull {
                                                                                            // Each non-null playback language entry becomes an
                                                                                            // option pairing its language with its destination
                                                                                            // code.
                                                                                            it?.let {
                                                                                                AvailablePlaybackOption(
                                                                                                    it.playbackLanguages.language,
                                                                                                    it.playbackLanguages.destinationCode
                                                                                                )
                                                                                            }
                                    }?.toTypedArray(),
                                        authConstraints = content.authConstraints?.mapNotNull { it?.authConstraintInfo?.let { AuthConstraint(it.authRequired) } },
                                        adUnit = content.adUnit?.let { AdUnit.from(it) },
                                        mediaVideoAssetId = Ext.orDef(content.mediaVideoId?.axisId, 0),
                                        previewMode = content.previewMode
                                    )
                                )
                            }
                        }
                    }
                    // A present action without usable content still yields a trailer wrapper, so
                    // callers can tell it apart from no trailer action, which gives null.
                    return OnMediaActionTrailer(null)
                }
                // Reached only when model is null.
                return null
            }

            /**
             * Same chain and field mapping as the overload above, for the cms fragment type.
             */
            fun from(model: evdanix.cms.graphql.fragment.ShowPageMedia.OnMediaActionTrailer?): MediaAction.OnMediaActionTrailer?
            {
                model?.let {
                    model.trailer?.let {
                        it.trailerInfo?.let {
                            it.trailerContent?.let { content ->
                                return OnMediaActionTrailer(
                                    MediaContent(
                                        axisId = content.axisId,
                                        mediaId = content.mediaId?.id,
                                        title = content.title,
                                        description = content.description,
                                        contentType = content.contentType.rawValue,
                                        agvotCode = content.agvotCode,
                                        qfrCode = content.qfrCode,
                                        genres = content.genres?.mapNotNull { it?.name }?.toTypedArray(),
                                        ratingCodes = content.ratingCodes?.mapNotNull { it?.name }?.toTypedArray(),
                                        durationString = content.duration,
                                        durationSecs = Ext.orDef(content.durationSecs, 0),
                                        axisMediaTitle = content.axisMediaTitle,
                                        originalSpokenLanguage = content.originalSpokenLanguage,
                                        availablePlaybackLanguages = content.availablePlaybackLanguages?.mapNotNull { it?.playbackLanguages?.language }?.toTypedArray(),
                                        availableSubtitleLanguages = content.resourceCodes?.filterNotNull()?.toTypedArray(),
                                        availablePlaybackOptions = content.availablePlaybackLanguages?.mapNotNull {
                                            // Null entries are skipped; each remaining entry
                                            // becomes an option of language and destination code.
                                            it?.let {
                                                AvailablePlaybackOption(
                                                    it.playbackLanguages.language,
                                                    it.playbackLanguages.destinationCode
                                                )
                                            }
                                        }?.toTypedArray(),
                                        authConstraints = content.authConstraints?.mapNotNull { it?.authConstraintInfo?.let { AuthConstraint(it.authRequired) } },
                                        adUnit = content.adUnit?.let { AdUnit.from(it) },
                                        mediaVideoAssetId = Ext.orDef(content.mediaVideoId?.axisId, 0),
                                        previewMode = content.previewMode
                                    )
                                )
                            }
                        }
                    }
                    // Non-null model with a broken trailer chain gives a trailer with null
                    // content.
                    return OnMediaActionTrailer(null)
                }
                // Reached only when model is null.
                return null
            }
        }
    }

    companion object {
        /**
         * Action.from picks its cms overload here from the static type of model.action.
         */
        fun from(model: evdanix.cms.graphql.fragment.ShowPageMedia.MediaAction?): MediaAction?
        {
            model?.let {
                return MediaAction(
                    model.title,
                    MediaActionType.from(model.actionType),
                    Action.from(model.action),
                )
            }
            return null
        }

        fun from(model: MediaMetadataQuery.Action?): MediaAction?
        {
            // Stays null when the model has neither a usable url nor a promo, yet a MediaAction is
            // still returned.
            var action: Action? = null
            model?.let {
                val link = model.url
                val trailer = model.promo
                val title = model.displayLabel
                val actionType = MediaActionType.from(model.actionType)

                // A non-empty url takes priority over promo; with both present only the editorial
                // is kept, for example url set and promo set gives Action(editorial, null), an
                // empty url with a promo gives a trailer, and an empty url with no promo leaves
                // action null.
                if(link?.isNotEmpty() == true)
                {
                    action = Action(OnMediaActionEditorial(link), null)
                }
                else if(trailer != null)
                {
                    // The promo is converted whole by MediaContent.from instead of copied field by
                    // field as in the fragment converters.
                    action = Action(null, OnMediaActionTrailer(MediaContent.from(trailer)))
                }
                // Title and type are returned even when action is null.
                return MediaAction(title, actionType, action)
            }
            // Only a null model gives null.
            return null
        }
    }
}
