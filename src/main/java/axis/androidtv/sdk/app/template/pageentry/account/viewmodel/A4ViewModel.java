/*
 * Builds the display models for the profile tiles on the account page and gives access to
 * subscription and account-update data from the shared account view model. Each profile summary
 * becomes a ProfileUiModel holding its id, the current profile id, whether it is primary, whether
 * it is locked by a PIN, its initials and its name. The list is capped at a fixed size, and a
 * click on the profile area opens profile selection only when there is more than one profile to
 * pick from.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewmodel;

import android.os.Build;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.ProfileSummary;
import axis.androidtv.sdk.app.rx.AppTvRxBus;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;
import axis.androidtv.sdk.app.template.page.signin.ProfileSelectionLocation;
import axis.androidtv.sdk.app.template.pageentry.account.model.ProfileUiModel;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class A4ViewModel extends AccountEntryViewModel {
    /**
     * Upper bound on the profile models returned by getProfileUiModels.
     */
    private static final int PROFILE_ITEM_COUNT = 20;

    public A4ViewModel(Page page, PageEntry pageEntry,
                       ContentActions contentActions, AccountViewModel accountViewModel) {
        super(page, pageEntry, contentActions, accountViewModel);
    }

    public List<ProfileUiModel> getProfileUiModels() {
        // The capacity is sized from the full profile list, even though the result may be cut down
        // below.
        List<ProfileUiModel> profileUiModels = new ArrayList<>(accountViewModel.getProfiles().size());

        fillProfileUiModelList(profileUiModels);

        // subList returns a view backed by the full list, not a copy. For example, 25 profiles
        // yield models 0 to 19, and 20 or fewer come back whole.
        return profileUiModels.size() > PROFILE_ITEM_COUNT ? profileUiModels.subList(0, PROFILE_ITEM_COUNT) : profileUiModels;
    }

    public PublishRelay<AccountModel.Action> getAccountUpdates() {
        return accountViewModel.getAccountUpdates();
    }

    public List<String> getSubscriptionTypes() {
        return accountViewModel.getAvailableSubscriptionTypes();
    }

    public List<String> getMissingSubscriptionTypes() {
        return accountViewModel.getMissingSubscriptionTypes();
    }

    private void fillProfileUiModelList(List<ProfileUiModel> profileUiModels) {
        // The streams API exists only from API 24 (N); older devices take the loop below, which
        // passes the same arguments in the same order, so both paths give the same list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            profileUiModels.addAll(
                    accountViewModel.getProfiles().stream().map(
                            profileSummary ->
                                    createUiModel(profileSummary,
                                            profileSummary.getId(),
                                            accountViewModel.getCurrentProfileId(),
                                            isPrimaryProfile(profileSummary.getId()),
                                            isLocked(profileSummary.getPinEnabled()),
                                            getInitials(profileSummary.getName()),
                                            profileSummary.getName()
                                    )
                    ).collect(Collectors.toList())
            );
            return;
        }


        for (ProfileSummary profileSummary : accountViewModel.getProfiles()) {
            profileUiModels.add(createUiModel(profileSummary, profileSummary.getId(),
                    accountViewModel.getCurrentProfileId(), isPrimaryProfile(profileSummary.getId()),
                    isLocked(profileSummary.getPinEnabled()),
                    getInitials(profileSummary.getName()),
                    profileSummary.getName()));
        }
    }

    private ProfileUiModel createUiModel(ProfileSummary profileSummary,
            String profileId, String currentId, boolean isPrimary,
            boolean isLocked, String name, String title) {
        return new ProfileUiModel(profileSummary, profileId, currentId,
                isPrimary, isLocked, name, title);
    }

    public void onProfileClick() {
        // With one profile or none there is nothing to switch to, so no selection request is
        // posted.
        if (accountViewModel.getProfiles().size() > 1) {
            AppTvRxBus.getInstance().postSelectProfileScreenRelay(ProfileSelectionLocation.ACCOUNT_PAGE);
        }
    }
}
