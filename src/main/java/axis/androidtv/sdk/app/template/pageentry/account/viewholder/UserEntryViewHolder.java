/*
 * Shows a list of items tied to the signed-in user (for example watched, continue watching or
 * bookmarks) and reloads it when the profile changes. Setup happens only when the view model says
 * the row is valid, which means the user is signed in. A load first waits for the user profile,
 * then fetches the list through the view model. The result goes to onItemListLoaded, which decides
 * whether to store it and redraw. populate shows the row only when the list holds items and hides
 * it otherwise; the resolved flag kept on the view model controls when a new list may replace the
 * old one.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.view.View;

import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.content.listentry.ListItemType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.ItemList;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.account.viewmodel.UserEntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.adapter.UserListItemAdapter;
import axis.androidtv.sdk.app.ui.widget.SpaceItemDecoration;
import axis.androidtv.sdk.app.utils.ItemListUtilsKt;
import axis.androidtv.sdk.app.utils.ItemSummaryUtil;

public class UserEntryViewHolder extends UpdatableListEntryViewHolder {
    private static final String TAG = "UserEntryViewHolder";
    protected View listEntryContainer;

    /**
     * hideInitially is unboxed here, so the caller must pass a non-null value.
     */
    public UserEntryViewHolder(View itemView, UserEntryViewModel userEntryViewModel, int rowResourceId, Boolean hideInitially) {
        super(itemView, userEntryViewModel, rowResourceId);
        if (validateRowEntry()) {
            // Views are registered and list params set only for a valid (signed-in) row; for a
            // signed-out user the row stays unwired.
            listEntryViewModel.getListConfigHelper().setAdapterUpdatable(true);
            registerViewItems();
            setHelperListParams();
        }
        if (hideInitially) {
            hideViewHolder();
        }
    }

    @Override
    public void handleBackToTop() {
        // With no first child, for example when the list is empty, focus goes to the
        // switch-profile button, but only if that button exists and is visible; otherwise focus
        // does not move.
        if (listEntryView.getChildAt(0) == null) {
            View switchProfileButton = itemView.findViewById(R.id.btn_switch_profile);
            if (switchProfileButton != null && switchProfileButton.getVisibility() == View.VISIBLE) {
                switchProfileButton.requestFocus();
            }
        } else {
            listEntryView.getChildAt(0).requestFocus();
        }
    }

    @Override
    public void populate() {
        if (userEntryViewModel.getActualListSize() > 0) {
            // Reshowing the holder sets its bottom margin to the list dimension, and the container
            // hidden in registerViewItems becomes visible only here.
            showViewHolder(0, (int) getResources().getDimension(R.dimen.margin_bottom_list));
            listEntryContainer.setVisibility(View.VISIBLE);
            super.populate();
        } else {
            hideViewHolder();
        }
    }

    /**
     * Runs the parent populate without the size check, so subclasses can fill the list even when
     * it is empty.
     */
    protected void itemListPopulate() {
        super.populate();
    }

    @Override
    public void registerViewItems() {
        super.registerViewItems();
        listEntryContainer = itemView.findViewById(R.id.list_entry_container);
        // The container starts hidden so an empty or unloaded list takes no space until populate
        // finds items.
        listEntryContainer.setVisibility(View.GONE);
        listEntryView.addItemDecoration(new SpaceItemDecoration(getSpaceBetweenItems()));
    }

    @Override
    protected void bindItemAdapter() {
        listEntryViewModel.getListItemConfigHelper().setOnFocusListener(onItemFocusListener);
        listEntryItemAdapter = createAdapter();
        // Stable ids must be set before the adapter is attached to the RecyclerView, which rejects
        // the change once observers are registered.
        listEntryItemAdapter.setHasStableIds(true);
        listEntryView.setAdapter(listEntryItemAdapter);
    }

    protected UserListItemAdapter createAdapter() {
        return new UserListItemAdapter(pageFragment, listEntryViewModel.getItemList(),
                listEntryViewModel.getListItemConfigHelper(), listEntryViewModel.getContentActions(), listEntryViewModel.getCustomLink());
    }

    protected int getSpaceBetweenItems() {
        // Continue-watching rows use their own horizontal gap; every other list type uses the
        // user-list gap.
        return itemView.getResources().getDimensionPixelSize(
                userEntryViewModel.getListEntryViewModel().getListType() == ListItemType.CONTINUE_WATCHING
                        ? R.dimen.horizontal_margin_cw_list_item : R.dimen.horizontal_margin_user_list_item);
    }

    @Override
    protected boolean isPreRegister() {
        return false;
    }

    @Override
    protected boolean validateRowEntry() {
        return userEntryViewModel.isRowEntryValid();
    }

    private void setHelperListParams() {
        if (userEntryViewModel.getListEntryViewModel().getListItemConfigHelper() == null) {
            return;
        }

        userEntryViewModel.getListEntryViewModel().getListItemConfigHelper()
                .setListParams(userEntryViewModel.getListParams());
    }

    @Override
    protected boolean isEligibleForProfileUpdates(ProfileModel.Action profileUpdate) {
        return userEntryViewModel.isEligibleForProfileUpdates(profileUpdate);
    }

    @Override
    protected void loadItemList() {
        // Loading is skipped when the row is invalid or the subscription container is missing or
        // disposed, since a subscription added to a disposed container is disposed at once.
        if (!validateRowEntry() || disposable == null || disposable.isDisposed()) {
            return;
        }
        // Each profile emission starts a fresh list fetch, so a profile that emits again reloads
        // the list. Errors are only logged and do not reach onItemListLoaded.
        disposable.add(
                userEntryViewModel.getUserProfile()
                        .flatMap(profileDetail -> userEntryViewModel.getUserRelatedItemList().toObservable())
                        .subscribe(this::onItemListLoaded, e -> AxisLogger.instance().e(TAG, e.getMessage())));
    }

    @Override
    protected void updateItemList() {
        loadItemList();
    }

    private void onItemListLoaded(ItemList itemList) {
        if (shouldUpdateItemList(userEntryViewModel.getListEntryViewModel().getItemList(), itemList)) {
            // The list is marked resolved before it is stored, so every later load goes through
            // the comparison in shouldUpdateItemList.
            userEntryViewModel.setTheListResolved(true);
            userEntryViewModel.updateItemList(itemList);
            // Focus is dealt with before populate rebuilds the items.
            processFocusForListUpdate();
            populate();
        }
    }

    protected boolean shouldUpdateItemList(ItemList oldItemList, ItemList newItemList) {
        // Before the first load the answer is always true. After that, watched and
        // continue-watching lists are replaced only when compareWatchItems finds a difference;
        // other list types are always replaced. For example, a second watched list equal to the
        // first is dropped, while a second bookmarks list is stored again either way.
        return userEntryViewModel.isTheListResolved()
                ? ItemListUtilsKt.isTypeOf(oldItemList, ListItemType.WATCHED, ListItemType.CONTINUE_WATCHING)
                ? !ItemListUtilsKt.compareItemLists(oldItemList, newItemList, ItemSummaryUtil::compareWatchItems) : true : true;
    }
}
