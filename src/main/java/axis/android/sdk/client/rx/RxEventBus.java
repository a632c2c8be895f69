package axis.android.sdk.client.rx;

import androidx.core.util.Pair;

import axis.android.sdk.client.ui.dialogs.model.ButtonAction;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

/**
 * Process-wide set of PublishRelays. Events reach only the subscribers present when they are
 * posted; nothing is replayed, and a relay never terminates.
 */
public class RxEventBus {

    PublishRelay<String> confirmPinResultRelay = PublishRelay.create();
    private static RxEventBus instance;
    private PublishRelay<Consumer<Pair<ButtonAction, String>>> showConfirmPinDialogRelay = PublishRelay.create();
    private PublishRelay<String> categoryFragmentScrolledRelay = PublishRelay.create();
    private PublishRelay<Unit> backToHomePagerRelay = PublishRelay.create();
    private PublishRelay<Unit> backToIDPFromPlayerRelay = PublishRelay.create();
    private PublishRelay<String> myLibraryTabFocusedRelay = PublishRelay.create();

    private RxEventBus() {
    // Exists only to defeat instantiation.
    }

    /**
     * Gets instance and creates new instance if one is not present.
     * @return instance
     */
    public static synchronized RxEventBus getInstance() {
        if (instance == null) {
            instance = new RxEventBus();
        }
        return instance;
    }

    /**
     * posts the event to the listeners.
     * @param consumer
     */
    public void postShowConfirmPinDialog(Consumer<Pair<ButtonAction, String>> consumer) {
        // A consumer posted while no dialog host is subscribed is dropped.
        showConfirmPinDialogRelay.accept(consumer);
    }

    /**
     * Gets confirm pin relay.
     * @return confirm pin result
     */
    public PublishRelay<String> getConfirmPinResultRelay() {
        return confirmPinResultRelay;
    }

    /**
     * Gets dialog pin confirm.
     * @return show confirm pin dialog
     */
    public PublishRelay<Consumer<Pair<ButtonAction, String>>> getShowConfirmPinDialog() {
        return showConfirmPinDialogRelay;
    }

    public PublishRelay<String> getCategoryFragmentScrolledRelay() {
        return categoryFragmentScrolledRelay;
    }

    /**
     * Posts category fragment scrolled event.
     * @param categoryKey specifies category id
     */
    public void postCategoryFragmentScrolledEvent(String categoryKey) {
        // Relays do not accept null, so a null key is silently ignored instead of failing inside
        // accept.
        if (categoryKey != null) {
            categoryFragmentScrolledRelay.accept(categoryKey);
        }
    }

    public PublishRelay<Unit> getBackToHomePagerRelay() {
        return backToHomePagerRelay;
    }

    /**
     * Posts back to home pager event.
     */
    public void postBackToHomePagerEvent() {
        // Unit.INSTANCE is the payload because these events carry no data and null cannot be
        // emitted.
        backToHomePagerRelay.accept(Unit.INSTANCE);
    }

    public PublishRelay<Unit> getBackToIDPFromPlayerRelay() {
        return backToIDPFromPlayerRelay;
    }

    /**
     * Posts back to IDP from player event.
     */
    public void postBackToIDPFromPlayerEvent() {
        backToIDPFromPlayerRelay.accept(Unit.INSTANCE);
    }

    public PublishRelay<String> getMyLibraryTabFocusedRelay() {
        return myLibraryTabFocusedRelay;

    }

    /**
     * Posts my library tab focused relay event.
     * @param tabKey tab id
     */
    public void postMyLibraryTabFocusedRelay(String tabKey) {
        myLibraryTabFocusedRelay.accept(tabKey);
    }
}
