/*
 * Dagger module that constructs the app's screen-level view models and the helper objects they
 * need, taking SDK action objects and services from the graph. The nested BindsModule, pulled in
 * through includes, maps live-page use-case and lifecycle-handler interfaces to their
 * implementations, and providesLiveViewModel depends on those bindings. Several providers feed
 * each other: NavigationViewModel goes into DeeplinkViewModel, and CapiChannelAndSchedule goes
 * into the live view model. Methods marked @Singleton give one instance per component, while the
 * unscoped ones build a new object on every injection.
 */
package axis.androidtv.sdk.app.di

import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.account.WatchStatusModel
import axis.android.sdk.client.account.profile.ProfileActions
import axis.android.sdk.client.base.network.ApiHandler
import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.itementry.ItemActions
import axis.android.sdk.client.page.PageModel
import axis.androidtv.sdk.app.home.AppResourceProvider
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel
import axis.androidtv.sdk.app.home.viewmodel.DeeplinkViewModel
import axis.androidtv.sdk.app.home.viewmodel.NavBarViewModel
import axis.androidtv.sdk.app.home.viewmodel.SmartIdViewModel
import axis.androidtv.sdk.app.models.AppActivityManager
import axis.androidtv.sdk.app.models.AppWatchStatusModel
import axis.androidtv.sdk.app.template.page.PageFactory
import axis.androidtv.sdk.app.template.page.UserListsTabViewModel
import axis.androidtv.sdk.app.template.page.live.FragmentLifecycleHandler
import axis.androidtv.sdk.app.template.page.live.FragmentLifecycleResumeAfterPauseHandler
import axis.androidtv.sdk.app.template.page.live.LiveViewModel
import axis.androidtv.sdk.app.template.page.live.LiveViewModelTSN
import axis.androidtv.sdk.app.template.page.live.usecase.GenerateLivePageUseCase
import axis.androidtv.sdk.app.template.page.live.usecase.GenerateLivePageUseCaseImpl
import axis.androidtv.sdk.app.template.page.live.usecase.GetPageUseCase
import axis.androidtv.sdk.app.template.page.live.usecase.GetPageUseCaseImpl
import axis.androidtv.sdk.app.template.page.live.usecase.GetSchedulesUseCase
import axis.androidtv.sdk.app.template.page.live.usecase.GetSchedulesUseCaseImpl
import axis.androidtv.sdk.app.template.page.live.usecase.GetStreamsUseCase
import axis.androidtv.sdk.app.template.page.live.usecase.GetStreamsUseCaseImpl
import axis.androidtv.sdk.app.template.page.signin.SignInViewModel
import axis.androidtv.sdk.app.template.pageentry.helper.CapiChannelAndSchedule
import axis.androidtv.sdk.app.template.pageentry.mylibrary.MyLibraryViewModel
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.T2ListItemSummaryViewModel
import axis.androidtv.sdk.reco.services.actions.RecoBookmarkActions
import axis.androidtv.sdk.smartid.services.actions.SmartIdService

import bell.util.ConfigUtil

import capi.identity.services.CAPIServices

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

internal const val CRAVE_IAP_SIGN_IN = "CRAVE_IAP_SIGN_IN"

/**
 * The includes list puts the BindsModule bindings into any component that installs this module, so
 * the use-case interfaces needed below resolve without listing BindsModule separately.
 */
@Module(includes = [ViewModelModule.BindsModule::class])
class ViewModelModule {

    @dagger.Module
    internal interface BindsModule {
        @Binds
        fun bindGetStreamsUseCase(getStreamsUseCaseImpl: GetStreamsUseCaseImpl): GetStreamsUseCase

        @Binds
        fun bindGetSchedulesUseCase(getSchedulesUseCaseImpl: GetSchedulesUseCaseImpl): GetSchedulesUseCase

        @Binds
        fun bindGetPageUseCase(getPageUseCaseImpl: GetPageUseCaseImpl): GetPageUseCase

        @Binds
        fun bindGenerateLivePageUseCase(generateLivePageUseCaseImpl: GenerateLivePageUseCaseImpl): GenerateLivePageUseCase

        @Binds
        fun bindFragmentLifecycleHandler(handler: FragmentLifecycleResumeAfterPauseHandler): FragmentLifecycleHandler
    }

