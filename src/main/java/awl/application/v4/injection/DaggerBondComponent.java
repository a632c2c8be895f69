/*
 * Builds and hands out the app's shared services and fills the injectable members of activities,
 * fragments, presenters and views. The nested Builder collects one BondModule and three upstream
 * components, and the private constructor stores them. It then runs initialize, which wraps them
 * in Provider objects that call nothing until get. The getters and the inject helpers do not use
 * those providers. They read each value straight from the upstream components, null-check it and
 * call the module, so this class caches nothing. Only the two subcomponents returned by withModule
 * read the provider fields, and each memoizes its results with DoubleCheck.
 */
package awl.application.v4.injection;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.content.res.Resources;

import awl.application.AbstractAppActivity;
import awl.application.AbstractAppFragment;
import awl.application.AbstractAppFragment_MembersInjector;
import awl.application.AwlApplication;
import awl.application.AwlApplication_MembersInjector;
import awl.application.MainActivity;
import awl.application.MainActivity_MembersInjector;
import awl.application.addtowatchlist.AddToWatchlistModel;
import awl.application.addtowatchlist.AddToWatchlistModel_MembersInjector;
import awl.application.analytics.BrazeAnalyticsComponent;
import awl.application.analytics.FacebookAnalyticsComponent;
import awl.application.analytics.OmnitureAnalyticsComponent;
import awl.application.analytics.PermutiveAnalyticsComponent;
import awl.application.brand.AuthConstraints;
import awl.application.brand.SplashActivity;
import awl.application.brand.SplashActivity_MembersInjector;
import awl.application.collections.CollectionFragment;
import awl.application.collections.CollectionFragment_MembersInjector;
import awl.application.collections.mixed.MixedCollectionsFragment;
import awl.application.collections.presenter.VideoPresenter;
import awl.application.content.ContentDetailFragment;
import awl.application.content.ContentDetailFragment_MembersInjector;
import awl.application.content.ContentDetailsPresenter;
import awl.application.content.ContentDetailsPresenter_MembersInjector;
import awl.application.filters.presenter.PosterFilterPresenter;
import awl.application.locale.LocaleAwareCompatActivity_MembersInjector;
import awl.application.offlinedownload.OfflineVideoFactory;
import awl.application.onboarding.NoSubBlockingActivity;
import awl.application.onboarding.NoSubBlockingActivity_MembersInjector;
import awl.application.optin.OptInCheck;
import awl.application.profile.login.chooser.ProfileChooserFragment;
import awl.application.profile.login.chooser.ProfileChooserFragment_MembersInjector;
import awl.application.profile.login.chooser.ProfileChooserPresenter;
import awl.application.profile.login.chooser.ProfileChooserPresenter_MembersInjector;
import awl.application.profile.login.create.CreateProfileFragment;
import awl.application.profile.login.create.CreateProfileFragment_MembersInjector;
import awl.application.profile.login.create.CreateProfilePresenter;
import awl.application.profile.login.create.CreateProfilePresenter_MembersInjector;
import awl.application.profile.login.passcode.EnterPasscodeFragment;
import awl.application.profile.login.passcode.EnterPasscodeFragment_MembersInjector;
import awl.application.profile.manage.EditProfileFragment;
import awl.application.profile.manage.EditProfileFragment_MembersInjector;
import awl.application.profile.manage.account.ManageAccountMenuItemView;
import awl.application.profile.manage.account.ManageAccountMenuItemView_MembersInjector;
import awl.application.profile.manage.language.EditLanguageFragment;
import awl.application.profile.manage.language.EditLanguageFragment_MembersInjector;
import awl.application.profile.manage.nickname.ChangeNicknameFragment;
import awl.application.profile.manage.nickname.ChangeNicknameFragment_MembersInjector;
import awl.application.profile.manage.nickname.ChangeNicknamePresenter;
import awl.application.profile.manage.passcode.EditPasscodeFragment;
import awl.application.profile.manage.passcode.EditPasscodeFragment_MembersInjector;
import awl.application.profile.manage.protect.ProtectMasterProfileFragment;
import awl.application.profile.manage.protect.ProtectMasterProfileFragment_MembersInjector;
import awl.application.row.continuewatching.ContinueWatchingContentItemPresenter;
import awl.application.row.continuewatching.ContinueWatchingContentItemPresenter_MembersInjector;
import awl.application.row.live.onair.LiveOnAirContentItemPresenter;
import awl.application.row.live.onair.LiveOnAirContentItemPresenter_MembersInjector;
import awl.application.screen.RotatorHomeScreenAdapter;
import awl.application.screen.RotatorHomeScreenAdapter_MembersInjector;
import awl.application.screen.RotatorHomeScreenFragment;
import awl.application.screen.RotatorHomeScreenFragment_MembersInjector;
import awl.application.screen.RotatorHomeScreenPresenter;
import awl.application.screen.RotatorHomeScreenPresenter_MembersInjector;
import awl.application.screen.live.RotatorLiveScreenAdapter;
import awl.application.screen.live.RotatorLiveScreenAdapter_MembersInjector;
import awl.application.screen.live.RotatorLiveScreenFragment;
import awl.application.screen.live.RotatorLiveScreenFragment_MembersInjector;
import awl.application.session.BduLoginWebViewClient;
import awl.application.session.BduLoginWebViewClient_MembersInjector;
import awl.application.session.ProfileLogin;
import awl.application.session.ProfileLogin_MembersInjector;
import awl.application.signin.bdu.BduLoginSelectionFragment;
import awl.application.signin.bdu.BduLoginSelectionFragment_MembersInjector;
import awl.application.signin.dtc.DtcLoginPasswordScreen;
import awl.application.signin.dtc.DtcLoginPasswordScreen_MembersInjector;
import awl.application.signin.dtc.DtcLoginUsernameScreen;
import awl.application.signin.dtc.DtcLoginUsernameScreen_MembersInjector;
import awl.application.signin.dtc.PasswordHelperScreen;
import awl.application.signin.dtc.PasswordHelperScreen_MembersInjector;
import awl.application.signin.dtc.ResendEmailScreen;
import awl.application.signin.dtc.ResendEmailScreen_MembersInjector;
import awl.application.signin.dtc.UnauthorizedEmailScreen;
import awl.application.signin.dtc.UnauthorizedEmailScreen_MembersInjector;
import awl.application.util.PurchaseFlowWebView;
import awl.application.util.PurchaseFlowWebView_MembersInjector;
import awl.application.v4.odl.action.OdlActionViewModel;
import awl.application.v4.odl.action.OdlActionViewModel_MembersInjector;
import awl.application.v4.odl.screen.OdlFragmentProvider;
import awl.application.v4.odl.screen.OdlScreenComponent;
import awl.application.v4.odl.screen.OdlScreenModel;
import awl.application.v4.odl.screen.OdlScreenModule;
import awl.application.v4.odl.screen.OdlScreenModule_ProvideOdlFragmentProviderFactory;
import awl.application.v4.odl.screen.OdlScreenModule_ProvideOdlViewModelFactory;
import awl.application.v4.session.AuthManager;
import awl.application.v4.session.SessionManager;
import awl.application.v4.vls.VlsActivity;
import awl.application.v4.vls.VlsComponent;
import awl.application.v4.vls.VlsModel;
import awl.application.v4.vls.VlsModule;
import awl.application.v4.vls.VlsModule_ProvideVlsModelFactory;
import awl.application.v4.vls.VlsViewModel;
import awl.application.v4.vls.VlsViewModel_MembersInjector;
import awl.application.widget.button.media.GetSubscriptionButton;
import awl.application.widget.button.media.GetSubscriptionButton_MembersInjector;
import awl.application.widget.button.media.MediaContentButtonPresenter;
import awl.application.widget.button.media.MediaContentButtonPresenter_MembersInjector;
import awl.application.widget.button.media.SubscriptionRequiredLayout;
import awl.application.widget.button.media.SubscriptionRequiredLayout_MembersInjector;
import awl.application.widget.playable.detail.ContentDetailTrailersAndExtrasLayout;
import awl.application.widget.playable.detail.ContentDetailTrailersAndExtrasLayout_MembersInjector;
import awl.application.widget.playable.series.EpisodeDetailItemLayout;
import awl.application.widget.playable.series.EpisodeDetailItemLayout_MembersInjector;
import awl.application.widget.tab.NavTabController;
import awl.application.widget.tab.NavTabController_MembersInjector;
import awl.core.LanguageManager;
import awl.core.application.AppData;
import awl.core.dagger.AwlCoreComponent;

