/*
 * Registers Dagger Android injectors for the Crave and TSN purchase, registration, account and
 * dialog screens. Each abstract method makes Dagger generate a subcomponent plus an
 * AndroidInjector factory keyed by the method's return type, bound into the injector map of
 * whichever component installs this module. When a screen asks to be injected, the dispatching
 * injector looks up the instance's runtime class in that map and builds the subcomponent that
 * fills its @Inject fields. A screen class missing from this list has no factory, and its
 * injection call throws at runtime.
 */
package axis.androidtv.sdk.app.template.page.iap.di

import axis.androidtv.sdk.app.template.page.iap.BaseIappFragment
import axis.androidtv.sdk.app.template.page.iap.crave.subscription.CraveIapUpgradeDowngradeFragment
import axis.androidtv.sdk.app.template.page.iap.crave.v1.base.BaseCraveIapAddOnSelectionFragment
import axis.androidtv.sdk.app.template.page.iap.crave.v1.base.BaseCraveIapSupportFragment
import axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapCreateProfileFragment
import axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapEmailFragment
import axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapPasswordFragment
import axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapSelectProfileLanguageFragment
import axis.androidtv.sdk.app.template.page.iap.crave.v1.subscription.CraveIapAddOnSelectionDowngradeFragmentV1
import axis.androidtv.sdk.app.template.page.iap.crave.v1.subscription.CraveIapAddOnSelectionFragmentV1
import axis.androidtv.sdk.app.template.page.iap.crave.v1.subscription.CraveIapAddOnSelectionUpgradeFragmentV1
import axis.androidtv.sdk.app.template.page.iap.crave.v1.subscription.CraveIapMainPackageSelectionFragmentV1
import axis.androidtv.sdk.app.template.page.iap.crave.v1.subscription.CraveIapTermsAndConditionsFragmentV1
import axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription.CraveIapAddOnSelectionFragmentV2
import axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription.CraveIapMainPackageSelectionFragmentV2
import axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription.CraveIapOrderSummaryFragment
import axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription.CraveIapPrivacyPolicyFragment
import axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription.CraveIapTermsAndConditionsFragmentV2
import axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription.CraveManageAccountFragment
import axis.androidtv.sdk.app.template.page.iap.dialog.CraveIapWelcomeBackDialog
import axis.androidtv.sdk.app.template.page.iap.dialog.TsnIapWelcomeBackDialog
import axis.androidtv.sdk.app.template.page.iap.tsn.registration.TSNIapEmailFragment
import axis.androidtv.sdk.app.template.page.iap.tsn.registration.TSNIapPasswordFragment
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapChangePlanConfirmationFragment
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapChangePlanFragment
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapManageAccountFragment
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapPackageConfirmationFragment
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapPackageSelectionFragment
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNapSubscriptionsMergedFragment
import axis.androidtv.sdk.app.template.page.iap.tsn.termsandconditions.TSNIapTermsAndConditionsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class IappActivityBindingsModule {
    @ContributesAndroidInjector
    abstract fun craveIapOrderSummaryFragment(): CraveIapOrderSummaryFragment

    @ContributesAndroidInjector
    abstract fun craveIapEmailFragment(): CraveIapEmailFragment

    /**
     * Lookup ignores the method name; the return type is the only map key, so this entry serves
     * CraveIapMainPackageSelectionFragmentV2 and nothing else.
     */
    @ContributesAndroidInjector
    abstract fun craveIapMainPackageSelectionFragment(): CraveIapMainPackageSelectionFragmentV2

    @ContributesAndroidInjector
    abstract fun craveIapUpgradeDowngradeFragment(): CraveIapUpgradeDowngradeFragment

    @ContributesAndroidInjector
    abstract fun craveIapAddOnSelectionUpgradeFragment(): CraveIapAddOnSelectionUpgradeFragmentV1

    @ContributesAndroidInjector
    abstract fun craveIapAddOnSelectionDowngradeFragment(): CraveIapAddOnSelectionDowngradeFragmentV1

    @ContributesAndroidInjector
    abstract fun craveIapPasswordFragment(): CraveIapPasswordFragment

    /**
     * V1 and V2 screens are separate classes and lookup uses the exact runtime class, so each
     * version needs its own entry; registering the V2 class does not cover the V1 class.
     */
    @ContributesAndroidInjector
    abstract fun craveIapAddOnSelectionFragmentOld(): CraveIapAddOnSelectionFragmentV1

    @ContributesAndroidInjector
    abstract fun craveIapAddOnSelectionFragment(): CraveIapAddOnSelectionFragmentV2

    /**
     * A base-class injector is chosen only when the instance's runtime class is exactly that base
     * class; a subclass is matched only by an entry of its own, never through this one.
     */
    @ContributesAndroidInjector
    abstract fun craveBaseIapAddOnSelectionFragment(): BaseCraveIapAddOnSelectionFragment

    @ContributesAndroidInjector
    abstract fun craveManageAccountFragment(): CraveManageAccountFragment

    /**
     * The same exact-class rule holds for BaseIappFragment: this entry applies to direct instances
     * of it and does not serve its subclasses.
     */
    @ContributesAndroidInjector
    abstract fun craveBaseIapFragment(): BaseIappFragment

    @ContributesAndroidInjector
    abstract fun craveIapTermsAndConditionsFragment(): CraveIapTermsAndConditionsFragmentV2

    @ContributesAndroidInjector
    abstract fun craveIapTermsAndConditionsFragmentOld(): CraveIapTermsAndConditionsFragmentV1

    @ContributesAndroidInjector
    abstract fun craveIapMainPackageSelectionFragmentOLD(): CraveIapMainPackageSelectionFragmentV1

    @ContributesAndroidInjector
    abstract fun craveIapSelectProfileLanguageFragment(): CraveIapSelectProfileLanguageFragment

    @ContributesAndroidInjector
    abstract fun craveIapCreateProfileFragment(): CraveIapCreateProfileFragment

    /**
     * Dialogs go through the same map, keyed by their own class, so each dialog type needs an
     * entry just as fragments do.
     */
    @ContributesAndroidInjector
    abstract fun craveIapWelcomeBackDialog(): CraveIapWelcomeBackDialog

    @ContributesAndroidInjector
    abstract fun baseCraveIapSupportFragment(): BaseCraveIapSupportFragment

    @ContributesAndroidInjector
    abstract fun craveIapPrivacyPolicyFragment(): CraveIapPrivacyPolicyFragment

    @ContributesAndroidInjector
    abstract fun tsnIapTermsAndConditionsFragment(): TSNIapTermsAndConditionsFragment

    @ContributesAndroidInjector
    abstract fun tsnIapWelcomeBackDialog(): TsnIapWelcomeBackDialog

    @ContributesAndroidInjector
    abstract fun tsnIapSubscriptionsMergedFragment(): TSNapSubscriptionsMergedFragment

    /**
     * Despite the method name, this binds TSNIapPackageConfirmationFragment;
     * TSNIapPackageSelectionFragment is bound by its own entry further down.
     */
    @ContributesAndroidInjector
    abstract fun tsnIapMainPackageSelectionFragment(): TSNIapPackageConfirmationFragment

    @ContributesAndroidInjector
    abstract fun tsnIapChangePlanFragment(): TSNIapChangePlanFragment

    @ContributesAndroidInjector
    abstract fun tsnIapChangePlanConfirmationFragment(): TSNIapChangePlanConfirmationFragment

    @ContributesAndroidInjector
    abstract fun tsnIapManageAccountFragment(): TSNIapManageAccountFragment

    @ContributesAndroidInjector
    abstract fun tsnIapEmailFragment(): TSNIapEmailFragment

    @ContributesAndroidInjector
    abstract fun tsnIapPackageSelectionFragment(): TSNIapPackageSelectionFragment

    /**
     * Two methods returning the same type would put a duplicate key into the injector map, which
     * Dagger rejects at build time, so each class appears exactly once in this module.
     */
    @ContributesAndroidInjector
    abstract fun tsnIapPasswordFragment(): TSNIapPasswordFragment

}
