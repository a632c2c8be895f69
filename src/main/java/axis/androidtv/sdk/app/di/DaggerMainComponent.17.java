package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.androidtv.sdk.app.account.TSNAccountHelper;
import axis.androidtv.sdk.app.template.page.iap.IapActivity;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_BaseCraveIapSupportFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveBaseIapAddOnSelectionFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveBaseIapFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapAddOnSelectionDowngradeFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapAddOnSelectionFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapAddOnSelectionFragmentOld;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapAddOnSelectionUpgradeFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapCreateProfileFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapEmailFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapMainPackageSelectionFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapMainPackageSelectionFragmentOLD;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapOrderSummaryFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapPasswordFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapPrivacyPolicyFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapSelectProfileLanguageFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapTermsAndConditionsFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapTermsAndConditionsFragmentOld;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapUpgradeDowngradeFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapWelcomeBackDialog;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveManageAccountFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_TsnIapChangePlanConfirmationFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_TsnIapChangePlanFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_TsnIapEmailFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_TsnIapMainPackageSelectionFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_TsnIapManageAccountFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_TsnIapPackageSelectionFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_TsnIapPasswordFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_TsnIapSubscriptionsMergedFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_TsnIapTermsAndConditionsFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_TsnIapWelcomeBackDialog;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityModule;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityModule_ProvideCraveEmailSignInViewModelFactory;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityModule_ProvideEmailSignInViewModelFactory;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityModule_ProvideIapNavigationControllerFactory;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityModule_ProvideTSNEmailSignInViewModelFactory;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityModule_ProvideUmIapProductActionsFactory;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityModule_ProvideUmProfileActionsFactory;
import axis.androidtv.sdk.um.services.client.actions.UmAccountActions;
import axis.androidtv.sdk.um.services.client.actions.UmGoogleBillingActions;
import axis.androidtv.sdk.um.services.client.network.UmRestClient;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root implementation of MainComponent. These fields hold the application-wide providers. The IAP
 * activity subcomponent reads them through DaggerMainComponent.this when it is initialized, so
 * they must already be assigned by then, or its factories would capture null.
 */
public final class DaggerMainComponent implements MainComponent {
    private Provider<AccountActions> provideAccountActionsProvider;
    private Provider<AuthActions> provideAuthActionsProvider;
    private Provider<TSNAccountHelper> provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider;
    private Provider<TokenRefreshModel> provideTokenRefreshModelProvider;
    /**
     * The TSN and the Crave email sign-in view models both draw from this one session manager
     * provider.
     */
    private Provider<SessionManager> providesSessionManagerProvider;
    private Provider<UmAccountActions> providesUmAccountActionsProvider;
    private Provider<UmGoogleBillingActions> providesUmGoogleBillingActionsProvider;
    /**
     * Both Um action factories in the IAP subcomponent, product actions and profile actions, take
     * this one rest client provider.
     */
    private Provider<UmRestClient> providesUmRestClientProvider2;

