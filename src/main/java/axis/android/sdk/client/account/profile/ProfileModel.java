/*
 * Holds the signed-in profile in memory and announces changes to it: profile updates, bookmark
 * changes and watched items push an Action into a relay, while updateLanguage pushes language
 * codes into a separate subject, so listeners subscribe instead of polling. Reads and writes of
 * the current profile share the instance lock, while the device-registration data is read and set
 * without it. Autoplay and inactivity-reminder settings are not kept on the profile but looked up
 * per profile id in the SessionManager. Accessors fall back to an empty string, empty collection,
 * null or -1 when no profile or device data is loaded.
 */
package axis.android.sdk.client.account.profile;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.AccountDevices;
import axis.android.sdk.service.model.Bookmark;
import axis.android.sdk.service.model.ProfileDetail;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.subjects.PublishSubject;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

import org.joda.time.DateTime;

@Singleton
public class ProfileModel {

    /**
     * The relay carries only the kind of change, so listeners read the model again to get the new
     * state.
     */
    public enum Action {
        BOOKMARK_ADD,
        BOOKMARK_REMOVE,
        CURRENT_PROFILE_UPDATED,
        WATCHED
    }

    /**
     * A relay has no terminal events, so no error or completion can end update delivery for its
     * subscribers.
     */
    private final PublishRelay<Action> updateAction;
    private final PublishSubject<String> languageSubject;

    private final SessionManager sessionManager;
    private ProfileDetail currentProfile;
    private AccountDevices accountDevices;

    public ProfileModel(SessionManager sessionManager) {
        updateAction = PublishRelay.create();
        languageSubject = PublishSubject.create();
        this.sessionManager = sessionManager;
    }

    public synchronized ProfileDetail getProfile() {
        return currentProfile;
    }

    /**
     * Returns an empty string rather than null both when no profile is loaded and when the loaded
     * profile has no name.
     */
    public synchronized String getProfileName() {
        return currentProfile == null || currentProfile.getName() == null
                ? "" : currentProfile.getName();
    }

    public synchronized String getProfileId() {
        return currentProfile != null ? currentProfile.getId() : null;
    }

    public PublishRelay<Action> getUpdateAction() {
        return updateAction;
    }

    /**
     * The event goes out after the assignment and while the lock is held, so a subscriber reading
     * the profile on the emitting thread sees the new one; the lock is reentrant, so those reads
     * do not block.
     */
    public synchronized void updateProfile(ProfileDetail profileDetail) {
        currentProfile = profileDetail;
        updateAction.accept(Action.CURRENT_PROFILE_UPDATED);
    }

    public synchronized List<String> getSegments() {
        return currentProfile != null ? currentProfile.getSegments() : Collections.emptyList();
    }

    public PublishSubject<String> getLanguageSubject() {
        return languageSubject;
    }

    public synchronized String getLanguageCode() {
        return currentProfile != null ? currentProfile.getLanguageCode() : null;
    }

    public synchronized Map<String, DateTime> getBookmarked() {
        return currentProfile != null ? currentProfile.getBookmarked() : Collections.emptyMap();
    }

    /**
     * The event is sent after the map changes, so listeners that query isBookmarked get the
     * updated answer. With no profile loaded only the event is sent; a profile without a bookmark
     * map gets a new one.
     */
    public synchronized void addBookmark(Bookmark bookmark) {
        if (currentProfile != null) {
            if (currentProfile.getBookmarked() == null) {
                currentProfile.setBookmarked(new HashMap<>());
            }
            // Entries are keyed by custom id with the creation date as value; isBookmarked and
            // removeBookmark look them up by that same key.
            getBookmarked().put(bookmark.getCustomId(), bookmark.getCreationDate());
        }
        updateAction.accept(Action.BOOKMARK_ADD);
    }

    public void removeBookmark(String bookmarkId) {
        // The null check covers a loaded profile whose bookmark map was never set; with no
        // profile, the empty map makes removal a no-op, and the event is sent either way.
        if (getBookmarked() != null) {
            getBookmarked().remove(bookmarkId);
        }
        updateAction.accept(Action.BOOKMARK_REMOVE);
    }

    public boolean isBookmarked(String customId) {
        return getBookmarked() != null && getBookmarked().containsKey(customId);
    }

    public void onItemWatched() {
        updateAction.accept(Action.WATCHED);
    }

    public AccountDevices getAccountDevices() {
        return accountDevices;
    }

    public void setAccountDevices(AccountDevices accountDevices) {
        this.accountDevices = accountDevices;
    }

    /**
     * Passes the device data's maximum registration count through unchanged; -1 means the device
     * data has not been set.
     */
    public int getDeviceRegistrationsRemaining() {
        return accountDevices == null ? -1 : accountDevices.getMaxRegistered();
    }

    public int getDeviceDeregistrationsRemaining() {
        return accountDevices != null && accountDevices.getDeregistrationWindow() != null ?
                accountDevices.getDeregistrationWindow().getRemaining() : -1;
    }

    /**
     * Gives the deregistration window's end date, not a duration, and null when the device data or
     * its window is missing.
     */
    public DateTime getRegistrationWindowRemaining() {
        return accountDevices != null && accountDevices.getDeregistrationWindow() != null ?
                accountDevices.getDeregistrationWindow().getEndDate() : null;
    }

    /**
     * Null and empty codes are dropped, so subscribers only receive non-empty codes.
     */
    public void updateLanguage(String languageCode) {
        if (!StringUtils.isNullOrEmpty(languageCode)) {
            languageSubject.onNext(languageCode);
        }
    }

    public synchronized String getMaturity() {
        return currentProfile != null ? currentProfile.getMaturity() : null;
    }

    public synchronized String getPlaybackLanguageCode() {
        return currentProfile != null ? currentProfile.getPlaybackLanguageCode() : null;
    }

    public synchronized boolean isAutoplayEnabled() {
        // With no profile loaded, autoplay counts as enabled, while the inactivity reminder below
        // counts as disabled.
        return currentProfile == null || sessionManager.isAutoplayEnabled(currentProfile.getId());
    }

    public boolean isAutoplayEnabled(String profileId) {
        return sessionManager.isAutoplayEnabled(profileId);
    }

    public synchronized boolean isInactivityReminderEnabled() {
        return currentProfile != null && sessionManager.isInactivityReminderEnabled(currentProfile.getId());
    }

    public boolean isInactivityReminderEnabled(String profileId) {
        return sessionManager.isInactivityReminderEnabled(profileId);
    }

    /**
     * Sets the flag when the given id differs from the session's current profile id; a matching id
     * leaves any earlier flag as it was.
     */
    public void detectNewProfileByProfileIds(String profileId) {
        if (!sessionManager.getCurrentProfileId().equals(profileId)) {
            sessionManager.setDifferentUserLogged(true);
        }
    }
}
