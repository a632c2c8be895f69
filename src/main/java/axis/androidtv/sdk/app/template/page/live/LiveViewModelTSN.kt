/*
 * Loads the live page like its parent but with the H5_TSN_LIVE header template. It also takes the
 * title of the page's ED2 entry and places it on the first generated entry.
 */
package axis.androidtv.sdk.app.template.page.live

import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.androidtv.sdk.app.template.page.live.usecase.GenerateLivePageUseCase
import axis.androidtv.sdk.app.template.page.live.usecase.GetPageUseCase
import axis.androidtv.sdk.app.template.page.live.usecase.GetSchedulesUseCase
import axis.androidtv.sdk.app.template.page.live.usecase.GetStreamsUseCase
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate
import axis.androidtv.sdk.app.template.pageentry.helper.CapiChannelAndSchedule

class LiveViewModelTSN constructor(
        accountActions: AccountActions,
        getPageUseCase: GetPageUseCase,
        getStreamsUseCase: GetStreamsUseCase,
        generateLivePageUseCase: GenerateLivePageUseCase,
        getSchedulesUseCase: GetSchedulesUseCase,
        capiChannelAndSchedule: CapiChannelAndSchedule
) : LiveViewModel(accountActions, getPageUseCase, getStreamsUseCase, generateLivePageUseCase, getSchedulesUseCase, capiChannelAndSchedule) {

    private var scheduleTitle: String? = null

    /**
     * extractTitle has to run before clear(), because clearing removes the ED2 entry that the
     * title is read from.
     */
    override fun replacePageEntries(page: Page, headerPageEntry: PageEntry, newEntries: List<PageEntry>) {
        extractTitle(page)
        page.entries.apply {
            clear()
            add(headerPageEntry)
            // This runs even when no title was found, so it can overwrite the first entry's title
            // with null.
            newEntries.firstOrNull()?.title = scheduleTitle
            addAll(newEntries)
        }
    }

    private fun extractTitle(page: Page) {
        // Once a non-empty title is stored, it is kept across later reloads, even if the page's
        // ED2 title changes.
        if (!scheduleTitle.isNullOrEmpty()) return
        val entry = page.entries.firstOrNull { PageEntryTemplate.fromString(it.template) == PageEntryTemplate.ED2 }
        scheduleTitle = entry?.title
    }

    override val headerEntryTemplate: String
        get() = PageEntryTemplate.H5_TSN_LIVE.templateValue
}
