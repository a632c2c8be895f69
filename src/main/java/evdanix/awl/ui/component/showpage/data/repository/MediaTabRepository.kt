/*
 * Fetches a media tab's content through Precious and converts it into the show page's UI model.
 * The conversion also receives the entitlement, auth and brand configuration objects and the
 * optional event receivers.
 */
package evdanix.awl.ui.component.showpage.data.repository

import bond.precious.Precious

import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.session.VideoEntitlementsManager
import evdanix.awl.ui.component.showpage.ui.model.MediaTabContentUI
import evdanix.awl.ui.component.showpage.ui.model.convertToUiModel
import evdanix.awl.ui.widget.models.DownloadActionEventReceiver
import evdanix.awl.ui.widget.models.FeaturedContentEventReceiver

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import network.api.getMediaTabContent

class MediaTabRepository @Inject constructor(
    private val precious: Precious,
    private val videoEntitlementsManager: VideoEntitlementsManager,
    private val authManager: AuthManager,
    private val brandConfiguration: BrandConfiguration,
) : IMediaTabRepository {

    override suspend fun getMediaTabContent(
        mediaTabName: String,
        mediaTabId: String,
        contentId: String,
        seasonId: String?,
        downloadActionEventReceiver: DownloadActionEventReceiver?,
        featuredContentEventReceiver: FeaturedContentEventReceiver?,
        firstPlayableContentId: Int?
    ): MediaTabContentUI {
        // The request and the conversion both run on the IO dispatcher, so a caller on the main
        // thread is not blocked.
        return withContext(Dispatchers.IO) {
            precious.getMediaTabContent(
                mediaTabId,
                contentId,
                seasonId,
                firstPlayableContentId
            ).run {
                // run makes the fetched result the receiver of convertToUiModel, and the converted
                // model is what the method returns.
                convertToUiModel(
                    videoEntitlementsManager,
                    authManager,
                    brandConfiguration,
                    downloadActionEventReceiver,
                    featuredContentEventReceiver
                )
            }
        }
    }
}
