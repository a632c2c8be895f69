/*
 * Declares the contract for rebuilding a page from its channel streams and delivering it as a
 * Single, with a caller-supplied callback that places the new entries.
 */
package axis.androidtv.sdk.app.template.page.live.usecase

import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

import capi.identity.repositories.net.model.ChannelStreams

import io.reactivex.Single

interface GenerateLivePageUseCase {

    operator fun invoke(
            page: Page,
            streams: List<ChannelStreams>,
            headerEntryTemplate: String,
            replacePageEntries: (Page, PageEntry, List<PageEntry>) -> Unit
    ): Single<Page>
}
