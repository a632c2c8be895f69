/*
 * Provides page-level objects as singletons for the component: a PageFactory, a
 * PageEntriesTrackHelper, a PageStackStorageHelper built with a Context, and one shared
 * ApptvViewModel. The view model is built from content, token, session, subscription, analytics,
 * SmartId and New Relic dependencies.
 */
package axis.androidtv.sdk.app.di;

import android.content.Context;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.token.TokenDataProvider;
import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.home.navigation.PageStackStorageHelper;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;
import axis.androidtv.sdk.app.home.viewmodel.SmartIdViewModel;
import axis.androidtv.sdk.app.template.page.PageFactory;
import axis.androidtv.sdk.app.utils.analytics.PageEntriesTrackHelper;
import axis.androidtv.sdk.app.utils.analytics.base.BaseNewRelicController;
import axis.androidtv.sdk.um.services.client.actions.UmSubscriptionActions;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class PageFactoryModule {

    @Singleton
    @Provides
    PageFactory provideFragmentFactory() {
        return new PageFactory();
    }

    /**
     * Arguments are passed by position, so their order must match the ApptvViewModel constructor.
     * The parameter named refreshTokenInteractor is the TokenRefreshModel binding.
     */
    @Singleton
    @Provides
    ApptvViewModel provideAppViewModel(ContentActions contentActions,
                                       TokenRefreshModel refreshTokenInteractor,
                                       TokenDataProvider tokenDataProvider,
                                       SessionManager sessionManager,
                                       UmSubscriptionActions subscriptionActions,
                                       AnalyticsViewModel analyticsViewModel,
                                       SmartIdViewModel smartIdViewModel,
                                       BaseNewRelicController baseNewRelicController) {
        return new ApptvViewModel(contentActions,
                refreshTokenInteractor,
                tokenDataProvider,
                sessionManager,
                subscriptionActions,
                analyticsViewModel,
                smartIdViewModel,
                baseNewRelicController);
    }

    @Singleton
    @Provides
    PageEntriesTrackHelper providePageEntriesTrackHelper() {
        return new PageEntriesTrackHelper();
    }

    @Singleton
    @Provides
    PageStackStorageHelper providePageStackHelper(Context context) {
        return new PageStackStorageHelper(context);
    }
}
