package axis.androidtv.sdk.app.di;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.androidtv.sdk.app.account.TSNAccountHelper;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.base.BaseApptvActivity_MembersInjector;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.models.AppActivityManager;
import axis.androidtv.sdk.app.template.page.iap.BaseCraveIapPurchaseFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.BaseIappFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.IapActivity;
import axis.androidtv.sdk.app.template.page.iap.IapActivity_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.crave.base.BaseCraveIapCustomPageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.crave.subscription.CraveIapUpgradeDowngradeFragment;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.subscription.CraveIapAddOnSelectionFragmentV1;
import axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription.CraveIapOrderSummaryFragment;
import axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription.CraveManageAccountFragment;
import axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription.CraveManageAccountFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapAddOnSelectionFragmentOld;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapOrderSummaryFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapUpgradeDowngradeFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveManageAccountFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_TsnIapChangePlanConfirmationFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_TsnIapSubscriptionsMergedFragment;
import axis.androidtv.sdk.app.template.page.iap.model.CraveIapViewModel;
import axis.androidtv.sdk.app.template.page.iap.model.IapFlowNavigationController;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapChangePlanConfirmationFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNapSubscriptionsMergedFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNapSubscriptionsMergedFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel.TSNIapViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the app. The provider fields below hold app-wide bindings that every nested
 * subcomponent reads through DaggerMainComponent.this, so activity and fragment injection all draw
 * from one set of providers.
 */
public final class DaggerMainComponent implements MainComponent {
    /**
     * Read only by the Crave custom-page fragment injectors below. The TSN merged subscriptions
     * fragment does not receive it.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Whether get() on any of these returns one shared object or a fresh one depends on how each
     * provider is built, not on the call sites here.
     */
    private Provider<SessionManager> providesSessionManagerProvider;
    private Provider<AppActivityManager> provideActivityManagerProvider;
    private Provider<AppResourceProvider> provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider;
    private Provider<AnalyticsViewModel> provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider;
    private Provider<NavigationViewModel> provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider;
    private Provider<TokenRefreshModel> provideTokenRefreshModelProvider;
    private Provider<AdobeStateTracker> providesAdobeStateInteractorProvider;
    private Provider<TSNAccountHelper> provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider;

    /**
     * Subcomponent for IapActivity. The fragment subcomponents are inner classes of it so they can
     * reach its three IAP providers through IapActivitySubcomponentImpl.this. A fragment injected
     * here therefore gets the same provider the activity used, not a copy of it.
     */
    private final class IapActivitySubcomponentImpl implements ActivityBindingsModule_IapActivity.IapActivitySubcomponent {
        /**
         * These three providers feed both IapActivity and every IAP fragment below. Changing how
         * one is built changes what the activity and all fragments receive together.
         */
        private Provider<TSNIapViewModel> provideTSNEmailSignInViewModelProvider;

        private Provider<CraveIapViewModel> provideCraveEmailSignInViewModelProvider;

        private Provider<IapFlowNavigationController> provideIapNavigationControllerProvider;

        @Override
        public void inject(IapActivity instance) {
            injectIapActivity(instance);
        }

