/*
 * A process-wide event bus holding four PublishRelays, one per event kind: related item chosen at
 * the end of playback, profile selection screen, player error dialog, and edit-profile cancel.
 * Senders call a post method, and receivers subscribe through the getters. A PublishRelay delivers
 * only to current subscribers, so an event posted before anyone subscribes is lost.
 */
package axis.androidtv.sdk.app.rx;

import axis.androidtv.sdk.app.template.page.signin.ProfileSelectionLocation;
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

/**
 * The app's event bus: screens post events here that the activities hosting them act on.
 */
public class AppTvRxBus {
    private static AppTvRxBus instance;

    private final PublishRelay<String> playEndRelatedRelay = PublishRelay.create();
    private final PublishRelay<ProfileSelectionLocation> selectProfileScreenRelay = PublishRelay.create();
    private final PublishRelay<DialogType> playerErrorDialogRelay = PublishRelay.create();
    private final PublishRelay<String> editProfileCancelRelay = PublishRelay.create();

    private AppTvRxBus() {
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance. Later calls
     * return that same object.
     */
    public static synchronized AppTvRxBus getInstance() {
        if (instance == null) {
            instance = new AppTvRxBus();
        }
        return instance;
    }

    /** The path of the related item picked at the end of playback. */
    public void postPlayEndRelatedEvent(String path) {
        playEndRelatedRelay.accept(path);
    }

    /**
     * Returns the relay itself rather than a read-only view, so a holder can also push values into
     * it.
     */
    public PublishRelay<String> getPlayEndRelatedRelay() {
        return playEndRelatedRelay;
    }

    public void postSelectProfileScreenRelay(ProfileSelectionLocation location) {
        selectProfileScreenRelay.accept(location);
    }

    public PublishRelay<ProfileSelectionLocation> getSelectProfileScreenRelay() {
        return selectProfileScreenRelay;
    }

    public void postPlayerErrorDialog(DialogType dialogType) {
        playerErrorDialogRelay.accept(dialogType);
    }

    public PublishRelay<DialogType> getPlayerErrorDialogRelay() {
        return playerErrorDialogRelay;
    }

    /**
     * Exposed only as an Observable, so callers can subscribe but cannot accept values through
     * this getter.
     */
    public Observable<String> getEditProfileCancelObservable() {
        return editProfileCancelRelay;
    }
}
