/*
 * Builds and shows a context menu of actions for one catalog item and routes the chosen action.
 * buildAndShow validates the item, seeds the fixed options (bookmark and view detail, nothing for
 * episodes, only trailer for trailers), adds a bookmark toggle for signed-in users, opens the
 * dialog through DialogManager and then requests the item's page asynchronously. When that page
 * arrives, subscribe, watch or resume and a trailer option are inserted into the open dialog at
 * positions kept by sortMap. Clicks are matched by their localized label text and lead to
 * bookmarking, playback, sign-in or page navigation.
 */
package axis.androidtv.sdk.app.ui.contextmenu;

import android.app.Activity;
import android.text.TextUtils;

import axis.android.sdk.client.page.PageParams;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.androidtv.sdk.app.MainApplication;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.adobeanalytics.model.AuthLocation;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailPageHelper;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.androidtv.sdk.app.ui.SelectorDialogFragment;
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager;
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType;
import axis.androidtv.sdk.app.utils.ItemSummaryUtil;
import axis.androidtv.sdk.app.utils.OpenPageUtils;

import com.annimon.stream.Optional;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class ContextMenuBuilder {

    /**
     * Slot numbers that fix each option's relative order; they are sortMap keys, not positions in
     * options, and a lower number sits higher in the menu.
     */
    private static final int INDEX_SUBSCRIBE = 0;
    private static final int INDEX_TRAILER = 1;
    private static final int INDEX_BOOKMARK = 2;
    private static final int INDEX_DETAIL = 3;

    @Inject
    AppResourceProvider activityProvider;

    @Inject
    NavigationViewModel navigationViewModel;

    /**
     * Null until buildAndShow shows the dialog; addOptionsWithIndex ignores new options while it
     * or its Dialog is null.
     */
    private SelectorDialogFragment contextMenu;
    private CompositeDisposable disposable;
    /**
     * Set by the page request even for trailers; openPlayerPage does nothing until it is non-null
     * because it needs the page path.
     */
    private Page page;
    private ItemDetail itemDetail;
    /**
     * First trailer of the fetched item detail, played instead of the item when Trailer is chosen.
     */
    private ItemSummary trailer;
    private ListEntryViewModel listEntryViewModel;
    private ItemSummary itemSummary;
    /**
     * Labels in display order, handed to the dialog and kept in step with every later insertion.
     */
    private ArrayList<String> options;

    /**
     * Slot number to label; the TreeMap iterates keys in ascending order, which
     * addOptionsWithIndex relies on to find insertion points.
     */
    private Map<Integer, String> sortMap;

    /**
     * Leaves listEntryViewModel null, so setListEntryViewModel must be called before buildAndShow,
     * which dereferences it.
     */
    public ContextMenuBuilder(CompositeDisposable disposable, ItemSummary item){
        this(disposable, null, item);
    }

    public ContextMenuBuilder(CompositeDisposable disposable, ListEntryViewModel viewModel, ItemSummary itemSummary) {
        // Injection runs first so activityProvider and navigationViewModel are set before any
        // other method reads them.
        MainApplication.getMainComponent().inject(this);
        this.disposable = disposable;
        this.listEntryViewModel = viewModel;
        this.itemSummary = itemSummary;

        options = new ArrayList<>();
        sortMap = new TreeMap<>();
    }

    public void setListEntryViewModel(ListEntryViewModel listEntryViewModel) {
        this.listEntryViewModel = listEntryViewModel;
    }

    public void buildAndShow() {
        // Returns silently for a null item or one whose id contains a non-digit character.
        if (!isValidItem()) return;

        initOptionsMap();
        final String title = itemSummary.getTitle();
        final String itemId = getItemId(itemSummary);

        // Signed-in users get a bookmark or delete-bookmark toggle only for movies, shows and
        // programs; episodes and trailers get none.
        if (listEntryViewModel.isAuthorized() &&
                (itemSummary.getType() == ItemSummary.TypeEnum.MOVIE ||
                        itemSummary.getType() == ItemSummary.TypeEnum.SHOW||
                        itemSummary.getType() == ItemSummary.TypeEnum.PROGRAM)) {
            initBookMarkOption(itemId);
        }

        contextMenu = DialogManager.getInstance().showContextMenu(title, options, this::handleMenuClick);
        // The page request starts only after the dialog exists, because addOptionsWithIndex drops
        // options while contextMenu is null. Trailers add no options from it since their only option is already
        // present, so they use the page only for playback.
        if (contextMenu != null) {
            initViewTrailerOption();
        }
    }

    /**
     * Build options menu which will be shown on context menu.
     * The options will be added in following order:
     * Subscribe(if not subscribed)/Watch(if subscribed) - 0 index
     * Trailer - 1 index
     * Bookmark - 2 index
     * View Detail - 3 index
     */
    private void initOptionsMap() {
        // Without an Activity no labels can be resolved, so the options stay empty.
        if (getActivity() == null) return;

        // Signed-out users always get a plain Bookmark label, which leads to sign-in when clicked;
        // signed-in users get their toggle from initBookMarkOption instead.
        if (!listEntryViewModel.isAuthorized()) {
            options.add(getString(R.string.btn_txt_secondary_action_bookmark));
            sortMap.put(INDEX_BOOKMARK, getString(R.string.btn_txt_secondary_action_bookmark));
        }

        options.add(getString(R.string.btn_txt_secondary_action_view_detail));
        sortMap.put(INDEX_DETAIL, getString(R.string.btn_txt_secondary_action_view_detail));

        // For a signed-out MOVIE the result is options [Bookmark, View Detail] with sortMap keys 2
        // and 3; episodes end empty and trailers with only Trailer at key 1, while other types
        // keep the defaults.
        switch (itemSummary.getType()) {
            case EPISODE:
                options.clear();
                sortMap.clear();
                break;
            case TRAILER:
                options.clear();
                sortMap.clear();
                options.add(getString(R.string.btn_txt_secondary_action_trailer));
                sortMap.put(INDEX_TRAILER, getString(R.string.btn_txt_secondary_action_trailer));
                break;
        }
    }

    private boolean isValidItem() {
        if (itemSummary == null) return false;
        // The whole id must be decimal digits, e.g. "12345" passes and "a12" does not.
        return Pattern.compile("[0-9]*").matcher(itemSummary.getId()).matches();
    }

    private void initSubscribeOption() {
        if (getActivity() == null || itemDetail == null) return;

        // Entitled items get Watch or Resume in slot 0 and the rest get Subscribe in that same
        // slot, so one page response adds only one of the three labels.
        final boolean isSubscribed = listEntryViewModel.isItemEntitled(itemDetail);
        if (isSubscribed) {
            initWatchOrResumeOption();
        } else {
            addOptionsWithIndex(getString(R.string.btn_txt_main_action_subscribe), INDEX_SUBSCRIBE);
        }
    }

    private void initWatchOrResumeOption() {
        if (getActivity() == null) return;

        // Stays 0 for signed-out users, which always yields Watch rather than Resume.
        long remainDuration = 0;
        if (listEntryViewModel.isAuthorized()) {
            // get the first item of episode list or the item itself
            final ItemSummary item = getVideoItem();
            final String mediaId = item.getCustomId();
            // A positive watched position selects Resume, e.g. 120 gives Resume and 0 gives Watch.
            remainDuration = listEntryViewModel.getWatchedPositionById(mediaId);
        }

        if (remainDuration > 0) {
            addOptionsWithIndex(getString(R.string.btn_txt_main_action_resume), INDEX_SUBSCRIBE);
        } else {
            addOptionsWithIndex(getString(R.string.btn_txt_main_action_watch), INDEX_SUBSCRIBE);
        }
    }

    private ItemSummary getVideoItem() {
        // When the fetched detail lists episodes, the first episode is the playable item;
        // otherwise the summary itself is used.
        if (itemDetail != null && itemDetail.getEpisodes() != null && !itemDetail.getEpisodes().getItems().isEmpty()) {
            return itemDetail.getEpisodes().getItems().get(0);
        }
        return itemSummary;
    }

    private void initViewTrailerOption() {
        if (getActivity() == null) return;

        // Without a route or a page key nothing is fetched, so subscribe, watch, resume and
        // trailer options never appear for this menu.
        PageRoute pageRoute = listEntryViewModel.lookupPageRouteWithPath(itemSummary.getPath());
        if (pageRoute == null || TextUtils.isEmpty(pageRoute.getPageSummary().getKey())) {
            return;
        }

        PageParams pageParams = ItemDetailPageHelper.getItemDetailPageParams(new PageParams(pageRoute.getPath()), pageRoute.getPageSummary().getKey());
        requestPage(pageParams);
    }

    private void requestPage(PageParams pageParams) {
        if (getActivity() == null) return;

        // Errors are swallowed by the do-nothing subscriber, leaving only the fixed options; the
        // subscription joins the caller's disposable so it ends with the caller.
        disposable.add(listEntryViewModel.getPage(pageParams)
                .doOnSuccess(page -> {
                    // page is stored before the trailer check so a trailer's own menu can still
                    // open the player with the page path.
                    this.page = page;
                    if (page == null || itemSummary.getType() == ItemSummary.TypeEnum.TRAILER) return;

                    final ItemDetail item = page.getItem();
                    if (item == null) return;
                    this.itemDetail = item;

                    // Slot 0 is added before the trailer in slot 1, though each lands in its
                    // sorted position whatever the call order.
                    initSubscribeOption();

                    final List<ItemSummary> trailers = item.getTrailers();
                    if (trailers == null || trailers.isEmpty()) return;

                    // Only the first trailer in the list is offered.
                    this.trailer = trailers.get(0);
                    if (trailer == null) return;
                    addOptionsWithIndex(getActivity().getString(R.string.btn_txt_secondary_action_trailer), INDEX_TRAILER);
                }).subscribeWith(CommonSubscribers.Singles.<Page>doNothingOnError()));
    }

    private void initBookMarkOption(String itemId) {
        if (getActivity() == null) return;

        // Shows delete-bookmark when the item is already bookmarked and bookmark otherwise.
        final String bookmarkOption = getString(listEntryViewModel.getItemBookmark(itemId) ?
                R.string.btn_txt_secondary_action_delete_bookmark :
                R.string.btn_txt_secondary_action_bookmark);
        // Goes to the front because for these types the list holds only View Detail (slot 3) here,
        // and slot 2 sorts before it.
        options.add(0, bookmarkOption);
        sortMap.put(INDEX_BOOKMARK, bookmarkOption);
    }

    private String getItemId(ItemSummary itemSummary) {
        // Yields an empty string for a null item, otherwise the media id from ItemSummaryUtil.
        return Optional.ofNullable(itemSummary).map(ItemSummaryUtil::getMediaId).orElse("");
    }

    /**
     * Dispatch compares the clicked label with each localized string, so two actions with
     * identical text would both resolve to the first match.
     */
    private void handleMenuClick(String itemName) {
        if (getActivity() == null) return;

        if (itemName.equals(getString(R.string.btn_txt_main_action_subscribe))) {
            onSubscribeClick();
        } else if (itemName.equals(getString(R.string.btn_txt_main_action_watch))) {
            onWatchClick();
        } else if (itemName.equals(getString(R.string.btn_txt_main_action_resume))) {
            onResumeClick();
        } else if (itemName.equals(getString(R.string.btn_txt_secondary_action_bookmark))) {
            onBookmarkClick();
        } else if (itemName.equals(getString(R.string.btn_txt_secondary_action_delete_bookmark))) {
            onBookmarkedClick();
        } else if (itemName.equals(getString(R.string.btn_txt_secondary_action_view_detail))) {
            onViewDetailClick();
        } else if (itemName.equals(getString(R.string.btn_txt_secondary_action_trailer))) {
            onViewTrailerClick();
        }
    }

    private void onSubscribeClick() {
        // Signed-in users who lack entitlement get the no-subscription dialog; signed-out users
        // are sent to sign-in.
        if (listEntryViewModel.isAuthorized()) {
            DialogManager.getInstance().showDialog(DialogType.NO_SUBSCRIBE);
        } else {
            openSignIn();
        }
    }

    private void onWatchClick() {
        if (listEntryViewModel.isAuthorized()) {
            // Signed-in users play through the view model; signed-out users go through the player
            // page, which also needs the fetched page.
            playWatched();
        } else {
            openPlayerPage(getVideoItem());
        }
    }

    private void onResumeClick() {
        // Resume is offered only to signed-in users, so no sign-in check is made here.
        playWatched();
    }

    private void onBookmarkClick() {
        if (listEntryViewModel.isAuthorized()) {
            final String itemId = getItemId(itemSummary);
            // Bookmarks by the media id, matching the id used to read the bookmark state; errors
            // are ignored.
            disposable.add(listEntryViewModel.addBookmark(itemId).subscribeWith(CommonSubscribers.Singles.doNothingOnError()));
        } else {
            openSignIn();
        }
    }

    private void onBookmarkedClick() {
        // Delete Bookmark is offered only to signed-in users, so no sign-in check is made here.
        final String itemId = getItemId(itemSummary);
        disposable.add(listEntryViewModel.removeBookmark(itemId).subscribeWith(CommonSubscribers.Completables.doNothingOnError()));
    }

    private void onViewDetailClick() {
        // Navigates by the summary's path and does not depend on the page request having finished.
        navigationViewModel.changePage(itemSummary.getPath());
    }

    /**
     * If the current item is trailer itself, just play the trailer.
     * Otherwise, get the first trailer from the page item and play.
     */
    private void onViewTrailerClick() {
        ItemSummary item = itemSummary;
        // A non-trailer item plays its first fetched trailer; if none was fetched the item itself
        // is passed on.
        if (item.getType() != ItemSummary.TypeEnum.TRAILER && trailer != null) {
            item = trailer;
        }
        openPlayerPage(item);
    }

    private void openSignIn() {
        OpenPageUtils.openSignInPage(getActivity(), AuthLocation.NONE);
    }

    private void playWatched() {
        final ItemSummary item = getVideoItem();
        listEntryViewModel.playItem(item, getActivity());
    }

    private void openPlayerPage(ItemSummary item) {
        if (getActivity() == null || page == null) return;
        OpenPageUtils.openPlayerPage(getActivity(), item, page.getPath());
    }

    /**
     * Inserts a label at the position its slot earns among labels already present. It is
     * synchronized on the builder so concurrent calls cannot interleave the map and list updates.
     */
    private synchronized void addOptionsWithIndex(String option, int index) {
        // Options arriving before the dialog is shown or after its Dialog is gone are dropped, not
        // queued.
        if (options == null || contextMenu == null || contextMenu.getDialog() == null) {
            return;
        }

        // Counts keys below the new slot until a larger one appears: with keys {2,3} and slot 0
        // pos is 0; with {0,3} and slot 1 pos is 1; with no larger key pos stays options.size()
        // and the label is appended.
        int idx = 0;
        int pos = options.size();
        for (Integer i : sortMap.keySet()) {
            if (index < i) {
                pos = idx;
                break;
            }
            idx ++;
        }

        // Recorded only after pos is found so the new slot does not count itself.
        sortMap.put(index, option);

        // The visible dialog gets the button only while showing, but options is updated either way
        // so later positions stay consistent.
        if (contextMenu.getDialog().isShowing()) {
            contextMenu.addBtn(option, pos);
        }

        // When pos lies beyond the end of the list the label is appended instead, avoiding an
        // IndexOutOfBoundsException.
        if (options.size() >= pos) {
            options.add(pos, option);
        } else {
            options.add(option);
        }
    }

    private Activity getActivity() {
        // Can return null when no Activity is current, which each caller checks before use.
        return activityProvider.getCurrentActivity();
    }

    private String getString(int resId) {
        // Returns null without an Activity; callers check getActivity first so a null label is not
        // added.
        final Activity a = activityProvider.getCurrentActivity();
        return a != null ? a.getString(resId) : null;
    }
}