    /**
     * Activity-level subcomponent for IapActivity. It is an inner, non-static class so initialize
     * can reach the root's providers. Objects cached by its DoubleCheck providers live as long as
     * this instance, not as long as the root component.
     */
    private final class IapActivitySubcomponentImpl
            implements ActivityBindingsModule_IapActivity.IapActivitySubcomponent {
        /**
         * Each field holds a provider of one fragment's subcomponent factory. No factory object
         * exists until get() is called on its provider.
         */
        private Provider<IappActivityBindingsModule_CraveBaseIapAddOnSelectionFragment.BaseCraveIapAddOnSelectionFragmentSubcomponent.Factory> baseCraveIapAddOnSelectionFragmentSubcomponentFactoryProvider;
        private Provider<IappActivityBindingsModule_BaseCraveIapSupportFragment.BaseCraveIapSupportFragmentSubcomponent.Factory> baseCraveIapSupportFragmentSubcomponentFactoryProvider;
        private Provider<IappActivityBindingsModule_CraveBaseIapFragment.BaseIappFragmentSubcomponent.Factory> baseIappFragmentSubcomponentFactoryProvider;
        private Provider<IappActivityBindingsModule_CraveIapAddOnSelectionDowngradeFragment.CraveIapAddOnSelectionDowngradeFragmentV1Subcomponent.Factory> craveIapAddOnSelectionDowngradeFragmentV1SubcomponentFactoryProvider;
        /**
         * V1 subcomponents are bound from the Old/OLD binding modules and V2 from the unsuffixed
         * ones. Keep that pairing when touching these fields; here the Old module yields the V1
         * add-on selection factory.
         */
        private Provider<IappActivityBindingsModule_CraveIapAddOnSelectionFragmentOld.CraveIapAddOnSelectionFragmentV1Subcomponent.Factory> craveIapAddOnSelectionFragmentV1SubcomponentFactoryProvider;
        private Provider<IappActivityBindingsModule_CraveIapAddOnSelectionFragment.CraveIapAddOnSelectionFragmentV2Subcomponent.Factory> craveIapAddOnSelectionFragmentV2SubcomponentFactoryProvider;
        private Provider<IappActivityBindingsModule_CraveIapAddOnSelectionUpgradeFragment.CraveIapAddOnSelectionUpgradeFragmentV1Subcomponent.Factory> craveIapAddOnSelectionUpgradeFragmentV1SubcomponentFactoryProvider;
        private Provider<IappActivityBindingsModule_CraveIapCreateProfileFragment.CraveIapCreateProfileFragmentSubcomponent.Factory> craveIapCreateProfileFragmentSubcomponentFactoryProvider;
        private Provider<IappActivityBindingsModule_CraveIapEmailFragment.CraveIapEmailFragmentSubcomponent.Factory> craveIapEmailFragmentSubcomponentFactoryProvider;
        /**
         * Same pairing as above: the OLD main package module yields V1, while the line below binds
         * V2 from the unsuffixed module.
         */
        private Provider<IappActivityBindingsModule_CraveIapMainPackageSelectionFragmentOLD.CraveIapMainPackageSelectionFragmentV1Subcomponent.Factory> craveIapMainPackageSelectionFragmentV1SubcomponentFactoryProvider;
        private Provider<IappActivityBindingsModule_CraveIapMainPackageSelectionFragment.CraveIapMainPackageSelectionFragmentV2Subcomponent.Factory> craveIapMainPackageSelectionFragmentV2SubcomponentFactoryProvider;
        private Provider<IappActivityBindingsModule_CraveIapOrderSummaryFragment.CraveIapOrderSummaryFragmentSubcomponent.Factory> craveIapOrderSummaryFragmentSubcomponentFactoryProvider;
        private Provider<IappActivityBindingsModule_CraveIapPasswordFragment.CraveIapPasswordFragmentSubcomponent.Factory> craveIapPasswordFragmentSubcomponentFactoryProvider;
        private Provider<IappActivityBindingsModule_CraveIapPrivacyPolicyFragment.CraveIapPrivacyPolicyFragmentSubcomponent.Factory> craveIapPrivacyPolicyFragmentSubcomponentFactoryProvider;
        private Provider<IappActivityBindingsModule_CraveIapSelectProfileLanguageFragment.CraveIapSelectProfileLanguageFragmentSubcomponent.Factory> craveIapSelectProfileLanguageFragmentSubcomponentFactoryProvider;
        /**
         * The Old terms module yields V1 and the unsuffixed one V2, the same rule as for add-on
         * and package selection.
         */
        private Provider<IappActivityBindingsModule_CraveIapTermsAndConditionsFragmentOld.CraveIapTermsAndConditionsFragmentV1Subcomponent.Factory> craveIapTermsAndConditionsFragmentV1SubcomponentFactoryProvider;
        private Provider<IappActivityBindingsModule_CraveIapTermsAndConditionsFragment.CraveIapTermsAndConditionsFragmentV2Subcomponent.Factory> craveIapTermsAndConditionsFragmentV2SubcomponentFactoryProvider;
        private Provider<IappActivityBindingsModule_CraveIapUpgradeDowngradeFragment.CraveIapUpgradeDowngradeFragmentSubcomponent.Factory> craveIapUpgradeDowngradeFragmentSubcomponentFactoryProvider;

        // Sets up the fragment subcomponent factories and the activity-scoped providers.
        private void initialize(final IappActivityModule iappActivityModuleParam, final IapActivity iapActivity) {
            // The fragment factory providers are not wrapped in DoubleCheck, so every get() builds
            // a new factory. None of them reads another field of this class, so their order in
            // this block does not matter.
            baseIappFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveBaseIapFragment.BaseIappFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveBaseIapFragment.BaseIappFragmentSubcomponent.Factory get() {
                    return new BaseIappFragmentSubcomponentFactory();
                }
            };
            craveIapEmailFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveIapEmailFragment.CraveIapEmailFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveIapEmailFragment.CraveIapEmailFragmentSubcomponent.Factory get() {
                    return new CraveIapEmailFragmentSubcomponentFactory();
                }
            };
            craveIapPasswordFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveIapPasswordFragment.CraveIapPasswordFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveIapPasswordFragment.CraveIapPasswordFragmentSubcomponent.Factory get() {
                    return new CraveIapPasswordFragmentSubcomponentFactory();
                }
            };
            tSNIapEmailFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_TsnIapEmailFragment.TSNIapEmailFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_TsnIapEmailFragment.TSNIapEmailFragmentSubcomponent.Factory get() {
                    return new TSNIapEmailFragmentSubcomponentFactory();
                }
            };
            tSNIapPasswordFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_TsnIapPasswordFragment.TSNIapPasswordFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_TsnIapPasswordFragment.TSNIapPasswordFragmentSubcomponent.Factory get() {
                    return new TSNIapPasswordFragmentSubcomponentFactory();
                }
            };
            // The field and subcomponent are named for package confirmation, but the binding
            // module is TsnIapMainPackageSelectionFragment. Look this binding up by the module
            // type, not by the field name.
            tSNIapPackageConfirmationFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_TsnIapMainPackageSelectionFragment.TSNIapPackageConfirmationFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_TsnIapMainPackageSelectionFragment.TSNIapPackageConfirmationFragmentSubcomponent.Factory get() {
                    return new TSNIapPackageConfirmationFragmentSubcomponentFactory();
                }
            };
            tSNIapTermsAndConditionsFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_TsnIapTermsAndConditionsFragment.TSNIapTermsAndConditionsFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_TsnIapTermsAndConditionsFragment.TSNIapTermsAndConditionsFragmentSubcomponent.Factory get() {
                    return new TSNIapTermsAndConditionsFragmentSubcomponentFactory();
                }
            };
            craveIapMainPackageSelectionFragmentV2SubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveIapMainPackageSelectionFragment.CraveIapMainPackageSelectionFragmentV2Subcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveIapMainPackageSelectionFragment.CraveIapMainPackageSelectionFragmentV2Subcomponent.Factory get() {
                    return new CraveIapMainPackageSelectionFragmentV2SubcomponentFactory();
                }
            };
            craveIapMainPackageSelectionFragmentV1SubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveIapMainPackageSelectionFragmentOLD.CraveIapMainPackageSelectionFragmentV1Subcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveIapMainPackageSelectionFragmentOLD.CraveIapMainPackageSelectionFragmentV1Subcomponent.Factory get() {
                    return new CraveIapMainPackageSelectionFragmentV1SubcomponentFactory();
                }
            };
            baseCraveIapAddOnSelectionFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveBaseIapAddOnSelectionFragment.BaseCraveIapAddOnSelectionFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveBaseIapAddOnSelectionFragment.BaseCraveIapAddOnSelectionFragmentSubcomponent.Factory get() {
                    return new BaseCraveIapAddOnSelectionFragmentSubcomponentFactory();
                }
            };
            craveIapAddOnSelectionFragmentV2SubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveIapAddOnSelectionFragment.CraveIapAddOnSelectionFragmentV2Subcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveIapAddOnSelectionFragment.CraveIapAddOnSelectionFragmentV2Subcomponent.Factory get() {
                    return new CraveIapAddOnSelectionFragmentV2SubcomponentFactory();
                }
            };
            craveIapAddOnSelectionUpgradeFragmentV1SubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveIapAddOnSelectionUpgradeFragment.CraveIapAddOnSelectionUpgradeFragmentV1Subcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveIapAddOnSelectionUpgradeFragment.CraveIapAddOnSelectionUpgradeFragmentV1Subcomponent.Factory get() {
                    return new CraveIapAddOnSelectionUpgradeFragmentV1SubcomponentFactory();
                }
            };
            craveIapAddOnSelectionDowngradeFragmentV1SubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveIapAddOnSelectionDowngradeFragment.CraveIapAddOnSelectionDowngradeFragmentV1Subcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveIapAddOnSelectionDowngradeFragment.CraveIapAddOnSelectionDowngradeFragmentV1Subcomponent.Factory get() {
                    return new CraveIapAddOnSelectionDowngradeFragmentV1SubcomponentFactory();
                }
            };
            baseCraveIapSupportFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_BaseCraveIapSupportFragment.BaseCraveIapSupportFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_BaseCraveIapSupportFragment.BaseCraveIapSupportFragmentSubcomponent.Factory get() {
                    return new BaseCraveIapSupportFragmentSubcomponentFactory();
                }
            };
            craveIapPrivacyPolicyFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveIapPrivacyPolicyFragment.CraveIapPrivacyPolicyFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveIapPrivacyPolicyFragment.CraveIapPrivacyPolicyFragmentSubcomponent.Factory get() {
                    return new CraveIapPrivacyPolicyFragmentSubcomponentFactory();
                }
            };
            craveIapTermsAndConditionsFragmentV2SubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveIapTermsAndConditionsFragment.CraveIapTermsAndConditionsFragmentV2Subcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveIapTermsAndConditionsFragment.CraveIapTermsAndConditionsFragmentV2Subcomponent.Factory get() {
                    return new CraveIapTermsAndConditionsFragmentV2SubcomponentFactory();
                }
            };
            craveIapTermsAndConditionsFragmentV1SubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveIapTermsAndConditionsFragmentOld.CraveIapTermsAndConditionsFragmentV1Subcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveIapTermsAndConditionsFragmentOld.CraveIapTermsAndConditionsFragmentV1Subcomponent.Factory get() {
                    return new CraveIapTermsAndConditionsFragmentV1SubcomponentFactory();
                }
            };
            tsnIapWelcomeBackDialogSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_TsnIapWelcomeBackDialog.TsnIapWelcomeBackDialogSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_TsnIapWelcomeBackDialog.TsnIapWelcomeBackDialogSubcomponent.Factory get() {
                    return new TsnIapWelcomeBackDialogSubcomponentFactory();
                }
            };
            craveIapWelcomeBackDialogSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveIapWelcomeBackDialog.CraveIapWelcomeBackDialogSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveIapWelcomeBackDialog.CraveIapWelcomeBackDialogSubcomponent.Factory get() {
                    return new CraveIapWelcomeBackDialogSubcomponentFactory();
                }
            };
            craveIapCreateProfileFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveIapCreateProfileFragment.CraveIapCreateProfileFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveIapCreateProfileFragment.CraveIapCreateProfileFragmentSubcomponent.Factory get() {
                    return new CraveIapCreateProfileFragmentSubcomponentFactory();
                }
            };
            craveIapSelectProfileLanguageFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveIapSelectProfileLanguageFragment.CraveIapSelectProfileLanguageFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveIapSelectProfileLanguageFragment.CraveIapSelectProfileLanguageFragmentSubcomponent.Factory get() {
                    return new CraveIapSelectProfileLanguageFragmentSubcomponentFactory();
                }
            };
            tSNIapManageAccountFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_TsnIapManageAccountFragment.TSNIapManageAccountFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_TsnIapManageAccountFragment.TSNIapManageAccountFragmentSubcomponent.Factory get() {
                    return new TSNIapManageAccountFragmentSubcomponentFactory();
                }
            };
            tSNIapChangePlanFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_TsnIapChangePlanFragment.TSNIapChangePlanFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_TsnIapChangePlanFragment.TSNIapChangePlanFragmentSubcomponent.Factory get() {
                    return new TSNIapChangePlanFragmentSubcomponentFactory();
                }
            };
            tSNIapPackageSelectionFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_TsnIapPackageSelectionFragment.TSNIapPackageSelectionFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_TsnIapPackageSelectionFragment.TSNIapPackageSelectionFragmentSubcomponent.Factory get() {
                    return new TSNIapPackageSelectionFragmentSubcomponentFactory();
                }
            };
            tSNIapChangePlanConfirmationFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_TsnIapChangePlanConfirmationFragment.TSNIapChangePlanConfirmationFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_TsnIapChangePlanConfirmationFragment.TSNIapChangePlanConfirmationFragmentSubcomponent.Factory get() {
                    return new TSNIapChangePlanConfirmationFragmentSubcomponentFactory();
                }
            };
            tSNapSubscriptionsMergedFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_TsnIapSubscriptionsMergedFragment.TSNapSubscriptionsMergedFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_TsnIapSubscriptionsMergedFragment.TSNapSubscriptionsMergedFragmentSubcomponent.Factory get() {
                    return new TSNapSubscriptionsMergedFragmentSubcomponentFactory();
                }
            };
            craveIapOrderSummaryFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveIapOrderSummaryFragment.CraveIapOrderSummaryFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveIapOrderSummaryFragment.CraveIapOrderSummaryFragmentSubcomponent.Factory get() {
                    return new CraveIapOrderSummaryFragmentSubcomponentFactory();
                }
            };
            craveManageAccountFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveManageAccountFragment.CraveManageAccountFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveManageAccountFragment.CraveManageAccountFragmentSubcomponent.Factory get() {
                    return new CraveManageAccountFragmentSubcomponentFactory();
                }
            };
            craveIapUpgradeDowngradeFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveIapUpgradeDowngradeFragment.CraveIapUpgradeDowngradeFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveIapUpgradeDowngradeFragment.CraveIapUpgradeDowngradeFragmentSubcomponent.Factory get() {
                    return new CraveIapUpgradeDowngradeFragmentSubcomponentFactory();
                }
            };
            // The V1 add-on selection factory comes from the Old module. It is assigned last, and
            // since nothing else here reads it, its position is free.
            craveIapAddOnSelectionFragmentV1SubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveIapAddOnSelectionFragmentOld.CraveIapAddOnSelectionFragmentV1Subcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveIapAddOnSelectionFragmentOld.CraveIapAddOnSelectionFragmentV1Subcomponent.Factory get() {
                    return new CraveIapAddOnSelectionFragmentV1SubcomponentFactory();
                }
            };
            // From here on each provider is wrapped in DoubleCheck. Each module method runs at
            // most once per subcomponent instance, and later get() calls, from any thread, return
            // the cached object. Order now matters: create() captures provider references at call
            // time. This field feeds the TSN email sign-in factory below, so moving it after that
            // line would hand that factory null. Every factory receives the same module instance,
            // so all provide methods run on that one object.
            provideUmIapProductActionsProvider = DoubleCheck.provider(IappActivityModule_ProvideUmIapProductActionsFactory.create(iappActivityModuleParam,
                    DaggerMainComponent.this.providesUmRestClientProvider2));
            // Relies on provideUmIapProductActionsProvider from the line above and on four root
            // providers: session manager, Google billing actions, TSN account helper, and the
            // UmIapProductActions input itself.
            provideTSNEmailSignInViewModelProvider = DoubleCheck.provider(IappActivityModule_ProvideTSNEmailSignInViewModelFactory.create(iappActivityModuleParam,
                    DaggerMainComponent.this.providesSessionManagerProvider, provideUmIapProductActionsProvider,
                    DaggerMainComponent.this.providesUmGoogleBillingActionsProvider,
                    DaggerMainComponent.this.provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider));
            // Must stay before the Crave email sign-in view model, which takes this provider as an
            // argument. It combines the shared rest client with the root token refresh model.
            provideUmProfileActionsProvider = DoubleCheck.provider(IappActivityModule_ProvideUmProfileActionsFactory.create(iappActivityModuleParam,
                    DaggerMainComponent.this.providesUmRestClientProvider2,
                    DaggerMainComponent.this.provideTokenRefreshModelProvider));
            // Unlike the TSN view model, the Crave one takes account actions and Um profile
            // actions instead of IAP product actions. It still shares the session manager and
            // Google billing providers with the TSN one.
            provideCraveEmailSignInViewModelProvider = DoubleCheck.provider(IappActivityModule_ProvideCraveEmailSignInViewModelFactory.create(iappActivityModuleParam,
                    DaggerMainComponent.this.providesSessionManagerProvider,
                    DaggerMainComponent.this.provideAccountActionsProvider, provideUmProfileActionsProvider,
                    DaggerMainComponent.this.providesUmGoogleBillingActionsProvider));
            // Takes nothing but the module, so it has no ordering constraint. Being cached, every
            // injection site in this subcomponent gets the same navigation controller.
            provideIapNavigationControllerProvider = DoubleCheck.provider(IappActivityModule_ProvideIapNavigationControllerFactory.create(iappActivityModuleParam));
            // Uses only root providers (account, Um account and auth actions) and no
            // subcomponent-local one, so it could sit anywhere in this block. It is still cached
            // per subcomponent instance like the others.
            provideEmailSignInViewModelProvider = DoubleCheck.provider(IappActivityModule_ProvideEmailSignInViewModelFactory.create(iappActivityModuleParam,
                    DaggerMainComponent.this.provideAccountActionsProvider,
                    DaggerMainComponent.this.providesUmAccountActionsProvider,
                    DaggerMainComponent.this.provideAuthActionsProvider));
        }
    }
}