import zenvazo.log.Log;

import bond.core.BondApiAuthManager;
import bond.core.dagger.BondCoreComponent;
import bond.precious.Precious;
import bond.precious.dagger.BondPreciousComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each public inject method delegates to a private helper that returns the same instance. A helper
 * sets supertype members first (locale-aware activity or AbstractAppFragment) and then the
 * subclass's own members.
 */
public final class DaggerBondComponent implements BondComponent {

    /**
     * Message for every checkNotNull on an upstream getter. A null from any getter throws
     * NullPointerException with this text when the getter or inject method runs, not when the
     * component is built.
     */
    private static final String CANNOT_RETURN_NULL = "Cannot return null from a non-@Nullable component method";

    /**
     * Kept so getResources, getAuthManager, getSessionManager and getAuthConstraints can call the
     * module's provide methods directly instead of going through a provider.
     */
    private final BondModule bondModule;
    /**
     * The three upstream components are read again on every request; none of their results is
     * stored in a field of this class.
     */
    private final AwlCoreComponent awlCoreComponent;
    private final BondCoreComponent bondCoreComponent;
    private final BondPreciousComponent bondPreciousComponent;

    /**
     * Assigned once in initialize. They are read only by initialize itself and by the nested VLS
     * and ODL subcomponents; the parent's own methods query the upstream components directly.
     */
    private Provider<Precious> getPreciousProvider;
    private Provider<AppData> getAppDataProvider;
    private Provider<BondApiAuthManager> getBondApiAuthManagerProvider;
    /**
     * Not wrapped in DoubleCheck, so each get on it goes back through the module factory; the
     * subcomponents add their own caching on top.
     */
    private Provider<AuthManager> provideAuthManagerProvider;
    private Provider<LanguageManager> getLanguageManagerProvider;
    private Provider<Log> getLogProvider;

    /**
     * Private so that Builder.build is the only way in, and build has already rejected a null for
     * any of the four arguments.
     */
    private DaggerBondComponent(
            BondModule bondModuleParam,
            AwlCoreComponent awlCoreComponentParam,
            BondCoreComponent bondCoreComponentParam,
            final BondPreciousComponent bondPreciousComponentParam

    ) {
        // Stored for the direct-call methods; initialize receives the same references as
        // parameters, so it does not depend on these assignments having run first.
        awlCoreComponent = awlCoreComponentParam;
        bondCoreComponent = bondCoreComponentParam;
        bondModule = bondModuleParam;
        bondPreciousComponent = bondPreciousComponentParam;

        // Only builds provider wrappers: the wrapper constructors below store the component
        // reference, so no upstream getter is called during construction.
        initialize(bondModuleParam, awlCoreComponentParam, bondCoreComponentParam, bondPreciousComponentParam
        );
    }

    /**
     * Callers must set all four dependencies on the returned builder before build, or build
     * throws.
     */
    public static BondComponent.Builder builder() {
        return new DaggerBondComponent.Builder();
    }

    /**
     * A new lookup on each call: the module turns the upstream context into Resources, and a null
     * context throws before the module is reached.
     */
    private Resources getResources() {
        return BondModule_ProvideResourceFactory.provideResource(bondModule,
                checkNotNull(awlCoreComponent.getContext(), CANNOT_RETURN_NULL));
    }

    /**
     * Constructed fresh on every call, so each call also makes one getAuthManager request; the
     * constructor takes context, display, auth manager and entitlements manager in that order.
     */
    private PermutiveAnalyticsComponent getPermutiveAnalyticsComponent() {
        return new PermutiveAnalyticsComponent(
                checkNotNull(awlCoreComponent.getContext(), CANNOT_RETURN_NULL),
                checkNotNull(awlCoreComponent.getDisplay(), CANNOT_RETURN_NULL),
                getAuthManager(),
                checkNotNull(bondCoreComponent.getVideoEntitlementsManager(), CANNOT_RETURN_NULL));
    }

    /**
     * Same four inputs as the component above but display comes before context, so keep this order
     * if the constructor changes.
     */
    private FacebookAnalyticsComponent getFacebookAnalyticsComponent() {
        return new FacebookAnalyticsComponent(
                checkNotNull(awlCoreComponent.getDisplay(), CANNOT_RETURN_NULL),
                checkNotNull(awlCoreComponent.getContext(), CANNOT_RETURN_NULL),
                getAuthManager(),
                checkNotNull(bondCoreComponent.getVideoEntitlementsManager(), CANNOT_RETURN_NULL)
        );
    }

    /**
     * Takes no context: only display, auth manager and entitlements manager, and like the others
     * it is rebuilt on every call.
     */
    private OmnitureAnalyticsComponent getOmnitureAnalyticsComponent() {
        return new OmnitureAnalyticsComponent(
                checkNotNull(awlCoreComponent.getDisplay(), CANNOT_RETURN_NULL),
                getAuthManager(),
                checkNotNull(bondCoreComponent.getVideoEntitlementsManager(), CANNOT_RETURN_NULL));
    }

    /**
     * Argument order matches the component at the top of this group: context, display, auth
     * manager, entitlements manager.
     */
    private BrazeAnalyticsComponent getBrazeAnalyticsComponent() {
        return new BrazeAnalyticsComponent(
                checkNotNull(awlCoreComponent.getContext(), CANNOT_RETURN_NULL),
                checkNotNull(awlCoreComponent.getDisplay(), CANNOT_RETURN_NULL),
                getAuthManager(),
                checkNotNull(bondCoreComponent.getVideoEntitlementsManager(), CANNOT_RETURN_NULL));
    }

