/*
 * Builds a library offline-video record from a download request and hands it to the offline
 * download library. startDownload chooses the playback option in one of three ways: the only
 * option, the option matching a requested language, or an option the caller picks later through a
 * callback for bilingual brands. createOfflineVideo then merges the shared config with the chosen
 * option. No state is kept between calls.
 */
package evdanix.awl.odl

import ca.zenvazo.lib.bond.offline.OfflineDownload
import ca.zenvazo.lib.bond.offline.model.OfflineMovie
import ca.zenvazo.lib.bond.offline.model.OfflineShow
import ca.zenvazo.lib.bond.offline.model.OfflineVideo
import evdanix.awl.core.application.BrandConfiguration

object OfflineDownloadManager {

    /**
     * Returns OdlStateError when no option can be chosen and null otherwise, including when the
     * choice is left to the callback. An empty option list goes to the multi-option branch. There
     * it gives an error unless the brand is bilingual and no language was passed.
     */
    fun startDownload(config : OfflineDownloadConfig,
                      playbackLanguage: String?,
                      brandConfiguration: BrandConfiguration,
                      languageSelectionCallback : ((downloadInProgressCallback : (language: OfflineDownloadLanguage?) -> Unit) -> Unit)?
    ) : OdlState? {
        //only 1 playback option - go with it
        if (config.availablePlaybackOptions.size == 1) {
            OfflineDownload.download(createOfflineVideo(config,
                    config.availablePlaybackOptions.first()))

        } else {
            //multi-lang show, check if there is diff language
            if (playbackLanguage != null) {

                // The match ignores case, so "FR" picks an option whose language is "fr". The
                // value kept is the download call's result, not the option.
                val developerSelectedLanguage = config.availablePlaybackOptions.firstOrNull{
                    it.language.equals(playbackLanguage, ignoreCase = true)
                }?.let {
                    //found lang
                    OfflineDownload.download(createOfflineVideo(config, it))

                }
                if (developerSelectedLanguage == null) {
                    return OdlStateError
                }
            } else {

                if (brandConfiguration.isBilingual()) {
                    // A download starts only when the callback reports back with a non-null
                    // language. A null language or a null callback starts nothing, yet the method
                    // still returns null.
                    languageSelectionCallback?.invoke { language ->

                        language?.let {
                            OfflineDownload.download(createOfflineVideo(config, it))
                        }
                    }
                } else {
                    return OdlStateError
                }
            }
        }

        return null
    }

    private fun createOfflineVideo(
            downloadConfig: OfflineDownloadConfig,
            selectedPlaybackLang: OfflineDownloadLanguage
    ): OfflineVideo {

        // Both at 0 means a movie. Season 0 with episode 3 makes a show.
        var offlineVideo = if (downloadConfig.season == 0 && downloadConfig.episode == 0) {
            OfflineMovie(
                    downloadConfig.contentId,
                    downloadConfig.mediaId,
                    downloadConfig.contentType,
                    selectedPlaybackLang.contentPackageId,
                    selectedPlaybackLang.destinationCode,
                    downloadConfig.episode,
                    downloadConfig.season,
                    selectedPlaybackLang.isMultiLang,
                    selectedPlaybackLang.language
            ).apply {
                title = downloadConfig.title
                description = downloadConfig.description
            }
        } else {
            OfflineShow(
                    downloadConfig.contentId,
                    downloadConfig.mediaId,
                    downloadConfig.contentType,
                    selectedPlaybackLang.contentPackageId,
                    selectedPlaybackLang.destinationCode,
                    downloadConfig.episode,
                    downloadConfig.season,
                    selectedPlaybackLang.isMultiLang,
                    selectedPlaybackLang.language
            ).apply {
                title = downloadConfig.title
                description = downloadConfig.description
                // Only shows get episode name and broadcast date. Episode and season are assigned
                // again after the constructor.
                episodeName = downloadConfig.episodeName
                episode = downloadConfig.episode
                season = downloadConfig.season
                broadcastDate = downloadConfig.broadcastDate
            }
        }
        // These fields apply to both kinds.
        offlineVideo.apply {
            agvot = downloadConfig.agvot
            qfr = downloadConfig.qfrCode
            imageUri = downloadConfig.imageUrl
            duration = downloadConfig.duration
            // Rating components are set only when rating codes are present; otherwise they are
            // left untouched.
            downloadConfig.ratingCodes?.let {
                setRatingComponents(it)
            }
        }

        return offlineVideo
    }

    /**
     * Passes the id straight to the library's deleteLocalAndRemote. Nothing is tracked here.
     */
    fun stopAndRemoveDownload(contentId : Int) {
        OfflineDownload.deleteLocalAndRemote(contentId)
    }
}
