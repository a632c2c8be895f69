/*
 * Shows a searchable grid of providers the user picks from to sign in. onCreateView inflates the
 * layout and keeps the grid and search bar. onViewCreated then logs a screen-load event, calls the
 * view model with the brand's list key and observes bduInfoData. A success fills bduList and
 * builds a new adapter; an error shows an alert. Typing in the search bar filters bduList into the
 * adapter, a configuration change rebuilds the grid and reapplies the current query, and a tapped
 * tile is handed to the view model.
 */
package evdanix.awl.auth.view

import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bond.BduProviderInfo.Bdu

import dagger.hilt.android.AndroidEntryPoint

import evdanix.awl.analytics.AnalyticsHelper
import evdanix.awl.analytics.Tag
import evdanix.awl.auth.R
import evdanix.awl.auth.viewmodel.AwlAuthViewModel
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.extensions.orDef

@AndroidEntryPoint
class AwlAuthBduSelectionFragment : Hilt_AwlAuthBduSelectionFragment(),
    SelectionGridAdapter.OnItemClickListener {

    /**
     * Portrait uses 3 columns; 4 columns are used only on a tablet in landscape.
     */
    private companion object {
        const val SPAN_COUNT_PORTRAIT = 3
        const val SPAN_COUNT_LANDSCAPE = 4
    }

    interface IBDUSelectionFragmentBridge {
        fun doOnBduSelectionScreenLoadingFailed(error: String)
    }

    private var textWatcher: TextWatcher? = null

    private var recyclerView: RecyclerView? = null
    private var searchBar: EditText? = null
    /**
     * Backing list shared by every adapter this class creates and by the filter. It changes only
     * when a success response carries a non-null list, and filtering never modifies it.
     */
    private val bduList = ArrayList<Bdu>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.awl_auth_fragment_bdu_selection, container, false)
        setFragmentTitleForAccessibility(R.string.awl_auth_bdu_provider_selection_title)

        recyclerView = view.findViewById(R.id.bdu_grid_view)
        searchBar = view.findViewById(R.id.searchBar)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val marginSize = resources.getDimensionPixelSize(R.dimen.awl_auth_bdu_grid_margin)
        logAnalyticsScreenLoadEvent()
        navigationViewModel.onBDUSelectionViewCreated(brandConfig.bduListBrand)
        recyclerView?.addItemDecoration(
            MarginItemDecoration(
                marginSize
            )
        )
        (navigationViewModel as AwlAuthViewModel).bduInfoData.observe(viewLifecycleOwner) {
            when (it) {
                is ApiResponse.Error -> {
                    // The message depends on connectivity when the error arrives: no network gives
                    // the network error text, otherwise the generic one.
                    showAlertDialog(
                        resources.getString(R.string.awl_auth_error),
                        resources.getString(
                            if (!connectionUtils.isNetworkConnected()) {
                                R.string.awl_auth_signin_network_error
                            } else {
                                R.string.awl_auth_signin_something_went_wrong
                            }
                        )
                    )
                }

                is ApiResponse.Success -> {
                    val bdus = it.data.bdus
                    // A null list keeps the earlier entries, but the adapter below is still
                    // rebuilt.
                    if (bdus != null) {
                        bduList.clear()
                        bduList.addAll(bdus)
                    }
                    // This always builds the portrait grid; the landscape span is chosen only in
                    // onConfigurationChanged.
                    setGridAdapter(SPAN_COUNT_PORTRAIT)

                    val successUrl = it.data.successUrl
                    val failUrl = it.data.failUrl
                    // Both URLs must be non-empty; if either is missing, setBduUrls is not called.
                    if (!successUrl.isNullOrEmpty() && !failUrl.isNullOrEmpty()) {
                        navigationViewModel.setBduUrls(successUrl, failUrl)
                    }
                }
            }

        }

        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Before any list has loaded, typing changes nothing.
                if (bduList.isNotEmpty()) {
                    sortList(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Do nothing
            }
        }
        searchBar?.addTextChangedListener(textWatcher)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the watcher from the search bar of the view being destroyed.
        textWatcher?.let { searchBar?.removeTextChangedListener(textWatcher) }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // For example, a tablet in landscape gets 4 columns, and a phone in landscape gets 3.
        val isTablet = resources.getBoolean(R.bool.is_tablet)
        setGridAdapter(
            if (isTablet && (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)) {
                SPAN_COUNT_LANDSCAPE
            } else {
                SPAN_COUNT_PORTRAIT
            }
        )
        // The new adapter shows the full list, so the current query is applied again.
        sortList(searchBar?.text.toString())
    }

    private fun setGridAdapter(spanCount: Int) {
        recyclerView?.let {
            it.layoutManager = GridLayoutManager(it.context, spanCount, RecyclerView.VERTICAL, false)
            // The adapter receives bduList itself, so changes to bduList are seen by whichever
            // adapter is current.
            it.adapter = SelectionGridAdapter(bduList, this@AwlAuthBduSelectionFragment)
        }
    }

    /**
     * An empty query restores the full list in its loaded order. Otherwise entries are kept whose
     * displayName contains the query, ignoring case, so "ab" matches "Cable". If the adapter is
     * not a SelectionGridAdapter, nothing is updated.
     */
    private fun sortList(queryString: String) {
        val sortedList: List<Bdu> = if (queryString.isEmpty()) {
            bduList
        } else {
            bduList.filter {
                it.displayName?.contains(
                    queryString,
                    true
                ).orDef()
            }
        }
        (recyclerView?.adapter as? SelectionGridAdapter)?.setData(sortedList)
    }

    override fun onItemClicked(bduInfo: Bdu) {
        navigationViewModel.doBDUSelectItem(bduInfo)
    }

    /**
     * The screen name joins the brand tag, "login" and the LOGIN_BDU raw value with colons.
     */
    private fun logAnalyticsScreenLoadEvent() {
        AnalyticsHelper.Builder(Tag.AnalyticsValues.SCREEN_LOAD)
            .addScreenName(
                "${brandConfig.productScreenTag}:login:${Tag.AnalyticsValues.LOGIN_BDU.rawValue}"
            )
            .addScreenType(Tag.AnalyticsValues.LOGIN)
            .addUserAuthMethod(Tag.AnalyticsValues.LOGIN_BDU)
            .addUserAuthLocation("header")
            .addDisplayLanguage(displayLanguage.value.toString())
            .addPlaybackLanguage(playbackLanguage.value.toString())
            .build()
            .pushEvent()
    }
}