    /**
     * Built from the brand configuration alone and new per call; the content detail fragment and
     * the episode detail layout each get their own instance.
     */
    private OfflineVideoFactory getOfflineVideoFactory() {
        return new OfflineVideoFactory(
                checkNotNull(awlCoreComponent.getBrandConfiguration(), CANNOT_RETURN_NULL));
    }

    /**
     * Used only by the MainActivity helper; the language manager is null-checked in its own
     * statement before the brand configuration is fetched, so a null language manager throws
     * first.
     */
    private OptInCheck getOptInCheck() {
        final LanguageManager languageManager = awlCoreComponent.getLanguageManager();
        checkNotNull(languageManager, CANNOT_RETURN_NULL);

        return new OptInCheck(languageManager,
                checkNotNull(awlCoreComponent.getBrandConfiguration(), CANNOT_RETURN_NULL));
    }

    /**
     * Order matters here: the auth-manager provider is assembled from the app-data, API-auth and
     * language-manager providers, so those three must be assigned before it. Creating it earlier
     * would pass null providers into the factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BondModule bondModuleParam, final AwlCoreComponent awlCoreComponentParam, final BondCoreComponent bondCoreComponentParam, final BondPreciousComponent bondPreciousComponentParam
    ) {

        // Needed both for the auth-manager provider below and, through the field, by the VLS
        // subcomponent's model provider.
        this.getLanguageManagerProvider = new AwlCoreComponentGetLanguageManagerProvider(awlCoreComponentParam);
        // Read only by the VLS subcomponent; nothing in the parent uses this provider.
        this.getPreciousProvider = new BondPreciousComponentGetPreciousProvider(bondPreciousComponentParam);

        this.getAppDataProvider = new AwlCoreComponentGetAppDataProvider(awlCoreComponentParam);
        // Shared by the auth-manager factory here and the ODL fragment provider in the ODL
        // subcomponent.
        this.getBondApiAuthManagerProvider = new BondCoreComponentGetBondApiAuthManagerProvider(bondCoreComponentParam);
        // Wires BondModule's auth-manager provide method to three providers; every get re-reads
        // app data, API auth manager and language manager through the wrappers below.
        this.provideAuthManagerProvider =
            BondModule_ProvideAuthManagerFactory
                .create(
                    bondModuleParam,
                    this.getAppDataProvider,
                    this.getBondApiAuthManagerProvider,
                    this.getLanguageManagerProvider
                );

        // Read only by the VLS subcomponent when it builds its model.
        this.getLogProvider = new AwlCoreComponentGetLogProvider(awlCoreComponentParam);

    }

    /**
     * Resolves its three inputs directly rather than through provideAuthManagerProvider. Each call
     * asks the module again, so callers that need the manager twice make two module calls.
     */
    @Override
    public AuthManager getAuthManager() {
        AppData appData = awlCoreComponent.getAppData();
        // Each input is checked as soon as it is fetched, so a null app data throws before the API
        // auth manager is even requested.
        checkNotNull(appData, CANNOT_RETURN_NULL);
        BondApiAuthManager bondApiAuthManager = bondCoreComponent.getBondApiAuthManager();
        checkNotNull(bondApiAuthManager, CANNOT_RETURN_NULL);
        LanguageManager languageManager = awlCoreComponent.getLanguageManager();
        checkNotNull(languageManager, CANNOT_RETURN_NULL);

        return BondModule_ProvideAuthManagerFactory.provideAuthManager(bondModule, appData, bondApiAuthManager, languageManager);
    }

	@Override
	public SessionManager getSessionManager() {
		// Java evaluates the arguments left to right: a null entitlements manager throws before
		// getAuthManager runs, and getAuthManager's own checks run before the language manager is
		// fetched.
		return BondModule_ProvideSessionManagerFactory.provideSessionManager(bondModule,
				checkNotNull(bondCoreComponent.getVideoEntitlementsManager(), CANNOT_RETURN_NULL),
				getAuthManager(),
				checkNotNull(awlCoreComponent.getLanguageManager(), CANNOT_RETURN_NULL));
	}

	@Override
	public AuthConstraints getAuthConstraints() {
		// Resources are resolved first, so a null context throws before any auth-related getter is
		// called; the entitlements and language managers are then checked in argument order.
		Resources resources = getResources();
		AuthManager authManager = getAuthManager();

        return BondModule_ProvideAuthUIConstraintsFactory.provideAuthUIConstraints(
            bondModule, resources, authManager,
            checkNotNull(bondCoreComponent.getVideoEntitlementsManager(), CANNOT_RETURN_NULL),
            checkNotNull(awlCoreComponent.getLanguageManager(), CANNOT_RETURN_NULL));
    }

    @Override
    public void injectAwlApplication(final AwlApplication application) {
        // Goes through the session manager and all four analytics components; see the helper for
        // the count of module calls this makes.
        injectAwlApplication2(application);
    }

    @Override
    public void injectPosterFilterPresenter(final PosterFilterPresenter posterFilterPresenter) {}

    /**
     * Hands the view model an AuthManager from the parent's getAuthManager, not from any ODL
     * subcomponent.
     */
    @Override
    public void injectOdlActionViewModel(final OdlActionViewModel odlActionViewModel) {
        injectOdlActionViewModel2(odlActionViewModel);
    }

    @Override
    public void injectAbstractAppActivity(final AbstractAppActivity activity) {
        injectAbstractAppActivity2(activity);
    }

    @Override
    public void injectAbstractAppFragment(final AbstractAppFragment fragment) {
        injectAbstractAppFragment2(fragment);
    }

    @Override
    public void injectAddToWatchlistModel(final AddToWatchlistModel model) {
        injectAddToWatchlistModel2(model);
    }

    @Override
    public void injectBduLoginWebViewClient(final BduLoginWebViewClient client) {
        injectBduLoginWebViewClient2(client);
    }

    @Override
    public void injectCollectionFragment(final CollectionFragment fragment) {
        injectCollectionFragment2(fragment);
    }

    @Override
    public void injectContentDetailFragment(final ContentDetailFragment fragment) {
        injectContentDetailFragment2(fragment);
    }

    @Override
    public void injectCreateProfileFragment(final CreateProfileFragment fragment) {
        injectCreateProfileFragment2(fragment);
    }

    @Override
    public void injectCreateProfilePresenter(final CreateProfilePresenter presenter) {
        injectCreateProfilePresenter2(presenter);
    }

    @Override
    public void injectEditProfileFragment(final EditProfileFragment fragment) {
        injectEditProfileFragment2(fragment);
    }

    @Override
    public void injectManageAccountMenuItemView(final ManageAccountMenuItemView view) {
        injectManageAccountMenuItemView2(view);
    }

