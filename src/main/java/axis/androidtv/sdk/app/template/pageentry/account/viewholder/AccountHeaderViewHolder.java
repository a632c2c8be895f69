/*
 * Account header row that shows a greeting for the current profile and a switch-profile button,
 * built on UserEntryViewHolder. setupLayout finds the views and routes the button's clicks to the
 * view model. prePopulate subscribes to account updates, and populate redraws the button and
 * greeting. Added, modified or deleted profiles re-run populate, and the listener given to
 * setPopulateListener runs after every populate.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.account.viewmodel.AccountHeaderViewModel;
import axis.androidtv.sdk.app.utils.ProfileUtils;

public class AccountHeaderViewHolder extends UserEntryViewHolder {
    private TextView txtProfileName;
    private TextView switchProfile;
    private RelativeLayout accountHeaderLayout;
    private Action populateListener;
    private final AccountHeaderViewModel accountHeaderViewModel;

    public AccountHeaderViewHolder(View itemView, AccountHeaderViewModel accountHeaderViewModel, int rowResourceId) {
        super(itemView, accountHeaderViewModel, rowResourceId, true);
        this.accountHeaderViewModel = accountHeaderViewModel;
    }

    @Override
    protected void setupLayout() {
        super.setupLayout();
        clearVerticalMargin(-1, 0);
        txtProfileName = itemView.findViewById(R.id.txt_profile_name);
        switchProfile = itemView.findViewById(R.id.btn_switch_profile);
        accountHeaderLayout = itemView.findViewById(R.id.account_header_layout);

        // The click is handed to the view model's onClickListener.
        switchProfile.setOnClickListener(view -> accountHeaderViewModel.onClickListener());
    }

    @Override
    protected void prePopulate() {
        super.prePopulate();

        // Held in disposable; each update goes to handleAccountUpdates.
        disposable.add(accountHeaderViewModel.getAccountUpdates()
                .subscribe(this::handleAccountUpdates));
    }

    @Override
    public void populate() {
        super.populate();
        // The button is shown only with two or more profiles; a single profile hides it.
        switchProfile.setVisibility(accountHeaderViewModel.getProfiles().size() > 1 ? View.VISIBLE : View.GONE);
        String userHelloText = ProfileUtils.getProfileHelloMessage(getContext(), accountHeaderViewModel.getProfileName());
        UiUtils.setTextWithVisibility(txtProfileName, userHelloText, true);
        // When getActualListSize is zero or less, the layout gets margin_bottom_ah3_layout as
        // bottom padding; this call does not undo it when the size later grows.
        if (accountHeaderViewModel.getActualListSize() <= 0) {
            accountHeaderLayout.setPadding(0, 0, 0, itemView.getResources()
                    .getDimensionPixelSize(R.dimen.margin_bottom_ah3_layout));
        }
        // Runs after the views are redrawn; no listener set means nothing is called.
        if (populateListener != null)
            populateListener.call();
    }

    public void setPopulateListener(Action populateListener) {
        this.populateListener = populateListener;
    }

    private void handleAccountUpdates(AccountModel.Action action) {
        // Other account actions are ignored.
        if (action == AccountModel.Action.PROFILE_ADDED ||
                action == AccountModel.Action.PROFILE_MODIFIED || action == AccountModel.Action.PROFILE_DELETED) {
            populate();
        }
    }
}
