/*
 * Shows one of the user's library lists (my list, continue watching or history) as a focusable TV
 * grid, and switches between a progress bar, a sign-in prompt, an empty message and the grid
 * according to view states from the view model. The library type travels from the fragment
 * arguments into the view model in loadData, and from there it drives the column count, image
 * type, item width, click behaviour and empty-state text. Each Success state rebuilds the grid's
 * layout and adapter from a config helper made for the current type. A back-to-top button serves
 * as the bottom entry, and a flag records when an item click has opened the player.
 */
package axis.androidtv.sdk.app.template.pageentry.mylibrary

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.content.listentry.ListItemType
import axis.android.sdk.client.content.listentry.ListParams
import axis.android.sdk.client.ui.pageentry.PageEntryProperties
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.client.ui.pageentry.PropertyValue
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.objects.functional.Action3
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.common.util.show
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.uicomponents.UiUtils
import axis.androidtv.sdk.app.MainActivity
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.adobeanalytics.model.AuthLocation
import axis.androidtv.sdk.app.databinding.LayoutMyLibraryBinding
import axis.androidtv.sdk.app.extension.afterLayout
import axis.androidtv.sdk.app.extension.clearDecorations
import axis.androidtv.sdk.app.extension.gone
import axis.androidtv.sdk.app.extension.isRecyclerScrollable
import axis.androidtv.sdk.app.extension.isVisible
import axis.androidtv.sdk.app.extension.reObserve
import axis.androidtv.sdk.app.extension.setImage
import axis.androidtv.sdk.app.extension.visible
import axis.androidtv.sdk.app.extension.visibleIf
import axis.androidtv.sdk.app.flavor.Flavor
import axis.androidtv.sdk.app.template.page.iap.IapFeatureHelper
import axis.androidtv.sdk.app.template.page.model.MyLibraryType
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseCTVHubFragment
import axis.androidtv.sdk.app.template.pageentry.continuous.adapter.CsUserListItemAdapter
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.ui.widget.BottomEntryProvider
import axis.androidtv.sdk.app.ui.widget.GridSpacingDecoration
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate
import axis.androidtv.sdk.app.utils.OpenPageUtils
import axis.androidtv.sdk.app.utils.saveParcelableValueByKey
import axis.androidtv.sdk.app.utils.isScreenReaderOn
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper
import axis.androidtv.sdk.app.utils.setupAccessibilityForRecycler2
import com.google.gson.internal.LinkedTreeMap
import javax.inject.Inject

class MyLibraryFragment : BaseCTVHubFragment<MyLibraryViewModel>(), BottomEntryProvider {

    @Inject
    lateinit var playActionsHelper: PlayActionsHelper

    private val binding: LayoutMyLibraryBinding by FragmentViewBindingDelegate(LayoutMyLibraryBinding::bind)

    /**
     * Set to true just before a click opens the player page, and cleared only by
     * resetPlayerScreenStatus; playerScreenStatus exposes it read-only.
     */
    private var isPlayerOpened = false
    /**
     * Holds the list from the latest Success state so click handlers can send its id, title and
     * contents to analytics; before the first Success they send nulls.
     */
    private var currentItemList: ItemList? = null

    val playerScreenStatus: Boolean
        get() = isPlayerOpened

    /**
     * Read from the view model on every access, so whatever type loadData last stored is what the
     * span count, config helper and empty state use.
     */
    private val vmLibraryType: MyLibraryType?
        get() = viewModel.myLibraryType