    @Override
    public void injectNicknamePresenter(final ChangeNicknamePresenter changeNicknamePresenter) {}

    @Override
    public void injectProfileChooserPresenter(final ProfileChooserPresenter presenter) {
        injectProfileChooserPresenter2(presenter);
    }

    @Override
    public void injectProfileLogin(final ProfileLogin login) {
        injectProfileLogin2(login);
    }

    /**
     * The public name differs from the helper's, which carries no numeric suffix; both refer to
     * the same purchase-flow web view.
     */
    @Override
    public void injectRedirectionWebView(final PurchaseFlowWebView view) {
        injectPurchaseFlowWebView(view);
    }

    @Override
    public void injectMainActivity(final MainActivity activity) {
        injectMainActivity2(activity);
    }

    @Override
    public void injectEditLanguageFragment(final EditLanguageFragment fragment) {
        injectEditLanguageFragment2(fragment);
    }

    @Override
    public void injectBduLoginSelectionFragment(final BduLoginSelectionFragment fragment) {
        injectBduLoginSelectionFragment2(fragment);
    }

    @Override
    public void injectChangeNicknameFragment(final ChangeNicknameFragment fragment) {
        injectChangeNicknameFragment2(fragment);
    }

    @Override
    public void injectContentDetailsPresenter(final ContentDetailsPresenter presenter) {
        injectContentDetailsPresenter2(presenter);
    }

    @Override
    public void injectContentDetailTrailersAndExtrasLayout(
        final ContentDetailTrailersAndExtrasLayout layout) {
        injectContentDetailTrailersAndExtrasLayout2(layout);
    }

    @Override
    public void injectContinueWatchingContentItemPresenter(
        final ContinueWatchingContentItemPresenter presenter) {
        injectContinueWatchingContentItemPresenter2(presenter);
    }

    @Override
    public void injectDtcLoginPasswordScreen(final DtcLoginPasswordScreen screen) {
        injectDtcLoginPasswordScreen2(screen);
    }

    @Override
    public void injectDtcLoginUsernameScreen(final DtcLoginUsernameScreen screen) {
        injectDtcLoginUsernameScreen2(screen);
    }

    @Override
    public void injectEditPasscodeFragment(final EditPasscodeFragment fragment) {
        injectEditPasscodeFragment2(fragment);
    }

    @Override
    public void injectEnterPasscodeFragment(final EnterPasscodeFragment fragment) {
        injectEnterPasscodeFragment2(fragment);
    }

    @Override
    public void injectEpisodeDetailItemLayout(final EpisodeDetailItemLayout layout) {
        injectEpisodeDetailItemLayout2(layout);
    }

    @Override
    public void injectGetSubscriptionButton(final GetSubscriptionButton button) {
        injectGetSubscriptionButton2(button);
    }

    @Override
    public void injectLiveOnAirContentItemPresenter(final LiveOnAirContentItemPresenter presenter) {
        injectLiveOnAirContentItemPresenter2(presenter);
    }

    @Override
    public void injectMediaContentButtonPresenter(final MediaContentButtonPresenter presenter) {
        injectMediaContentButtonPresenter2(presenter);
    }

    @Override
    public void injectMixedCollectionsFragment(final MixedCollectionsFragment fragment) {
        injectMixedCollectionsFragment2(fragment);
    }

    @Override
    public void injectNavTabController(final NavTabController controller) {
        injectNavTabController2(controller);
    }

    @Override
    public void injectNoSubBlockingActivity(final NoSubBlockingActivity activity) {
        injectNoSubBlockingActivity2(activity);
    }

    @Override
    public void injectPasswordHelperScreen(final PasswordHelperScreen screen) {
        injectPasswordHelperScreen2(screen);
    }

    @Override
    public void injectProfileChooserFragment(final ProfileChooserFragment fragment) {
        injectProfileChooserFragment2(fragment);
    }

    @Override
    public void injectResendEmailScreen(final ResendEmailScreen screen) {
        injectResendEmailScreen2(screen);
    }

    @Override
    public void injectProtectMasterProfileFragment(final ProtectMasterProfileFragment fragment) {
        injectProtectMasterProfileFragment2(fragment);
    }

    @Override
    public void injectRotatorHomeScreenPresenter(final RotatorHomeScreenPresenter presenter) {
        injectRotatorHomeScreenPresenter2(presenter);
    }

    @Override
    public void injectRotatorHomeScreenAdapter(final RotatorHomeScreenAdapter adapter) {
        injectRotatorHomeScreenAdapter2(adapter);
    }

    @Override
    public void injectRotatorHomeScreenFragment(final RotatorHomeScreenFragment fragment) {
        injectRotatorHomeScreenFragment2(fragment);
    }

    @Override
    public void injectRotatorLiveScreenAdapter(final RotatorLiveScreenAdapter adapter) {
        injectRotatorLiveScreenAdapter2(adapter);
    }

    @Override
    public void injectRotatorLiveScreenFragment(final RotatorLiveScreenFragment fragment) {
        injectRotatorLiveScreenFragment2(fragment);
    }

    @Override
    public void injectVideoPresenter(final VideoPresenter videoPresenter) {}

    @Override
    public void injectSplashActivity(final SplashActivity activity) {
        injectSplashActivity2(activity);
    }

    @Override
    public void injectSubscriptionRequiredLayout(final SubscriptionRequiredLayout layout) {
        injectSubscriptionRequiredLayout2(layout);
    }

    @Override
    public void injectUnauthorizedEmailScreen(final UnauthorizedEmailScreen screen) {
        injectUnauthorizedEmailScreen2(screen);
    }

    /**
     * Chosen over the ODL overload by parameter type. Each call returns a new subcomponent with
     * its own DoubleCheck cache, so two calls produce two separate cached VLS models.
     */
    @Override
    public VlsComponent withModule(final VlsModule vlsModule) {
        // A null module throws NullPointerException here, before any subcomponent state is built.
        Preconditions.checkNotNull(vlsModule);
        return new VlsComponentImpl(vlsModule);
    }

    /**
     * As with the VLS overload, every call creates a fresh subcomponent whose cached fragment
     * provider and screen model belong to that instance only.
     */
    @Override
    public OdlScreenComponent withModule(final OdlScreenModule odlScreenModule) {
        Preconditions.checkNotNull(odlScreenModule);
        return new OdlScreenComponentImpl(odlScreenModule);
    }

    /**
     * *****************
     * <p>
     * Module management
     * ******************
     */
    private static final class Builder implements BondComponent.Builder {
        /**
         * All four fields start null and stay null until their setter runs; build checks each one.
         */
        private BondModule bondModule;
        private AwlCoreComponent awlCoreComponent;
        private BondCoreComponent bondCoreComponent;
        private BondPreciousComponent bondPreciousComponent;

        private Builder() {
        }

