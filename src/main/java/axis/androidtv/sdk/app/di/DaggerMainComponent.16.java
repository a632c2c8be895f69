package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.base.BaseFragment;
import axis.androidtv.sdk.app.MainActivity;
import axis.androidtv.sdk.app.amazon.CapabilityRequestReceiver;
import axis.androidtv.sdk.app.base.BaseApptvActivity;
import axis.androidtv.sdk.app.launcher.search.data.VideoProvider;
import axis.androidtv.sdk.app.player.PlayerActivity;
import axis.androidtv.sdk.app.player.dialog.PlayerBlackoutFragment;
import axis.androidtv.sdk.app.player.dialog.PlayerErrorStateFragment;
import axis.androidtv.sdk.app.template.page.CategoryFragment;
import axis.androidtv.sdk.app.template.page.PageFragment;
import axis.androidtv.sdk.app.template.page.StaticPageFragment;
import axis.androidtv.sdk.app.template.page.account.ui.NoovoAccountFragment;
import axis.androidtv.sdk.app.template.page.account.ui.PinFragment;
import axis.androidtv.sdk.app.template.page.account.ui.SelectProfileFragment;
import axis.androidtv.sdk.app.template.page.account.ui.crave.CraveAccountFragment;
import axis.androidtv.sdk.app.template.page.account.ui.crave.CraveProfileDetailFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ctv.CtvAccountFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ctv.CtvProfileDetailFragment;
import axis.androidtv.sdk.app.template.page.account.ui.dialogs.ManageAccountOverlayDialog;
import axis.androidtv.sdk.app.template.page.account.ui.dialogs.VersionAccountOverlayDialog;
import axis.androidtv.sdk.app.template.page.account.ui.tsn.TsnAccountFragment;
import axis.androidtv.sdk.app.template.page.base.CustomPageDialogFragment;
import axis.androidtv.sdk.app.template.page.iap.BaseIappFragment;
import axis.androidtv.sdk.app.template.page.iap.IapActivity;
import axis.androidtv.sdk.app.template.page.iap.MarketingLandingDialogFragment;
import axis.androidtv.sdk.app.template.page.iap.crave.subscription.CraveIapUpgradeDowngradeFragment;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.base.BaseCraveIapAddOnSelectionFragment;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.base.BaseCraveIapSupportFragment;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapCreateProfileFragment;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapEmailFragment;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapPasswordFragment;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapProfileWarningFragment;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapSelectProfileLanguageFragment;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.subscription.CraveIapAddOnSelectionDowngradeFragmentV1;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.subscription.CraveIapAddOnSelectionFragmentV1;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.subscription.CraveIapAddOnSelectionUpgradeFragmentV1;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.subscription.CraveIapMainPackageSelectionFragmentV1;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.subscription.CraveIapTermsAndConditionsFragmentV1;
import axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription.CraveIapAddOnSelectionFragmentV2;
import axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription.CraveIapMainPackageSelectionFragmentV2;
import axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription.CraveIapOrderSummaryFragment;
import axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription.CraveIapPrivacyPolicyFragment;
import axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription.CraveIapTermsAndConditionsFragmentV2;
import axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription.CraveManageAccountFragment;
import axis.androidtv.sdk.app.template.page.iap.dialog.CraveIapWelcomeBackDialog;
import axis.androidtv.sdk.app.template.page.iap.dialog.TsnIapWelcomeBackDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.registration.TSNIapEmailFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.registration.TSNIapPasswordFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.registration.TSNIapSubscriptionsMergedDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNChangeProviderConfirmationDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapCancelSubscriptionDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapChangePlanConfirmationFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapChangePlanFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapManageAccountFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapPackageConfirmationFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapPackageSelectionFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapUpgradeSignInFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNManageMergedAccountDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNNotEntitledFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNPlusSubscribeFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSignSubscribeFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSubscribeChangeProviderFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSubscriptionNotFoundDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSubscriptionsPageDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSwitchBDUDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNUpgradeReconnectFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNapSubscriptionsMergedFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNisBDUAlreadyMergedDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.termsandconditions.TSNIapTermsAndConditionWarningFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.termsandconditions.TSNIapTermsAndConditionsFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.ChannelDetailFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailFragment;
import axis.androidtv.sdk.app.template.page.launcher.AppsPageFragment;
import axis.androidtv.sdk.app.template.page.launcher.OfflineFragment;
import axis.androidtv.sdk.app.template.page.list.ListDetailFragment;
import axis.androidtv.sdk.app.template.page.live.LiveFragment;
import axis.androidtv.sdk.app.template.page.mylibrary.CTVMyLibraryFragment;
import axis.androidtv.sdk.app.template.page.mylibrary.MyCravingFragment;
import axis.androidtv.sdk.app.template.page.onboarding.CraveOnBoardingDialogFragment;
import axis.androidtv.sdk.app.template.page.search.SearchFragment;
import axis.androidtv.sdk.app.template.page.signin.ProfileSelectionActivity;
import axis.androidtv.sdk.app.template.page.signin.SignInActivity;
import axis.androidtv.sdk.app.template.page.signin.SignOutActivity;
import axis.androidtv.sdk.app.template.page.signin.SignOutFragment;
import axis.androidtv.sdk.app.template.pageentry.account.fragment.ClassificationFragment;
import axis.androidtv.sdk.app.template.pageentry.account.fragment.EnterPasswordFragment;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseCarouselItemFragment;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseSeasonItemFragment;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H1Fragment;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H2Fragment;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H3Fragment;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H5Fragment;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H5TSNLiveFragment;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H6Fragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.BaseSeasonListFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D1ListFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D2ListFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D3ListFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.SeasonSelectorFragment;
import axis.androidtv.sdk.app.template.pageentry.mylibrary.MyLibraryFragment;
import axis.androidtv.sdk.app.ui.CustomLayoutSelectorDialogFragment;
import axis.androidtv.sdk.app.ui.ExpandedDescriptionDialog;
import axis.androidtv.sdk.app.ui.RefreshTokenNetDownErrorDialog;
import axis.androidtv.sdk.app.ui.SelectorDialogFragment;
import axis.androidtv.sdk.app.ui.dialogs.AutoplaySettingsDialog;
import axis.androidtv.sdk.app.ui.dialogs.CraveAfterSignInSelectorDialogFragment;
import axis.androidtv.sdk.app.ui.dialogs.CraveSelectorDialogFragment;
import axis.androidtv.sdk.app.ui.dialogs.MessageDialogFragment;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component for MainComponent. It keeps one Provider per injectable type, and each Provider
 * yields that type's subcomponent factory. The fields are not final, and they are read through the
 * enclosing instance by the inner subcomponent below. Each field name follows its subcomponent's
 * name rather than its module's, so searches should use the subcomponent name.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Each field here is wrapped in a Provider, so a subcomponent factory is only obtained when
   * get() is called, not when the map that refers to it is built.
   */
  private Provider<FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent.Factory>
      appsPageFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_AutoplaySettingsDialog.AutoplaySettingsDialogSubcomponent.Factory>
      autoplaySettingsDialogSubcomponentFactoryProvider;

  private Provider<ActivityBindingsModule_BaseApptvActivity.BaseApptvActivitySubcomponent.Factory>
      baseApptvActivitySubcomponentFactoryProvider;

  /**
   * The module is spelled BaseAppTvDialogFragment but the subcomponent is BaseApptvDialogFragment,
   * and the field follows the latter. A search for one spelling will not find the other.
   */
  private Provider<DialogFragmentBindingsModule_BaseAppTvDialogFragment.BaseApptvDialogFragmentSubcomponent.Factory>
      baseApptvDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_BaseCarouselItemFragment.BaseCarouselItemFragmentSubcomponent.Factory>
      baseCarouselItemFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent.Factory>
      baseFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_BaseSeasonItemFragment.BaseSeasonItemFragmentSubcomponent.Factory>
      baseSeasonItemFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_BaseSeasonListFragment.BaseSeasonListFragmentSubcomponent.Factory>
      baseSeasonListFragmentSubcomponentFactoryProvider;

  /**
   * The prefix "cTV" comes from the subcomponent name CTVMyLibraryFragment, while the module is
   * spelled CtvMyLibraryFragment. The map key is CTVMyLibraryFragment.class.
   */
  private Provider<FragmentBindingsModule_CtvMyLibraryFragment.CTVMyLibraryFragmentSubcomponent.Factory>
      cTVMyLibraryFragmentSubcomponentFactoryProvider;

  /**
   * This entry comes from the broadcast receiver module, not from a fragment or activity module.
   * It shares one class-to-factory map with the UI types, keyed by
   * CapabilityRequestReceiver.class.
   */
  private Provider<BroadcastReceiverInjectionModule_ContributesAmazonCapabilitiesRequestReceiver.CapabilityRequestReceiverSubcomponent.Factory>
      capabilityRequestReceiverSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.Factory>
      categoryFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory>
      channelDetailFragmentSubcomponentFactoryProvider;

  /**
   * ClassificationFragment is bound through the dialog fragment module even though its name ends
   * in Fragment. Moving it between modules changes the module name in this field's type.
   */
  private Provider<DialogFragmentBindingsModule_ClassificationFragment.ClassificationFragmentSubcomponent.Factory>
      classificationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_CraveAccountFragment.CraveAccountFragmentSubcomponent.Factory>
      craveAccountFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_CraveAfterSignInSelectorDialogFragment.CraveAfterSignInSelectorDialogFragmentSubcomponent.Factory>
      craveAfterSignInSelectorDialogFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_CraveIapProfileWarningFragment.CraveIapProfileWarningFragmentSubcomponent.Factory>
      craveIapProfileWarningFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_CraveOnBoardingDialogFragment.CraveOnBoardingDialogFragmentSubcomponent.Factory>
      craveOnBoardingDialogFragmentSubcomponentFactoryProvider;

  /**
   * The module name ends in DialogFragment, but the subcomponent and the map key are
   * CraveProfileDetailFragment. The key must stay the class that is actually injected.
   */
  private Provider<DialogFragmentBindingsModule_CraveProfileDetailDialogFragment.CraveProfileDetailFragmentSubcomponent.Factory>
      craveProfileDetailFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_CraveSelectorDialogFragment.CraveSelectorDialogFragmentSubcomponent.Factory>
      craveSelectorDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_CtvAccountFragment.CtvAccountFragmentSubcomponent.Factory>
      ctvAccountFragmentSubcomponentFactoryProvider;

  /**
   * This follows the same pattern as the Crave entry above. The module is named ...DialogFragment,
   * while the subcomponent and the map key use CtvProfileDetailFragment.
   */
  private Provider<DialogFragmentBindingsModule_CtvProfileDetailDialogFragment.CtvProfileDetailFragmentSubcomponent.Factory>
      ctvProfileDetailFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_CustomLayoutSelectorDialogFragment.CustomLayoutSelectorDialogFragmentSubcomponent.Factory>
      customLayoutSelectorDialogFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_CustomPageDialogFragment.CustomPageDialogFragmentSubcomponent.Factory>
      customPageDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_D1ListFragment.D1ListFragmentSubcomponent.Factory>
      d1ListFragmentSubcomponentFactoryProvider;

  /**
   * This subcomponent is a non-static inner class, so it reads the outer component's provider
   * fields at the moment each method runs. The values it sees are whatever those fields hold then,
   * not copies taken when the instance was created.
   */
  private final class IapActivitySubcomponentImpl
      implements ActivityBindingsModule_IapActivity.IapActivitySubcomponent {

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              109)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(BaseApptvActivity.class, (Provider) baseApptvActivitySubcomponentFactoryProvider)
          .put(PlayerActivity.class, (Provider) playerActivitySubcomponentFactoryProvider)
          .put(SignInActivity.class, (Provider) signInActivitySubcomponentFactoryProvider)
          .put(SignOutActivity.class, (Provider) signOutActivitySubcomponentFactoryProvider)
          .put(
              ProfileSelectionActivity.class,
              (Provider) profileSelectionActivitySubcomponentFactoryProvider)
          .put(IapActivity.class, (Provider) iapActivitySubcomponentFactoryProvider)
          .put(BaseFragment.class, (Provider) baseFragmentSubcomponentFactoryProvider)
          .put(CategoryFragment.class, (Provider) categoryFragmentSubcomponentFactoryProvider)
          .put(ItemDetailFragment.class, (Provider) itemDetailFragmentSubcomponentFactoryProvider)
          .put(
              ChannelDetailFragment.class,
              (Provider) channelDetailFragmentSubcomponentFactoryProvider)
          .put(ListDetailFragment.class, (Provider) listDetailFragmentSubcomponentFactoryProvider)
          .put(H1Fragment.class, (Provider) h1FragmentSubcomponentFactoryProvider)
          .put(H2Fragment.class, (Provider) h2FragmentSubcomponentFactoryProvider)
          .put(H5Fragment.class, (Provider) h5FragmentSubcomponentFactoryProvider)
          .put(H5TSNLiveFragment.class, (Provider) h5TSNLiveFragmentSubcomponentFactoryProvider)
          .put(H6Fragment.class, (Provider) h6FragmentSubcomponentFactoryProvider)
          .put(D1ListFragment.class, (Provider) d1ListFragmentSubcomponentFactoryProvider)
          .put(D2ListFragment.class, (Provider) d2ListFragmentSubcomponentFactoryProvider)
          .put(D3ListFragment.class, (Provider) d3ListFragmentSubcomponentFactoryProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider)
          .put(SignOutFragment.class, (Provider) signOutFragmentSubcomponentFactoryProvider)
          .put(StaticPageFragment.class, (Provider) staticPageFragmentSubcomponentFactoryProvider)
          .put(OfflineFragment.class, (Provider) offlineFragmentSubcomponentFactoryProvider)
          .put(CtvAccountFragment.class, (Provider) ctvAccountFragmentSubcomponentFactoryProvider)
          .put(TsnAccountFragment.class, (Provider) tsnAccountFragmentSubcomponentFactoryProvider)
          .put(
              CraveAccountFragment.class,
              (Provider) craveAccountFragmentSubcomponentFactoryProvider)
          .put(
              BaseCarouselItemFragment.class,
              (Provider) baseCarouselItemFragmentSubcomponentFactoryProvider)
          .put(
              BaseSeasonItemFragment.class,
              (Provider) baseSeasonItemFragmentSubcomponentFactoryProvider)
          .put(
              BaseSeasonListFragment.class,
              (Provider) baseSeasonListFragmentSubcomponentFactoryProvider)
          .put(PageFragment.class, (Provider) pageFragmentSubcomponentFactoryProvider)
          .put(
              SelectProfileFragment.class,
              (Provider) selectProfileFragmentSubcomponentFactoryProvider)
          .put(AppsPageFragment.class, (Provider) appsPageFragmentSubcomponentFactoryProvider)
          .put(H3Fragment.class, (Provider) h3FragmentSubcomponentFactoryProvider)
          .put(MyLibraryFragment.class, (Provider) myLibraryFragmentSubcomponentFactoryProvider)
          .put(
              MarketingLandingDialogFragment.class,
              (Provider) marketingLandingDialogFragmentSubcomponentFactoryProvider)
          .put(
              TSNSignSubscribeFragment.class,
              (Provider) tSNSignSubscribeFragmentSubcomponentFactoryProvider)
          .put(
              TSNPlusSubscribeFragment.class,
              (Provider) tSNPlusSubscribeFragmentSubcomponentFactoryProvider)
          .put(
              TSNSubscribeChangeProviderFragment.class,
              (Provider) tSNSubscribeChangeProviderFragmentSubcomponentFactoryProvider)
          .put(
              TSNUpgradeReconnectFragment.class,
              (Provider) tSNUpgradeReconnectFragmentSubcomponentFactoryProvider)
          .put(NoovoAccountFragment.class, (Provider) noovoAccountFragmentSubcomponentFactoryProvider)
          .put(LiveFragment.class, (Provider) liveFragmentSubcomponentFactoryProvider)
          .put(CTVMyLibraryFragment.class, (Provider) cTVMyLibraryFragmentSubcomponentFactoryProvider)
          .put(MyCravingFragment.class, (Provider) myCravingFragmentSubcomponentFactoryProvider)
          .put(
              TSNIapUpgradeSignInFragment.class,
              (Provider) tSNIapUpgradeSignInFragmentSubcomponentFactoryProvider)
          .put(
              BaseApptvDialogFragment.class,
              (Provider) baseApptvDialogFragmentSubcomponentFactoryProvider)
          .put(
              CustomPageDialogFragment.class,
              (Provider) customPageDialogFragmentSubcomponentFactoryProvider)
          .put(
              SelectorDialogFragment.class,
              (Provider) selectorDialogFragmentSubcomponentFactoryProvider)
          .put(
              CustomLayoutSelectorDialogFragment.class,
              (Provider) customLayoutSelectorDialogFragmentSubcomponentFactoryProvider)
          .put(
              CraveSelectorDialogFragment.class,
              (Provider) craveSelectorDialogFragmentSubcomponentFactoryProvider)
          .put(
              ClassificationFragment.class,
              (Provider) classificationFragmentSubcomponentFactoryProvider)
          .put(PinFragment.class, (Provider) pinFragmentSubcomponentFactoryProvider)
          .put(EnterPasswordFragment.class, (Provider) enterPasswordFragmentSubcomponentFactoryProvider)
          .put(
              ExpandedDescriptionDialog.class,
              (Provider) expandedDescriptionDialogSubcomponentFactoryProvider)
          .put(MessageDialogFragment.class, (Provider) messageDialogFragmentSubcomponentFactoryProvider)
          .put(
              PlayerErrorStateFragment.class,
              (Provider) playerErrorStateFragmentSubcomponentFactoryProvider)
          .put(
              PlayerBlackoutFragment.class,
              (Provider) playerBlackoutFragmentSubcomponentFactoryProvider)
          .put(
              SeasonSelectorFragment.class,
              (Provider) seasonSelectorFragmentSubcomponentFactoryProvider)
          .put(
              CraveAfterSignInSelectorDialogFragment.class,
              (Provider) craveAfterSignInSelectorDialogFragmentSubcomponentFactoryProvider)
          .put(
              CtvProfileDetailFragment.class,
              (Provider) ctvProfileDetailFragmentSubcomponentFactoryProvider)
          .put(
              CraveProfileDetailFragment.class,
              (Provider) craveProfileDetailFragmentSubcomponentFactoryProvider)
          .put(
              AutoplaySettingsDialog.class,
              (Provider) autoplaySettingsDialogSubcomponentFactoryProvider)
          .put(
              CraveOnBoardingDialogFragment.class,
              (Provider) craveOnBoardingDialogFragmentSubcomponentFactoryProvider)
          .put(
              CraveIapProfileWarningFragment.class,
              (Provider) craveIapProfileWarningFragmentSubcomponentFactoryProvider)
          .put(
              RefreshTokenNetDownErrorDialog.class,
              (Provider) refreshTokenNetDownErrorDialogSubcomponentFactoryProvider)
          .put(
              VersionAccountOverlayDialog.class,
              (Provider) versionAccountOverlayDialogSubcomponentFactoryProvider)
          .put(
              ManageAccountOverlayDialog.class,
              (Provider) manageAccountOverlayDialogSubcomponentFactoryProvider)
          .put(
              TSNIapTermsAndConditionWarningFragment.class,
              (Provider) tSNIapTermsAndConditionWarningFragmentSubcomponentFactoryProvider)
          .put(
              TSNIapCancelSubscriptionDialog.class,
              (Provider) tSNIapCancelSubscriptionDialogSubcomponentFactoryProvider)
          .put(
              TSNNotEntitledFragment.class,
              (Provider) tSNNotEntitledFragmentSubcomponentFactoryProvider)
          .put(
              TSNSubscriptionNotFoundDialog.class,
              (Provider) tSNSubscriptionNotFoundDialogSubcomponentFactoryProvider)
          .put(
              TSNManageMergedAccountDialog.class,
              (Provider) tSNManageMergedAccountDialogSubcomponentFactoryProvider)
          .put(
              TSNSwitchBDUDialog.class, (Provider) tSNSwitchBDUDialogSubcomponentFactoryProvider)
          .put(
              TSNSubscriptionsPageDialog.class,
              (Provider) tSNSubscriptionsPageDialogSubcomponentFactoryProvider)
          .put(
              TSNChangeProviderConfirmationDialog.class,
              (Provider) tSNChangeProviderConfirmationDialogSubcomponentFactoryProvider)
          .put(
              TSNIapSubscriptionsMergedDialog.class,
              (Provider) tSNIapSubscriptionsMergedDialogSubcomponentFactoryProvider)
          .put(
              TSNisBDUAlreadyMergedDialog.class,
              (Provider) tSNisBDUAlreadyMergedDialogSubcomponentFactoryProvider)
          .put(VideoProvider.class, (Provider) videoProviderSubcomponentFactoryProvider)
          .put(
              CapabilityRequestReceiver.class,
              (Provider) capabilityRequestReceiverSubcomponentFactoryProvider)
          .put(BaseIappFragment.class, (Provider) baseIappFragmentSubcomponentFactoryProvider)
          .put(CraveIapEmailFragment.class, (Provider) craveIapEmailFragmentSubcomponentFactoryProvider)
          .put(
              CraveIapPasswordFragment.class, (Provider) craveIapPasswordFragmentSubcomponentFactoryProvider)
          .put(TSNIapEmailFragment.class, (Provider) tSNIapEmailFragmentSubcomponentFactoryProvider)
          .put(
              TSNIapPasswordFragment.class, (Provider) tSNIapPasswordFragmentSubcomponentFactoryProvider)
          .put(
              TSNIapPackageConfirmationFragment.class,
              (Provider) tSNIapPackageConfirmationFragmentSubcomponentFactoryProvider)
          .put(
              TSNIapTermsAndConditionsFragment.class,
              (Provider) tSNIapTermsAndConditionsFragmentSubcomponentFactoryProvider)
          .put(
              CraveIapMainPackageSelectionFragmentV2.class,
              (Provider) craveIapMainPackageSelectionFragmentV2SubcomponentFactoryProvider)
          .put(
              CraveIapMainPackageSelectionFragmentV1.class,
              (Provider) craveIapMainPackageSelectionFragmentV1SubcomponentFactoryProvider)
          .put(
              BaseCraveIapAddOnSelectionFragment.class,
              (Provider) baseCraveIapAddOnSelectionFragmentSubcomponentFactoryProvider)
          .put(
              CraveIapAddOnSelectionFragmentV2.class,
              (Provider) craveIapAddOnSelectionFragmentV2SubcomponentFactoryProvider)
          .put(
              CraveIapAddOnSelectionUpgradeFragmentV1.class,
              (Provider) craveIapAddOnSelectionUpgradeFragmentV1SubcomponentFactoryProvider)
          .put(
              CraveIapAddOnSelectionDowngradeFragmentV1.class,
              (Provider) craveIapAddOnSelectionDowngradeFragmentV1SubcomponentFactoryProvider)
          .put(
              BaseCraveIapSupportFragment.class,
              (Provider) baseCraveIapSupportFragmentSubcomponentFactoryProvider)
          .put(
              CraveIapPrivacyPolicyFragment.class,
              (Provider) craveIapPrivacyPolicyFragmentSubcomponentFactoryProvider)
          .put(
              CraveIapTermsAndConditionsFragmentV2.class,
              (Provider) craveIapTermsAndConditionsFragmentV2SubcomponentFactoryProvider)
          .put(
              CraveIapTermsAndConditionsFragmentV1.class,
              (Provider) craveIapTermsAndConditionsFragmentV1SubcomponentFactoryProvider)
          .put(
              TsnIapWelcomeBackDialog.class,
              (Provider) tsnIapWelcomeBackDialogSubcomponentFactoryProvider)
          .put(
              CraveIapWelcomeBackDialog.class,
              (Provider) craveIapWelcomeBackDialogSubcomponentFactoryProvider)
          .put(
              CraveIapCreateProfileFragment.class,
              (Provider) craveIapCreateProfileFragmentSubcomponentFactoryProvider)
          .put(
              CraveIapSelectProfileLanguageFragment.class,
              (Provider) craveIapSelectProfileLanguageFragmentSubcomponentFactoryProvider)
          .put(
              TSNIapManageAccountFragment.class,
              (Provider) tSNIapManageAccountFragmentSubcomponentFactoryProvider)
          .put(
              TSNIapChangePlanFragment.class,
              (Provider) tSNIapChangePlanFragmentSubcomponentFactoryProvider)
          .put(
              TSNIapPackageSelectionFragment.class,
              (Provider) tSNIapPackageSelectionFragmentSubcomponentFactoryProvider)
          .put(
              TSNIapChangePlanConfirmationFragment.class,
              (Provider) tSNIapChangePlanConfirmationFragmentSubcomponentFactoryProvider)
          .put(
              TSNapSubscriptionsMergedFragment.class,
              (Provider) tSNapSubscriptionsMergedFragmentSubcomponentFactoryProvider)
          .put(
              CraveIapOrderSummaryFragment.class,
              (Provider) craveIapOrderSummaryFragmentSubcomponentFactoryProvider)
          .put(
              CraveManageAccountFragment.class,
              (Provider) craveManageAccountFragmentSubcomponentFactoryProvider)
          .put(
              CraveIapUpgradeDowngradeFragment.class,
              (Provider) craveIapUpgradeDowngradeFragmentSubcomponentFactoryProvider)
          .put(
              CraveIapAddOnSelectionFragmentV1.class,
              (Provider) craveIapAddOnSelectionFragmentV1SubcomponentFactoryProvider)
          .build();
    }

  }
}
