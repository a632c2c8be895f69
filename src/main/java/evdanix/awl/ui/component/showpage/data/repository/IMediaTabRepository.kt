/*
 * Declares how show page code fetches one media tab's content as a ready UI model. The call
 * suspends. seasonId defaults to null, and the download and featured-content receivers may be
 * null; the implementation hands them on to the built model.
 */
package evdanix.awl.ui.component.showpage.data.repository

import evdanix.awl.ui.component.showpage.ui.model.MediaTabContentUI
import evdanix.awl.ui.widget.models.DownloadActionEventReceiver
import evdanix.awl.ui.widget.models.FeaturedContentEventReceiver

interface IMediaTabRepository {
    suspend fun getMediaTabContent(mediaTabName: String,
                                   mediaTabId: String,
                                   contentId: String,
                                   seasonId: String? = null,
                                   downloadActionEventReceiver: DownloadActionEventReceiver?,
                                   featuredContentEventReceiver: FeaturedContentEventReceiver?,
                                   firstPlayableContentId: Int?): MediaTabContentUI
}
