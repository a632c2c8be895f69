/*
 * Builds a cravings page. For an authorized account, the page is converted into a page model
 * through the view model and handed to onSuccess, with failures going to onFail. Otherwise the
 * base page is set up with a placeholder layout whose container gets a combined spoken
 * description. Refresh runs the base refresh and then asks the view model to load the page again.
 */
package axis.androidtv.sdk.app.template.page.mylibrary

import android.view.View

import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.model.Page
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.template.page.CategoryFragment
import axis.androidtv.sdk.app.template.page.PageViewModel
import axis.androidtv.sdk.app.template.page.UserListsTabViewModel
import axis.androidtv.sdk.app.utils.setAccessibilityTextDelegate

import javax.inject.Inject

class MyCravingFragment : CategoryFragment() {
    @Inject
    lateinit var userListsTabViewModel: UserListsTabViewModel

    override fun populate() {
        when (pageViewModel.state) {
            PageViewModel.State.PRE_POPULATE -> {
                showProgressBar()
            }
            PageViewModel.State.POPULATE,
            PageViewModel.State.PAGE_LOADED -> {
                pageViewModel.page?.let { setupMyCravingsPage(it) }
            }
            else -> {
                hideProgressBar()
                AxisLogger.instance().e("Page Load state not identified")
            }
        }
    }

    private fun setupMyCravingsPage(page: Page) {
        // Without authorization, no page model is requested and only the placeholder is shown.
        if (pageViewModel.contentActions.accountActions.isAuthorized()) {
            disposables.add(
                userListsTabViewModel.changePageModelToMyCravings(page)
                    .subscribe(
                        { myLibraryPageModel ->
                            onSuccess(myLibraryPageModel)
                        },
                        { throwable ->
                            onFail("Failed to setup the My Cravings page", throwable)
                        }
                    )
            )
        } else {
            // The page is set up first, then the placeholder layout, and then its talkback text.
            setupPage()
            setupPlaceholder(R.layout.layout_my_cravings_placeholder);
            setupPlaceholderTalkback()
        }
    }

    private fun setupPlaceholderTalkback() {
        // If layoutPlaceholder or its container view is missing, no delegate is set.
        layoutPlaceholder?.findViewById<View>(R.id.container_layout)?.let {
            // The spoken text is the title and subtitle joined by a comma and a space, such as
            // "Title, Subtitle".
            it.setAccessibilityTextDelegate(
                "${getString(R.string.txt_my_cravings_placeholder_title)}${", "}" +
                        getString(R.string.txt_my_cravings_placeholder_subtitle)
            )
        }
    }

    override fun refreshPage() {
        super.refreshPage()
        pageViewModel.loadPage()
    }
}
