/*
 * Dagger module that supplies the account view models by calling their constructors directly with
 * the injected account, session and content dependencies.
 */
package axis.androidtv.sdk.app.template.page.account.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;
import axis.androidtv.sdk.app.template.page.account.viewmodel.ProfileDetailViewModel;

import dagger.Provides;

@dagger.Module
public class AccountModule {

    @Provides
    AccountViewModel provideAccountModule(ContentActions contentActions) {
        return new AccountViewModel(contentActions);
    }

    /**
     * Builds a new ProfileDetailViewModel on each request, since the method carries no scope
     * annotation.
     */
    @Provides
    ProfileDetailViewModel providesProfileDetailViewModel(AccountActions accountActions, SessionManager sessionManager) {
        return new ProfileDetailViewModel(accountActions, sessionManager);
    }
}
