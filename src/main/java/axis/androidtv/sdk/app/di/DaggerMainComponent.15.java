package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.base.BaseFragment;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.home.viewmodel.DeeplinkViewModel;
import axis.androidtv.sdk.app.template.page.CategoryFragment;
import axis.androidtv.sdk.app.template.page.CategoryFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;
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
import axis.androidtv.sdk.app.template.page.iap.model.CraveIapViewModel;
import axis.androidtv.sdk.app.template.page.iap.model.IapFlowNavigationController;
import axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel.TSNIapViewModel;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.signin.model.EmailSignInViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;
import axis.androidtv.sdk.um.services.client.actions.UmBundleStorePlanActions;
import axis.androidtv.sdk.um.services.client.actions.UmProfileActions;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root Dagger component for the app. Every fragment subcomponent below reads its dependencies from
 * the providers held here through DaggerMainComponent.this, so those fields must be assigned
 * before any subcomponent's inject runs. If one is still null, the matching get() call throws
 * NullPointerException partway through injection and leaves the fragment half-filled.
 */
public final class DaggerMainComponent implements MainComponent {
    private Provider<AnalyticsViewModel> provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider;

    private Provider<AppResourceProvider> provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider;

    private Provider<DeeplinkViewModel> provideDeeplinkViewModel$apptv_ctvAndroidtvProdReleaseProvider;

    private Provider<NavigationViewModel> provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider;

