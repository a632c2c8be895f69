package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.account.token.TokenDataProvider;
import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.android.sdk.client.config.ConfigActions;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.base.BaseApptvActivity_MembersInjector;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.models.AppActivityManager;
import axis.androidtv.sdk.app.template.page.iap.model.GoogleBillingViewModel;
import axis.androidtv.sdk.app.template.page.signin.SignInActivity;
import axis.androidtv.sdk.app.template.page.signin.SignInActivity_MembersInjector;
import axis.androidtv.sdk.app.template.page.signin.SignInSelectionViewModel;
import axis.androidtv.sdk.app.template.page.signin.SignInViewModel;
import axis.androidtv.sdk.app.template.page.signin.di.PollingParamsProvider;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_EmailSignInAccountNotFoundPageFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_EmailSignInCheckPasswordFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_EmailSignInEmailFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_EmailSignInEmailSentConfirmationFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_EmailSignInFlowFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_EmailSignInSendEmailFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_EmailSignInSubscribePageFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_EmailSignInVerificationFailedFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_ShortCodeQrSignInFlowFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_ShortCodeSignInFlowFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_SignInFlowFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_SignInSelectionDialog;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityModule;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityModule_ProvideEmailSignInAccountNotFoundViewSetupHandlerFactory;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityModule_ProvideEmailSignInFlowViewModelFactory;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityModule_ProvideEmailSignInViewModelFactory;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityModule_ProvidePollingIntervalProviderFactory;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityModule_ProvideShortCodeSignInViewModelFactory;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityModule_ProvideSignInClickListenerHandlerFactory;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityModule_ProvideSignInNavigationViewModelFactory;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityModule_ProvideSignInSelectionViewModelFactory;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityModule_ProvideSignInViewModelFactory;
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInEmailSentConfirmationFragment;
import axis.androidtv.sdk.app.template.page.signin.email.model.EmailSignInAccountNotFoundViewSetupHandler;
import axis.androidtv.sdk.app.template.page.signin.email.model.EmailSignInFlowViewModel;
import axis.androidtv.sdk.app.template.page.signin.email.model.SignInClickListenerHandler;
import axis.androidtv.sdk.app.template.page.signin.model.EmailSignInViewModel;
import axis.androidtv.sdk.app.template.page.signin.model.ShortCodeSignInViewModel;
import axis.androidtv.sdk.app.template.page.signin.model.SignInNavigationViewModel;
import axis.androidtv.sdk.um.services.client.actions.UmAccountActions;
import axis.androidtv.sdk.um.services.client.actions.UmSubscriptionActions;
import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root component holding the application-wide providers. The nested SignInActivitySubcomponentImpl
 * reads these fields through DaggerMainComponent.this, so one object graph serves every sign-in
 * activity while each activity gets its own scoped bindings.
 */
public final class DaggerMainComponent implements MainComponent {
    /**
     * Each of these fields must hold its provider before any SignInActivitySubcomponentImpl runs
     * initialize. initialize passes the field's current reference into the module factories, so a
     * field still null at that moment stays null inside that factory.
     */
    private Provider<AccountActions> provideAccountActionsProvider;
    private Provider<AccountModel> provideAccountModelProvider;
    private Provider<AppActivityManager> provideActivityManagerProvider;
    private Provider<AnalyticsViewModel> provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider;
    private Provider<AppResourceProvider> provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider;
    private Provider<AuthActions> provideAuthActionsProvider;
    private Provider<ConfigActions> provideConfigActionsProvider;
    private Provider<GoogleBillingViewModel> provideGoogleBillingViewModelProvider;
    private Provider<NavigationViewModel> provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider;
    private Provider<TokenDataProvider> provideTokenDataProvider;
    private Provider<TokenRefreshModel> provideTokenRefreshModelProvider;
    private Provider<AdobeStateTracker> providesAdobeStateInteractorProvider;
    private Provider<SessionManager> providesSessionManagerProvider;
    private Provider<UmAccountActions> providesUmAccountActionsProvider;
    private Provider<UmSubscriptionActions> providesUmSubscriptionActionsProvider;

