/*
 * Declares how the account objects are built and shared: each @Provides method calls one
 * constructor, and @Singleton scopes each result so every consumer in a component receives the
 * same instance. ApiHandler and SessionManager are not produced here and arrive as parameters. The
 * graph is layered: ProfileModel feeds AccountModel, both feed TokenRefreshModel, and
 * TokenRefreshModel in turn feeds every actions class, so a parameter pointing back up this chain
 * would form a cycle the framework rejects.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.account.profile.ResumePointActions;
import axis.android.sdk.client.account.token.TokenDataProvider;
import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.android.sdk.client.base.network.ApiHandler;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AccountModule {

    @Provides
    @Singleton
    AuthActions provideAuthActions(ApiHandler apiHandler, SessionManager sessionManager,
                                   TokenRefreshModel tokenRefreshModel) {
        return new AuthActions(apiHandler, sessionManager, tokenRefreshModel);
    }

    @Provides
    @Singleton
    AccountActions provideAccountActions(ApiHandler apiHandler, SessionManager sessionManager,
                                         AccountModel accountModel, AuthActions authActions,
                                         ProfileActions profileActions,
                                         EntitlementsService entitlementsService,
                                         TokenRefreshModel tokenRefreshModel) {
        // AccountActions sits at the top of the graph: it needs AuthActions, ProfileActions and
        // EntitlementsService, so those three, and their own inputs, are built before it.
        return new AccountActions(apiHandler, sessionManager, accountModel, authActions, profileActions,
                entitlementsService, tokenRefreshModel);
    }

    @Provides
    @Singleton
    AccountModel provideAccountModel(ProfileModel profileModel, SessionManager sessionManager) {
        return new AccountModel(profileModel, sessionManager);
    }

    @Provides
    @Singleton
    ProfileActions provideProfileActions(ApiHandler apiHandler, SessionManager sessionManager,
                                         ProfileModel profileModel, AccountModel accountModel,
                                         TokenRefreshModel tokenRefreshModel) {
        return new ProfileActions(apiHandler, sessionManager, profileModel, accountModel, tokenRefreshModel);
    }

    @Provides
    @Singleton
    ProfileModel provideProfileModel(SessionManager sessionManager) {
        // ProfileModel is the base of the account graph and needs only SessionManager.
        return new ProfileModel(sessionManager);
    }

    @Provides
    @Singleton
    EntitlementsService provideEntitlementService(AccountModel accountModel) {
        // EntitlementsService depends only on AccountModel, so it works from the same AccountModel
        // instance the other singletons receive.
        return new EntitlementsService(accountModel);
    }

    @Provides
    @Singleton
    TokenRefreshModel provideTokenRefreshModel(ApiHandler apiHandler, SessionManager sessionManager,
                                               AccountModel accountModel, ProfileModel profileModel) {
        return new TokenRefreshModel(apiHandler, sessionManager, accountModel, profileModel);
    }

    @Provides
    @Singleton
    TokenDataProvider provideTokenDataProvider(SessionManager sessionManager) {
        // TokenDataProvider needs only SessionManager, and no other method in this module takes it
        // as a parameter.
        return new TokenDataProvider(sessionManager);
    }

    @Provides
    @Singleton
    ResumePointActions provideResumePointActions(ApiHandler apiHandler, SessionManager sessionManager,
                                                 TokenRefreshModel tokenRefreshModel) {
        return new ResumePointActions(apiHandler, sessionManager, tokenRefreshModel);
    }
}
