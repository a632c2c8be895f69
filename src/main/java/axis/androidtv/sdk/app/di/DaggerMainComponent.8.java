package axis.androidtv.sdk.app.di;
import axis.androidtv.sdk.app.account.TSNAccountHelper;
import axis.androidtv.sdk.app.account.TSNSubscriptionsHelper;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.template.page.account.ui.dialogs.ManageAccountOverlayDialog;
import axis.androidtv.sdk.app.template.page.account.ui.dialogs.VersionAccountOverlayDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.registration.TSNIapSubscriptionsMergedDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.registration.TSNIapSubscriptionsMergedDialog_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNChangeProviderConfirmationDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNChangeProviderConfirmationDialog_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapCancelSubscriptionDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNManageMergedAccountDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNManageMergedAccountDialog_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNNotEntitledFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSubscriptionNotFoundDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSubscriptionNotFoundDialog_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSubscriptionsPageDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSwitchBDUDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSwitchBDUDialog_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNisBDUAlreadyMergedDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNisBDUAlreadyMergedDialog_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.tsn.termsandconditions.TSNIapTermsAndConditionWarningFragment;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment_MembersInjector;
import axis.androidtv.sdk.app.ui.RefreshTokenNetDownErrorDialog;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements MainComponent and builds one small subcomponent per dialog or fragment type. Each
 * subcomponent injects its target's fields from the providers held here, so every dialog draws
 * from the same shared set of providers.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Every inject helper below dereferences this and the other provider fields without a null
   * check. They must all be assigned before any subcomponent's inject runs, or that call throws
   * NullPointerException.
   */
  private Provider<AppResourceProvider> provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<TSNAccountHelper> provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<TSNSubscriptionsHelper> provideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider;

  /**
   * Only the merged-account and switch-BDU dialogs read this provider. The other dialogs never
   * trigger its get().
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Each Factory is non-static so the subcomponent it builds can reach the outer providers through
   * DaggerMainComponent.this. The same shape repeats for every dialog factory below.
   */
  private final class VersionAccountOverlayDialogSubcomponentFactory implements DialogFragmentBindingsModule_VersionAccountOverlayDialog.VersionAccountOverlayDialogSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_VersionAccountOverlayDialog.VersionAccountOverlayDialogSubcomponent create(
        VersionAccountOverlayDialog instance) {
      // Rejects a null dialog here, at creation, with NullPointerException, so a missing target
      // fails before any injection starts. The instance is only checked, not stored. inject()
      // receives it again later.
      Preconditions.checkNotNull(instance);
      return new VersionAccountOverlayDialogSubcomponentImpl(instance);
    }
  }

  private final class ManageAccountOverlayDialogSubcomponentFactory implements DialogFragmentBindingsModule_ManageAccountOverlayDialog.ManageAccountOverlayDialogSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_ManageAccountOverlayDialog.ManageAccountOverlayDialogSubcomponent create(
        ManageAccountOverlayDialog instance) {
      Preconditions.checkNotNull(instance);
      return new ManageAccountOverlayDialogSubcomponentImpl(instance);
    }
  }

  private final class TSNIapTermsAndConditionWarningFragmentSubcomponentFactory implements DialogFragmentBindingsModule_TsnIapTermsAndConditionWarningFragment.TSNIapTermsAndConditionWarningFragmentSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_TsnIapTermsAndConditionWarningFragment.TSNIapTermsAndConditionWarningFragmentSubcomponent create(
        TSNIapTermsAndConditionWarningFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TSNIapTermsAndConditionWarningFragmentSubcomponentImpl(instance);
    }
  }

  private final class TSNIapCancelSubscriptionDialogSubcomponentFactory implements DialogFragmentBindingsModule_TsnIapCancelSubscriptionDialog.TSNIapCancelSubscriptionDialogSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_TsnIapCancelSubscriptionDialog.TSNIapCancelSubscriptionDialogSubcomponent create(
        TSNIapCancelSubscriptionDialog instance) {
      Preconditions.checkNotNull(instance);
      return new TSNIapCancelSubscriptionDialogSubcomponentImpl(instance);
    }
  }

  private final class TSNNotEntitledFragmentSubcomponentFactory implements DialogFragmentBindingsModule_TsnNotEntitledFragment.TSNNotEntitledFragmentSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_TsnNotEntitledFragment.TSNNotEntitledFragmentSubcomponent create(
        TSNNotEntitledFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TSNNotEntitledFragmentSubcomponentImpl(instance);
    }
  }

  private final class TSNSubscriptionNotFoundDialogSubcomponentFactory implements DialogFragmentBindingsModule_TsnSubscriptionNotFoundDialog.TSNSubscriptionNotFoundDialogSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_TsnSubscriptionNotFoundDialog.TSNSubscriptionNotFoundDialogSubcomponent create(
        TSNSubscriptionNotFoundDialog instance) {
      Preconditions.checkNotNull(instance);
      return new TSNSubscriptionNotFoundDialogSubcomponentImpl(instance);
    }
  }

  private final class TSNManageMergedAccountDialogSubcomponentFactory implements DialogFragmentBindingsModule_TsnManageMergedAccountDialog.TSNManageMergedAccountDialogSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_TsnManageMergedAccountDialog.TSNManageMergedAccountDialogSubcomponent create(
        TSNManageMergedAccountDialog instance) {
      Preconditions.checkNotNull(instance);
      return new TSNManageMergedAccountDialogSubcomponentImpl(instance);
    }
  }

  private final class TSNSwitchBDUDialogSubcomponentFactory implements DialogFragmentBindingsModule_TsnSwitchBDUDialog.TSNSwitchBDUDialogSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_TsnSwitchBDUDialog.TSNSwitchBDUDialogSubcomponent create(
        TSNSwitchBDUDialog instance) {
      Preconditions.checkNotNull(instance);
      return new TSNSwitchBDUDialogSubcomponentImpl(instance);
    }
  }

  private final class TSNSubscriptionsPageDialogSubcomponentFactory implements DialogFragmentBindingsModule_TsnSubscriptionsPageDialog.TSNSubscriptionsPageDialogSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_TsnSubscriptionsPageDialog.TSNSubscriptionsPageDialogSubcomponent create(
        TSNSubscriptionsPageDialog instance) {
      Preconditions.checkNotNull(instance);
      return new TSNSubscriptionsPageDialogSubcomponentImpl(instance);
    }
  }

  private final class TSNChangeProviderConfirmationDialogSubcomponentFactory implements DialogFragmentBindingsModule_TsnChangeProviderConfirmationDialog.TSNChangeProviderConfirmationDialogSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_TsnChangeProviderConfirmationDialog.TSNChangeProviderConfirmationDialogSubcomponent create(
        TSNChangeProviderConfirmationDialog instance) {
      Preconditions.checkNotNull(instance);
      return new TSNChangeProviderConfirmationDialogSubcomponentImpl(instance);
    }
  }

  private final class TSNIapSubscriptionsMergedDialogSubcomponentFactory implements DialogFragmentBindingsModule_TsnIapSubscriptionsMergedDialog.TSNIapSubscriptionsMergedDialogSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_TsnIapSubscriptionsMergedDialog.TSNIapSubscriptionsMergedDialogSubcomponent create(
        TSNIapSubscriptionsMergedDialog instance) {
      Preconditions.checkNotNull(instance);
      return new TSNIapSubscriptionsMergedDialogSubcomponentImpl(instance);
    }
  }

  private final class TSNisBDUAlreadyMergedDialogSubcomponentFactory implements DialogFragmentBindingsModule_TsNisBDUAlreadyMergedDialog.TSNisBDUAlreadyMergedDialogSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_TsNisBDUAlreadyMergedDialog.TSNisBDUAlreadyMergedDialogSubcomponent create(
        TSNisBDUAlreadyMergedDialog instance) {
      Preconditions.checkNotNull(instance);
      return new TSNisBDUAlreadyMergedDialogSubcomponentImpl(instance);
    }
  }

  private final class RefreshTokenNetDownErrorDialogSubcomponentImpl implements DialogFragmentBindingsModule_RefreshTokenNetDownErrorDialog.RefreshTokenNetDownErrorDialogSubcomponent {
    private RefreshTokenNetDownErrorDialogSubcomponentImpl(RefreshTokenNetDownErrorDialog instance) {

    }
  }

  /**
   * The constructor ignores its argument. The subcomponent keeps no per-dialog state, so all the
   * work happens when inject() is called.
   */
  private final class VersionAccountOverlayDialogSubcomponentImpl implements DialogFragmentBindingsModule_VersionAccountOverlayDialog.VersionAccountOverlayDialogSubcomponent {
    private VersionAccountOverlayDialogSubcomponentImpl(VersionAccountOverlayDialog instance) {

    }

    /**
     * Delegates to the helper and discards its return value. The dialog is filled in place.
     */
    @Override
    public void inject(VersionAccountOverlayDialog instance) {
      injectVersionAccountOverlayDialog(instance);
    }

    private VersionAccountOverlayDialog injectVersionAccountOverlayDialog(
        VersionAccountOverlayDialog instance) {
      // Calls get() on every injection rather than caching the value. Whether two dialogs receive
      // the same AppResourceProvider depends on how the provider is bound, not on this class.
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class ManageAccountOverlayDialogSubcomponentImpl implements DialogFragmentBindingsModule_ManageAccountOverlayDialog.ManageAccountOverlayDialogSubcomponent {
    private ManageAccountOverlayDialogSubcomponentImpl(ManageAccountOverlayDialog instance) {

    }

    @Override
    public void inject(ManageAccountOverlayDialog instance) {
      injectManageAccountOverlayDialog(instance);
    }

    private ManageAccountOverlayDialog injectManageAccountOverlayDialog(
        ManageAccountOverlayDialog instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class TSNIapTermsAndConditionWarningFragmentSubcomponentImpl implements DialogFragmentBindingsModule_TsnIapTermsAndConditionWarningFragment.TSNIapTermsAndConditionWarningFragmentSubcomponent {
    private TSNIapTermsAndConditionWarningFragmentSubcomponentImpl(
        TSNIapTermsAndConditionWarningFragment instance) {

    }

    @Override
    public void inject(TSNIapTermsAndConditionWarningFragment instance) {
      injectTSNIapTermsAndConditionWarningFragment(instance);
    }

    private TSNIapTermsAndConditionWarningFragment injectTSNIapTermsAndConditionWarningFragment(
        TSNIapTermsAndConditionWarningFragment instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class TSNIapCancelSubscriptionDialogSubcomponentImpl implements DialogFragmentBindingsModule_TsnIapCancelSubscriptionDialog.TSNIapCancelSubscriptionDialogSubcomponent {
    private TSNIapCancelSubscriptionDialogSubcomponentImpl(TSNIapCancelSubscriptionDialog instance) {

    }

    @Override
    public void inject(TSNIapCancelSubscriptionDialog instance) {
      injectTSNIapCancelSubscriptionDialog(instance);
    }

    private TSNIapCancelSubscriptionDialog injectTSNIapCancelSubscriptionDialog(
        TSNIapCancelSubscriptionDialog instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class TSNNotEntitledFragmentSubcomponentImpl implements DialogFragmentBindingsModule_TsnNotEntitledFragment.TSNNotEntitledFragmentSubcomponent {
    private TSNNotEntitledFragmentSubcomponentImpl(TSNNotEntitledFragment instance) {

    }

    @Override
    public void inject(TSNNotEntitledFragment instance) {
      injectTSNNotEntitledFragment(instance);
    }

    private TSNNotEntitledFragment injectTSNNotEntitledFragment(TSNNotEntitledFragment instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class TSNSubscriptionNotFoundDialogSubcomponentImpl implements DialogFragmentBindingsModule_TsnSubscriptionNotFoundDialog.TSNSubscriptionNotFoundDialogSubcomponent {
    private TSNSubscriptionNotFoundDialogSubcomponentImpl(TSNSubscriptionNotFoundDialog instance) {

    }

    @Override
    public void inject(TSNSubscriptionNotFoundDialog instance) {
      injectTSNSubscriptionNotFoundDialog(instance);
    }

    private TSNSubscriptionNotFoundDialog injectTSNSubscriptionNotFoundDialog(
        TSNSubscriptionNotFoundDialog instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      // Base-class members are injected first, then this dialog's own fields. That keeps the
      // resource provider set before anything the subclass receives, in the same order for every
      // dialog here.
      TSNSubscriptionNotFoundDialog_MembersInjector.injectTsnSubscriptionsHelper(instance, DaggerMainComponent.this.provideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class TSNManageMergedAccountDialogSubcomponentImpl implements DialogFragmentBindingsModule_TsnManageMergedAccountDialog.TSNManageMergedAccountDialogSubcomponent {
    private TSNManageMergedAccountDialogSubcomponentImpl(TSNManageMergedAccountDialog instance) {

    }

    @Override
    public void inject(TSNManageMergedAccountDialog instance) {
      injectTSNManageMergedAccountDialog(instance);
    }

    private TSNManageMergedAccountDialog injectTSNManageMergedAccountDialog(
        TSNManageMergedAccountDialog instance) {
      // The three injections run in sequence on the same instance. If a provider's get() throws,
      // the fields before it are already set and the ones after it stay unset.
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      // This ViewModelFactory comes from the component-wide provider, not from anything tied to
      // the dialog instance.
      TSNManageMergedAccountDialog_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.viewModelFactoryProvider.get());
      TSNManageMergedAccountDialog_MembersInjector.injectTsnSubscriptionsHelper(instance, DaggerMainComponent.this.provideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class TSNSwitchBDUDialogSubcomponentImpl implements DialogFragmentBindingsModule_TsnSwitchBDUDialog.TSNSwitchBDUDialogSubcomponent {
    private TSNSwitchBDUDialogSubcomponentImpl(TSNSwitchBDUDialog instance) {

    }

    @Override
    public void inject(TSNSwitchBDUDialog instance) {
      injectTSNSwitchBDUDialog(instance);
    }

    /**
     * Same pattern as the merged-account dialog. This one receives the account helper instead of
     * the subscriptions helper, so the two dialogs depend on different helpers despite their
     * similar injection.
     */
    private TSNSwitchBDUDialog injectTSNSwitchBDUDialog(TSNSwitchBDUDialog instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      TSNSwitchBDUDialog_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.viewModelFactoryProvider.get());
      TSNSwitchBDUDialog_MembersInjector.injectTsnAccountHelper(instance, DaggerMainComponent.this.provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class TSNSubscriptionsPageDialogSubcomponentImpl implements DialogFragmentBindingsModule_TsnSubscriptionsPageDialog.TSNSubscriptionsPageDialogSubcomponent {
    private TSNSubscriptionsPageDialogSubcomponentImpl(TSNSubscriptionsPageDialog instance) {

    }

    @Override
    public void inject(TSNSubscriptionsPageDialog instance) {
      injectTSNSubscriptionsPageDialog(instance);
    }

    private TSNSubscriptionsPageDialog injectTSNSubscriptionsPageDialog(
        TSNSubscriptionsPageDialog instance) {
      // Receives only the resource provider. This subscriptions page gets no subscriptions or
      // account helper from this component.
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class TSNChangeProviderConfirmationDialogSubcomponentImpl implements DialogFragmentBindingsModule_TsnChangeProviderConfirmationDialog.TSNChangeProviderConfirmationDialogSubcomponent {
    private TSNChangeProviderConfirmationDialogSubcomponentImpl(
        TSNChangeProviderConfirmationDialog instance) {

    }

    @Override
    public void inject(TSNChangeProviderConfirmationDialog instance) {
      injectTSNChangeProviderConfirmationDialog(instance);
    }

    private TSNChangeProviderConfirmationDialog injectTSNChangeProviderConfirmationDialog(
        TSNChangeProviderConfirmationDialog instance) {
      // The resource provider is injected first, and then the account helper, matching the
      // base-then-subclass order used throughout.
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      TSNChangeProviderConfirmationDialog_MembersInjector.injectTsnAccountHelper(instance, DaggerMainComponent.this.provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class TSNIapSubscriptionsMergedDialogSubcomponentImpl implements DialogFragmentBindingsModule_TsnIapSubscriptionsMergedDialog.TSNIapSubscriptionsMergedDialogSubcomponent {
    private TSNIapSubscriptionsMergedDialogSubcomponentImpl(TSNIapSubscriptionsMergedDialog instance) {

    }

    @Override
    public void inject(TSNIapSubscriptionsMergedDialog instance) {
      injectTSNIapSubscriptionsMergedDialog(instance);
    }

    private TSNIapSubscriptionsMergedDialog injectTSNIapSubscriptionsMergedDialog(
        TSNIapSubscriptionsMergedDialog instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      TSNIapSubscriptionsMergedDialog_MembersInjector.injectTsnAccountHelper(instance, DaggerMainComponent.this.provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class TSNisBDUAlreadyMergedDialogSubcomponentImpl implements DialogFragmentBindingsModule_TsNisBDUAlreadyMergedDialog.TSNisBDUAlreadyMergedDialogSubcomponent {
    /**
     * Sets the resource provider and then the account helper on the given dialog, and returns the
     * same instance.
     */
    private TSNisBDUAlreadyMergedDialog injectTSNisBDUAlreadyMergedDialog(
        TSNisBDUAlreadyMergedDialog instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      TSNisBDUAlreadyMergedDialog_MembersInjector.injectTsnAccountHelper(instance, DaggerMainComponent.this.provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }
}
