/*
 * Shows the account's profiles as a horizontal list and reacts to clicks, edits and deletions. The
 * constructor injects dependencies, adds the row layout, binds its views and configures the list.
 * bindPageEntry then, once per holder, subscribes to the edit-cancel bus, builds the adapter from
 * the A4ViewModel and subscribes to account updates that rebuild it. The adapter position focused
 * at the last click is kept so focus can return there after an edit is cancelled.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.androidtv.sdk.app.MainApplication;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.rx.AppTvRxBus;
import axis.androidtv.sdk.app.template.page.account.ui.BaseAccountFragment;
import axis.androidtv.sdk.app.template.pageentry.account.adapter.ProfileListItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.account.model.ProfileUiModel;
import axis.androidtv.sdk.app.template.pageentry.account.viewmodel.A4ViewModel;
import axis.androidtv.sdk.app.template.pageentry.account.viewmodel.AccountEntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup;
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;
import axis.androidtv.sdk.app.ui.widget.SpaceItemDecoration;
import axis.androidtv.sdk.app.utils.AccessibilityKt;

import bell.util.ConfigUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class A4ViewHolder extends BasePageEntryViewHolder implements PageEntrySetup<AccountEntryViewModel> {
    /**
     * Milliseconds to wait on the main thread before a focus request that follows an edit cancel
     * or a deletion.
     */
    private static final long DELAY_LOAD_LIST = 200L;

    @BindView(R.id.rcv_profiles)
    CustomRecycleView profileList;

    @BindView(R.id.profile_container_layout)
    LinearLayout profileContainerLayout;

    @Inject
    AppResourceProvider activityProvider;

    @Inject
    ConfigModel configModel;

    private int childAdapterPosition;
    private final int rowResourceId;
    private final A4ViewModel a4ViewModel;
    /**
     * Makes sure bindPageEntry subscribes and does its first populate at most once per holder.
     */
    private boolean isBind = false;

    public A4ViewHolder(View itemView, A4ViewModel a4ViewModel, int rowResourceId) {
        super(itemView);
        this.rowResourceId = rowResourceId;
        this.a4ViewModel = a4ViewModel;
        MainApplication.getMainComponent().inject(this);
        registerViewItems();
    }

    @Override
    public void registerViewItems() {
        addView(rowResourceId);
        ButterKnife.bind(this, itemView);
        setupListView();
    }

    private void handleEditProfileCancel() {
        disposable.add(
                Completable.timer(DELAY_LOAD_LIST, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            // If no item view is attached at that position when the timer fires,
                            // the focus request is skipped.
                            View child = profileList.getLayoutManager().findViewByPosition(childAdapterPosition);
                            if (child != null) {
                                child.requestFocus();
                            }
                        }));
    }

    @Override
    public void populate() {
        // A new adapter is built on each call from the view model's lists as they are at that
        // moment; item clicks go to onClickEvent.
        ProfileListItemAdapter adapter = new ProfileListItemAdapter(
                a4ViewModel.getProfileUiModels(), a4ViewModel.getSubscriptionTypes(),
                a4ViewModel.getMissingSubscriptionTypes(),
                ProfileListItemAdapter.ItemType.PROFILE_ITEM, this::onClickEvent,false);

        profileList.setAdapter(adapter);
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        // Later calls return early, so neither the bus nor the update stream gets a second
        // subscriber.
        if (isBind)
            return;

        isBind = true;

        super.bindPageEntry(fragment);

        disposable.add(AppTvRxBus.getInstance().getEditProfileCancelObservable()
                .subscribe(s -> handleEditProfileCancel()));

        populate();

        disposable.add(a4ViewModel.getAccountUpdates()
                .doOnNext(this::handleAccountUpdates)
                .subscribeWith(CommonSubscribers.Observables.doNothingOnError()));
    }

    @Override
    public void initialise(AccountEntryViewModel accountEntryViewModel) {
    }

    private void setupListView() {
        profileList.setHasFixedSize(true);
        profileList.setNestedScrollingEnabled(false);

        profileList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        profileList.addItemDecoration(new SpaceItemDecoration(itemView.getResources().getDimensionPixelSize(R.dimen.horizontal_margin_profile_item)));
        // When D-pad up is released, asks the page fragment to scroll to the top, but only if that
        // fragment is a BaseAccountFragment.
        profileList.setKeyEventListener((keyEvent) -> {
            if (keyEvent.getAction() == KeyEvent.ACTION_UP
                    && keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                if (pageFragment instanceof BaseAccountFragment) {
                    ((BaseAccountFragment) pageFragment).onMainAction("scroll_to_top");
                }
            }
            return null;
        });
        AccessibilityKt.setAccessibilityBlockingDelegates(profileContainerLayout, ca.ctv.ctvgo.R.id.focus_bait_left,
                ca.ctv.ctvgo.R.id.focus_bait_right);
    }

    private void onClickEvent(ProfileUiModel profileUiModel) {
        // The focus position is recorded before the type check, so CREATE items also update it,
        // but only EDIT items trigger an action.
        childAdapterPosition = getListFocusPosition();
        if (profileUiModel.getProfileType() == ProfileUiModel.Type.EDIT) {
            // When ConfigUtil's check passes and this is the current profile, the profile details
            // open in a dialog; every other EDIT click goes to the view model.
            if(ConfigUtil.isCrave() && profileUiModel.isCurrent()){
                DialogManager.getInstance().showProfileDetailFragment(profileUiModel);
            }else {
                a4ViewModel.onProfileClick();
            }
        }
    }

    private void handleAccountUpdates(AccountModel.Action action) {
        // Additions and modifications only rebuild the list. A deletion also focuses the last
        // attached child after the delay, for example index 3 when four item views are attached.
        if (action == AccountModel.Action.PROFILE_ADDED || action == AccountModel.Action.PROFILE_MODIFIED) {
            populate();
        } else if (action == AccountModel.Action.PROFILE_DELETED) {
            populate();
            disposable.add(Completable.timer(DELAY_LOAD_LIST, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe(() -> requestChildFocus(profileList.getChildCount() - 1)));
        }
    }

    private void requestChildFocus(int position) {
        // getChildAt returns null for an out-of-range index, including -1 when no children are
        // attached, so this check also covers an empty list.
        if (profileList.getChildAt(position) != null) {
            profileList.getChildAt(position).requestFocus();
        }

    }

    private int getListFocusPosition() {
        // Turns the focused child view into its adapter position, which can differ from its index
        // among attached children once the list has scrolled.
        return profileList.getChildAdapterPosition(profileList.getFocusedChild());
    }
}
