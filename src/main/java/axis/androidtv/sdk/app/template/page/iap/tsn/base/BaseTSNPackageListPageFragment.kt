/*
 * Builds a package list page from several routes. onCreate marks the model as a multi-page model
 * and asks tsnIapViewModel which packages to display. The resulting strings become a route list
 * that is stored as arguments and passed to getArgumentsAndLoadPage. Subclasses fill the layout
 * with setBackgroundImage and setPackageListData.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.base

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.account.TSNAccountHelper
import axis.androidtv.sdk.app.databinding.FragmentTsnIapPackageSelectionBinding
import axis.androidtv.sdk.app.template.page.iap.tsn.listener.OnPackageSelectedListener
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate
import axis.androidtv.sdk.app.ui.scroll.adapter.TSNPackageListAdapter
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate

import javax.inject.Inject

abstract class BaseTSNPackageListPageFragment : BaseTSNMultiLanguagePageFragment(),
    OnPackageSelectedListener {

    protected val binding by FragmentViewBindingDelegate(FragmentTsnIapPackageSelectionBinding::bind)

    @Inject
    protected lateinit var tsnAccountHelper: TSNAccountHelper

    protected lateinit var adapter: TSNPackageListAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_tsn_iap_package_selection
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before fetchData can start a load, so the model handles the arguments as a list of
        // routes.
        pageViewModel.setIsMultiplePage(true)
        // Runs in onCreate, before the view exists; the progress bar is shown once the
        // subscription starts.
        fetchData()
    }

    private fun fetchData() {
        disposables.add(
            tsnIapViewModel.checkForPackageDisplay()
                .compose(RxUtils.Singles.setSchedulers<Array<String>>())
                .doOnSubscribe { showProgressBar() }.subscribe(
                    {
                        // Replaces the fragment's original arguments with the route list built
                        // from the package display result, unless the fragment's state is saved
                        // already, when arguments can no longer be set.
                        val routes = Bundle().apply {
                            putParcelableArrayList(
                                "page_routes_list",
                                createListOfPageRoutes(it)
                            )
                        }
                        if (!isStateSaved) arguments = routes
                        // Passes the new bundle directly rather than reading arguments, so the
                        // routes are used even when isStateSaved prevented the assignment.
                        getArgumentsAndLoadPage(routes)
                    },
                    { this.logCommonError(it) })
        )
    }

    override fun getChangeLanguageButton(): AppCompatTextView = binding.btnLanguage

    protected fun setBackgroundImage(entries: List<PageEntry>) {
        for (pageEntry in entries) {
            // Only H9 entries carry the wallpaper; if several match, each loads into the same
            // ImageView and Glide keeps the last request.
            if (pageEntry.template == PageEntryTemplate.H9.templateValue) {
                loadImage(
                    fragmentContext,
                    pageEntry.images["wallpaper"] as String?,
                    binding.backgroundImage
                )
            }
        }
    }

    protected fun setPackageListData(pages: ArrayList<Page>, firstItemNotFocusable: Boolean = false) {
        // Each call builds a new adapter that replaces any earlier one, passing the flow language
        // so the items match the page language.
        adapter = TSNPackageListAdapter(
            requireContext(),
            pages,
            this,
            firstItemNotFocusable,
            tsnIapViewModel.flowLanguage
        )
        binding.rvPackages.adapter = adapter
        binding.rvPackages.visibility = View.VISIBLE
        // Focus moves to the list so remote navigation starts on the packages.
        binding.rvPackages.requestFocus()
    }
}
