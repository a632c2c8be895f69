/*
 * Receives posted analytics events and hands each one to a pool of two threads, where an
 * AnalyticsEventConverter sorts it and calls back into this object through the Listener methods
 * onNewScreenLoad and onUserAction. Those methods are left to subclasses, which also get the
 * display, auth and entitlements managers as shared state. getSupportedEvents lists the raw names
 * this component accepts. Because two threads convert events, callbacks can run at the same time
 * and in a different order from posting.
 */
package evdanix.awl.analytics;

import android.view.Display;

import bond.core.auth.VideoEntitlementsManager;

import ca.zenvazo.lib.shared.analytics.events.AnalyticsEvent;
import ca.zenvazo.lib.shared.analytics.plugin.AnalyticsComponent;

import evdanix.awl.core.session.AuthManager;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public abstract class AbstractAnalyticsComponent implements AnalyticsComponent, AnalyticsEventConverter.Listener {

    /**
     * Two worker threads mean two events can be converted at once, so subclass callbacks must
     * tolerate concurrent calls and out-of-order delivery.
     */
    private final ExecutorService executorService = Executors.newFixedThreadPool(2);
    /**
     * One converter per component. Its single listener slot is filled in the constructor, before
     * any event can be submitted.
     */
    private final AnalyticsEventConverter eventConverter = new AnalyticsEventConverter();
    /**
     * Held only for subclasses. Nothing in this class reads these three fields.
     */
    protected final Display display;
    protected final AuthManager authManager;
    protected final VideoEntitlementsManager entitlementsManager;

    protected AbstractAnalyticsComponent(Display display,
                                         AuthManager authManager,
                                         VideoEntitlementsManager entitlementsManager) {
        // Submitting a task to the executor makes this write visible to the pool threads, so the
        // converter's plain listener field needs no extra synchronization.
        eventConverter.setListener(this);
        this.display = display;
        this.authManager = authManager;
        this.entitlementsManager = entitlementsManager;
    }

    @Override
    public void onEventPosted(AnalyticsEvent analyticsEvent) {
        // Returns at once. The conversion and the subclass callback run later on a pool thread, so
        // the posting thread never waits on subclass work.
        executorService.execute(() -> eventConverter.processEvent(analyticsEvent));
    }

    @Override
    public List<String> getSupportedEvents() {
        // Every constant listed here has a matching case in AnalyticsEventConverter.processEvent.
        // A name added here without a case there is accepted but then dropped by the default
        // branch. A new list is built on each call.
        return Stream.of(Tag.AnalyticsValues.SCREEN_LOAD,
                Tag.AnalyticsValues.AUTH_ERROR,
                Tag.AnalyticsValues.AUTH_SUCCESS,
                Tag.AnalyticsValues.AUTH_LOGOUT,
                Tag.AnalyticsValues.SHOW_ACTION_ADD_WATCHLIST,
                Tag.AnalyticsValues.SHOW_ACTION_REMOVE_WATCHLIST,
                Tag.AnalyticsValues.EPISODE_LISTVIEW,
                Tag.AnalyticsValues.SEARCH_RESULTS,
                Tag.AnalyticsValues.DOWNLOAD_ATTEMPTED,
                Tag.AnalyticsValues.DOWNLOAD_COMPLETE,
                Tag.AnalyticsValues.PLAYBACK_LANGUAGE_CHANGED,
                Tag.AnalyticsValues.PROFILE_LANGUAGE_CHANGED,
                Tag.AnalyticsValues.ADD_WATCHLIST,
                Tag.AnalyticsValues.REMOVE_WATCHLIST,
                Tag.AnalyticsValues.SEARCHED,
                Tag.AnalyticsValues.SEARCH_PERFORMED,
                Tag.AnalyticsValues.SEARCH_INTENT_SHOWN,
                Tag.AnalyticsValues.SEARCH_ABANDONED,
                Tag.AnalyticsValues.SEARCH_RESULT_SELECTED,
                Tag.AnalyticsValues.PROFILE_ADDED,
                Tag.AnalyticsValues.PROFILE_REMOVED,
                Tag.AnalyticsValues.PROFILE_SWITCHED,
                Tag.AnalyticsValues.PROFILE_EDITED,
                Tag.AnalyticsValues.SIGNED_IN,
                Tag.AnalyticsValues.SHELF_OPENED,
                Tag.AnalyticsValues.SHELF_CONTENT_VIEWED,
                Tag.AnalyticsValues.SCREEN_VIEWED,
                Tag.AnalyticsValues.USER_SIGNED_UP,
                Tag.AnalyticsValues.CONTENT_SHARED,
                Tag.AnalyticsValues.CTA_CLICKED,
                Tag.AnalyticsValues.APP_MENU_SIGN_IN_CTA_CLICKED,
                Tag.AnalyticsValues.APP_MENU_CREATE_ACCOUNT_CTA_CLICKED,
                Tag.AnalyticsValues.EXPLAINER_PAGE_CREATE_ACCOUNT_CTA_CLICKED,
                Tag.AnalyticsValues.EXPLAINER_PAGE_DTC_SIGN_IN_CTA_CLICKED,
                Tag.AnalyticsValues.EXPLAINER_PAGE_BDU_SIGN_IN_CTA_CLICKED,
                Tag.AnalyticsValues.EXPLAINER_PAGE_FAQ_CTA_CLICKED,
                Tag.AnalyticsValues.MODIFY_PLAN_SELECTED,
                Tag.AnalyticsValues.MODIFY_PLAN_COMPLETED,
                Tag.AnalyticsValues.IAP_CHECKOUT,
                Tag.AnalyticsValues.IAP_PURCHASE,
                Tag.AnalyticsValues.PURCHASE_COMPLETE)

                .map(Tag.AnalyticsValues::getRawValue).collect(Collectors.toList());
    }

}
