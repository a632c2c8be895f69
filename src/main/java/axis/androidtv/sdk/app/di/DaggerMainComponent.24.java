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
import axis.androidtv.sdk.app.template.page.iap.IapActivity;
import axis.androidtv.sdk.app.template.page.iap.MarketingLandingDialogFragment;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapProfileWarningFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.registration.TSNIapSubscriptionsMergedDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNChangeProviderConfirmationDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapCancelSubscriptionDialog;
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
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNisBDUAlreadyMergedDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.termsandconditions.TSNIapTermsAndConditionWarningFragment;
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
import axis.androidtv.sdk.app.template.page.signin.ShortCodeQrSignInFlowFragment;
import axis.androidtv.sdk.app.template.page.signin.ShortCodeSignInFlowFragment;
import axis.androidtv.sdk.app.template.page.signin.SignInActivity;
import axis.androidtv.sdk.app.template.page.signin.SignInFlowFragment;
import axis.androidtv.sdk.app.template.page.signin.SignInSelectionDialog;
import axis.androidtv.sdk.app.template.page.signin.SignOutActivity;
import axis.androidtv.sdk.app.template.page.signin.SignOutFragment;
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInAccountNotFoundFragment;
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInCheckPasswordFragment;
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInEmailFragment;
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInEmailSentConfirmationFragment;
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInFlowFragment;
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInSendEmailFragment;
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInSubscribeFragment;
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInVerificationFailedFragment;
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
 * Top-level injection graph behind MainComponent. It holds one Provider per injectable type, each
 * supplying the factory that builds that type's subcomponent. A type needs both a field here and
 * an entry in the injector map to be injected through AndroidInjector.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Each of these fields pairs with exactly one put in the injector map, under the class named in
   * the subcomponent type. The prefix before the underscore names the bindings module that
   * declares that subcomponent. The fields are not final and hold null until assigned, so they
   * must be set before any injector map is built.
   */
  private Provider<FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent.Factory>
      appsPageFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_AutoplaySettingsDialog.AutoplaySettingsDialogSubcomponent.Factory>
      autoplaySettingsDialogSubcomponentFactoryProvider;

  private Provider<ActivityBindingsModule_BaseApptvActivity.BaseApptvActivitySubcomponent.Factory>
      baseApptvActivitySubcomponentFactoryProvider;

  /**
   * The module name spells AppTv while the subcomponent and class spell Apptv; search for both
   * spellings when tracing this binding.
   */
  private Provider<DialogFragmentBindingsModule_BaseAppTvDialogFragment.BaseApptvDialogFragmentSubcomponent.Factory>
      baseApptvDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_BaseCarouselItemFragment.BaseCarouselItemFragmentSubcomponent.Factory>
      baseCarouselItemFragmentSubcomponentFactoryProvider;

  /**
   * Covers instances whose class is exactly BaseFragment. Fragments extending it still need their
   * own fields and map entries.
   */
  private Provider<FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent.Factory>
      baseFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_BaseSeasonItemFragment.BaseSeasonItemFragmentSubcomponent.Factory>
      baseSeasonItemFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_BaseSeasonListFragment.BaseSeasonListFragmentSubcomponent.Factory>
      baseSeasonListFragmentSubcomponentFactoryProvider;

  /**
   * The module name uses Ctv, but the subcomponent, field and map key use CTV. The key is
   * CTVMyLibraryFragment.class.
   */
  private Provider<FragmentBindingsModule_CtvMyLibraryFragment.CTVMyLibraryFragmentSubcomponent.Factory>
      cTVMyLibraryFragmentSubcomponentFactoryProvider;

  /**
   * The one broadcast-receiver binding in this group. Receivers resolve through the same
   * class-keyed map as activities and fragments, so CapabilityRequestReceiver needs its own entry
   * there too.
   */
  private Provider<BroadcastReceiverInjectionModule_ContributesAmazonCapabilitiesRequestReceiver.CapabilityRequestReceiverSubcomponent.Factory>
      capabilityRequestReceiverSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.Factory>
      categoryFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory>
      channelDetailFragmentSubcomponentFactoryProvider;

  /**
   * ClassificationFragment is bound through DialogFragmentBindingsModule, not
   * FragmentBindingsModule. Look there when changing its bindings.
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
   * The module is named for CraveProfileDetailDialogFragment, but the subcomponent and the map key
   * use CraveProfileDetailFragment. Renaming one side does not rename the other.
   */
  private Provider<DialogFragmentBindingsModule_CraveProfileDetailDialogFragment.CraveProfileDetailFragmentSubcomponent.Factory>
      craveProfileDetailFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_CraveSelectorDialogFragment.CraveSelectorDialogFragmentSubcomponent.Factory>
      craveSelectorDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_CtvAccountFragment.CtvAccountFragmentSubcomponent.Factory>
      ctvAccountFragmentSubcomponentFactoryProvider;

  /**
   * Same split as the Crave profile detail binding. The module says
   * CtvProfileDetailDialogFragment, while the key is CtvProfileDetailFragment.class.
   */
  private Provider<DialogFragmentBindingsModule_CtvProfileDetailDialogFragment.CtvProfileDetailFragmentSubcomponent.Factory>
      ctvProfileDetailFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_CustomLayoutSelectorDialogFragment.CustomLayoutSelectorDialogFragmentSubcomponent.Factory>
      customLayoutSelectorDialogFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_CustomPageDialogFragment.CustomPageDialogFragmentSubcomponent.Factory>
      customPageDialogFragmentSubcomponentFactoryProvider;

  /**
   * D1ListFragment is keyed by its own class, separate from BaseSeasonListFragment and the other
   * list fragments. Each list variant needs its own provider and entry.
   */
  private Provider<FragmentBindingsModule_D1ListFragment.D1ListFragmentSubcomponent.Factory>
      d1ListFragmentSubcomponentFactoryProvider;

  /**
   * Inner, non-static class, so the map reads the enclosing component's provider fields directly.
   * This subcomponent hands out the same factory providers as the outer component instead of
   * holding its own. Its map includes SignInActivity itself.
   */
  private final class SignInActivitySubcomponentImpl
      implements ActivityBindingsModule_SignInActivity.SignInActivitySubcomponent {
    /**
     * Builds a new immutable map on every call. It pairs each injectable activity, fragment,
     * dialog, VideoProvider and CapabilityRequestReceiver with the provider of its subcomponent
     * factory. The raw (Provider) casts are needed because Java generics are invariant: a Provider
     * of one specific Factory type is not a Provider<AndroidInjector.Factory<?>>, so the type
     * arguments are dropped to fit the single value type. The casts are unchecked, so pairing a
     * class key with the wrong factory compiles and fails only at run time, when that entry is
     * used.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // dagger.android looks up injectors by the instance's own class, so a subclass of a listed
      // type gets nothing from its parent's entry and needs its own put. For example, a new
      // fragment extending BaseFragment is not covered by the BaseFragment entry. Guava's builder
      // throws IllegalArgumentException from build() if the same class is put twice. It throws
      // NullPointerException for a null value, so every provider field read here must already be
      // assigned. The 91 matches the number of put calls below. It only presizes the builder, so a
      // wrong count costs a resize, not correctness, but keep it in step when entries are added or
      // removed.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
          91)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(BaseApptvActivity.class, (Provider) baseApptvActivitySubcomponentFactoryProvider)
          .put(PlayerActivity.class, (Provider) playerActivitySubcomponentFactoryProvider)
          .put(SignInActivity.class, (Provider) signInActivitySubcomponentFactoryProvider)
          .put(SignOutActivity.class, (Provider) signOutActivitySubcomponentFactoryProvider)
          .put(ProfileSelectionActivity.class,
              (Provider) profileSelectionActivitySubcomponentFactoryProvider)
          .put(IapActivity.class, (Provider) iapActivitySubcomponentFactoryProvider)
          .put(BaseFragment.class, (Provider) baseFragmentSubcomponentFactoryProvider)
          .put(CategoryFragment.class, (Provider) categoryFragmentSubcomponentFactoryProvider)
          .put(ItemDetailFragment.class, (Provider) itemDetailFragmentSubcomponentFactoryProvider)
          .put(ChannelDetailFragment.class,
              (Provider) channelDetailFragmentSubcomponentFactoryProvider)
          .put(ListDetailFragment.class, (Provider) listDetailFragmentSubcomponentFactoryProvider)
          .put(H1Fragment.class, (Provider) h1FragmentSubcomponentFactoryProvider)
          .put(H2Fragment.class, (Provider) h2FragmentSubcomponentFactoryProvider)
          .put(H5Fragment.class, (Provider) h5FragmentSubcomponentFactoryProvider)
          .put(H5TSNLiveFragment.class,
              (Provider) h5TSNLiveFragmentSubcomponentFactoryProvider)
          .put(H6Fragment.class, (Provider) h6FragmentSubcomponentFactoryProvider)
          .put(D1ListFragment.class, (Provider) d1ListFragmentSubcomponentFactoryProvider)
          .put(D2ListFragment.class, (Provider) d2ListFragmentSubcomponentFactoryProvider)
          .put(D3ListFragment.class, (Provider) d3ListFragmentSubcomponentFactoryProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider)
          .put(SignOutFragment.class, (Provider) signOutFragmentSubcomponentFactoryProvider)
          .put(StaticPageFragment.class,
              (Provider) staticPageFragmentSubcomponentFactoryProvider)
          .put(OfflineFragment.class, (Provider) offlineFragmentSubcomponentFactoryProvider)
          .put(CtvAccountFragment.class,
              (Provider) ctvAccountFragmentSubcomponentFactoryProvider)
          .put(TsnAccountFragment.class,
              (Provider) tsnAccountFragmentSubcomponentFactoryProvider)
          .put(CraveAccountFragment.class,
              (Provider) craveAccountFragmentSubcomponentFactoryProvider)
          .put(BaseCarouselItemFragment.class,
              (Provider) baseCarouselItemFragmentSubcomponentFactoryProvider)
          .put(BaseSeasonItemFragment.class,
              (Provider) baseSeasonItemFragmentSubcomponentFactoryProvider)
          .put(BaseSeasonListFragment.class,
              (Provider) baseSeasonListFragmentSubcomponentFactoryProvider)
          .put(PageFragment.class, (Provider) pageFragmentSubcomponentFactoryProvider)
          .put(SelectProfileFragment.class,
              (Provider) selectProfileFragmentSubcomponentFactoryProvider)
          .put(AppsPageFragment.class, (Provider) appsPageFragmentSubcomponentFactoryProvider)
          .put(H3Fragment.class, (Provider) h3FragmentSubcomponentFactoryProvider)
          .put(MyLibraryFragment.class, (Provider) myLibraryFragmentSubcomponentFactoryProvider)
          .put(MarketingLandingDialogFragment.class,
              (Provider) marketingLandingDialogFragmentSubcomponentFactoryProvider)
          .put(TSNSignSubscribeFragment.class,
              (Provider) tSNSignSubscribeFragmentSubcomponentFactoryProvider)
          .put(TSNPlusSubscribeFragment.class,
              (Provider) tSNPlusSubscribeFragmentSubcomponentFactoryProvider)
          .put(TSNSubscribeChangeProviderFragment.class,
              (Provider) tSNSubscribeChangeProviderFragmentSubcomponentFactoryProvider)
          .put(TSNUpgradeReconnectFragment.class,
              (Provider) tSNUpgradeReconnectFragmentSubcomponentFactoryProvider)
          .put(NoovoAccountFragment.class,
              (Provider) noovoAccountFragmentSubcomponentFactoryProvider)
          .put(LiveFragment.class, (Provider) liveFragmentSubcomponentFactoryProvider)
          .put(CTVMyLibraryFragment.class,
              (Provider) cTVMyLibraryFragmentSubcomponentFactoryProvider)
          .put(MyCravingFragment.class, (Provider) myCravingFragmentSubcomponentFactoryProvider)
          .put(TSNIapUpgradeSignInFragment.class,
              (Provider) tSNIapUpgradeSignInFragmentSubcomponentFactoryProvider)
          .put(BaseApptvDialogFragment.class,
              (Provider) baseApptvDialogFragmentSubcomponentFactoryProvider)
          .put(CustomPageDialogFragment.class,
              (Provider) customPageDialogFragmentSubcomponentFactoryProvider)
          .put(SelectorDialogFragment.class,
              (Provider) selectorDialogFragmentSubcomponentFactoryProvider)
          .put(CustomLayoutSelectorDialogFragment.class,
              (Provider) customLayoutSelectorDialogFragmentSubcomponentFactoryProvider)
          .put(CraveSelectorDialogFragment.class,
              (Provider) craveSelectorDialogFragmentSubcomponentFactoryProvider)
          .put(ClassificationFragment.class,
              (Provider) classificationFragmentSubcomponentFactoryProvider)
          .put(PinFragment.class, (Provider) pinFragmentSubcomponentFactoryProvider)
          .put(EnterPasswordFragment.class,
              (Provider) enterPasswordFragmentSubcomponentFactoryProvider)
          .put(ExpandedDescriptionDialog.class,
              (Provider) expandedDescriptionDialogSubcomponentFactoryProvider)
          .put(MessageDialogFragment.class,
              (Provider) messageDialogFragmentSubcomponentFactoryProvider)
          .put(PlayerErrorStateFragment.class,
              (Provider) playerErrorStateFragmentSubcomponentFactoryProvider)
          .put(PlayerBlackoutFragment.class,
              (Provider) playerBlackoutFragmentSubcomponentFactoryProvider)
          .put(SeasonSelectorFragment.class,
              (Provider) seasonSelectorFragmentSubcomponentFactoryProvider)
          .put(CraveAfterSignInSelectorDialogFragment.class,
              (Provider) craveAfterSignInSelectorDialogFragmentSubcomponentFactoryProvider)
          .put(CtvProfileDetailFragment.class,
              (Provider) ctvProfileDetailFragmentSubcomponentFactoryProvider)
          .put(CraveProfileDetailFragment.class,
              (Provider) craveProfileDetailFragmentSubcomponentFactoryProvider)
          .put(AutoplaySettingsDialog.class,
              (Provider) autoplaySettingsDialogSubcomponentFactoryProvider)
          .put(CraveOnBoardingDialogFragment.class,
              (Provider) craveOnBoardingDialogFragmentSubcomponentFactoryProvider)
          .put(CraveIapProfileWarningFragment.class,
              (Provider) craveIapProfileWarningFragmentSubcomponentFactoryProvider)
          .put(RefreshTokenNetDownErrorDialog.class,
              (Provider) refreshTokenNetDownErrorDialogSubcomponentFactoryProvider)
          .put(VersionAccountOverlayDialog.class,
              (Provider) versionAccountOverlayDialogSubcomponentFactoryProvider)
          .put(ManageAccountOverlayDialog.class,
              (Provider) manageAccountOverlayDialogSubcomponentFactoryProvider)
          .put(TSNIapTermsAndConditionWarningFragment.class,
              (Provider) tSNIapTermsAndConditionWarningFragmentSubcomponentFactoryProvider)
          .put(TSNIapCancelSubscriptionDialog.class,
              (Provider) tSNIapCancelSubscriptionDialogSubcomponentFactoryProvider)
          .put(TSNNotEntitledFragment.class,
              (Provider) tSNNotEntitledFragmentSubcomponentFactoryProvider)
          .put(TSNSubscriptionNotFoundDialog.class,
              (Provider) tSNSubscriptionNotFoundDialogSubcomponentFactoryProvider)
          .put(TSNManageMergedAccountDialog.class,
              (Provider) tSNManageMergedAccountDialogSubcomponentFactoryProvider)
          .put(TSNSwitchBDUDialog.class,
              (Provider) tSNSwitchBDUDialogSubcomponentFactoryProvider)
          .put(TSNSubscriptionsPageDialog.class,
              (Provider) tSNSubscriptionsPageDialogSubcomponentFactoryProvider)
          .put(TSNChangeProviderConfirmationDialog.class,
              (Provider) tSNChangeProviderConfirmationDialogSubcomponentFactoryProvider)
          .put(TSNIapSubscriptionsMergedDialog.class,
              (Provider) tSNIapSubscriptionsMergedDialogSubcomponentFactoryProvider)
          .put(TSNisBDUAlreadyMergedDialog.class,
              (Provider) tSNisBDUAlreadyMergedDialogSubcomponentFactoryProvider)
          .put(VideoProvider.class, (Provider) videoProviderSubcomponentFactoryProvider)
          .put(CapabilityRequestReceiver.class,
              (Provider) capabilityRequestReceiverSubcomponentFactoryProvider)
          .put(SignInFlowFragment.class, (Provider) signInFlowFragmentSubcomponentFactoryProvider)
          .put(ShortCodeSignInFlowFragment.class,
              (Provider) shortCodeSignInFlowFragmentSubcomponentFactoryProvider)
          .put(ShortCodeQrSignInFlowFragment.class,
              (Provider) shortCodeQrSignInFlowFragmentSubcomponentFactoryProvider)
          .put(SignInSelectionDialog.class,
              (Provider) signInSelectionDialogSubcomponentFactoryProvider)
          .put(EmailSignInFlowFragment.class,
              (Provider) emailSignInFlowFragmentSubcomponentFactoryProvider)
          .put(EmailSignInAccountNotFoundFragment.class,
              (Provider) emailSignInAccountNotFoundFragmentSubcomponentFactoryProvider)
          .put(EmailSignInSubscribeFragment.class,
              (Provider) emailSignInSubscribeFragmentSubcomponentFactoryProvider)
          .put(EmailSignInEmailFragment.class,
              (Provider) emailSignInEmailFragmentSubcomponentFactoryProvider)
          .put(EmailSignInCheckPasswordFragment.class,
              (Provider) emailSignInCheckPasswordFragmentSubcomponentFactoryProvider)
          .put(EmailSignInVerificationFailedFragment.class,
              (Provider) emailSignInVerificationFailedFragmentSubcomponentFactoryProvider)
          .put(EmailSignInSendEmailFragment.class,
              (Provider) emailSignInSendEmailFragmentSubcomponentFactoryProvider)
          .put(EmailSignInEmailSentConfirmationFragment.class,
              (Provider) emailSignInEmailSentConfirmationFragmentSubcomponentFactoryProvider)
          .build();
    }
  }
}