    private Provider<AdobeStateTracker> providesAdobeStateInteractorProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private final class ItemDetailFragmentSubcomponentImpl implements
            FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent {

        /**
         * The fragment passed at creation is not kept. The instance to fill arrives again through
         * inject.
         */
        private ItemDetailFragmentSubcomponentImpl(final ItemDetailFragment fragment) {
        }

        @Override
        public void inject(final ItemDetailFragment fragment) {
            injectItemDetailFragment(fragment);
        }

        /**
         * Members go in base type first: BaseApptvFragment, then PageFragment, then
         * ItemDetailFragment, which matches how Dagger injects supertype members before subtype
         * members. Add any new setter in the block for the class that declares it, so this order
         * holds.
         */
        private ItemDetailFragment injectItemDetailFragment(final ItemDetailFragment instance) {
            BaseApptvFragment_MembersInjector.injectResourceProvider(instance,
                    DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
            BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance,
                    DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
            BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance,
                    DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
            PageFragment_MembersInjector.injectAdobeAnalyticsTracker(instance,
                    DaggerMainComponent.this.providesAdobeStateInteractorProvider.get());
            // A second get() on the same provider as the BaseApptvFragment call above. The two
            // fields get one shared object only if that binding is scoped; otherwise each gets its
            // own instance.
            PageFragment_MembersInjector.injectAnalyticsViewModel(instance,
                    DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
            ItemDetailFragment_MembersInjector.injectViewModelFactory(instance,
                    DaggerMainComponent.this.viewModelFactoryProvider.get());
            ItemDetailFragment_MembersInjector.injectDeeplinkViewModel(instance,
                    DaggerMainComponent.this.provideDeeplinkViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
            // Returns the same instance it received, now filled in.
            return instance;
        }
    }

    /**
     * Builds a new ItemDetailFragment subcomponent on each create call. Nothing is cached between
     * fragments.
     */
    private final class ItemDetailFragmentSubcomponentFactory implements
            FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent.Factory {

        @Override
        public FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent create(final ItemDetailFragment fragment) {
            // A null fragment fails here with NullPointerException, before any subcomponent is
            // built or any member is set.
            Preconditions.checkNotNull(fragment);
            return new ItemDetailFragmentSubcomponentImpl(fragment);
        }
    }

    private final class CategoryFragmentSubcomponentImpl implements
            FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent {

        /**
         * The fragment passed at creation is not kept. Injection works only on the instance given
         * to inject.
         */
        private CategoryFragmentSubcomponentImpl(final CategoryFragment fragment) {
        }

        @Override
        public void inject(final CategoryFragment fragment) {
            injectCategoryFragment(fragment);
        }

        private CategoryFragment injectCategoryFragment(final CategoryFragment instance) {
            BaseApptvFragment_MembersInjector.injectResourceProvider(instance,
                    DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
            BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance,
                    DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
            BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance,
                    DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
            PageFragment_MembersInjector.injectAdobeAnalyticsTracker(instance,
                    DaggerMainComponent.this.providesAdobeStateInteractorProvider.get());
            // A separate get() from the BaseApptvFragment analytics call above. The two fields
            // share one instance only when the binding is scoped.
            PageFragment_MembersInjector.injectAnalyticsViewModel(instance,
                    DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
            CategoryFragment_MembersInjector.injectViewModelFactory(instance,
                    DaggerMainComponent.this.viewModelFactoryProvider.get());
            // Unlike the other members, this one comes from a method on the root component, not a
            // stored provider. It is called again on every injection.
            CategoryFragment_MembersInjector.injectCapiServices(instance,
                    DaggerMainComponent.this.getCAPIServices());
            // Returns the same instance it received, with all members set.
            return instance;
        }
    }

    /**
     * Builds a new CategoryFragment subcomponent on each create call.
     */
    private final class CategoryFragmentSubcomponentFactory implements
            FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.Factory {

        @Override
        public FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent create(final CategoryFragment fragment) {
            // Rejects a null fragment before a subcomponent is created, so inject never runs on
            // null.
            Preconditions.checkNotNull(fragment);
            return new CategoryFragmentSubcomponentImpl(fragment);
        }
    }

    private final class BaseFragmentSubcomponentImpl implements
            FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent {

        private BaseFragmentSubcomponentImpl(final BaseFragment fragment) {
        }

        /**
         * This component supplies no members to a plain BaseFragment. The call leaves the fragment
         * unchanged.
         */
        @Override
        public void inject(final BaseFragment fragment) {
        }
    }

    /**
     * Builds a new BaseFragment subcomponent on each create call.
     */
    private final class BaseFragmentSubcomponentFactory implements
            FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent.Factory {

        @Override
        public FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent create(final BaseFragment fragment) {
            // Rejects a null fragment with NullPointerException before a subcomponent is created.
            Preconditions.checkNotNull(fragment);
            return new BaseFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for one IapActivity. It holds one factory provider per IAP fragment or dialog,
     * plus the view models, controller and actions those screens share. These live as long as this
     * subcomponent, not the root component.
     */
    private final class IapActivitySubcomponentImpl implements
            ActivityBindingsModule_IapActivity.IapActivitySubcomponent {

        private Provider<IappActivityBindingsModule_CraveBaseIapAddOnSelectionFragment.BaseCraveIapAddOnSelectionFragmentSubcomponent.Factory> baseCraveIapAddOnSelectionFragmentSubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_BaseCraveIapSupportFragment.BaseCraveIapSupportFragmentSubcomponent.Factory> baseCraveIapSupportFragmentSubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_CraveBaseIapFragment.BaseIappFragmentSubcomponent.Factory> baseIappFragmentSubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_CraveIapAddOnSelectionDowngradeFragment.CraveIapAddOnSelectionDowngradeFragmentV1Subcomponent.Factory> craveIapAddOnSelectionDowngradeFragmentV1SubcomponentFactoryProvider;

        /**
         * Field names ending in V1 come from the modules ending in Old or OLD, and V2 from the
         * modules without that suffix. Keep both pairs in step when a screen moves between
         * versions.
         */
        private Provider<IappActivityBindingsModule_CraveIapAddOnSelectionFragmentOld.CraveIapAddOnSelectionFragmentV1Subcomponent.Factory> craveIapAddOnSelectionFragmentV1SubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_CraveIapAddOnSelectionFragment.CraveIapAddOnSelectionFragmentV2Subcomponent.Factory> craveIapAddOnSelectionFragmentV2SubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_CraveIapAddOnSelectionUpgradeFragment.CraveIapAddOnSelectionUpgradeFragmentV1Subcomponent.Factory> craveIapAddOnSelectionUpgradeFragmentV1SubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_CraveIapCreateProfileFragment.CraveIapCreateProfileFragmentSubcomponent.Factory> craveIapCreateProfileFragmentSubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_CraveIapEmailFragment.CraveIapEmailFragmentSubcomponent.Factory> craveIapEmailFragmentSubcomponentFactoryProvider;

        /**
         * V1 pairs with the OLD module here, and V2 below pairs with the plain module.
         */
        private Provider<IappActivityBindingsModule_CraveIapMainPackageSelectionFragmentOLD.CraveIapMainPackageSelectionFragmentV1Subcomponent.Factory> craveIapMainPackageSelectionFragmentV1SubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_CraveIapMainPackageSelectionFragment.CraveIapMainPackageSelectionFragmentV2Subcomponent.Factory> craveIapMainPackageSelectionFragmentV2SubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_CraveIapOrderSummaryFragment.CraveIapOrderSummaryFragmentSubcomponent.Factory> craveIapOrderSummaryFragmentSubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_CraveIapPasswordFragment.CraveIapPasswordFragmentSubcomponent.Factory> craveIapPasswordFragmentSubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_CraveIapPrivacyPolicyFragment.CraveIapPrivacyPolicyFragmentSubcomponent.Factory> craveIapPrivacyPolicyFragmentSubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_CraveIapSelectProfileLanguageFragment.CraveIapSelectProfileLanguageFragmentSubcomponent.Factory> craveIapSelectProfileLanguageFragmentSubcomponentFactoryProvider;

        /**
         * V1 is bound through the Old module, and V2 below through the plain one.
         */
        private Provider<IappActivityBindingsModule_CraveIapTermsAndConditionsFragmentOld.CraveIapTermsAndConditionsFragmentV1Subcomponent.Factory> craveIapTermsAndConditionsFragmentV1SubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_CraveIapTermsAndConditionsFragment.CraveIapTermsAndConditionsFragmentV2Subcomponent.Factory> craveIapTermsAndConditionsFragmentV2SubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_CraveIapUpgradeDowngradeFragment.CraveIapUpgradeDowngradeFragmentSubcomponent.Factory> craveIapUpgradeDowngradeFragmentSubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_CraveIapWelcomeBackDialog.CraveIapWelcomeBackDialogSubcomponent.Factory> craveIapWelcomeBackDialogSubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_CraveManageAccountFragment.CraveManageAccountFragmentSubcomponent.Factory> craveManageAccountFragmentSubcomponentFactoryProvider;

        /**
         * Despite its name, this provider yields a CraveIapViewModel, not an EmailSignInViewModel.
         */
        private Provider<CraveIapViewModel> provideCraveEmailSignInViewModelProvider;

        private Provider<EmailSignInViewModel> provideEmailSignInViewModelProvider;

        private Provider<IapFlowNavigationController> provideIapNavigationControllerProvider;

        /**
         * Despite its name, this provider yields a TSNIapViewModel.
         */
        private Provider<TSNIapViewModel> provideTSNEmailSignInViewModelProvider;

        /**
         * Despite its name, this provider yields UmBundleStorePlanActions.
         */
        private Provider<UmBundleStorePlanActions> provideUmIapProductActionsProvider;

        private Provider<UmProfileActions> provideUmProfileActionsProvider;

        private Provider<IappActivityBindingsModule_TsnIapChangePlanConfirmationFragment.TSNIapChangePlanConfirmationFragmentSubcomponent.Factory> tSNIapChangePlanConfirmationFragmentSubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_TsnIapChangePlanFragment.TSNIapChangePlanFragmentSubcomponent.Factory> tSNIapChangePlanFragmentSubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_TsnIapEmailFragment.TSNIapEmailFragmentSubcomponent.Factory> tSNIapEmailFragmentSubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_TsnIapManageAccountFragment.TSNIapManageAccountFragmentSubcomponent.Factory> tSNIapManageAccountFragmentSubcomponentFactoryProvider;

        /**
         * The module is named for the main package selection screen, but the subcomponent and this
         * field are named for package confirmation. Look up by the type, not the field name.
         */
        private Provider<IappActivityBindingsModule_TsnIapMainPackageSelectionFragment.TSNIapPackageConfirmationFragmentSubcomponent.Factory> tSNIapPackageConfirmationFragmentSubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_TsnIapPackageSelectionFragment.TSNIapPackageSelectionFragmentSubcomponent.Factory> tSNIapPackageSelectionFragmentSubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_TsnIapPasswordFragment.TSNIapPasswordFragmentSubcomponent.Factory> tSNIapPasswordFragmentSubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_TsnIapTermsAndConditionsFragment.TSNIapTermsAndConditionsFragmentSubcomponent.Factory> tSNIapTermsAndConditionsFragmentSubcomponentFactoryProvider;

        /**
         * The subcomponent type is spelled TSNap here. Match it exactly when referencing it.
         */
        private Provider<IappActivityBindingsModule_TsnIapSubscriptionsMergedFragment.TSNapSubscriptionsMergedFragmentSubcomponent.Factory> tSNapSubscriptionsMergedFragmentSubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_TsnIapWelcomeBackDialog.TsnIapWelcomeBackDialogSubcomponent.Factory> tsnIapWelcomeBackDialogSubcomponentFactoryProvider;

        /**
         * Takes both the module and the activity. All setup is delegated to initialize, called
         * exactly once from this constructor per subcomponent instance.
         */
        private IapActivitySubcomponentImpl(final IappActivityModule iappActivityModuleParam, final IapActivity activity) {
            initialize(iappActivityModuleParam, activity);
        }
    }

}