    /**
     * Subcomponent for a single SignInActivity injection. Every binding wrapped in DoubleCheck
     * here is created at most once per instance of this class, so view models are shared by the
     * activity and anything else resolved from the same subcomponent, but never across two
     * subcomponent instances.
     */
    private final class SignInActivitySubcomponentImpl implements ActivityBindingsModule_SignInActivity.SignInActivitySubcomponent {
        private Provider<SignInActivityBindingsModule_EmailSignInAccountNotFoundPageFragment.EmailSignInAccountNotFoundFragmentSubcomponent.Factory> emailSignInAccountNotFoundFragmentSubcomponentFactoryProvider;
        private Provider<SignInActivityBindingsModule_EmailSignInCheckPasswordFragment.EmailSignInCheckPasswordFragmentSubcomponent.Factory> emailSignInCheckPasswordFragmentSubcomponentFactoryProvider;
        private Provider<SignInActivityBindingsModule_EmailSignInEmailFragment.EmailSignInEmailFragmentSubcomponent.Factory> emailSignInEmailFragmentSubcomponentFactoryProvider;
        private Provider<SignInActivityBindingsModule_EmailSignInEmailSentConfirmationFragment.EmailSignInEmailSentConfirmationFragmentSubcomponent.Factory> emailSignInEmailSentConfirmationFragmentSubcomponentFactoryProvider;
        private Provider<SignInActivityBindingsModule_EmailSignInFlowFragment.EmailSignInFlowFragmentSubcomponent.Factory> emailSignInFlowFragmentSubcomponentFactoryProvider;
        private Provider<SignInActivityBindingsModule_EmailSignInSendEmailFragment.EmailSignInSendEmailFragmentSubcomponent.Factory> emailSignInSendEmailFragmentSubcomponentFactoryProvider;
        private Provider<SignInActivityBindingsModule_EmailSignInSubscribePageFragment.EmailSignInSubscribeFragmentSubcomponent.Factory> emailSignInSubscribeFragmentSubcomponentFactoryProvider;
        private Provider<SignInActivityBindingsModule_EmailSignInVerificationFailedFragment.EmailSignInVerificationFailedFragmentSubcomponent.Factory> emailSignInVerificationFailedFragmentSubcomponentFactoryProvider;
        private Provider<EmailSignInAccountNotFoundViewSetupHandler> provideEmailSignInAccountNotFoundViewSetupHandlerProvider;
        private Provider<EmailSignInFlowViewModel> provideEmailSignInFlowViewModelProvider;
        private Provider<EmailSignInViewModel> provideEmailSignInViewModelProvider;
        private Provider<PollingParamsProvider> providePollingIntervalProvider;
        private Provider<ShortCodeSignInViewModel> provideShortCodeSignInViewModelProvider;
        private Provider<SignInClickListenerHandler> provideSignInClickListenerHandlerProvider;
        private Provider<SignInNavigationViewModel> provideSignInNavigationViewModelProvider;
        private Provider<SignInSelectionViewModel> provideSignInSelectionViewModelProvider;
        private Provider<SignInViewModel> provideSignInViewModelProvider;
        private Provider<SignInActivityBindingsModule_ShortCodeQrSignInFlowFragment.ShortCodeQrSignInFlowFragmentSubcomponent.Factory> shortCodeQrSignInFlowFragmentSubcomponentFactoryProvider;
        private Provider<SignInActivityBindingsModule_ShortCodeSignInFlowFragment.ShortCodeSignInFlowFragmentSubcomponent.Factory> shortCodeSignInFlowFragmentSubcomponentFactoryProvider;
        private Provider<SignInActivityBindingsModule_SignInFlowFragment.SignInFlowFragmentSubcomponent.Factory> signInFlowFragmentSubcomponentFactoryProvider;
        private Provider<SignInActivityBindingsModule_SignInSelectionDialog.SignInSelectionDialogSubcomponent.Factory> signInSelectionDialogSubcomponentFactoryProvider;

