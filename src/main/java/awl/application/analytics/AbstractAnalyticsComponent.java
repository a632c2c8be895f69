/*
 * Base for analytics sinks. Each posted event goes to a two-thread pool, where
 * AnalyticsEventConverter reads its name and calls back onNewScreenLoad or onUserAction, which
 * concrete subclasses implement. getSupportedEvents declares the same fourteen names that the
 * converter's switch handles, so a new event must be added to both places before it reaches a
 * subclass. The display, auth and entitlement managers are only stored here for subclasses to use.
 */
package awl.application.analytics;

import android.view.Display;

import awl.application.v4.session.AuthManager;

import bond.core.auth.VideoEntitlementsManager;

import ca.zenvazo.lib.shared.analytics.events.AnalyticsEvent;
import ca.zenvazo.lib.shared.analytics.plugin.AnalyticsComponent;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AbstractAnalyticsComponent implements AnalyticsComponent, AnalyticsEventConverter.Listener {

    /**
     * Two worker threads mean two events can be converted at once, and callbacks may run out of
     * posting order, so subclass callbacks have to cope with concurrent calls.
     */
    protected final ExecutorService executorService = Executors.newFixedThreadPool(2);
    protected final AnalyticsEventConverter eventConverter = new AnalyticsEventConverter();

    protected final Display display;
    protected final AuthManager authManager;
    protected final VideoEntitlementsManager entitlementsManager;

    protected AbstractAnalyticsComponent(Display display, AuthManager authManager, VideoEntitlementsManager entitlementsManager) {
        // Points the converter's dispatch back at this object, so every converted event lands in
        // this instance's Listener methods.
        eventConverter.setListener(this);
        this.display = display;
        this.authManager = authManager;
        this.entitlementsManager = entitlementsManager;
    }

    @Override
    public void onEventPosted(final AnalyticsEvent event) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                eventConverter.processEvent(event);
            }
        });
    }

    @Override
    public List<String> getSupportedEvents() {
        return Arrays.asList(
                Event.SCREEN_LOAD,
                Event.AUTH_ERROR,
                Event.AUTH_SUCCESS,
                Event.SHOW_ACTION_ADD_WATCHLIST,
                Event.SHOW_ACTION_REMOVE_WATCHLIST,
                Event.EPISODE_LISTVIEW,
                Event.SEARCH_RESULTS,
                Event.DOWNLOAD_ATTEMPTED,
                Event.DOWNLOAD_COMPLETE,
                Event.PLAYBACK_LANGUAGE_CHANGED,
                Event.PROFILE_LANGUAGE_CHANGED,
                Event.ADD_WATCHLIST,
                Event.REMOVE_WATCHLIST,
                Event.SEARCHED
        );
    }
}