    companion object {
        const val MY_LIBRARY_TYPE = "myLibraryType"
        /**
         * Grid columns: my list and history use 6, and continue watching uses 4 because its items
         * use wide wallpaper images.
         */
        const val MY_LIST_AND_WATCHED_SPAN_COUNT = 6
        const val CONTINUE_WATCHING_SPAN_COUNT = 4
        /**
         * Passed to the grid's setMinimumDispatchDelayTime in updateListView.
         */
        const val KEY_DISPATCH_DELAY_TIME_MS = 100

        /**
         * @param myLibraryType Library group type.
         * @return Fragment instance.
         */
        @JvmStatic
        fun newInstance(myLibraryType: MyLibraryType): MyLibraryFragment {
            val fragment = MyLibraryFragment()
            val args = Bundle()
            args.putParcelable(MY_LIBRARY_TYPE, myLibraryType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the argument is missing, loadData is not called and the view model keeps whatever
        // type it already had.
        requireArguments().getParcelable<MyLibraryType>(MY_LIBRARY_TYPE)?.let { loadData(it) }
        setListeners()
        // Runs after loadData so that updateListView, called from here, sizes the grid for the
        // library type that was just stored.
        initViewState()
    }

    /**
     * Always stores the type, but starts loading only when the view model is initialized. The grid
     * is not rebuilt here; a later Success state does that through populateUserEntryList.
     */
    fun loadData(myLibraryType: MyLibraryType) {
        viewModel.myLibraryType = myLibraryType
        if(isViewModelInitialized())
            viewModel.loadData()
    }

    private fun setListeners() {
        binding.run {
            includeMyLibraryUnsigned.txtSignInMyLibraryUnsigned.apply {
                setOnClickListener {
                    // With in-app purchase available, the marketing landing dialog opens instead
                    // of the sign-in page.
                    if (IapFeatureHelper.isIapAvailable()) {
                        DialogManager.getInstance().showMarketingLandingPageDialog(false)
                    } else {
                        OpenPageUtils.openSignInPage(requireActivity(), AuthLocation.MY_LIBRARY)
                    }
                }
                if (Flavor.shouldDisplayLockIconOnSignInButton) {
                    setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.sign_in_lock, 0, 0, 0
                    )
                    // Swaps the start drawable between the active and normal lock icons as focus
                    // enters and leaves the button.
                    onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                        setCompoundDrawablesWithIntrinsicBounds(
                                if (hasFocus) R.drawable.sign_in_lock_active
                                else R.drawable.sign_in_lock,
                                0,
                                0,
                                0
                        )
                    }
                }
            }
        }
    }

    private fun initViewState() {
        updateListView()
        binding.backToTop.apply {
            setOnClickListener { backToTop() }
            // Returning true for left and right consumes those keys, so D-pad focus cannot leave
            // the button sideways; every other key returns false and is handled normally.
            setOnKeyListener(
                    View.OnKeyListener { _, keyCode, _ ->
                        keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                    }
            )
        }
        // Subscribed last, after updateListView has given the grid its layout manager and spacing.
        viewModel.myLibraryViewStateLiveData.reObserve(
                viewLifecycleOwner, myLibraryViewStateObserver
        )
    }

    fun backToTop() {
        // While signed out the grid is hidden, so focus goes to the sign-in button instead.
        if (viewModel.myLibraryViewStateLiveData.value == MyLibraryViewState.UnAuthorized) {
            binding.includeMyLibraryUnsigned.txtSignInMyLibraryUnsigned.requestFocus()
        } else {
            // The grid scrolls back to adapter position 0 and focuses that row once it is laid
            // out. If the list is empty, focus does not move.
            binding.rvList.scrollToPosition(0)
            // Posted so the lookup runs after the scroll has been laid out and the view holder for
            // position 0 exists.
            binding.rvList.post {
                binding.rvList.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
            }
        }
    }