        @Override
        public DaggerBondComponent.Builder bondModule(final BondModule bondModuleParam) {
            // Setters reject null at once with NullPointerException; calling a setter twice simply
            // replaces the earlier value.
            this.bondModule = checkNotNull(bondModuleParam);
            return this;
        }

        @Override
        public DaggerBondComponent.Builder awlCoreCompoent(
                final AwlCoreComponent awlCoreComponentParam) {
            this.awlCoreComponent = checkNotNull(awlCoreComponentParam);
            return this;
        }

        @Override
        public DaggerBondComponent.Builder bondCoreComponent(
                final BondCoreComponent bondCoreComponentParam) {
            this.bondCoreComponent = checkNotNull(bondCoreComponentParam);
            return this;
        }

        @Override
        public DaggerBondComponent.Builder bondPreciousComponent(
                final BondPreciousComponent bondPreciousComponentParam) {
            this.bondPreciousComponent = checkNotNull(bondPreciousComponentParam);
            return this;
        }

        @Override
        public BondComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the class when its
            // setter was never called; the checks run in this order, so the first missing
            // dependency listed is the one reported.
            checkBuilderRequirement(bondModule, BondModule.class);
            checkBuilderRequirement(awlCoreComponent, AwlCoreComponent.class);
            checkBuilderRequirement(bondCoreComponent, BondCoreComponent.class);
            checkBuilderRequirement(bondPreciousComponent, BondPreciousComponent.class);

