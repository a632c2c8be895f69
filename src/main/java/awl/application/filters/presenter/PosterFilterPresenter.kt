/*
 * Loads a filtered, sorted poster collection and keeps the filter bar in step with it.
 * getBrandScreenData records the filters and sort order, then requests a page through Precious
 * with a FilterScreenContentCallbackImpl. That callback's row handler passes content to onData and
 * facets and counts to passPaginationAndResultsFound. A facet click, or a RESULT_OK return from
 * FilterSelectionActivity, resets paging to page 0, shows the progress bar and reloads, so
 * setProgressBar must be called before either.
 */
package awl.application.filters.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.View

import awl.application.app.base.WindowComponent
import awl.application.collections.presenter.PosterPresenter
import awl.application.collections.views.PosterView
import awl.application.filters.FilterSelectionActivity
import awl.application.filters.views.FacetsRecyclerView
import awl.application.filters.views.FilterView
import awl.application.util.JSONUtil

import bond.precious.Precious
import bond.precious.callback.screen.ScreenContentCallback
import bond.precious.model.ErrorCodes
import bond.precious.model.SimpleScreenContentRow
import bond.raace.model.FacetsItem
import bond.raace.model.MobileContentCollectionPage
import bond.raace.model.MobileLink
import bond.raace.model.MobileScreen

import org.json.JSONArray

