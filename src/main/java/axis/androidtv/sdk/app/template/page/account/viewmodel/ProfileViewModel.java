/*
 * Turns the account's profile summaries into ProfileUiModel items for a profile picker and flags
 * the first item. Each item is marked as current, primary or PIN-locked and given initials for the
 * name. When ConfigUtil.isCrave() holds, it also pushes user attributes resolved by
 * AccountInteractor to BaseNewRelicController, and it reports profile switches through
 * AnalyticsViewModel. All profile state is read from AccountViewModel on each call, and the class
 * keeps nothing between calls beyond its three collaborators.
 */
package axis.androidtv.sdk.app.template.page.account.viewmodel;

import android.os.Build;

import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ProfileDetail;
import axis.android.sdk.service.model.ProfileSummary;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.interactor.AccountInteractor;
import axis.androidtv.sdk.app.newrelic.model.UserAttributes;
import axis.androidtv.sdk.app.template.pageentry.account.model.ProfileUiModel;
import axis.androidtv.sdk.app.utils.analytics.base.BaseNewRelicController;

import bell.util.ConfigUtil;

import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ProfileViewModel {
    private final AccountViewModel accountViewModel;
    private final AccountInteractor accountInteractor;

    protected AnalyticsViewModel analyticsViewModel;

    public ProfileViewModel(AccountViewModel accountActions, AccountInteractor accountInteractor, AnalyticsViewModel analyticsViewModel) {
        this.accountViewModel = accountActions;
        this.accountInteractor = accountInteractor;
        this.analyticsViewModel = analyticsViewModel;
    }

    /**
     * Builds one model per profile, in the order getProfiles returns them, into a list sized to
     * that count. Both branches give the same result: the stream path runs on API 24 (N) and up,
     * where java.util.stream is available, and the plain loop covers older devices.
     */
    public List<ProfileUiModel> getProfileUiModels() {
        List<ProfileUiModel> profileUiModels = new ArrayList<>(accountViewModel.getProfiles().size());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            profileUiModels.addAll(accountViewModel.getProfiles().stream()
                    .map(profileSummary -> createUiModel(
                            profileSummary,
                            accountViewModel.getCurrentProfileId(),
                            isPrimaryProfile(profileSummary.getId()),
                            isLocked(profileSummary.getPinEnabled()),
                            getInitials(profileSummary.getName()),
                            profileSummary.getName()
                    ))
                    .collect(Collectors.toList()));
        } else {
            for (ProfileSummary profileSummary : accountViewModel.getProfiles()) {
                profileUiModels.add(createUiModel(
                        profileSummary,
                        accountViewModel.getCurrentProfileId(),
                        isPrimaryProfile(profileSummary.getId()),
                        isLocked(profileSummary.getPinEnabled()),
                        getInitials(profileSummary.getName()),
                        profileSummary.getName()
                ));
            }
        }

        // Only the model at index 0 is flagged as first, so with profiles A, B and C only A's flag
        // is set; with no profiles the list comes back empty and nothing is flagged.
        if (!profileUiModels.isEmpty()) {
            profileUiModels.get(0).setisFirstOne(true);
        }
        return profileUiModels;
    }

    /**
     * Does nothing unless ConfigUtil.isCrave() is true. The user id, the two token-derived ids,
     * the BDU provider and the localization each fall back to "" through
     * Optional.ofNullable(...).orElse when null, and the maturity level is upper-cased before it
     * goes into UserAttributes.
     */
    public void logAccountToNewRelic(ProfileDetail selectedProfile) {
        if (ConfigUtil.isCrave()) {
            UserAttributes userAttributes = new UserAttributes(
                    Optional.ofNullable(accountInteractor.resolveUserId()).orElse(""),
                    Optional.ofNullable(accountInteractor.resolveAisIdFromCapiAccessToken()).orElse(""),
                    Optional.ofNullable(accountInteractor.resolveZenvaZoIdFromCapiAccessToken()).orElse(""),
                    Optional.ofNullable(accountInteractor.resolveBDUProvider()).orElse(""),
                    accountInteractor.getUserSubscriptions(),
                    accountInteractor.getRawTokenScope(),
                    selectedProfile.getId(),
                    accountInteractor.isMasterProfile(),
                    accountInteractor.resolveMaturityLevelFromCapiToken().toUpperCase(),
                    Optional.ofNullable(accountInteractor.resolveLocalization()).orElse(""),
                    accountInteractor.getProfileLanguage()
            );

            BaseNewRelicController.Companion.setUserAttributes(userAttributes);
        }
    }

    /**
     * currentProfileId is the same value for every profile within one getProfileUiModels call,
     * while the summary's own id is passed alongside it.
     */
    private ProfileUiModel createUiModel(ProfileSummary profileSummary,
                                         String currentProfileId,
                                         boolean isPrimary,
                                         boolean isLocked,
                                         String nameInitials,
                                         String fullName) {

        return new ProfileUiModel(
                profileSummary,
                profileSummary.getId(),
                currentProfileId,
                isPrimary,
                isLocked,
                nameInitials,
                fullName
        );
    }
    /**
     * True when this id equals accountViewModel.getPrimaryProfileId() as compared by
     * StringUtils.isEqual.
     */
    private boolean isPrimaryProfile(String profileSummaryId) {
        return StringUtils.isEqual(accountViewModel.getPrimaryProfileId(), profileSummaryId);
    }

    /**
     * A profile counts as locked exactly when its PIN is enabled.
     */
    private boolean isLocked(boolean pinEnabled) {
        return pinEnabled;
    }

    /**
     * The initials shown for a profile are whatever StringUtils.getWordCaps returns for its name
     * with the argument 1.
     */
    private String getInitials(String name) {
        return StringUtils.getWordCaps(name, 1);
    }

    /**
     * Reads the maturity of the profile that accountViewModel.profileActions currently holds;
     * trackProfileSwitchedViewedEvent reports this as the new profile's type.
     */
    public String getCurrentProfileType() {
        return accountViewModel.profileActions.getProfileModel().getMaturity();
    }

    /**
     * Call this only after the switch has taken effect. The "from" id and type come from the
     * caller, but the "to" type and id are read now from accountViewModel, so an earlier call
     * would report the old profile on both sides.
     */
    public void trackProfileSwitchedViewedEvent(String changedFromProfileId, String changedFromProfileType) {
        analyticsViewModel.getAnalyticsOtherCustomEventsTracker().trackProfileSwitchedViewedEvent(changedFromProfileId, changedFromProfileType, getCurrentProfileType(), accountViewModel.getCurrentProfileId());
    }

}
