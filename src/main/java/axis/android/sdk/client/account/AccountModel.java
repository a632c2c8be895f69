/*
 * Holds the loaded account and answers questions about it: profiles, subscriptions, entitlements,
 * segments and playback settings. Most getters return null, an empty list or zero while no account
 * is set, so queries made before an account is loaded do not fail. Questions about the selected
 * profile go to the injected ProfileModel, and session authorization and the fallback account id
 * come from SessionManager. Changes are announced by pushing an Action onto a relay that others
 * subscribe to. Nothing in this class pushes on its own, so whoever changes state must call
 * notifyModelUpdates.
 */
package axis.android.sdk.client.account;

import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.util.EnvironmentUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.Account;
import axis.android.sdk.service.model.Entitlement;
import axis.android.sdk.service.model.ProfileSummary;
import axis.android.sdk.service.model.Subscription;

import bell.util.ConfigUtil;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.Collections;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public class AccountModel {

    private final ProfileModel profileModel;
    private final SessionManager sessionManager;

    /**
     * Subscribers get only the actions accepted after they subscribe, and a relay never emits
     * completion or error, so the stream stays open for every listener.
     */
    private final PublishRelay<Action> updateAction = PublishRelay.create();
    private Account account;

    public AccountModel(ProfileModel profileModel, SessionManager sessionManager) {
        this.profileModel = profileModel;
        this.sessionManager = sessionManager;
    }

    public synchronized Account getAccount() {
        return account;
    }

    /**
     * Replacing the account emits nothing on updateAction; pair it with notifyModelUpdates, for
     * example ACCOUNT_UPDATED, when listeners must react.
     */
    public synchronized void setAccount(Account account) {
        this.account = account;
    }

    public void notifyModelUpdates(AccountModel.Action action) {
        updateAction.accept(action);
    }

    /**
     * True only when the session is authorized and an account object has also been loaded; either
     * one alone gives false.
     */
    public boolean isAccountAuthorized() {
        return sessionManager.isAccountAuthorized() && getAccount() != null;
    }

    public ProfileModel getProfileModel() {
        return profileModel;
    }

    public String getPrimaryProfileId() {
        return account != null ? account.getPrimaryProfileId() : null;
    }

    public String getAccountEmail() {
        return account != null ? account.getEmail() : null;
    }

    /**
     * Unlike the other getters, this falls back to the id held by the session when no account is
     * loaded, so it can be non-null before the account is set.
     */
    public String getAccountId() {
        return account != null ? account.getId() : sessionManager.getAccountId();
    }

    public String getSubscription() {
        return account != null ? account.getSubscriptionCode() : null;
    }

    /**
     * Checks isAccountAuthorized rather than only null, so an account still set after the session
     * loses authorization yields an empty list.
     */
    public List<Subscription> getSubscriptions() {
        return isAccountAuthorized() ? account.getSubscriptions() : Collections.emptyList();
    }

    public boolean hasSubscriptions(){
        return !getSubscriptions().isEmpty();
    }

    public List<ProfileSummary> getProfiles() {
        return account != null ? account.getProfiles() : Collections.emptyList();
    }

    public boolean hasProfiles() {
        return getProfileCount() > 0;
    }

    public boolean areMultipleProfilesAvailable() {
        return getProfiles().size() > 1;
    }

    public boolean isSingleProfileAvailable(){
        return getProfiles().size() == 1;
    }

    /**
     * Inherits getPrimaryProfile's precondition and reads the PIN flag of the first listed
     * profile.
     */
    public boolean isPinAvailableForPrimaryProfile(){
        return getPrimaryProfile().getPinEnabled();
    }

    /**
     * Precondition: at least one profile exists; with no account or an empty list, get(0) throws
     * IndexOutOfBoundsException.
     */
    public ProfileSummary getPrimaryProfile() {
        return getProfiles().get(0);
    }

    public ProfileSummary getProfileById(String profileId) {
        for (ProfileSummary profileSummary : getProfiles()) {
            if (StringUtils.isEqual(profileId, profileSummary.getId())) {
                return profileSummary;
            }
        }

        return null;
    }

    /**
     * A null id on either side gives false, so two missing ids never count as a match.
     */
    public boolean isPrimaryProfile(String profileId) {
        return !StringUtils.isNull(profileId)
                && !StringUtils.isNull(getPrimaryProfileId())
                && StringUtils.isEqual(profileId, getPrimaryProfileId());
    }

    public int getProfileCount(){
        return account != null ? account.getProfiles().size() : 0;
    }

    public List<Entitlement> getEntitlements() {
        return account != null ? account.getEntitlements() : Collections.emptyList();
    }

    public PublishRelay<Action> getUpdateAction() {
        return updateAction;
    }

    /**
     * Compares the profile currently held by ProfileModel with the account's primary profile id.
     */
    public boolean isMasterProfile() {
        return isPrimaryProfile(profileModel.getProfileId());
    }

    private List<String> getAccountSegments() {
        return account != null ? account.getSegments() : Collections.emptyList();
    }

    public List<String> getSegments() {
        // Combines account-level and profile-level segments; with no account the account part is
        // an empty list.
        return EnvironmentUtils.mergeSegments(getAccountSegments(), profileModel.getSegments());
    }

    /**
     * Under the TSN configuration the setting is looked up by account id, which may come from the
     * session; otherwise the no-argument ProfileModel variant answers.
     */
    public boolean isAutoplayEnabled() {
        if (ConfigUtil.isTsn()) {
            return profileModel.isAutoplayEnabled(getAccountId());
        } else {
            return profileModel.isAutoplayEnabled();
        }
    }

    public boolean isInactivityReminderEnabled() {
        if (ConfigUtil.isTsn()) {
            return profileModel.isInactivityReminderEnabled(getAccountId());
        } else {
            return profileModel.isInactivityReminderEnabled();
        }
    }

    public enum Action {
        PROFILE_ADDED,
        PROFILE_MODIFIED,
        PROFILE_DELETED,
        SIGN_IN,
        REQUEST_SIGN_IN,
        REQUEST_SWITCH_PROFILE,
        SIGN_OUT,
        CHANGE_PIN,
        ACCOUNT_UPDATED;
    }

}