    @Provides
    @Singleton
    internal fun providesLiveViewModel(accountActions: AccountActions,
                                       getPageUseCase: GetPageUseCase,
                                       getStreamsUseCase: GetStreamsUseCase,
                                       generateLivePageUseCase: GenerateLivePageUseCase,
                                       getSchedulesUseCase: GetSchedulesUseCase,
                                       capiChannelAndSchedule: CapiChannelAndSchedule
    ): LiveViewModel =
        if (ConfigUtil.isTsn()) {
            LiveViewModelTSN(accountActions, getPageUseCase, getStreamsUseCase,
                generateLivePageUseCase, getSchedulesUseCase, capiChannelAndSchedule)
        } else {
            LiveViewModel(accountActions, getPageUseCase, getStreamsUseCase,
                generateLivePageUseCase, getSchedulesUseCase, capiChannelAndSchedule)
        }


    /**
     * One UserListsTabViewModel per component, so every screen that injects it shares the same tab
     * state.
     */
    @Provides
    @Singleton
    internal fun providesMyLibraryTabViewModule(appResourceProvider: AppResourceProvider): UserListsTabViewModel {
        return UserListsTabViewModel(appResourceProvider)

    }

    @Provides
    @Singleton
    internal fun providesCapiChannelAndSchedule(capiServices: CAPIServices): CapiChannelAndSchedule {
        return CapiChannelAndSchedule.getInstance(capiServices)
    }


    /**
     * Unscoped, so each injection builds a new MyLibraryViewModel.
     */
    @Provides
    internal fun providesMyLibraryViewModule(accountActions: AccountActions,
                                             profileActions: ProfileActions,
                                             contentActions: ContentActions): MyLibraryViewModel {

        return MyLibraryViewModel(accountActions, profileActions, contentActions)
    }

    /**
     * Depends on the singleton NavigationViewModel below, so the deeplink and navigation paths
     * share one navigation instance.
     */
    @Provides
    @Singleton
    internal fun provideDeeplinkViewModel(navigationViewModel: NavigationViewModel,
                                          itemActions: ItemActions): DeeplinkViewModel =
        DeeplinkViewModel(navigationViewModel, itemActions)

    /**
     * Only contentActions.pageActions is passed on, not the whole ContentActions object.
     */
    @Provides
    @Singleton
    internal fun provideNavigationViewModel(contentActions: ContentActions,
                                            pageFactory: PageFactory,
                                            pageModel: PageModel,
                                            resourceProvider: AppResourceProvider): NavigationViewModel =
        NavigationViewModel(contentActions.pageActions, pageFactory, pageModel, resourceProvider)

    /**
     * Unscoped and qualified: a plain SignInViewModel request won't match this binding, and each
     * qualified injection gets a new instance.
     */
    @Named(CRAVE_IAP_SIGN_IN)
    @Provides
    fun provideSignInViewModel(accountActions: AccountActions,
                               sessionManager: SessionManager,
                               configActions: ConfigActions): SignInViewModel =
        SignInViewModel(accountActions, sessionManager, configActions)

    /**
     * The return type is inferred, so the binding key is the concrete T2ListItemSummaryViewModel
     * class; unscoped, so a new instance per injection.
     */
    @Provides
    internal fun providesT2ListItemSummaryViewModel(contentActions: ContentActions) =
        T2ListItemSummaryViewModel(contentActions)

    @Provides
    @Singleton
    fun providesNavBarViewModel(apptvViewModel: ApptvViewModel) = NavBarViewModel(apptvViewModel)

    /**
     * Exposes AppWatchStatusModel under the WatchStatusModel type; note the constructor takes
     * sessionManager first, the reverse of this method's parameter order.
     */
    @Provides
    @Singleton
    fun provideWatchStatusModel(recoBookmarkActions: RecoBookmarkActions,
                                sessionManager: SessionManager): WatchStatusModel = AppWatchStatusModel(sessionManager, recoBookmarkActions)

    @Provides
    @Singleton
    fun providesSmartIdViewModel(apiHandler: ApiHandler,
                                 sessionManager: SessionManager,
                                 contentActions: ContentActions,
                                 smartIdService: SmartIdService) =
        SmartIdViewModel(apiHandler, sessionManager, contentActions, smartIdService)

    @Provides
    @Singleton
    fun provideActivityManager() = AppActivityManager()

}
