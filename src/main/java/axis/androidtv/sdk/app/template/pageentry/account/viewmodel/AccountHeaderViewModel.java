/*
 * Backs the account header row. It reuses the user-entry model for list and profile data and adds
 * two things: a click that opens profile selection from the account page, and the stream of
 * account updates.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewmodel;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.page.PageActions;
import axis.androidtv.sdk.app.rx.AppTvRxBus;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;
import axis.androidtv.sdk.app.template.page.signin.ProfileSelectionLocation;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;

import com.jakewharton.rxrelay2.PublishRelay;

public class AccountHeaderViewModel extends UserEntryViewModel {
    /**
     * The superclass keeps its own account view model private, so a second reference is held here
     * for getAccountUpdates.
     */
    protected final AccountViewModel accountViewModel;

    public AccountHeaderViewModel(ListEntryViewModel listEntryViewModel, AccountViewModel accountViewModel, PageActions pageActions) {
        super(listEntryViewModel, accountViewModel);
        this.accountViewModel = accountViewModel;
    }

    public void onClickListener() {
        // Posts the profile-selection request every time, whatever the number of profiles.
        AppTvRxBus.getInstance().postSelectProfileScreenRelay(ProfileSelectionLocation.ACCOUNT_PAGE);
    }

    public PublishRelay<AccountModel.Action> getAccountUpdates() {
        return accountViewModel.getAccountUpdates();
    }
}
