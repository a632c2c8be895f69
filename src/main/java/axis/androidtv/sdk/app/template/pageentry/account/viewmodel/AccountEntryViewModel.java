/*
 * Base view model for account page entries. It holds the content actions, for config and page
 * data, and the shared account view model, and passes account, PIN, profile and update calls
 * through to the latter. Its own logic turns the classification map into a list of advisory texts
 * and maps a position in that list back to its classification. That lookup drives both the name
 * shown for a rating and the minimum-rating code put on an account update request.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.Account;
import axis.android.sdk.service.model.AccountTokenRequest;
import axis.android.sdk.service.model.AccountUpdateRequest;
import axis.android.sdk.service.model.AppConfigGeneral;
import axis.android.sdk.service.model.ChangePinRequest;
import axis.android.sdk.service.model.Classification;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.ProfileDetail;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.viewmodels.BasePageEntryViewModel;

import com.annimon.stream.Optional;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AccountEntryViewModel extends BasePageEntryViewModel {
    protected final ContentActions contentActions;
    protected final AccountViewModel accountViewModel;

    public AccountEntryViewModel(Page page, PageEntry pageEntry,
                                 ContentActions contentActions, AccountViewModel accountViewModel) {
        super(page, pageEntry);
        this.contentActions = contentActions;
        this.accountViewModel = accountViewModel;
    }

    @Override
    public void init() {
    }

    @Override
    public boolean isRowEntryValid() {
        // Account entries are always treated as valid, unlike user list rows, which depend on
        // sign-in.
        return true;
    }

    public String getWebSiteUrl() {
        // Gives an empty string both when there is no general app config and when it has no
        // website URL, because Optional.map turns a null result into empty.
        return Optional.ofNullable(contentActions.getConfigActions().getAppConfigGeneral())
                .map(AppConfigGeneral::getWebsiteUrl)
                .orElse("");
    }

    public Map<String, Classification> getClassificationMap() {
        return contentActions.getConfigActions().getConfigModel().getClassificationMap();
    }

    public List<String> getClassificationList() {
        // The list follows the map's iteration order, so positions in it only stay lined up with
        // getClassificationEntry while the map is unchanged.
        List<String> classifications = new ArrayList<>();
        Map<String, Classification> classificationMap = getClassificationMap();
        if (classificationMap != null) {
            for (Map.Entry<String, Classification> entry : classificationMap.entrySet()) {
                classifications.add(entry.getValue().getAdvisoryText());
            }
        }
        return classifications;
    }

    public Single<Account> getAccount() {
        return accountViewModel.getAccount();
    }

    public Completable authoriseAccount(AccountTokenRequest accountTokenRequest) {
        return accountViewModel.authoriseAccount(accountTokenRequest);
    }

    public Completable createPin(ChangePinRequest request) {
        return accountViewModel.createPin();
    }

    /**
     * classificationId is used as a position in the advisory-text list, not as a classification
     * id.
     */
    public AccountUpdateRequest getAccountUpdateRequest(Integer classificationId, boolean unrated) {
        AccountUpdateRequest request = new AccountUpdateRequest();
        if (unrated) {
            // Choosing unrated sends an empty minimum-rating guard and skips the classification
            // lookup entirely.
            request.setMinRatingPlaybackGuard("");
            return request;
        }

        // Gives null when no classifications are configured, and also when no entry matches below;
        // callers must handle null as "no request".
        if (getClassificationMap() == null || getClassificationMap().size() == 0) {
            return null;
        }

        Map.Entry<String, Classification> selectedClassification = getClassificationEntry(classificationId);
        if (selectedClassification == null) {
            return null;
        }
        request.setMinRatingPlaybackGuard(selectedClassification.getValue().getCode());
        return request;
    }

    public String getClassificationName(int position) {
        Map.Entry<String, Classification> selectedClassification = getClassificationEntry(position);
        return selectedClassification != null && selectedClassification.getValue() != null ? selectedClassification.getValue().getName() : null;
    }

    public Completable updateAccount(AccountUpdateRequest accountUpdateRequest) {
        return accountViewModel.updateAccount(accountUpdateRequest);
    }

    public Single<ProfileDetail> getUserProfile() {
        return accountViewModel.getUserProfile();
    }

    /**
     * The comparison goes through StringUtils.isEqual with the primary id from the account view
     * model, so the caller need not check for null itself.
     */
    public boolean isPrimaryProfile(String profileId) {
        return StringUtils.isEqual(accountViewModel.getPrimaryProfileId(), profileId);
    }

    public PageActions getPageActions() {
        return contentActions.getPageActions();
    }

    public boolean isLocked(boolean pinSetForProfile) {
        return pinSetForProfile;
    }

    public boolean isSettingTokenAvailable() {
        return accountViewModel.isSettingTokenAvailable();
    }

    public String getTitle() {
        return getPageEntry().getTitle();
    }

    /**
     * Finds the first map entry whose advisory text equals the text at this position in the list;
     * if two classifications share a text, the earlier one in iteration order wins. The position
     * must be within the list's range.
     */
    private Map.Entry<String, Classification> getClassificationEntry(int position) {
        for (Map.Entry<String, Classification> entry : getClassificationMap().entrySet()) {
            if (getClassificationList().get(position).equals(entry.getValue().getAdvisoryText())) {
                return entry;
            }
        }
        return null;
    }

    public String getInitials(String name) {
        return StringUtils.getWordCaps(name, 1);
    }
}
