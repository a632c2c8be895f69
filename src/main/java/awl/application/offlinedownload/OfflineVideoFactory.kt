package awl.application.offlinedownload

import awl.application.v4.odl.OdlMetadataDto

import ca.zenvazo.lib.bond.offline.OfflineDownload
import ca.zenvazo.lib.bond.offline.model.OfflineMovie
import ca.zenvazo.lib.bond.offline.model.OfflineShow
import ca.zenvazo.lib.bond.offline.model.OfflineVideo

/**
 * OfflineVideoFactory
 *
 * A custom factory for the creation of OfflineVideo(s).
 *
 */

class OfflineVideoFactory {

    /**
     * Creates an instance of OfflineVideo for a specified content id
     * @param contentId the unique identifier for the video
     * @return an OfflineVideo object if one exists
     */
    fun createOfflineVideo(contentId: Int): OfflineVideo? {
        // The result is passed through as is and is null when OfflineDownload holds no video for
        // this contentId.
        return OfflineDownload.getOfflineVideo(contentId)
    }

    /**
     * Custom Factory Method
     * Creates an offline video based on the passed-in metadata of type OdlMetadataDto
     * @param odlModelDto object of type OdlMetadataDto
     * @param contentPackageId
     * @param destinationCode
     * @param isMultiLang boolean
     * @param selectedLang String
     * @return offlineVideo object of type OfflineVideo
     */

    fun createOfflineVideo(
        odlModelDto: OdlMetadataDto,
        contentPackageId: Int,
        destinationCode: String,
        isMultiLang: Boolean,
        selectedLang: String
    ): OfflineVideo {
        // A movie is built only when season and episode are both 0; season 0 with episode 3 still
        // becomes an OfflineShow.
        val offlineVideo: OfflineVideo
        val contentType = odlModelDto.contentType
        val mediaId = odlModelDto.mediaId
        val title = odlModelDto.title
        val desc = odlModelDto.description
        val id = odlModelDto.contentId
        /*
         A generated video representative of an episode or movie.
         */
        if (odlModelDto.season == 0 && odlModelDto.episode == 0) {
            /*
             A generated video representative of a movie.
             */
            val offlineMovie = OfflineMovie(
                id, mediaId, contentType, contentPackageId, destinationCode,
                odlModelDto.episode, odlModelDto.season, isMultiLang, selectedLang
            )
            offlineMovie.title = title
            offlineMovie.description = desc
            offlineVideo = offlineMovie
        } else {
            /*
             A generated video representative of an episode.
             */
            val offlineShow = OfflineShow(
                id, mediaId, contentType, contentPackageId, destinationCode,
                odlModelDto.episode, odlModelDto.season, isMultiLang, selectedLang
            )
            offlineShow.title = title
            offlineShow.description = desc
            // Only shows get episodeName and broadcastDate; a movie keeps only the values given to
            // its constructor.
            offlineShow.episodeName = odlModelDto.episodeName
            offlineShow.episode = odlModelDto.episode
            offlineShow.season = odlModelDto.season
            offlineShow.broadcastDate = odlModelDto.broadcastDate
            offlineVideo = offlineShow
        }
        // These fields are shared by both types, so they are set once after the branch.
        offlineVideo.agvot = odlModelDto.agvot
        offlineVideo.qfr = odlModelDto.qfrCode
        offlineVideo.imageUri = odlModelDto.imageUrl
        offlineVideo.duration = odlModelDto.duration
        // A null ratingCodes leaves ratingComponents as the constructor set it rather than
        // clearing it.
        if (null != odlModelDto.ratingCodes) {
            offlineVideo.setRatingComponents(odlModelDto.ratingCodes)
        }
        // A newly built video starts with no state.
        offlineVideo.state = null
        return offlineVideo
    }
}
