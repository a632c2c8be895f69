/*
 * Through @ContributesAndroidInjector, each abstract method makes Dagger generate a subcomponent
 * and injector factory for its return type. That fragment can then inject itself and get its
 * @Inject fields filled from the parent graph, including the AppModule singletons. The methods are
 * never called; only their return types and annotations matter. A fragment that requests injection
 * with no matching injector here or in another installed module gets an exception from
 * dagger-android.
 */
package axis.androidtv.sdk.app.di

import axis.androidtv.sdk.app.player.dialog.PlayerBlackoutFragment
import axis.androidtv.sdk.app.player.dialog.PlayerErrorStateFragment
import axis.androidtv.sdk.app.template.page.account.ui.PinFragment
import axis.androidtv.sdk.app.template.page.account.ui.crave.CraveProfileDetailFragment
import axis.androidtv.sdk.app.template.page.account.ui.ctv.CtvProfileDetailFragment
import axis.androidtv.sdk.app.template.page.account.ui.dialogs.ManageAccountOverlayDialog
import axis.androidtv.sdk.app.template.page.account.ui.dialogs.VersionAccountOverlayDialog
import axis.androidtv.sdk.app.template.page.base.CustomPageDialogFragment
import axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapProfileWarningFragment
import axis.androidtv.sdk.app.template.page.iap.tsn.registration.TSNIapSubscriptionsMergedDialog
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNChangeProviderConfirmationDialog
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapCancelSubscriptionDialog
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNManageMergedAccountDialog
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNNotEntitledFragment
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSubscriptionNotFoundDialog
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSubscriptionsPageDialog
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSwitchBDUDialog
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNisBDUAlreadyMergedDialog
import axis.androidtv.sdk.app.template.page.iap.tsn.termsandconditions.TSNIapTermsAndConditionWarningFragment
import axis.androidtv.sdk.app.template.page.onboarding.CraveOnBoardingDialogFragment
import axis.androidtv.sdk.app.template.pageentry.account.fragment.ClassificationFragment
import axis.androidtv.sdk.app.template.pageentry.account.fragment.EnterPasswordFragment
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.SeasonSelectorFragment
import axis.androidtv.sdk.app.ui.CustomLayoutSelectorDialogFragment
import axis.androidtv.sdk.app.ui.ExpandedDescriptionDialog
import axis.androidtv.sdk.app.ui.RefreshTokenNetDownErrorDialog
import axis.androidtv.sdk.app.ui.SelectorDialogFragment
import axis.androidtv.sdk.app.ui.dialogs.AutoplaySettingsDialog
import axis.androidtv.sdk.app.ui.dialogs.CraveAfterSignInSelectorDialogFragment
import axis.androidtv.sdk.app.ui.dialogs.CraveSelectorDialogFragment
import axis.androidtv.sdk.app.ui.dialogs.MessageDialogFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Registers Android injectors for the dialog fragments.
 */
@Module // keep it open
abstract class DialogFragmentBindingsModule {

