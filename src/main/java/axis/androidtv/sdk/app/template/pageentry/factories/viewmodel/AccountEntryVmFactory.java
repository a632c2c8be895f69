/*
 * Creates account entry view models. Each one gets a new AccountViewModel built from the same
 * ContentActions the factory holds.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;
import axis.androidtv.sdk.app.template.pageentry.account.viewmodel.A4ViewModel;
import axis.androidtv.sdk.app.template.pageentry.account.viewmodel.AccountEntryViewModel;

/**
 * Builds the view models of the account page's entries.
 */
public class AccountEntryVmFactory {

    private final ContentActions contentActions;

    public AccountEntryVmFactory(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    public AccountEntryViewModel getAccountEntryVm(Page page, PageEntry pageEntry) {
        // A new AccountViewModel per call, so each entry has its own instance. All of them still
        // use the one ContentActions.
        return new AccountEntryViewModel(page, pageEntry, contentActions, new AccountViewModel(contentActions));
    }

    public A4ViewModel getA4Vm(Page page, PageEntry pageEntry) {
        // Same pairing as above, but for A4, which has its own view model type.
        return new A4ViewModel(page, pageEntry, contentActions, new AccountViewModel(contentActions));
    }
}