            // The builder's references are passed on as they are; the same builder can call build
            // again and yields a second component over the same dependencies.
            return new DaggerBondComponent(
                    bondModule, awlCoreComponent, bondCoreComponent, bondPreciousComponent);
        }
    }

    /**
     * Non-static inner class so it can read the parent's provider fields; its two DoubleCheck
     * providers memoize per subcomponent instance, not per app.
     */
    private final class OdlScreenComponentImpl implements OdlScreenComponent {
        private Provider<OdlFragmentProvider> provideOdlFragmentProvider;
        private Provider<OdlScreenModel> provideOdlViewModelProvider;

        private OdlScreenComponentImpl(final OdlScreenModule odlScreenModuleParam) {
            this.initialize(odlScreenModuleParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final OdlScreenModule odlScreenModuleParam) {

            // DoubleCheck makes the module's provide method run at most once for this
            // subcomponent, on the first getOdlFragmentProvider call; later calls return that
            // cached object.
            this.provideOdlFragmentProvider = DoubleCheck
                .provider(OdlScreenModule_ProvideOdlFragmentProviderFactory
                    .create(odlScreenModuleParam, getBondApiAuthManagerProvider));

            // Built on the parent's auth-manager provider, which has no caching of its own; the
            // DoubleCheck wrapper caches the resulting screen model so the factory runs only on
            // the first request.
            this.provideOdlViewModelProvider = DoubleCheck
                .provider(OdlScreenModule_ProvideOdlViewModelFactory
                    .create(odlScreenModuleParam, provideAuthManagerProvider));

        }

        @Override
        public OdlFragmentProvider getOdlFragmentProvider() {
            // The first call builds the object inside DoubleCheck; every later call on this
            // subcomponent returns the same instance.
            return this.provideOdlFragmentProvider.get();
        }

        @Override
        public OdlScreenModel getOdlScreenModel() {
            return this.provideOdlViewModelProvider.get();
        }

    }

    /**
     * Inner class like the ODL subcomponent; its one cached model is shared by every view model
     * injected through the same instance.
     */
    private final class VlsComponentImpl implements VlsComponent {
        private Provider<VlsModel> provideVlsModelProvider;

        private VlsComponentImpl(final VlsModule vlsModuleParam) {
            this.initialize(vlsModuleParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final VlsModule vlsModuleParam) {

            // Argument order must follow the factory's create signature: module, language manager,
            // Precious, auth manager, log. All four providers come from the parent's initialize.
            this.provideVlsModelProvider = DoubleCheck
                .provider(VlsModule_ProvideVlsModelFactory
                    .create(vlsModuleParam, getLanguageManagerProvider, getPreciousProvider,
                        provideAuthManagerProvider, getLogProvider));

        }

        @Override
        public void inject(final VlsActivity vlsActivity) {
            // The activity receives only the language manager, the same single member the parent
            // gives AbstractAppActivity.
            injectVlsActivity(vlsActivity);
        }

        @Override
        public void inject(final VlsModel vlsModel) {
        }

        @Override
        public void inject(final VlsViewModel vlsViewModel) {
            // Receives the cached model, so two view models injected through one VlsComponentImpl
            // hold the same VlsModel; a different withModule call gives a different one.
            injectVlsViewModel(vlsViewModel);
        }

        private VlsActivity injectVlsActivity(final VlsActivity instance) {
            // The language manager is read straight from the upstream component rather than
            // through getLanguageManagerProvider; both paths apply the same null check.
            LocaleAwareCompatActivity_MembersInjector
                .injectLanguageManager(instance,
                    checkNotNull(awlCoreComponent.getLanguageManager(), CANNOT_RETURN_NULL));
            return instance;
        }

        private VlsViewModel injectVlsViewModel(final VlsViewModel instance) {
            // The first injection triggers model construction through DoubleCheck, which is when
            // the language manager, Precious, auth manager and log providers are first queried.
            VlsViewModel_MembersInjector
                .injectModel(instance, this.provideVlsModelProvider.get());
            return instance;
        }
    }

    /**
     * This wrapper and the four below it are static nested classes that forward get to one
     * upstream getter. They re-read it each time and throw on null without caching the result.
     */
    private static class AwlCoreComponentGetLogProvider implements Provider<Log> {
        private final AwlCoreComponent awlCoreComponent;

        AwlCoreComponentGetLogProvider(final AwlCoreComponent awlCoreComponentParam) {
            this.awlCoreComponent = awlCoreComponentParam;
        }

        @Override
        public Log get() {
            // A null log surfaces only when the VLS model is first built, not when this component
            // is constructed.
            return checkNotNull(awlCoreComponent.getLog(), CANNOT_RETURN_NULL);
        }
    }

    private static class BondCoreComponentGetBondApiAuthManagerProvider implements Provider<BondApiAuthManager> {
        private final BondCoreComponent bondCoreComponent;

        BondCoreComponentGetBondApiAuthManagerProvider(final BondCoreComponent bondCoreComponentParam) {
            this.bondCoreComponent = bondCoreComponentParam;
        }

        @Override
        public BondApiAuthManager get() {
            // Queried by the auth-manager factory and by the ODL fragment provider each time
            // either one calls get.
            return checkNotNull(bondCoreComponent.getBondApiAuthManager(), CANNOT_RETURN_NULL);
        }
    }

    private static class AwlCoreComponentGetAppDataProvider implements Provider<AppData> {
        private final AwlCoreComponent awlCoreComponent;

        AwlCoreComponentGetAppDataProvider(final AwlCoreComponent awlCoreComponentParam) {
            this.awlCoreComponent = awlCoreComponentParam;
        }

        @Override
        public AppData get() {
            // Queried only through the auth-manager provider assembled in initialize.
            return checkNotNull(awlCoreComponent.getAppData(), CANNOT_RETURN_NULL);
        }
    }

    private static class BondPreciousComponentGetPreciousProvider implements Provider<Precious> {
        private final BondPreciousComponent bondPreciousComponent;

        BondPreciousComponentGetPreciousProvider(final BondPreciousComponent bondPreciousComponentParam) {
            this.bondPreciousComponent = bondPreciousComponentParam;
        }

        @Override
        public Precious get() {
            // Queried only by the VLS model provider; parent helpers call getPrecious directly.
            return checkNotNull(bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL);
        }
    }

    private static class AwlCoreComponentGetLanguageManagerProvider implements Provider<LanguageManager> {
        private final AwlCoreComponent awlCoreComponent;

        AwlCoreComponentGetLanguageManagerProvider(final AwlCoreComponent awlCoreComponentParam) {
            this.awlCoreComponent = awlCoreComponentParam;
        }

        @Override
        public LanguageManager get() {
            // Feeds both the auth-manager provider and the VLS model provider.
            return checkNotNull(awlCoreComponent.getLanguageManager(), CANNOT_RETURN_NULL);
        }
    }

    /**
     * Session manager first, then the four analytics components. That makes five getAuthManager
     * calls in total: one inside getSessionManager and one inside each analytics getter.
     */
    private AwlApplication injectAwlApplication2(final AwlApplication instance) {
        AwlApplication_MembersInjector
            .injectSessionManager(instance, this.getSessionManager());
        AwlApplication_MembersInjector.injectPermutiveAnalyticsComponent(instance,
            getPermutiveAnalyticsComponent());
        AwlApplication_MembersInjector.injectFacebookAnalyticsComponent(instance,
            getFacebookAnalyticsComponent());
        AwlApplication_MembersInjector.injectOmnitureAnalyticsComponent(instance,
            getOmnitureAnalyticsComponent());
        AwlApplication_MembersInjector
            .injectBrazeAnalyticsComponent(instance, getBrazeAnalyticsComponent());
        return instance;
    }

    /**
     * A single getAuthManager call, so app data, API auth manager and language manager are each
     * fetched and checked once.
     */
    private OdlActionViewModel injectOdlActionViewModel2(final OdlActionViewModel instance) {
        OdlActionViewModel_MembersInjector
            .injectAuthManager(instance, this.getAuthManager());
        return instance;
    }

    private AbstractAppActivity injectAbstractAppActivity2(final AbstractAppActivity instance) {
        // Uses the locale-aware activity's injector because that is where the language-manager
        // member is declared; the activity has no members of its own set here.
        LocaleAwareCompatActivity_MembersInjector.
            injectLanguageManager(instance, checkNotNull(this.awlCoreComponent.getLanguageManager(), CANNOT_RETURN_NULL));

        return instance;
    }

    /**
     * Base members only: Precious, then SessionManager. Each fragment helper below that uses
     * AbstractAppFragment_MembersInjector makes these two calls first and in this order.
     */
    private AbstractAppFragment injectAbstractAppFragment2(final AbstractAppFragment instance) {
        AbstractAppFragment_MembersInjector
            .injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        AbstractAppFragment_MembersInjector
            .injectSessionManager(instance, this.getSessionManager());

        return instance;
    }

    /**
     * Only Precious, fetched and checked on each injection.
     */
    private AddToWatchlistModel injectAddToWatchlistModel2(final AddToWatchlistModel instance) {
        AddToWatchlistModel_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        return instance;
    }

    /**
     * Only Precious; this client gets no session or auth manager from here.
     */
    private BduLoginWebViewClient injectBduLoginWebViewClient2(final BduLoginWebViewClient instance) {
        BduLoginWebViewClient_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        return instance;
    }

    /**
     * Base fragment members first, then brand configuration; each injection costs one
     * getSessionManager call, and with it one getAuthManager call.
     */
    private CollectionFragment injectCollectionFragment2(final CollectionFragment instance) {
        AbstractAppFragment_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        AbstractAppFragment_MembersInjector.
            injectSessionManager(instance, this.getSessionManager());
        CollectionFragment_MembersInjector.
            injectBrandConfiguration(instance, checkNotNull(this.awlCoreComponent.getBrandConfiguration(), CANNOT_RETURN_NULL));
        return instance;
    }

    /**
     * Per injection Precious is fetched twice, once for the base member and once for this
     * fragment's own. getSessionManager runs once, and getOfflineVideoFactory builds a new
     * factory.
     */
    private ContentDetailFragment injectContentDetailFragment2(final ContentDetailFragment instance) {
        AbstractAppFragment_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        AbstractAppFragment_MembersInjector.
            injectSessionManager(instance, this.getSessionManager());

        ContentDetailFragment_MembersInjector.
            injectBrandConfiguration(instance, checkNotNull(this.awlCoreComponent.getBrandConfiguration(), CANNOT_RETURN_NULL));
        ContentDetailFragment_MembersInjector.
            injectLanguageManager(instance, checkNotNull(this.awlCoreComponent.getLanguageManager(), CANNOT_RETURN_NULL));
        // Gets its own OfflineVideoFactory instance, separate from the one any episode layout
        // receives.
        ContentDetailFragment_MembersInjector.
            injectOfflineVideoFactory(instance, this.getOfflineVideoFactory());
        ContentDetailFragment_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));

        return instance;
    }

    /**
     * Base members, then brand configuration and language manager from the awl core component.
     */
    private CreateProfileFragment injectCreateProfileFragment2(final CreateProfileFragment instance) {
        AbstractAppFragment_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        AbstractAppFragment_MembersInjector.
            injectSessionManager(instance, this.getSessionManager());
        CreateProfileFragment_MembersInjector.
            injectBrandConfiguration(instance, checkNotNull(this.awlCoreComponent.getBrandConfiguration(), CANNOT_RETURN_NULL));
        CreateProfileFragment_MembersInjector.
            injectLanguageManager(instance, checkNotNull(this.awlCoreComponent.getLanguageManager(), CANNOT_RETURN_NULL));

        return instance;
    }

    /**
     * Not a fragment, so there are no base members. Precious and the session manager are set
     * through the presenter's own injector, the latter via its injectSManager method.
     */
    private CreateProfilePresenter injectCreateProfilePresenter2(final CreateProfilePresenter instance) {
        CreateProfilePresenter_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        CreateProfilePresenter_MembersInjector.
            injectSManager(instance, this.getSessionManager());
        return instance;
    }

    /**
     * Same four members as the create-profile fragment, in the same order.
     */
    private EditProfileFragment injectEditProfileFragment2(final EditProfileFragment instance) {
        AbstractAppFragment_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        AbstractAppFragment_MembersInjector.
            injectSessionManager(instance, this.getSessionManager());
        EditProfileFragment_MembersInjector
            .injectBrandConfiguration(instance, checkNotNull(this.awlCoreComponent.getBrandConfiguration(), CANNOT_RETURN_NULL));
        EditProfileFragment_MembersInjector
            .injectLanguageManager(instance, checkNotNull(this.awlCoreComponent.getLanguageManager(), CANNOT_RETURN_NULL));
        return instance;
    }

    /**
     * Only Precious for this menu item view.
     */
    private ManageAccountMenuItemView injectManageAccountMenuItemView2(final ManageAccountMenuItemView instance) {
        ManageAccountMenuItemView_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        return instance;
    }

    /**
     * The presenter needs only Precious; its fragment counterpart further down also gets base
     * members.
     */
    private ProfileChooserPresenter injectProfileChooserPresenter2(final ProfileChooserPresenter instance) {
        ProfileChooserPresenter_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        return instance;
    }

    /**
     * Only Precious is set on the login object.
     */
    private ProfileLogin injectProfileLogin2(final ProfileLogin instance) {
        ProfileLogin_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        return instance;
    }

    /**
     * Receives the same language-manager injection as the locale-aware activities, then Precious
     * through its own injector.
     */
    private PurchaseFlowWebView injectPurchaseFlowWebView(final PurchaseFlowWebView instance) {
        LocaleAwareCompatActivity_MembersInjector.
            injectLanguageManager(instance, checkNotNull(this.awlCoreComponent.getLanguageManager(), CANNOT_RETURN_NULL));
        PurchaseFlowWebView_MembersInjector
            .injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        return instance;
    }

    /**
     * The language manager is fetched twice in effect: once here and once inside getOptInCheck. A
     * new OptInCheck is built on each injection.
     */
    private MainActivity injectMainActivity2(final MainActivity instance) {
        LocaleAwareCompatActivity_MembersInjector.
            injectLanguageManager(instance, checkNotNull(this.awlCoreComponent.getLanguageManager(), CANNOT_RETURN_NULL));

        MainActivity_MembersInjector
            .injectOptInCheck(instance, getOptInCheck());
        // App data is read straight from the upstream component, not through getAppDataProvider.
        MainActivity_MembersInjector
            .injectAppData(instance, checkNotNull(awlCoreComponent.getAppData(), CANNOT_RETURN_NULL));

        return instance;
    }

    /**
     * Here the language manager is set before the brand configuration, unlike the content-detail
     * and profile fragments, which set brand configuration first.
     */
    private EditLanguageFragment injectEditLanguageFragment2(final EditLanguageFragment instance) {
        AbstractAppFragment_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        AbstractAppFragment_MembersInjector.
            injectSessionManager(instance, this.getSessionManager());
        EditLanguageFragment_MembersInjector.
            injectLanguageManager(instance, checkNotNull(this.awlCoreComponent.getLanguageManager(), CANNOT_RETURN_NULL));
        EditLanguageFragment_MembersInjector.
            injectBrandConfiguration(instance, checkNotNull(this.awlCoreComponent.getBrandConfiguration(), CANNOT_RETURN_NULL));
        return instance;
    }

    /**
     * Precious is requested twice, once for the AbstractAppFragment member and once for the
     * fragment's own injector.
     */
    private BduLoginSelectionFragment injectBduLoginSelectionFragment2(final BduLoginSelectionFragment instance) {
        AbstractAppFragment_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        AbstractAppFragment_MembersInjector.
            injectSessionManager(instance, this.getSessionManager());
        BduLoginSelectionFragment_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        return instance;
    }

    /**
     * Follows the same pattern: base members, then the subclass's own Precious member.
     */
    private ChangeNicknameFragment injectChangeNicknameFragment2(final ChangeNicknameFragment instance) {
        AbstractAppFragment_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        AbstractAppFragment_MembersInjector.
            injectSessionManager(instance, this.getSessionManager());
        ChangeNicknameFragment_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        return instance;
    }

    /**
     * Only Precious; no session or auth manager is set on this presenter.
     */
    private ContentDetailsPresenter injectContentDetailsPresenter2(final ContentDetailsPresenter instance) {
        ContentDetailsPresenter_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        return instance;
    }

    /**
     * A view, not a fragment, so no base fragment members: brand configuration, language manager
     * and Precious in that order.
     */
    private ContentDetailTrailersAndExtrasLayout injectContentDetailTrailersAndExtrasLayout2(
        final ContentDetailTrailersAndExtrasLayout instance) {
        ContentDetailTrailersAndExtrasLayout_MembersInjector.
            injectBrandConfiguration(instance, checkNotNull(this.awlCoreComponent.getBrandConfiguration(), CANNOT_RETURN_NULL));
        ContentDetailTrailersAndExtrasLayout_MembersInjector.
            injectLanguageManager(instance, checkNotNull(this.awlCoreComponent.getLanguageManager(), CANNOT_RETURN_NULL));
        ContentDetailTrailersAndExtrasLayout_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        return instance;
    }

    /**
     * Only Precious for this row presenter.
     */
    private ContinueWatchingContentItemPresenter injectContinueWatchingContentItemPresenter2(
        final ContinueWatchingContentItemPresenter instance) {
        ContinueWatchingContentItemPresenter_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        return instance;
    }

    /**
     * Base members, then the screen's own Precious, giving two getPrecious calls and one
     * getAuthManager call per injection.
     */
    private DtcLoginPasswordScreen injectDtcLoginPasswordScreen2(final DtcLoginPasswordScreen instance) {
        AbstractAppFragment_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        AbstractAppFragment_MembersInjector.
            injectSessionManager(instance, this.getSessionManager());
        DtcLoginPasswordScreen_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        return instance;
    }

    /**
     * Mirrors the password screen: base members followed by its own Precious.
     */
    private DtcLoginUsernameScreen injectDtcLoginUsernameScreen2(final DtcLoginUsernameScreen instance) {
        AbstractAppFragment_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        AbstractAppFragment_MembersInjector.
            injectSessionManager(instance, this.getSessionManager());
        DtcLoginUsernameScreen_MembersInjector
            .injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        return instance;
    }

    /**
     * Base members, then its own Precious member.
     */
    private EditPasscodeFragment injectEditPasscodeFragment2(final EditPasscodeFragment instance) {
        AbstractAppFragment_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        AbstractAppFragment_MembersInjector.
            injectSessionManager(instance, this.getSessionManager());
        EditPasscodeFragment_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        return instance;
    }

    /**
     * Same three steps as the edit-passcode fragment.
     */
    private EnterPasscodeFragment injectEnterPasscodeFragment2(final EnterPasscodeFragment instance) {
        AbstractAppFragment_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        AbstractAppFragment_MembersInjector.
            injectSessionManager(instance, this.getSessionManager());
        EnterPasscodeFragment_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        return instance;
    }

    /**
     * Its only member is a freshly built OfflineVideoFactory, so only the brand configuration must
     * be non-null for this injection.
     */
    private EpisodeDetailItemLayout injectEpisodeDetailItemLayout2(final EpisodeDetailItemLayout instance) {
        EpisodeDetailItemLayout_MembersInjector.
            injectOfflineVideoFactory(instance, this.getOfflineVideoFactory());
        return instance;
    }

    /**
     * Only Precious for the subscription button.
     */
    private GetSubscriptionButton injectGetSubscriptionButton2(final GetSubscriptionButton instance) {
        GetSubscriptionButton_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        return instance;
    }

    /**
     * Only Precious, as with the continue-watching presenter.
     */
    private LiveOnAirContentItemPresenter injectLiveOnAirContentItemPresenter2(
        final LiveOnAirContentItemPresenter instance) {
        LiveOnAirContentItemPresenter_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        return instance;
    }

    /**
     * Only Precious for the media button presenter.
     */
    private MediaContentButtonPresenter injectMediaContentButtonPresenter2(
        final MediaContentButtonPresenter instance) {
        MediaContentButtonPresenter_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        return instance;
    }

    /**
     * Only the two base fragment members; this fragment has no injector of its own called here.
     */
    private MixedCollectionsFragment injectMixedCollectionsFragment2(final MixedCollectionsFragment instance) {
        AbstractAppFragment_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        AbstractAppFragment_MembersInjector.
            injectSessionManager(instance, this.getSessionManager());
        return instance;
    }

    /**
     * Only Precious for the tab controller.
     */
    private NavTabController injectNavTabController2(final NavTabController instance) {
        NavTabController_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        return instance;
    }

    /**
     * An activity, so the language manager comes first through the locale-aware injector, then
     * Precious and SessionManager through its own injector.
     */
    private NoSubBlockingActivity injectNoSubBlockingActivity2(final NoSubBlockingActivity instance) {
        LocaleAwareCompatActivity_MembersInjector.
            injectLanguageManager(instance, checkNotNull(this.awlCoreComponent.getLanguageManager(), CANNOT_RETURN_NULL));
        NoSubBlockingActivity_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        NoSubBlockingActivity_MembersInjector
            .injectSessionManager(instance, this.getSessionManager());
        return instance;
    }

    /**
     * Base members, then its own Precious.
     */
    private PasswordHelperScreen injectPasswordHelperScreen2(final PasswordHelperScreen instance) {
        AbstractAppFragment_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        AbstractAppFragment_MembersInjector.
            injectSessionManager(instance, this.getSessionManager());
        PasswordHelperScreen_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        return instance;
    }

    /**
     * Base members plus Precious, whereas the chooser presenter above receives Precious alone.
     */
    private ProfileChooserFragment injectProfileChooserFragment2(final ProfileChooserFragment instance) {
        AbstractAppFragment_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        AbstractAppFragment_MembersInjector.
            injectSessionManager(instance, this.getSessionManager());
        ProfileChooserFragment_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        return instance;
    }

    /**
     * Base members, then its own Precious.
     */
    private ResendEmailScreen injectResendEmailScreen2(final ResendEmailScreen instance) {
        AbstractAppFragment_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        AbstractAppFragment_MembersInjector.
            injectSessionManager(instance, this.getSessionManager());
        ResendEmailScreen_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        return instance;
    }

    /**
     * Base members, then its own Precious.
     */
    private ProtectMasterProfileFragment injectProtectMasterProfileFragment2(
        final ProtectMasterProfileFragment instance) {
        AbstractAppFragment_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        AbstractAppFragment_MembersInjector.
            injectSessionManager(instance, this.getSessionManager());
        ProtectMasterProfileFragment_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        return instance;
    }

    /**
     * Only Precious for the home-screen presenter.
     */
    private RotatorHomeScreenPresenter injectRotatorHomeScreenPresenter2(final RotatorHomeScreenPresenter instance) {
        RotatorHomeScreenPresenter_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        return instance;
    }

    /**
     * Only Precious for the home-screen adapter.
     */
    private RotatorHomeScreenAdapter injectRotatorHomeScreenAdapter2(final RotatorHomeScreenAdapter instance) {
        RotatorHomeScreenAdapter_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        return instance;
    }

    /**
     * Base members, then its own Precious; getSessionManager runs once.
     */
    private RotatorHomeScreenFragment injectRotatorHomeScreenFragment2(final RotatorHomeScreenFragment instance) {
        AbstractAppFragment_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        AbstractAppFragment_MembersInjector.
            injectSessionManager(instance, this.getSessionManager());
        RotatorHomeScreenFragment_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        return instance;
    }

    /**
     * Only Precious for the live-screen adapter.
     */
    private RotatorLiveScreenAdapter injectRotatorLiveScreenAdapter2(final RotatorLiveScreenAdapter instance) {
        RotatorLiveScreenAdapter_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        return instance;
    }

    /**
     * Same steps as the home-screen fragment: base members, then its own Precious.
     */
    private RotatorLiveScreenFragment injectRotatorLiveScreenFragment2(final RotatorLiveScreenFragment instance) {
        AbstractAppFragment_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        AbstractAppFragment_MembersInjector.
            injectSessionManager(instance, this.getSessionManager());
        RotatorLiveScreenFragment_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        return instance;
    }

    /**
     * Five members: language manager first as for every activity, then Precious, AuthManager (one
     * module call), entitlements manager and brand configuration. A null from any of these aborts
     * the injection at that step, leaving earlier members already set.
     */
    private SplashActivity injectSplashActivity2(final SplashActivity instance) {
        LocaleAwareCompatActivity_MembersInjector.
            injectLanguageManager(instance, checkNotNull(awlCoreComponent.getLanguageManager(), CANNOT_RETURN_NULL));
        SplashActivity_MembersInjector
            .injectPrecious(instance, checkNotNull(bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        SplashActivity_MembersInjector
            .injectAuthManager(instance, this.getAuthManager());
        SplashActivity_MembersInjector
            .injectEntitlementsManager(instance, checkNotNull(bondCoreComponent.getVideoEntitlementsManager(), CANNOT_RETURN_NULL));
        SplashActivity_MembersInjector
            .injectBrandConfiguration(instance, checkNotNull(awlCoreComponent.getBrandConfiguration(), CANNOT_RETURN_NULL));

        return instance;
    }

    /**
     * Only Precious is set on this layout.
     */
    private SubscriptionRequiredLayout injectSubscriptionRequiredLayout2(final SubscriptionRequiredLayout instance) {
        SubscriptionRequiredLayout_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));

        return instance;
    }

    /**
     * Base members, then its own Precious, as with the other sign-in screens.
     */
    private UnauthorizedEmailScreen injectUnauthorizedEmailScreen2(final UnauthorizedEmailScreen instance) {
        AbstractAppFragment_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        AbstractAppFragment_MembersInjector.
            injectSessionManager(instance, this.getSessionManager());
        UnauthorizedEmailScreen_MembersInjector.
            injectPrecious(instance, checkNotNull(this.bondPreciousComponent.getPrecious(), CANNOT_RETURN_NULL));
        return instance;
    }
}