    /**
     * Injectors are looked up by the instance's exact runtime class, so this entry covers
     * BaseApptvDialogFragment itself and not its subclasses.
     */
    @ContributesAndroidInjector()
    abstract fun baseAppTvDialogFragment(): BaseApptvDialogFragment
    /**
     * The empty annotation argument list installs no extra modules, so this subcomponent sees only
     * the parent component's bindings.
     */
    @ContributesAndroidInjector()
    abstract fun enterPasswordFragment(): EnterPasswordFragment
    @ContributesAndroidInjector()
    abstract fun classificationFragment(): ClassificationFragment
    /**
     * Like the base class above, a subclass of CustomPageDialogFragment needs its own entry to be
     * injectable.
     */
    @ContributesAndroidInjector()
    abstract fun customPageDialogFragment(): CustomPageDialogFragment
    @ContributesAndroidInjector()
    abstract fun SeasonSelectorFragment(): SeasonSelectorFragment
    @ContributesAndroidInjector()
    abstract fun craveAfterSignInSelectorDialogFragment(): CraveAfterSignInSelectorDialogFragment
    /**
     * Returning the same type from a second installed module yields a duplicate map key, which
     * Dagger rejects at compile time.
     */
    @ContributesAndroidInjector()
    abstract fun selectorDialogFragment(): SelectorDialogFragment
    @ContributesAndroidInjector()
    abstract fun tsnNotEntitledFragment(): TSNNotEntitledFragment
    /**
     * Any dependency this fragment injects must be bound in the component that installs this
     * module, since its subcomponent adds nothing.
     */
    @ContributesAndroidInjector()
    abstract fun playerErrorStateFragment(): PlayerErrorStateFragment
    @ContributesAndroidInjector()
    abstract fun tsnIapSubscriptionsMergedDialog(): TSNIapSubscriptionsMergedDialog
    @ContributesAndroidInjector()
    abstract fun tsnIapTermsAndConditionWarningFragment(): TSNIapTermsAndConditionWarningFragment
    @ContributesAndroidInjector()
    abstract fun tsnChangeProviderConfirmationDialog(): TSNChangeProviderConfirmationDialog
    /**
     * The Crave and CTV profile detail fragments each need a separate entry because injector
     * lookup matches only the exact concrete class.
     */
    @ContributesAndroidInjector()
    abstract fun craveProfileDetailDialogFragment(): CraveProfileDetailFragment
    @ContributesAndroidInjector()
    abstract fun ctvProfileDetailDialogFragment(): CtvProfileDetailFragment
    /**
     * Overlay dialogs are registered the same way as fragments, and lookup applies the same
     * exact-class rule to them.
     */
    @ContributesAndroidInjector()
    abstract fun versionAccountOverlayDialog(): VersionAccountOverlayDialog
    @ContributesAndroidInjector()
    abstract fun pinFragment(): PinFragment
    /**
     * Player-related dialogs draw from the same parent graph as account and subscription dialogs.
     */
    @ContributesAndroidInjector()
    abstract fun playerBlackoutFragment(): PlayerBlackoutFragment
    @ContributesAndroidInjector()
    abstract fun craveIapProfileWarningFragment(): CraveIapProfileWarningFragment
    @ContributesAndroidInjector()
    abstract fun craveOnBoardingDialogFragment(): CraveOnBoardingDialogFragment
    /**
     * No scope annotation is set on these methods, so the generated subcomponents are unscoped and
     * unscoped dependencies are created fresh on each injection.
     */
    @ContributesAndroidInjector()
    abstract fun messageDialogFragment(): MessageDialogFragment
    @ContributesAndroidInjector()
    abstract fun craveSelectorDialogFragment(): CraveSelectorDialogFragment
    /**
     * Adding a new dialog means adding one abstract method with this annotation that returns the
     * dialog's concrete class.
     */
    @ContributesAndroidInjector()
    abstract fun expandedDescriptionDialog(): ExpandedDescriptionDialog
    @ContributesAndroidInjector()
    abstract fun customLayoutSelectorDialogFragment(): CustomLayoutSelectorDialogFragment
    /**
     * The TSN subscription dialogs from here on each get an independent injector, even when shown
     * one after another.
     */
    @ContributesAndroidInjector()
    abstract fun tsnManageMergedAccountDialog(): TSNManageMergedAccountDialog
    @ContributesAndroidInjector()
    abstract fun tsnSwitchBDUDialog(): TSNSwitchBDUDialog
    @ContributesAndroidInjector()
    abstract fun tsNisBDUAlreadyMergedDialog(): TSNisBDUAlreadyMergedDialog
    @ContributesAndroidInjector()
    abstract fun tsnSubscriptionNotFoundDialog(): TSNSubscriptionNotFoundDialog
    /**
     * Its injected singletons, such as the subscription helpers, are the same instances the other
     * TSN dialogs receive.
     */
    @ContributesAndroidInjector()
    abstract fun tsnIapCancelSubscriptionDialog(): TSNIapCancelSubscriptionDialog
    @ContributesAndroidInjector()
    abstract fun tsnSubscriptionsPageDialog(): TSNSubscriptionsPageDialog
    /**
     * Like every entry here, this dialog must still call the injection hook itself, for example in
     * onAttach, before using its injected fields.
     */
    @ContributesAndroidInjector()
    abstract fun refreshTokenNetDownErrorDialog(): RefreshTokenNetDownErrorDialog
    @ContributesAndroidInjector()
    abstract fun autoplaySettingsDialog(): AutoplaySettingsDialog
    /**
     * Declaration order has no effect on the generated injector map, so new entries can go
     * anywhere in the class.
     */
    @ContributesAndroidInjector()
    abstract fun manageAccountOverlayDialog(): ManageAccountOverlayDialog
}