        /**
         * Members from BaseApptvActivity are set before those declared for IapActivity. The same
         * base-first order is kept in every injector in this file.
         */
        private IapActivity injectIapActivity(IapActivity instance) {
            // Each get() call resolves when this line runs, so a provider that fails here stops
            // injection part way. Members later in the list are then left unset.
            BaseApptvActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseApptvActivity_MembersInjector.injectAdobeAnalyticsTracker(instance,
                    DaggerMainComponent.this.providesAdobeStateInteractorProvider.get());
            // getAmazonCapabilitiesManager() and getSignOutViewModel() are called on every
            // injection rather than read from a stored provider field.
            BaseApptvActivity_MembersInjector.injectAmazonCapabilitiesManager(instance,
                    getAmazonCapabilitiesManager());
            BaseApptvActivity_MembersInjector.injectAppResourceProvider(instance,
                    DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
            BaseApptvActivity_MembersInjector.injectTokenRefreshModel(instance,
                    DaggerMainComponent.this.provideTokenRefreshModelProvider.get());
            BaseApptvActivity_MembersInjector.injectSignOutViewModel(instance, getSignOutViewModel());
            BaseApptvActivity_MembersInjector.injectSessionManager(instance,
                    DaggerMainComponent.this.providesSessionManagerProvider.get());
            BaseApptvActivity_MembersInjector.injectActivityManager(instance,
                    DaggerMainComponent.this.provideActivityManagerProvider.get());
            BaseApptvActivity_MembersInjector.injectNavigationViewModel(instance,
                    DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
            BaseApptvActivity_MembersInjector.injectAnalyticsViewModel(instance,
                    DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
            // The same provider instances are read again by each fragment injector. If they are
            // scoped to this subcomponent, activity and fragments share one view model.
            IapActivity_MembersInjector.injectTsnIapViewModel(instance, provideTSNEmailSignInViewModelProvider.get());
            IapActivity_MembersInjector.injectCraveIapViewModel(instance,
                    provideCraveEmailSignInViewModelProvider.get());
            IapActivity_MembersInjector.injectIapNavigationController(instance,
                    provideIapNavigationControllerProvider.get());
            IapActivity_MembersInjector.injectTsnAccountHelper(instance,
                    DaggerMainComponent.this.provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
            // The instance passed in is returned. inject() ignores the return value, so callers
            // only see the side effects on the instance.
            return instance;
        }

        private final class TSNIapChangePlanConfirmationFragmentSubcomponentImpl
                implements
                IappActivityBindingsModule_TsnIapChangePlanConfirmationFragment.TSNIapChangePlanConfirmationFragmentSubcomponent {
            /**
             * The fragment argument is not kept. This subcomponent holds no state of its own.
             */
            private TSNIapChangePlanConfirmationFragmentSubcomponentImpl(
                    TSNIapChangePlanConfirmationFragment instance) {
            }

            @Override
            public void inject(TSNIapChangePlanConfirmationFragment fragment) {
                injectTSNIapChangePlanConfirmationFragment(fragment);
            }
        }

        /**
         * Factory for the upgrade/downgrade fragment subcomponent.
         */
        private final class CraveIapUpgradeDowngradeFragmentSubcomponentFactory
                implements
                IappActivityBindingsModule_CraveIapUpgradeDowngradeFragment.CraveIapUpgradeDowngradeFragmentSubcomponent.Factory {
            @Override
            public IappActivityBindingsModule_CraveIapUpgradeDowngradeFragment.CraveIapUpgradeDowngradeFragmentSubcomponent create(
                    CraveIapUpgradeDowngradeFragment instance) {
                // A null fragment fails here with a NullPointerException, before any subcomponent
                // is built.
                Preconditions.checkNotNull(instance);
                return new CraveIapUpgradeDowngradeFragmentSubcomponentImpl(instance);
            }
        }

        private final class CraveIapUpgradeDowngradeFragmentSubcomponentImpl
                implements
                IappActivityBindingsModule_CraveIapUpgradeDowngradeFragment.CraveIapUpgradeDowngradeFragmentSubcomponent {
            /**
             * The argument is only needed to satisfy the factory contract. It is not stored, so
             * one subcomponent object can inject any instance passed to inject().
             */
            private CraveIapUpgradeDowngradeFragmentSubcomponentImpl(
                    CraveIapUpgradeDowngradeFragment instance) {
            }

            @Override
            public void inject(CraveIapUpgradeDowngradeFragment fragment) {
                injectCraveIapUpgradeDowngradeFragment(fragment);
            }


            /**
             * Injects three layers in turn: BaseApptvFragment, then BaseIappFragment, then
             * BaseCraveIapCustomPageFragment.
             */
            private CraveIapUpgradeDowngradeFragment injectCraveIapUpgradeDowngradeFragment(
                    CraveIapUpgradeDowngradeFragment instance) {
                BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
                BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
                BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
                // The casts match the providers' declared types and do not change which object is
                // injected.
                BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, (CraveIapViewModel) IapActivitySubcomponentImpl.this.provideCraveEmailSignInViewModelProvider.get());
                BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, (TSNIapViewModel) IapActivitySubcomponentImpl.this.provideTSNEmailSignInViewModelProvider.get());
                BaseIappFragment_MembersInjector.injectIapNavigationController(instance, (IapFlowNavigationController) IapActivitySubcomponentImpl.this.provideIapNavigationControllerProvider.get());
                // The Crave custom-page layer is the only one that receives the ViewModelFactory.
                BaseCraveIapCustomPageFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) DaggerMainComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * The binding module names this one "Old" while the fragment and subcomponent names end in
         * V1. Both refer to the same fragment type.
         */
        private final class CraveIapAddOnSelectionFragmentV1SubcomponentFactory
                implements
                IappActivityBindingsModule_CraveIapAddOnSelectionFragmentOld.CraveIapAddOnSelectionFragmentV1Subcomponent.Factory {
            @Override
            public IappActivityBindingsModule_CraveIapAddOnSelectionFragmentOld.CraveIapAddOnSelectionFragmentV1Subcomponent create(
                    CraveIapAddOnSelectionFragmentV1 instance) {
                // A null fragment fails here with a NullPointerException, before any subcomponent
                // is built.
                Preconditions.checkNotNull(instance);
                return new CraveIapAddOnSelectionFragmentV1SubcomponentImpl(instance);
            }
        }

        private final class CraveIapAddOnSelectionFragmentV1SubcomponentImpl
                implements
                IappActivityBindingsModule_CraveIapAddOnSelectionFragmentOld.CraveIapAddOnSelectionFragmentV1Subcomponent {
            private CraveIapAddOnSelectionFragmentV1SubcomponentImpl(
                    CraveIapAddOnSelectionFragmentV1 instance) {
            }

            @Override
            public void inject(CraveIapAddOnSelectionFragmentV1 fragment) {
                injectCraveIapAddOnSelectionFragmentV1(fragment);
            }


            /**
             * Same member set as the upgrade/downgrade fragment: base, IAP, and Crave custom-page
             * layers, with no purchase members.
             */
            private CraveIapAddOnSelectionFragmentV1 injectCraveIapAddOnSelectionFragmentV1(
                    CraveIapAddOnSelectionFragmentV1 instance) {
                BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
                BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
                BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
                BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, (CraveIapViewModel) IapActivitySubcomponentImpl.this.provideCraveEmailSignInViewModelProvider.get());
                BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, (TSNIapViewModel) IapActivitySubcomponentImpl.this.provideTSNEmailSignInViewModelProvider.get());
                BaseIappFragment_MembersInjector.injectIapNavigationController(instance, (IapFlowNavigationController) IapActivitySubcomponentImpl.this.provideIapNavigationControllerProvider.get());
                BaseCraveIapCustomPageFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) DaggerMainComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Factory for the order summary fragment subcomponent.
         */
        private final class CraveIapOrderSummaryFragmentSubcomponentFactory
                implements
                IappActivityBindingsModule_CraveIapOrderSummaryFragment.CraveIapOrderSummaryFragmentSubcomponent.Factory {
            @Override
            public IappActivityBindingsModule_CraveIapOrderSummaryFragment.CraveIapOrderSummaryFragmentSubcomponent create(
                    CraveIapOrderSummaryFragment instance) {
                // A null fragment fails here with a NullPointerException, before any subcomponent
                // is built.
                Preconditions.checkNotNull(instance);
                return new CraveIapOrderSummaryFragmentSubcomponentImpl(instance);
            }
        }

        private final class CraveIapOrderSummaryFragmentSubcomponentImpl
                implements
                IappActivityBindingsModule_CraveIapOrderSummaryFragment.CraveIapOrderSummaryFragmentSubcomponent {
            private CraveIapOrderSummaryFragmentSubcomponentImpl(
                    CraveIapOrderSummaryFragment instance) {
            }

            @Override
            public void inject(CraveIapOrderSummaryFragment fragment) {
                injectCraveIapOrderSummaryFragment(fragment);
            }


            /**
             * The order summary fragment adds a fourth layer, BaseCraveIapPurchaseFragment. That
             * layer receives a Google billing view model and a TokenRefreshModel on top of the
             * custom-page members.
             */
            private CraveIapOrderSummaryFragment injectCraveIapOrderSummaryFragment(
                    CraveIapOrderSummaryFragment instance) {
                BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
                BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
                BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
                BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, (CraveIapViewModel) IapActivitySubcomponentImpl.this.provideCraveEmailSignInViewModelProvider.get());
                BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, (TSNIapViewModel) IapActivitySubcomponentImpl.this.provideTSNEmailSignInViewModelProvider.get());
                BaseIappFragment_MembersInjector.injectIapNavigationController(instance, (IapFlowNavigationController) IapActivitySubcomponentImpl.this.provideIapNavigationControllerProvider.get());
                BaseCraveIapCustomPageFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) DaggerMainComponent.this.viewModelFactoryProvider.get());
                // getGoogleBillingViewModel() is called on the root component for each injection
                // instead of through a stored provider field.
                BaseCraveIapPurchaseFragment_MembersInjector.injectGoogleBillingViewModel(instance, DaggerMainComponent.this.getGoogleBillingViewModel());
                // The same TokenRefreshModel provider the activity uses, so both see whatever that
                // provider hands out.
                BaseCraveIapPurchaseFragment_MembersInjector.injectTokenRefreshModel(instance, (TokenRefreshModel) DaggerMainComponent.this.provideTokenRefreshModelProvider.get());
                return instance;
            }
        }

        private final class CraveManageAccountFragmentSubcomponentFactory
                implements
                IappActivityBindingsModule_CraveManageAccountFragment.CraveManageAccountFragmentSubcomponent.Factory {
            @Override
            public IappActivityBindingsModule_CraveManageAccountFragment.CraveManageAccountFragmentSubcomponent create(
                    CraveManageAccountFragment instance) {
                // A null fragment fails here with a NullPointerException, before any subcomponent
                // is built.
                Preconditions.checkNotNull(instance);
                return new CraveManageAccountFragmentSubcomponentImpl(instance);
            }
        }

        private final class CraveManageAccountFragmentSubcomponentImpl
                implements
                IappActivityBindingsModule_CraveManageAccountFragment.CraveManageAccountFragmentSubcomponent {
            private CraveManageAccountFragmentSubcomponentImpl(
                    CraveManageAccountFragment instance) {
            }

            @Override
            public void inject(CraveManageAccountFragment fragment) {
                injectCraveManageAccountFragment(fragment);
            }


            /**
             * The manage-account fragment gets the billing view model through its own injector
             * rather than the purchase layer. Unlike the order summary fragment, it receives no
             * TokenRefreshModel.
             */
            private CraveManageAccountFragment injectCraveManageAccountFragment(
                    CraveManageAccountFragment instance) {
                BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
                BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
                BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
                BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, (CraveIapViewModel) IapActivitySubcomponentImpl.this.provideCraveEmailSignInViewModelProvider.get());
                BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, (TSNIapViewModel) IapActivitySubcomponentImpl.this.provideTSNEmailSignInViewModelProvider.get());
                BaseIappFragment_MembersInjector.injectIapNavigationController(instance, (IapFlowNavigationController) IapActivitySubcomponentImpl.this.provideIapNavigationControllerProvider.get());
                BaseCraveIapCustomPageFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) DaggerMainComponent.this.viewModelFactoryProvider.get());
                // Billing view model is obtained the same way as for the order summary fragment,
                // by calling the root component's method on each injection.
                CraveManageAccountFragment_MembersInjector.injectGoogleBillingViewModel(instance, DaggerMainComponent.this.getGoogleBillingViewModel());
                return instance;
            }
        }

        private final class TSNapSubscriptionsMergedFragmentSubcomponentFactory
                implements
                IappActivityBindingsModule_TsnIapSubscriptionsMergedFragment.TSNapSubscriptionsMergedFragmentSubcomponent.Factory {
            @Override
            public IappActivityBindingsModule_TsnIapSubscriptionsMergedFragment.TSNapSubscriptionsMergedFragmentSubcomponent create(
                    TSNapSubscriptionsMergedFragment instance) {
                // A null fragment fails here with a NullPointerException, before any subcomponent
                // is built.
                Preconditions.checkNotNull(instance);
                return new TSNapSubscriptionsMergedFragmentSubcomponentImpl(instance);
            }
        }

        private final class TSNapSubscriptionsMergedFragmentSubcomponentImpl
                implements
                IappActivityBindingsModule_TsnIapSubscriptionsMergedFragment.TSNapSubscriptionsMergedFragmentSubcomponent {
            private TSNapSubscriptionsMergedFragmentSubcomponentImpl(
                    TSNapSubscriptionsMergedFragment instance) {
            }

            @Override
            public void inject(TSNapSubscriptionsMergedFragment fragment) {
                injectTSNapSubscriptionsMergedFragment(fragment);
            }

            /**
             * The TSN merged subscriptions fragment stops after the BaseIappFragment layer and
             * adds only a TSNAccountHelper. It receives no ViewModelFactory and no billing view
             * model.
             */
            private TSNapSubscriptionsMergedFragment injectTSNapSubscriptionsMergedFragment(
                    TSNapSubscriptionsMergedFragment instance) {
                BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
                BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
                BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
                BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, (CraveIapViewModel) IapActivitySubcomponentImpl.this.provideCraveEmailSignInViewModelProvider.get());
                BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, (TSNIapViewModel) IapActivitySubcomponentImpl.this.provideTSNEmailSignInViewModelProvider.get());
                BaseIappFragment_MembersInjector.injectIapNavigationController(instance, (IapFlowNavigationController) IapActivitySubcomponentImpl.this.provideIapNavigationControllerProvider.get());
                // Same TSNAccountHelper provider the activity reads, so activity and fragment get
                // whatever that provider returns on each get().
                TSNapSubscriptionsMergedFragment_MembersInjector.injectTsnAccountHelper(instance, DaggerMainComponent.this.provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
                return instance;
            }
        }
    }
}