        /**
         * Builds a fresh DispatchingAndroidInjector on every call, so each injected activity gets
         * its own. ImmutableMap.of() is empty, which leaves the class-keyed factory map as the
         * only way a fragment injection request can be routed.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        /**
         * Assigns every provider field before any of them is used. The statement order matters
         * where one field is passed into another's factory: providePollingIntervalProvider must be
         * set before the short-code view model line, and provideSignInClickListenerHandlerProvider
         * before the email flow view model line. Otherwise those factories would receive null.
         */
        private void initialize(final SignInActivityModule signInActivityModule, final SignInActivity signInActivity) {
            // The fragment factory providers are not wrapped in DoubleCheck. Every get() returns a
            // new factory object rather than a cached one.
            this.signInFlowFragmentSubcomponentFactoryProvider = new Provider<SignInActivityBindingsModule_SignInFlowFragment.SignInFlowFragmentSubcomponent.Factory>() {
                public SignInActivityBindingsModule_SignInFlowFragment.SignInFlowFragmentSubcomponent.Factory get() {
                    return new SignInFlowFragmentSubcomponentFactory();
                }
            };
            this.shortCodeSignInFlowFragmentSubcomponentFactoryProvider = new Provider<SignInActivityBindingsModule_ShortCodeSignInFlowFragment.ShortCodeSignInFlowFragmentSubcomponent.Factory>() {
                public SignInActivityBindingsModule_ShortCodeSignInFlowFragment.ShortCodeSignInFlowFragmentSubcomponent.Factory get() {
                    return new ShortCodeSignInFlowFragmentSubcomponentFactory();
                }
            };
            this.shortCodeQrSignInFlowFragmentSubcomponentFactoryProvider = new Provider<SignInActivityBindingsModule_ShortCodeQrSignInFlowFragment.ShortCodeQrSignInFlowFragmentSubcomponent.Factory>() {
                public SignInActivityBindingsModule_ShortCodeQrSignInFlowFragment.ShortCodeQrSignInFlowFragmentSubcomponent.Factory get() {
                    return new ShortCodeQrSignInFlowFragmentSubcomponentFactory();
                }
            };
            this.signInSelectionDialogSubcomponentFactoryProvider = new Provider<SignInActivityBindingsModule_SignInSelectionDialog.SignInSelectionDialogSubcomponent.Factory>() {
                public SignInActivityBindingsModule_SignInSelectionDialog.SignInSelectionDialogSubcomponent.Factory get() {
                    return new SignInSelectionDialogSubcomponentFactory();
                }
            };
            this.emailSignInFlowFragmentSubcomponentFactoryProvider = new Provider<SignInActivityBindingsModule_EmailSignInFlowFragment.EmailSignInFlowFragmentSubcomponent.Factory>() {
                public SignInActivityBindingsModule_EmailSignInFlowFragment.EmailSignInFlowFragmentSubcomponent.Factory get() {
                    return new EmailSignInFlowFragmentSubcomponentFactory();
                }
            };
            this.emailSignInAccountNotFoundFragmentSubcomponentFactoryProvider = new Provider<SignInActivityBindingsModule_EmailSignInAccountNotFoundPageFragment.EmailSignInAccountNotFoundFragmentSubcomponent.Factory>() {
                public SignInActivityBindingsModule_EmailSignInAccountNotFoundPageFragment.EmailSignInAccountNotFoundFragmentSubcomponent.Factory get() {
                    return new EmailSignInAccountNotFoundFragmentSubcomponentFactory();
                }
            };
            this.emailSignInSubscribeFragmentSubcomponentFactoryProvider = new Provider<SignInActivityBindingsModule_EmailSignInSubscribePageFragment.EmailSignInSubscribeFragmentSubcomponent.Factory>() {
                public SignInActivityBindingsModule_EmailSignInSubscribePageFragment.EmailSignInSubscribeFragmentSubcomponent.Factory get() {
                    return new EmailSignInSubscribeFragmentSubcomponentFactory();
                }
            };
            this.emailSignInEmailFragmentSubcomponentFactoryProvider = new Provider<SignInActivityBindingsModule_EmailSignInEmailFragment.EmailSignInEmailFragmentSubcomponent.Factory>() {
                public SignInActivityBindingsModule_EmailSignInEmailFragment.EmailSignInEmailFragmentSubcomponent.Factory get() {
                    return new EmailSignInEmailFragmentSubcomponentFactory();
                }
            };
            this.emailSignInCheckPasswordFragmentSubcomponentFactoryProvider = new Provider<SignInActivityBindingsModule_EmailSignInCheckPasswordFragment.EmailSignInCheckPasswordFragmentSubcomponent.Factory>() {
                public SignInActivityBindingsModule_EmailSignInCheckPasswordFragment.EmailSignInCheckPasswordFragmentSubcomponent.Factory get() {
                    return new EmailSignInCheckPasswordFragmentSubcomponentFactory();
                }
            };
            this.emailSignInVerificationFailedFragmentSubcomponentFactoryProvider = new Provider<SignInActivityBindingsModule_EmailSignInVerificationFailedFragment.EmailSignInVerificationFailedFragmentSubcomponent.Factory>() {
                public SignInActivityBindingsModule_EmailSignInVerificationFailedFragment.EmailSignInVerificationFailedFragmentSubcomponent.Factory get() {
                    return new EmailSignInVerificationFailedFragmentSubcomponentFactory();
                }
            };
            this.emailSignInSendEmailFragmentSubcomponentFactoryProvider = new Provider<SignInActivityBindingsModule_EmailSignInSendEmailFragment.EmailSignInSendEmailFragmentSubcomponent.Factory>() {
                public SignInActivityBindingsModule_EmailSignInSendEmailFragment.EmailSignInSendEmailFragmentSubcomponent.Factory get() {
                    return new EmailSignInSendEmailFragmentSubcomponentFactory();
                }
            };
            this.emailSignInEmailSentConfirmationFragmentSubcomponentFactoryProvider = new Provider<SignInActivityBindingsModule_EmailSignInEmailSentConfirmationFragment.EmailSignInEmailSentConfirmationFragmentSubcomponent.Factory>() {
                public SignInActivityBindingsModule_EmailSignInEmailSentConfirmationFragment.EmailSignInEmailSentConfirmationFragmentSubcomponent.Factory get() {
                    return new EmailSignInEmailSentConfirmationFragmentSubcomponentFactory();
                }
            };
            // DoubleCheck.provider memoizes. The first get() builds the instance under a lock, and
            // every later get() on this subcomponent returns that same instance, including the one
            // handed to the activity in injectSignInActivity.
            this.provideSignInViewModelProvider = DoubleCheck.provider(SignInActivityModule_ProvideSignInViewModelFactory.create(signInActivityModule, DaggerMainComponent.this.provideAccountActionsProvider, DaggerMainComponent.this.providesSessionManagerProvider, DaggerMainComponent.this.provideConfigActionsProvider));
            // Depends only on the module, so no application-wide state reaches this view model
            // through this binding.
            this.provideSignInNavigationViewModelProvider = DoubleCheck.provider(SignInActivityModule_ProvideSignInNavigationViewModelFactory.create(signInActivityModule));
            this.providePollingIntervalProvider = DoubleCheck.provider(SignInActivityModule_ProvidePollingIntervalProviderFactory.create(signInActivityModule));
            // Receives this subcomponent's memoized polling provider alongside providers from the
            // root component. Polling parameters are therefore fixed per subcomponent, while
            // sign-in, subscription and billing state come from the shared graph.
            this.provideShortCodeSignInViewModelProvider = DoubleCheck.provider(SignInActivityModule_ProvideShortCodeSignInViewModelFactory.create(signInActivityModule, DaggerMainComponent.this.provideAuthActionsProvider, DaggerMainComponent.this.providesUmSubscriptionActionsProvider, DaggerMainComponent.this.providesSessionManagerProvider, this.providePollingIntervalProvider, DaggerMainComponent.this.provideAccountModelProvider, DaggerMainComponent.this.provideGoogleBillingViewModelProvider));
            this.provideSignInSelectionViewModelProvider = DoubleCheck.provider(SignInActivityModule_ProvideSignInSelectionViewModelFactory.create(signInActivityModule, DaggerMainComponent.this.provideAccountActionsProvider));
            this.provideSignInClickListenerHandlerProvider = DoubleCheck.provider(SignInActivityModule_ProvideSignInClickListenerHandlerFactory.create(signInActivityModule));
            // Takes the click-listener handler provider from this subcomponent, so the email flow
            // view model and any other consumer here see the same handler instance.
            this.provideEmailSignInFlowViewModelProvider = DoubleCheck.provider(SignInActivityModule_ProvideEmailSignInFlowViewModelFactory.create(signInActivityModule, DaggerMainComponent.this.provideAccountActionsProvider, DaggerMainComponent.this.providesUmSubscriptionActionsProvider, DaggerMainComponent.this.providesSessionManagerProvider, this.provideSignInClickListenerHandlerProvider, DaggerMainComponent.this.provideTokenDataProvider));
            this.provideEmailSignInViewModelProvider = DoubleCheck.provider(SignInActivityModule_ProvideEmailSignInViewModelFactory.create(signInActivityModule, DaggerMainComponent.this.provideAccountActionsProvider, DaggerMainComponent.this.providesUmAccountActionsProvider, DaggerMainComponent.this.provideAuthActionsProvider));
            this.provideEmailSignInAccountNotFoundViewSetupHandlerProvider = DoubleCheck.provider(SignInActivityModule_ProvideEmailSignInAccountNotFoundViewSetupHandlerFactory.create(signInActivityModule));
        }

