/*
 * Turns the PlayableContentInfo returned by UseCasePlayableContentInfo into the repository's
 * PlayableContent model. Playback languages become PlaybackParams tracks, auth constraints get
 * defaults for null fields, and the type name goes through MediaType.safeValueOf. Errors from the
 * info use case are passed back unchanged.
 */
package evdanix.awl.repositories.usecases

import evdanix.awl.core.models.PlaybackParams
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.repositories.models.AuthConstraint
import evdanix.awl.repositories.models.MediaType
import evdanix.awl.repositories.models.PlayableContent

import javax.inject.Inject

class UseCasePlayableContent @Inject constructor(
    private val useCasePlayableContentInfo: UseCasePlayableContentInfo
) {

    /**
     * mediaId is forwarded as is; all mapping happens only on the success branch.
     */
    suspend fun getPlayableContentBy(mediaId: Int): ApiResponse<PlayableContent> {
        return when (val result = useCasePlayableContentInfo.getPlayableContentInfoBy(mediaId)) {
            is ApiResponse.Success -> {
                val content = result.data
                // The safe call keeps tracks null when the info has no playback languages, rather
                // than yielding an empty list.
                val tracks = content.axisPlaybackLanguages?.map {
                    PlaybackParams.Track(
                        language = it.language,
                        destination = it.destinationCode,
                        contentPackageId = it.contentPackageId,
                    )
                }
                // Null auth constraints become an empty list, and within each constraint a null
                // flag becomes false and null names become empty strings. A null type passes null
                // to safeValueOf.
                ApiResponse.Success(
                    PlayableContent(
                        axisId = content.id,
                        axisVideoId = content.axisId,
                        axisPlaybackLanguages = tracks,
                        resourceCodes = content.resourceCodes,
                        authConstraints = content.authConstraints?.map { AuthConstraint(it.authRequired ?: false, it.packageName ?: "", it.subscriptionName ?: "") }.orEmpty(),
                        originalPlaybackLanguage = content.originalPlaybackLanguage,
                        requiresAuth = content.requiresAuth,
                        agvot = content.agvot,
                        type = MediaType.safeValueOf(content.type?.name),
                        seasonNum = content.seasonNum,
                        episodeNum = content.episodeNum,
                    )
                )
            }
            else -> result as ApiResponse.Error
        }
    }

}
