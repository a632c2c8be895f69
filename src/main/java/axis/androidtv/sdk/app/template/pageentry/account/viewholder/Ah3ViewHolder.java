/*
 * Account header row bound to AccountViewModel through ButterKnife, showing a greeting and a
 * switch-profile button. The constructor inflates and binds the row and sets the button to post an
 * ACCOUNT_PAGE profile-selection request on AppTvRxBus. bindPageEntry draws the row, then
 * subscribes to account updates so profile changes redraw it and call the populate listener.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.rx.AppTvRxBus;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;
import axis.androidtv.sdk.app.template.page.signin.ProfileSelectionLocation;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.utils.ProfileUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

public class Ah3ViewHolder extends BasePageEntryViewHolder {
    private final AccountViewModel accountViewModel;
    @BindView(R.id.btn_switch_profile)
    TextView switchProfile;
    @BindView(R.id.txt_profile_name)
    TextView txtProfileName;
    private Action populateListener;
    private final int rowResourceId;

    public Ah3ViewHolder(View itemView, AccountViewModel accountViewModel, int rowResourceId) {
        super(itemView);
        this.rowResourceId = rowResourceId;
        this.accountViewModel = accountViewModel;
        registerViewItems();
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        populate();

        // Each bindPageEntry call adds another subscription to disposable.
        disposable.add(accountViewModel.getAccountUpdates().subscribe(this::handleAccountUpdates));
    }

    @Override
    public void handleBackToTop() {
        // Focus moves to the button only while it is visible, because a GONE view cannot take
        // focus.
        if (switchProfile.getVisibility() == View.VISIBLE) {
            switchProfile.requestFocus();
        }
    }

    public void setPopulateListener(Action populateListener) {
        this.populateListener = populateListener;
    }

    /**
     * The button listener is attached after ButterKnife.bind, because switchProfile is null until
     * then.
     */
    protected void registerViewItems() {
        addView(rowResourceId);
        clearVerticalMargin(-1, 0);
        ButterKnife.bind(this, itemView);
        switchProfile.setOnClickListener(v ->
                AppTvRxBus.getInstance().postSelectProfileScreenRelay(ProfileSelectionLocation.ACCOUNT_PAGE));
    }

    protected void populate() {
        // Visible only with two or more profiles.
        switchProfile.setVisibility(accountViewModel.getProfiles().size() > 1 ? View.VISIBLE : View.GONE);
        String userHelloText = ProfileUtils.getProfileHelloMessage(getContext(), accountViewModel.getProfileUserName());
        UiUtils.setTextWithVisibility(txtProfileName, userHelloText, true);

        // Called after every redraw when a listener has been set.
        if (populateListener != null)
            populateListener.call();
    }

    private void handleAccountUpdates(AccountModel.Action action) {
        // Only profile additions, changes and deletions trigger a redraw.
        if (action == AccountModel.Action.PROFILE_ADDED
                || action == AccountModel.Action.PROFILE_MODIFIED || action == AccountModel.Action.PROFILE_DELETED) {
            populate();
        }
    }

}
