/*
 * Wraps a list entry's view model with account data for lists that belong to the signed-in user.
 * It works out which list to ask for, with a template containing PAPI overriding the entry's list
 * id, and builds the list params. It fetches the list through the account view model and says
 * which profile actions should trigger a reload. It also holds the resolved flag that the view
 * holder sets after the first load and reads to decide whether a new list replaces the old one.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewmodel;

import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.content.listentry.ListItemType;
import axis.android.sdk.client.content.listentry.ListOrderByType;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ProfileDetail;
import axis.android.sdk.service.model.ProfileSummary;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class UserEntryViewModel {

    private final ListEntryViewModel listEntryViewModel;
    private final AccountViewModel accountViewModel;

    /**
     * False until the first list is stored; set by the view holder in onItemListLoaded.
     */
    private boolean isTheListResolved;

    public UserEntryViewModel(ListEntryViewModel listEntryViewModel, AccountViewModel accountViewModel) {
        this.accountViewModel = accountViewModel;
        this.listEntryViewModel = listEntryViewModel;
    }

    public boolean isAuthorized() {
        return accountViewModel.isAuthorized();
    }

    public String getProfileName() {
        return StringUtils.toTitleCase(accountViewModel.getProfileUserName());
    }

    /**
     * A user list row counts as valid only while the account is authorized.
     */
    public boolean isRowEntryValid() {
        return isAuthorized();
    }

    public Single<ItemList> getUserRelatedItemList() {
        return accountViewModel.getUserRelatedItemList(getListId(), getListParams());
    }

    public Observable<ProfileDetail> getUserProfile() {
        return accountViewModel.profileActions.getProfile().toObservable();
    }

    public PublishRelay<ProfileModel.Action> getProfileUpdates() {
        return accountViewModel.getProfileUpdates();
    }

    public ListParams getListParams() {
        // Watched lists are put in date-modified order; the ordering of other list types is left
        // as the list entry sets it.
        ListParams listParams = listEntryViewModel.getListParams(1, 12);
        if (ListItemType.WATCHED.toString().equals(listParams.getId())) {
            listParams.setOrderBy(ListOrderByType.DATE_MODIFIED);
        }
        return listParams;
    }

    public ListItemType getListItemType() {
        // The type comes from the same id used for fetching, so a PAPI template reports the PAPI
        // type.
        return ListItemType.fromString(getListId());
    }

    public boolean isEligibleForProfileUpdates(ProfileModel.Action profileUpdate) {
        // Bookmark lists react to bookmark adds and removes; continue-watching and watched lists
        // react only to watched events; every other type ignores profile updates.
        switch (getListItemType()) {
            case BOOKMARKS:
                return profileUpdate == ProfileModel.Action.BOOKMARK_ADD || profileUpdate == ProfileModel.Action.BOOKMARK_REMOVE;
            case CONTINUE_WATCHING:
            case WATCHED:
                return profileUpdate == ProfileModel.Action.WATCHED;
            default:
                return false;
        }
    }

    private String getListId() {
        if (isPapiList()) {
            return ListItemType.PAPI.toString();
        }
        return listEntryViewModel.getListId();
    }

    private boolean isPapiList() {
        // Any template whose name contains PAPI counts, so the page entry and its template must be
        // non-null.
        return listEntryViewModel.getPageEntry().getTemplate().contains("PAPI");
    }

    public ListEntryViewModel getListEntryViewModel() {
        return listEntryViewModel;
    }

    public void updateItemList(ItemList itemList) {
        listEntryViewModel.updateItemList(itemList);
    }

    public int getActualListSize() {
        return listEntryViewModel.getActualListSize();
    }

    public boolean isTheListResolved() {
        return isTheListResolved;
    }

    public void setTheListResolved(boolean theListResolved) {
        isTheListResolved = theListResolved;
    }

    public List<ProfileSummary> getProfiles() {
        return accountViewModel.getProfiles();
    }
}
