/*
 * Reshapes an already loaded Page for the user-lists tab instead of fetching data, since onLoaded
 * completes at once. changePageModelToMyLibrary throws away the page's entries and puts in one
 * list entry of custom-asset items titled from the given library sections.
 * changePageModelToMyCravings keeps the entries and swaps their U1 to U4 templates for the My
 * Cravings variants. Both change the passed page in place and emit that same instance once.
 */
package axis.androidtv.sdk.app.template.page

import androidx.annotation.StringRes
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.androidtv.sdk.app.home.AppResourceProvider
import axis.androidtv.sdk.app.template.page.model.MyLibraryType
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate
import axis.androidtv.sdk.app.template.pageentry.base.viewmodels.CTVHubViewModel
import io.reactivex.Completable
import io.reactivex.Observable

class UserListsTabViewModel(val appResourceProvider: AppResourceProvider) : CTVHubViewModel() {
    override fun onLoaded(): Completable {
        return Completable.complete()
    }

    fun changePageModelToMyLibrary(page: Page, myLibrarySections: List<MyLibraryType>): Observable<Page> {
        // Clearing first means the result holds only the library entry, whatever the page held
        // before.
        page.entries.clear()

        val items: MutableList<ItemSummary> = ArrayList()
        for (item in myLibrarySections) {
            // Each section becomes a bare summary with only a localized title and the custom asset
            // type, kept in section order.
            items.add(ItemSummary().apply {
                this.title = getString(item.title)
                this.type = ItemSummary.TypeEnum.CUSTOMASSET
            })
        }

        val myLibrary = PageEntry().apply {
            this.template = PageEntryTemplate.MY_LIBRARY.templateValue
            this.type = PageEntry.TypeEnum.LISTENTRY
            this.list = ItemList().apply {
                // The list size is set to the number of items added, e.g. three sections give size
                // 3.
                this.size = items.size
                this.items.addAll(items)
            }
        }

        page.entries.add(myLibrary)
        return Observable.just(page)
    }

    fun changePageModelToMyCravings(page: Page): Observable<Page> {
        page.entries.forEach { entry -> replaceTemplate(entry) }
        return Observable.just(page)
    }

    private fun replaceTemplate(entry: PageEntry) {
        // Entries with a null template, or with a template other than U1 to U4, are left as they
        // are.
        entry.template?.apply {
            when (this) {
                PageEntryTemplate.U1.templateValue -> entry.template = PageEntryTemplate.MY_CRAVINGS_U1.templateValue
                PageEntryTemplate.U2.templateValue -> entry.template = PageEntryTemplate.MY_CRAVINGS_U2.templateValue
                PageEntryTemplate.U3.templateValue -> entry.template = PageEntryTemplate.MY_CRAVINGS_U3.templateValue
                PageEntryTemplate.U4.templateValue -> entry.template = PageEntryTemplate.MY_CRAVINGS_U4.templateValue
            }
        }
    }

    fun getString(@StringRes res: Int): String =
        appResourceProvider.getContext().getString(res)
}