class PosterFilterPresenter(
    windowComponent: WindowComponent,
    view: PosterView,
    private val filterView: FilterView,
    private val precious: Precious,
    resources: Resources,
    context: Context
) :
    PosterPresenter(windowComponent, view, precious, resources, context),
    FacetsRecyclerView.SelectedFacetListCallback, FilterView.FilterSelectionCallback {
    /**
     * Filled from the first page that carries facets and not replaced afterwards; its first
     * element is what the selection screen receives.
     */
    private val facets = arrayListOf<FacetsItem>()
    private var jsonArray: JSONArray? = null

    private lateinit var progressBar: View

    init {
        this.filterView.setTopRecyclerCallback(this)
    }

    override fun getBrandScreenData(
        alias: String, namespace: String, filterParameters: ArrayList<String>?,
        sortDirection: String?, sortMethod: String?
    ) {
        this.filterParams = filterParameters
        this.orderDirection = sortDirection
        this.orderMethod = sortMethod
        // Kept so passPaginationAndResultsFound can turn the filters back into a list for the
        // results summary.
        this.jsonArray = JSONArray(filterParameters)

        job = precious.getAppFilterScreenContents(
            namespace,
            alias,
            currentPage,
            true,
            filters,
            orderDirection,
            orderMethod,
            FilterScreenContentCallbackImpl()
        )
    }

    private fun passPaginationAndResultsFound(
        pagination: MobileContentCollectionPage?,
        nbrOfResults: Int
    ) {
        //Filter View
        if (facets.isEmpty()) {
            pagination?.getFacets()?.let { facets ->
                this@PosterFilterPresenter.facets.addAll(
                    facets
                )
            }
        }

        // filterView gets this presenter as its callback only in this branch, when facets is
        // non-empty; onSelectionClicked reads facets[0].
        if (facets.isNotEmpty()) {
            filterView.visibility = View.VISIBLE
            filterView.setList(filterParams)

            val listFilterParams = JSONUtil.getListFromJSONArray(jsonArray)
            filterView.setResults(nbrOfResults, listFilterParams)
            filterView.callback = this
        } else {
            filterView.visibility = View.GONE
        }
    }

    //Reseting Paging
    private fun resetPaging() {
        // Clearing loadingMore means a following error is reported as a full load failure rather
        // than LOAD_MORE_FAIL.
        collectionView.resetPaging()
        loadingMore = false
        currentPage = 0
        lastCurrentPage = 0
    }

    fun setProgressBar(progressBar: View) {
        this.progressBar = progressBar
    }

    override fun onFacetClicked(facet: String) {
        // Drops the clicked facet from the current filters, refreshes the bar, and reloads from
        // the first page with the same sort.
        filterParams.remove(facet)
        filterView.setList(filterParams)

        resetPaging()

        progressBar.visibility = View.VISIBLE

        getBrandScreenData(alias, namespace, filterParams, orderDirection, orderMethod)
    }

    override fun onSelectionClicked() {
        // Request code 10 tags this navigation, but onActivityResult does not check it and handles
        // any RESULT_OK.
        with(windowComponent.fragmentNavigation) {
            val data = next()
            data.putExtra("FACETS", facets[0])
            data.putStringArrayListExtra("SELECTED_FILTERS", filterParams)
            data.putExtra("SELECTED_SORT_DIRECTION", orderDirection)
            navigateToForResult(FilterSelectionActivity::class.java, 10)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            // Other result codes, such as a cancel from the selection screen, leave the current
            // list untouched.
            Activity.RESULT_OK -> {
                // Reset paging and get new items
                resetPaging()

                // Retrieve filters and direction
                val selectedFilters = data?.getStringArrayListExtra("SELECTED_FILTERS")
                val selectedSortDirection = data?.getStringExtra("SELECTED_SORT_DIRECTION")

                // Show progress bar and get all content again
                progressBar.visibility = View.VISIBLE
                // The sort method is fixed here; only the direction comes back from the selection
                // screen, and a missing extra passes null.
                getBrandScreenData(alias, namespace, selectedFilters, selectedSortDirection, "alphabetically")
            }
        }
    }

    inner class FilterScreenContentCallbackImpl : ScreenContentCallback {
        override fun onRequestSuccess(response: List<SimpleScreenContentRow>) {}

        override fun onRequestError(code: Int, message: String?, throwable: Throwable?) {
            // Guarded because progressBar is lateinit and may not be set yet when an error
            // arrives.
            if (::progressBar.isInitialized) {
                progressBar.visibility = View.GONE
            }
            collectionView.hideLoadMoreIndicator()
            // loadingMore separates a failure of the first page from one while fetching a further
            // page.
            if (!loadingMore) {
                onDataError(code)
            } else {
                onDataError(ErrorCodes.LOAD_MORE_FAIL)
            }
        }

        // Wraps a single row so both forms share the list handling.
        override fun onScreenRowContentLoaded(screenContentRow: SimpleScreenContentRow) =
            onScreenRowContentLoaded(listOf(screenContentRow))

        fun onScreenRowContentLoaded(simpleScreenContentRow: List<SimpleScreenContentRow>) {
            // Only the first row is read; an empty list is reported as a generic error.
            if (simpleScreenContentRow.isEmpty()) {
                onDataError(ErrorCodes.GENERIC)
                return
            }

            val isEmptyList =
                simpleScreenContentRow[0].content == null || simpleScreenContentRow[0].content.isEmpty()

            if (isEmptyList) {
                onDataError(ErrorCodes.EMPTY)

                // The empty notice appears only past the first page when the server also reports
                // zero items, e.g. currentPage 2 with itemCount 0 shows it, currentPage 0 does
                // not.
                if (currentPage > 0 && simpleScreenContentRow[0].itemCount == 0) {
                    collectionView.showEmptyNotice()
                }
            } else {
                onData(simpleScreenContentRow[0].content)
                passPaginationAndResultsFound(
                    simpleScreenContentRow[0].mobileContentCollectionPage,
                    simpleScreenContentRow[0].itemCount
                )
                preLoadNext()
            }

            progressBar.visibility = View.GONE
            collectionView.hideLoadMoreIndicator()
        }

        override fun onSecondaryNavLinks(secondaryNavLinks: List<MobileLink?>?) {}

        override fun onSecondaryNavTitle(renderAs: ScreenContentCallback.RenderAs, value: String?) {}
        override fun onScreenPreload(simpleScreenContentRow: List<SimpleScreenContentRow>, mobileScreen: MobileScreen<*>?) {}
    }

}
