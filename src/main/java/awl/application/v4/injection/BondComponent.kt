/*
 * Declares the Dagger graph for session and authentication objects, built from the core, Bond core
 * and Precious components plus BondModule. Most of its methods are members-injection entries:
 * calling one with an activity, fragment, presenter, view or model fills that target's @Inject
 * fields from this graph, and those fields stay unset until the call is made. The three properties
 * expose AuthManager, SessionManager and AuthConstraints to dependent components such as
 * FreeTrialComponent, and the two withModule methods open child components. The component has no
 * scope annotation, so any single instances come from caching inside BondModule.
 */
package awl.application.v4.injection

import awl.application.AbstractAppActivity
import awl.application.AbstractAppFragment
import awl.application.AwlApplication
import awl.application.MainActivity
import awl.application.addtowatchlist.AddToWatchlistModel
import awl.application.brand.AuthConstraints
import awl.application.brand.SplashActivity
import awl.application.collections.CollectionFragment
import awl.application.collections.mixed.MixedCollectionsFragment
import awl.application.collections.presenter.VideoPresenter
import awl.application.content.ContentDetailFragment
import awl.application.content.ContentDetailsPresenter
import awl.application.filters.presenter.PosterFilterPresenter
import awl.application.onboarding.NoSubBlockingActivity
import awl.application.profile.login.chooser.ProfileChooserFragment
import awl.application.profile.login.chooser.ProfileChooserPresenter
import awl.application.profile.login.create.CreateProfileFragment
import awl.application.profile.login.create.CreateProfilePresenter
import awl.application.profile.login.passcode.EnterPasscodeFragment
import awl.application.profile.manage.EditProfileFragment
import awl.application.profile.manage.account.ManageAccountMenuItemView
import awl.application.profile.manage.language.EditLanguageFragment
import awl.application.profile.manage.nickname.ChangeNicknameFragment
import awl.application.profile.manage.nickname.ChangeNicknamePresenter
import awl.application.profile.manage.passcode.EditPasscodeFragment
import awl.application.profile.manage.protect.ProtectMasterProfileFragment
import awl.application.row.continuewatching.ContinueWatchingContentItemPresenter
import awl.application.row.live.onair.LiveOnAirContentItemPresenter
import awl.application.screen.RotatorHomeScreenAdapter
import awl.application.screen.RotatorHomeScreenFragment
import awl.application.screen.RotatorHomeScreenPresenter
import awl.application.screen.live.RotatorLiveScreenAdapter
import awl.application.screen.live.RotatorLiveScreenFragment
import awl.application.session.BduLoginWebViewClient
import awl.application.session.ProfileLogin
import awl.application.signin.bdu.BduLoginSelectionFragment
import awl.application.signin.dtc.DtcLoginPasswordScreen
import awl.application.signin.dtc.DtcLoginUsernameScreen
import awl.application.signin.dtc.PasswordHelperScreen
import awl.application.signin.dtc.ResendEmailScreen
import awl.application.signin.dtc.UnauthorizedEmailScreen
import awl.application.util.PurchaseFlowWebView
import awl.application.v4.odl.action.OdlActionViewModel
import awl.application.v4.odl.screen.OdlScreenComponent
import awl.application.v4.odl.screen.OdlScreenModule
import awl.application.v4.session.AuthManager
import awl.application.v4.session.SessionManager
import awl.application.v4.vls.VlsComponent
import awl.application.v4.vls.VlsModule
import awl.application.widget.button.media.GetSubscriptionButton
import awl.application.widget.button.media.MediaContentButtonPresenter
import awl.application.widget.button.media.SubscriptionRequiredLayout
import awl.application.widget.playable.detail.ContentDetailTrailersAndExtrasLayout
import awl.application.widget.playable.series.EpisodeDetailItemLayout
import awl.application.widget.tab.NavTabController
import awl.core.dagger.AwlCoreComponent
import bond.core.dagger.BondCoreComponent
import bond.precious.dagger.BondPreciousComponent
import dagger.Component

/**
 *  allows for the access to some of the SessionManagement dependencies
 */
