/*
 * Builds user-dependent view models in two steps. It first makes a list entry view model of row
 * type USER, then wraps it with a new AccountViewModel. The header variant also receives the page
 * actions from ContentActions.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewmodel;

import android.content.Context;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;
import axis.androidtv.sdk.app.template.pageentry.RowType;
import axis.androidtv.sdk.app.template.pageentry.account.viewmodel.AccountHeaderViewModel;
import axis.androidtv.sdk.app.template.pageentry.account.viewmodel.UserEntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;

/**
 * Builds the view models of the entries that depend on the signed-in user: user lists and the
 * account header.
 */
public class UserEntryVmFactory {

    /**
     * Used by every view model made here, and by the list entry factory created on each call.
     */
    private final ContentActions contentActions;

    public UserEntryVmFactory(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    public UserEntryViewModel getUserEntryVm(Context context, Page page, PageEntry pageEntry) {
        return new UserEntryViewModel(getListEntryVm(context, page, pageEntry),
                new AccountViewModel(contentActions));
    }

    public AccountHeaderViewModel getAccountHeaderVm(Context context, Page page, PageEntry pageEntry) {
        // The page actions are read from contentActions when the header view model is built and
        // are handed to it.
        return new AccountHeaderViewModel(getListEntryVm(context, page, pageEntry),
                new AccountViewModel(contentActions), contentActions.getPageActions());
    }

    private ListEntryViewModel getListEntryVm(Context context, Page page, PageEntry pageEntry) {
        // Makes a new ListEntryVmFactory on every call with the same ContentActions and fixes the
        // row type to USER. Both the user list and the account header are therefore built as user
        // rows.
        return new ListEntryVmFactory(contentActions).getListEntryVm(context, page, pageEntry, RowType.USER);
    }
}