        /**
         * Entry point used when the activity is injected. It discards the returned instance
         * because injection only mutates the argument.
         */
        public void inject(SignInActivity arg0) {
            injectSignInActivity(arg0);
        }

        /**
         * Sets the base-class members first and the SignInActivity-specific ones after, following
         * the type hierarchy. Every value is fetched at injection time, so a provider that is not
         * memoized can yield a different object for each activity.
         */
        private SignInActivity injectSignInActivity(SignInActivity instance) {
            // Uses a newly built injector, so fragments hosted by this activity resolve through
            // this subcomponent's fragment factories and scoped view models.
            BaseApptvActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseApptvActivity_MembersInjector.injectAdobeAnalyticsTracker(instance, (AdobeStateTracker) DaggerMainComponent.this.providesAdobeStateInteractorProvider.get());
            // Obtained through a method call on the root component rather than a held provider.
            // The call runs once per activity injection.
            BaseApptvActivity_MembersInjector.injectAmazonCapabilitiesManager(instance, DaggerMainComponent.this.getAmazonCapabilitiesManager());
            BaseApptvActivity_MembersInjector.injectAppResourceProvider(instance, (AppResourceProvider) DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
            BaseApptvActivity_MembersInjector.injectTokenRefreshModel(instance, (TokenRefreshModel) DaggerMainComponent.this.provideTokenRefreshModelProvider.get());
            // Also obtained through a root component method on each injection, not from a field
            // provider.
            BaseApptvActivity_MembersInjector.injectSignOutViewModel(instance, DaggerMainComponent.this.getSignOutViewModel());
            BaseApptvActivity_MembersInjector.injectSessionManager(instance, (SessionManager) DaggerMainComponent.this.providesSessionManagerProvider.get());
            BaseApptvActivity_MembersInjector.injectActivityManager(instance, (AppActivityManager) DaggerMainComponent.this.provideActivityManagerProvider.get());
            BaseApptvActivity_MembersInjector.injectNavigationViewModel(instance, (NavigationViewModel) DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
            BaseApptvActivity_MembersInjector.injectAnalyticsViewModel(instance, (AnalyticsViewModel) DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
            // AccountModel comes from the root component's provider, not from this subcomponent.
            // Its lifetime follows the root graph rather than this activity.
            SignInActivity_MembersInjector.injectAccountModel(instance, (AccountModel) DaggerMainComponent.this.provideAccountModelProvider.get());
            // Same memoized instance that provideSignInViewModelProvider returns to any other
            // consumer of this subcomponent.
            SignInActivity_MembersInjector.injectSignInViewModel(instance, this.provideSignInViewModelProvider.get());
            // Memoized per subcomponent, like the sign-in view model above.
            SignInActivity_MembersInjector.injectSignInNavigationViewModel(instance, this.provideSignInNavigationViewModelProvider.get());
            return instance;
        }

        /**
         * Fragment-level subcomponent nested inside the activity subcomponent. It can reach both
         * the activity-scoped bindings here and the root component's providers.
         */
        private final class EmailSignInEmailSentConfirmationFragmentSubcomponentImpl implements SignInActivityBindingsModule_EmailSignInEmailSentConfirmationFragment.EmailSignInEmailSentConfirmationFragmentSubcomponent {
            /**
             * Called by the dispatching injector when the matching fragment asks to be injected.
             * The return value of the delegate is not used.
             */
            public void inject(EmailSignInEmailSentConfirmationFragment arg0) {
                injectEmailSignInEmailSentConfirmationFragment(arg0);
            }

            private EmailSignInEmailSentConfirmationFragmentSubcomponentImpl(EmailSignInEmailSentConfirmationFragment emailSignInEmailSentConfirmationFragment) {
            }
        }
    }
}