    // Reacts to the view state live data from the view model.
    private val myLibraryViewStateObserver = Observer<MyLibraryViewState> { myLibraryViewState ->
        when (myLibraryViewState) {
            // Hides only the content; the empty and sign-in layouts keep whatever visibility they
            // had before.
            MyLibraryViewState.Loading -> {
                binding.progressBar.visible()
                binding.layoutContent.gone()
            }
            MyLibraryViewState.UnAuthorized -> {
                binding.progressBar.gone()
                binding.includeMyLibraryEmpty.layoutMyLibraryEmpty.gone()
                binding.layoutContent.gone()
                binding.includeMyLibraryUnsigned.layoutMyLibraryUnsigned.visible()
                context?.apply {
                    if (isScreenReaderOn(this)) {
                        // With a screen reader on, the button announces the title, subtitle and
                        // button label as one phrase.
                        binding.includeMyLibraryUnsigned.txtSignInMyLibraryUnsigned.contentDescription =
                                getString(R.string.txt_title_my_library_unsigned) + ", " +
                                        getString(R.string.txt_subtitle_my_library_unsigned) + ", " +
                                        getString(R.string.sign_in) + " " + getString(R.string.button_name)
                    }
                }
            }
            MyLibraryViewState.Empty -> {
                binding.progressBar.gone()
                binding.includeMyLibraryEmpty.layoutMyLibraryEmpty.visible()
                binding.includeMyLibraryUnsigned.layoutMyLibraryUnsigned.gone()
                binding.layoutContent.gone()
                setEmptyState()
            }
            is MyLibraryViewState.Success -> {
                binding.progressBar.gone()
                binding.includeMyLibraryEmpty.layoutMyLibraryEmpty.gone()
                binding.includeMyLibraryUnsigned.layoutMyLibraryUnsigned.gone()
                binding.layoutContent.visible()
                // The config helper is built fresh from the current library type, so image type,
                // width and click listener match the type that was loaded.
                populateUserEntryList(myLibraryViewState.itemList, getConfigHelper(vmLibraryType))
            }
        }
    }

    /**
     * Each call installs a new GridLayoutManager and clears existing decorations first, so
     * repeated calls do not stack spacing on the grid.
     */
    private fun updateListView() {
        val configHelper = getConfigHelper(vmLibraryType)
        val spanCount = getSpanCount()

        binding.rvList.apply {
            layoutManager = GridLayoutManager(fragmentContext, spanCount)
            clearDecorations()
            addItemDecoration(
                    GridSpacingDecoration(
                            spanCount,
                            configHelper.calculatedItemWidth,
                            configHelper.verticalSpacing
                    )
                            .setRecyclerWidth(calculateRecyclerWidth())
            )
            setMinimumDispatchDelayTime(KEY_DISPATCH_DELAY_TIME_MS)
        }
    }

    private fun populateUserEntryList(
        itemList: ItemList,
        listItemConfigHelper: ListItemConfigHelper
    ) {
        // Stored before the adapter is built so that click analytics refer to this list.
        currentItemList = itemList
        updateListView()
        val spanCount = getSpanCount()
        // Caps the displayed count at 50 by overwriting the list's size field in place: a size of
        // 80 becomes 50, and a size of 12 stays 12.
        itemList.size = minOf(itemList.size, 50)
        val adapter = CsUserListItemAdapter(
            this,
            itemList,
            listItemConfigHelper,
            spanCount,
            viewModel.contentActions
        )
        binding.rvList.adapter = adapter
        // Cleared first; a description comes back only through setupAccessibilityForRecycler2 when
        // the type has a title resource.
        binding.rvList.contentDescription = null

        val titleRes = vmLibraryType?.title
        titleRes?.let {
            binding.rvList.setupAccessibilityForRecycler2(getString(it))
        }

        // Checked after layout, when isRecyclerScrollable can measure the grid. It is given the
        // capped size, so the button shows only when the items overflow the visible area.
        binding.backToTop.afterLayout {
            binding.backToTop.visibleIf(binding.rvList.isRecyclerScrollable(itemList.size))
        }
    }

    private fun calculateRecyclerWidth(): Int {
        // Screen width minus the list margin on both sides. For example, a 1920 px screen with a
        // 48 px margin gives 1920 − 96 = 1824 px.
        return UiUtils.getScreenWidth(fragmentContext) - UiUtils.getDimensionRes(fragmentContext, R.dimen.margin_left_list_entry_view_holder_rv).toInt() * 2
    }

    private fun getSpanCount(): Int {
        // Only ContinueWatching gets 4 columns; MyList, History and a null type all get 6.
        return if (vmLibraryType == MyLibraryType.ContinueWatching)
            CONTINUE_WATCHING_SPAN_COUNT
        else MY_LIST_AND_WATCHED_SPAN_COUNT
    }

