/*
 * Extends CsViewModel for rows built from user-related lists such as bookmarks, watched and
 * continue watching. It creates its own AccountViewModel from the same ContentActions, uses it to
 * fetch the next page of the user's list, and forwards its profile-update relay.
 * isEligibleForProfileUpdates filters those updates by list type, so a row reacts only to actions
 * that change its contents. isTheListResolved is a flag that callers set and read.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewmodel;

import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;
import axis.androidtv.sdk.app.template.pageentry.continuous.viewmodel.CsViewModel;
import axis.androidtv.sdk.app.utils.PlaybackDialogChainHelper;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Single;

public class WatchedViewModel extends CsViewModel {

    private AccountViewModel accountViewModel;
    private boolean isTheListResolved;

    public WatchedViewModel(Page page, PageEntry pageEntry, ListConfigHelper listConfigHelper, ContentActions contentActions, AnalyticsViewModel analyticsViewModel, PlaybackDialogChainHelper playbackDialogChainHelper) {
        super(page, pageEntry, listConfigHelper, contentActions, analyticsViewModel, playbackDialogChainHelper);
        this.accountViewModel = new AccountViewModel(contentActions);
    }

    public PublishRelay<ProfileModel.Action> getProfileUpdates() {
        return accountViewModel.getProfileUpdates();
    }

    public Single<ItemList> getUserRelatedItemList() {
        // Requests the page after the current paging position at the current page size; for
        // example, page 1 of size 20 asks for page 2 with 20 items. Default params are used, so
        // any item-config params are not applied.
        return accountViewModel.getUserRelatedItemList(getListId(),
                getDefaultListParams(getPaging().getPage() + 1, getPaging().getSize()));
    }

    public boolean isTheListResolved() {
        return isTheListResolved;
    }

    public void setTheListResolved(boolean theListResolved) {
        isTheListResolved = theListResolved;
    }

    public boolean isEligibleForProfileUpdates(ProfileModel.Action action) {
        // Bookmark rows accept bookmark adds and removes, and watched or continue-watching rows
        // accept WATCHED. Every other pairing or list type returns false.
        switch (getListType()) {
            case BOOKMARKS:
                if (action == ProfileModel.Action.BOOKMARK_ADD
                        || action == ProfileModel.Action.BOOKMARK_REMOVE) {
                    return true;
                }
                break;
            case WATCHED:
            case CONTINUE_WATCHING:
                if (action == ProfileModel.Action.WATCHED) {
                    return true;
                }
                break;
        }
        return false;
    }
}