@Component(dependencies = [AwlCoreComponent::class, BondCoreComponent::class, BondPreciousComponent::class], modules = [BondModule::class])
interface BondComponent {
    @Deprecated("This is here for injecting the deprecated SessionManager")
    fun injectAwlApplication(target: AwlApplication)
    fun injectAbstractAppActivity(target: AbstractAppActivity)
    fun injectSplashActivity(target: SplashActivity)
    /**
     * The same rule applies to fragments: subclass fields need their own typed method.
     */
    fun injectAbstractAppFragment(target: AbstractAppFragment)
    fun injectContentDetailsPresenter(target: ContentDetailsPresenter)
    /**
     * Removing this method breaks any code that still injects OdlActionViewModel through it.
     */
    @Deprecated("This is here for injecting SessionManager")
    fun injectOdlActionViewModel(target: OdlActionViewModel)
    fun injectEnterPasscodeFragment(target: EnterPasscodeFragment)
    fun injectEditProfileFragment(target: EditProfileFragment)
    fun injectManageAccountMenuItemView(target: ManageAccountMenuItemView)
    fun injectBduLoginSelectionFragment(target: BduLoginSelectionFragment)
    fun injectNicknamePresenter(target: ChangeNicknamePresenter)
    fun injectLiveOnAirContentItemPresenter(target: LiveOnAirContentItemPresenter)
    fun injectContinueWatchingContentItemPresenter(target: ContinueWatchingContentItemPresenter)
    fun injectBduLoginWebViewClient(target: BduLoginWebViewClient)
    fun injectProfileLogin(target: ProfileLogin)
    fun injectEditPasscodeFragment(target: EditPasscodeFragment)
    fun injectEditLanguageFragment(target: EditLanguageFragment)
    fun injectChangeNicknameFragment(target: ChangeNicknameFragment)
    fun injectProfileChooserFragment(target: ProfileChooserFragment)
    fun injectCreateProfileFragment(target: CreateProfileFragment)
    fun injectGetSubscriptionButton(target: GetSubscriptionButton)
    fun injectDtcLoginUsernameScreen(target: DtcLoginUsernameScreen)
    fun injectDtcLoginPasswordScreen(target: DtcLoginPasswordScreen)
    fun injectSubscriptionRequiredLayout(target: SubscriptionRequiredLayout)
    fun injectPasswordHelperScreen(target: PasswordHelperScreen)
    fun injectResendEmailScreen(target: ResendEmailScreen)
    fun injectUnauthorizedEmailScreen(target: UnauthorizedEmailScreen)
    fun injectProfileChooserPresenter(target: ProfileChooserPresenter)
    fun injectNavTabController(target: NavTabController)
    fun injectContentDetailTrailersAndExtrasLayout(target: ContentDetailTrailersAndExtrasLayout)
    fun injectProtectMasterProfileFragment(target: ProtectMasterProfileFragment)
    fun injectMediaContentButtonPresenter(target: MediaContentButtonPresenter)
    fun injectCreateProfilePresenter(target: CreateProfilePresenter)
    fun injectAddToWatchlistModel(target: AddToWatchlistModel)
    fun injectContentDetailFragment(target: ContentDetailFragment)
    fun injectPosterFilterPresenter(target: PosterFilterPresenter)
    fun injectEpisodeDetailItemLayout(target: EpisodeDetailItemLayout)
    fun injectVideoPresenter(target: VideoPresenter)
    fun injectMixedCollectionsFragment(target: MixedCollectionsFragment)
    fun injectCollectionFragment(target: CollectionFragment)
    /**
     * Dagger uses only the parameter type, so the different parameter name has no effect.
     */
    fun injectMainActivity(mainActivity: MainActivity)
    fun injectRedirectionWebView(target: PurchaseFlowWebView)
    fun injectNoSubBlockingActivity(target: NoSubBlockingActivity)
    /**
     * Components that list BondComponent as a dependency can see only the bindings exposed here.
     * FreeTrialHelper gets its AuthManager through this property.
     */
    val authManager: AuthManager
    val sessionManager: SessionManager
    /**
     * BondModule builds a new AuthConstraints on every request, unlike the two cached managers
     * above.
     */
    val authConstraints: AuthConstraints
    fun injectRotatorHomeScreenAdapter(target: RotatorHomeScreenAdapter)
    fun injectRotatorHomeScreenPresenter(target: RotatorHomeScreenPresenter)
    fun injectRotatorHomeScreenFragment(target: RotatorHomeScreenFragment)
    fun injectRotatorLiveScreenFragment(target: RotatorLiveScreenFragment)
    fun injectRotatorLiveScreenAdapter(target: RotatorLiveScreenAdapter)
    /**
     * The overloads differ by module type. Dagger treats a component method that takes a module
     * and returns a component type as a factory for a child component that inherits this graph's
     * bindings, so each call builds a new child.
     */
    fun withModule(module: VlsModule) : VlsComponent
    fun withModule(module: OdlScreenModule) : OdlScreenComponent


    /**
     * BondModule has no no-argument constructor, so Dagger cannot create it itself. It and every
     * dependency must be supplied, or build throws IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        fun awlCoreCompoent(awlCoreComponent: AwlCoreComponent): Builder
        fun bondPreciousComponent(value: BondPreciousComponent): Builder
        fun bondCoreComponent(value: BondCoreComponent): Builder
        /**
         * A fresh BondModule per build gives that component its own cached managers; reusing one
         * module instance shares them across components.
         */
        fun bondModule(bondModule: BondModule): Builder

        fun build(): BondComponent
    }

}