    private fun setEmptyState() {
        binding.includeMyLibraryEmpty.run {
            // A null type matches no branch, so the previous logo and texts are left unchanged.
            when (vmLibraryType) {
                MyLibraryType.MyList -> {
                    emptyLogo.setImage(R.drawable.empty_logo_my_list)
                    txtTitleMyLibraryEmpty.text = getString(R.string.txt_title_my_library_empty_my_list)
                    txtSubtitleMyLibraryEmpty.text = getString(R.string.txt_subtitle_my_library_empty_my_list)
                }
                MyLibraryType.ContinueWatching -> {
                    emptyLogo.setImage(R.drawable.empty_logo_continue)
                    txtTitleMyLibraryEmpty.text = getString(R.string.txt_title_my_library_empty_continue)
                    txtSubtitleMyLibraryEmpty.text = getString(R.string.txt_subtitle_my_library_empty_continue)
                }
                MyLibraryType.History -> {
                    emptyLogo.setImage(R.drawable.empty_logo_history)
                    txtTitleMyLibraryEmpty.text = getString(R.string.txt_title_my_library_empty_history)
                    txtSubtitleMyLibraryEmpty.text = getString(R.string.txt_subtitle_my_library_empty_history)
                }
                else -> {}
            }

            // Title and subtitle are joined so a screen reader reads both from the title view.
            txtTitleMyLibraryEmpty.contentDescription =
                    txtTitleMyLibraryEmpty.text.toString() + ", " + txtSubtitleMyLibraryEmpty.text
        }
    }

    private fun getConfigHelper(myLibraryType: MyLibraryType?): ListItemConfigHelper {
        return ListItemConfigHelper(R.layout.u_row_list_item).apply {
            // Continue watching uses wide wallpaper images; every other type, including null, uses
            // posters.
            imageType = ImageType.fromString(
                    if (myLibraryType == MyLibraryType.ContinueWatching) "wallpaper" else "poster"
            )
            itemColumns = 0
            // The listener is null for a null type, so item clicks then do nothing.
            itemClickListener = getItemClickListener(myLibraryType)
            verticalSpacing = UiUtils.getPixelDimensionRes(
                    fragmentContext, R.dimen.vertical_padding_my_list_item
            )
            // The per-type populate methods set the title position, the list parameters and the
            // item width that GridSpacingDecoration later reads.
            when (myLibraryType) {
                MyLibraryType.MyList -> populateMyList(this)
                MyLibraryType.ContinueWatching -> populateContinueWatching(this)
                MyLibraryType.History -> populateHistory(this)
                else -> {}
            }
        }
    }

    private fun populateContinueWatching(listItemConfigHelper: ListItemConfigHelper) {
        // Titles sit below the item. The width is computed from 4 columns and the
        // continue-watching padding, matching getSpanCount.
        listItemConfigHelper.rowProperties = getRowProperties(PropertyValue.BELOW)
        listItemConfigHelper.listParams =
                ListParams(ListItemType.CONTINUE_WATCHING.toString())
        listItemConfigHelper.calculatedItemWidth = getListItemWidth(
                CONTINUE_WATCHING_SPAN_COUNT, R.dimen.horizontal_padding_my_library_cw_item
        )
    }

    private fun populateHistory(listItemConfigHelper: ListItemConfigHelper) {
        listItemConfigHelper.rowProperties = getRowProperties(PropertyValue.BELOW)
        listItemConfigHelper.listParams =
                ListParams(ListItemType.WATCHED.toString())
        listItemConfigHelper.calculatedItemWidth = getListItemWidth(
                MY_LIST_AND_WATCHED_SPAN_COUNT, R.dimen.horizontal_padding_my_library_item
        )
    }

    private fun populateMyList(listItemConfigHelper: ListItemConfigHelper) {
        // My list items are shown without a title position, unlike continue watching and history,
        // which place it below.
        listItemConfigHelper.rowProperties = getRowProperties(PropertyValue.NONE)
        listItemConfigHelper.listParams =
                ListParams(ListItemType.BOOKMARKS.toString())
        listItemConfigHelper.calculatedItemWidth = getListItemWidth(
                MY_LIST_AND_WATCHED_SPAN_COUNT, R.dimen.horizontal_padding_my_library_item
        )
    }

    private fun getRowProperties(propertyValue: PropertyValue): PageEntryProperties {
        // A Gson LinkedTreeMap serves as the mutable map with a single entry, which
        // PageEntryProperties wraps.
        val properties: MutableMap<String, Any> = LinkedTreeMap()
        properties[PropertyKey.ASSET_TITLE_POSITION.toString()] = propertyValue.toString()
        return PageEntryProperties(properties)
    }

    private fun getItemClickListener(myLibraryType: MyLibraryType?) = when (myLibraryType) {
        // Continue watching and history items go through playActionsHelper. The callback passed to
        // it records the analytics event, saves its attributes, marks the player as opened and
        // opens the player page.
        MyLibraryType.ContinueWatching, MyLibraryType.History -> Action3 { item: ItemSummary, position: Int, _: Int ->
            playActionsHelper.handlePlayAction(
                null,
                item, null, {
                    // The true argument marks the item as opened for playback. The cast requires
                    // the hosting activity to be MainActivity.
                    val lbcTvEventAttributes = viewModel.trackShelfContentViewedEvent(
                        analyticsViewModel.analyticsOtherCustomEventsTracker,
                        getSpanCount(),
                        position, item, true, (activity as MainActivity).rootScreenPath,
                        currentItemList?.id,
                        currentItemList?.title,
                        currentItemList
                    )
                    context?.let {
                        // Attributes are saved under "shelf_events_attributes" only while the
                        // fragment has a context.
                        saveParcelableValueByKey(
                            it,
                            "shelf_events_attributes",
                            lbcTvEventAttributes
                        )
                    }
                    isPlayerOpened = true
                    OpenPageUtils.openPlayerPage(requireActivity(), item)
                },
                null
            )
        }
        MyLibraryType.MyList -> Action3 { item: ItemSummary, position: Int, _: Int ->
            val isContentOpen = StringUtils.isNull(item.path)
            // Analytics are recorded before any navigation, with isContentOpen telling play apart
            // from page opens.
            val lbcTvEventAttributes = viewModel.trackShelfContentViewedEvent(
                analyticsViewModel.analyticsOtherCustomEventsTracker,
                getSpanCount(),
                position,
                item,
                isContentOpen,
                (activity as MainActivity).rootScreenPath,
                currentItemList?.id,
                currentItemList?.title,
                currentItemList
            )
            context?.let {
                saveParcelableValueByKey(
                    it,
                    "shelf_events_attributes",
                    lbcTvEventAttributes
                )
            }
            // Only the playback branch sets isPlayerOpened; navigating to a page leaves it
            // unchanged.
            if (isContentOpen) {
                isPlayerOpened = true
                OpenPageUtils.openPlayerPage(requireActivity(), item)
            } else {
                navigationViewModel.changePage(item.path)
            }
        }
        else -> null
    }

    private fun getListItemWidth(gridItems: Int, itemsPadding: Int): Int {
        // Splits the recycler width from calculateRecyclerWidth among gridItems columns, using the
        // padding dimension resource passed in.
        return PageUiUtils.getCalculatedItemWidth(
                fragmentContext,
            calculateRecyclerWidth(),
            itemsPadding,
                gridItems,
                false
        )
    }

    /**
     * Clears the flag set when an item opened the player, so playerScreenStatus reports false
     * again.
     */
    fun resetPlayerScreenStatus() {
        isPlayerOpened = false
    }

    override fun addBottomEntry() {
        // Shown and made focusable together, so D-pad navigation can reach the button.
        binding.backToTop.show()
        binding.backToTop.isFocusable = true
    }

    override fun removeBottomEntry() {
        // Hidden and made unfocusable together, so focus cannot land on the invisible button.
        binding.backToTop.run {
            gone()
            isFocusable = false
        }
    }

    override fun isBottomEntryAdded(): Boolean {
        // Visibility alone decides whether the bottom entry counts as added.
        return binding.backToTop.isVisible()
    }

    /**
     * Returns the same layout as getLayoutId, so both base-class paths inflate the layout the view
     * binding expects.
     */
    override val layoutResId: Int
        get() = R.layout.layout_my_library

    override fun getLayoutId(): Int = R.layout.layout_my_library
}
