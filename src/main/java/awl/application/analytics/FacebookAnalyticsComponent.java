/*
 * Sends user actions and screen loads to the Facebook app-events logger, with parameters built by
 * ScreenAnalyticsData using "_" as its separator argument. onUserAction maps "search results" to
 * the "Search" event, drops three actions, and logs every other action under its own string.
 * onNewScreenLoad always logs "Content View". One logger is created from the injected Context in
 * the constructor and reused for every event.
 */
package awl.application.analytics;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;

import awl.application.v4.session.AuthManager;

import bond.core.auth.VideoEntitlementsManager;

import com.facebook.appevents.AppEventsLogger;

import javax.inject.Inject;

public class FacebookAnalyticsComponent extends AbstractAnalyticsComponent {

    /**
     * Facebook event names that replace the app's own action strings before logging.
     */
    private static final String FB_APP_EVENT_ADD_TO_WATCHLIST = "Add to Wishlist";
    private static final String FB_APP_EVENT_CONTENT_VIEW = "Content View";
    private static final String FB_APP_EVENT_SEARCH = "Search";

    /**
     * Created once per component, so each factory call to get() yields a separate logger.
     */
    private AppEventsLogger logger;

    @Inject
    public FacebookAnalyticsComponent(Display display, Context context,
                                      AuthManager authManager, VideoEntitlementsManager videoEntitlementsManager) {

        super(display, authManager, videoEntitlementsManager);

        logger = AppEventsLogger.newLogger(context);

    }

    @Override
    public void onUserAction(Bundle bundle, String action) {

        ScreenAnalyticsData screenAnalyticsData = new ScreenAnalyticsData(display, bundle, "_", authManager, entitlementsManager);

        // Defaults to the raw action, so an action not matched below, such as "episode list view",
        // is logged under that exact name.
        String event = action;

        // A null action throws NullPointerException here, since Java switches on a String call its
        // hashCode.
        switch (action) {
            case "search results":
                event = FB_APP_EVENT_SEARCH;
                break;

            // These actions are not sent to Facebook
            case "add to favourites":
            case "change profile language":
            case "change playback language":
                return;

        }

        logger.logEvent(event, screenAnalyticsData.toBundle());

    }

    @Override
    public void onNewScreenLoad(Bundle bundle) {

        ScreenAnalyticsData screenAnalyticsData = new ScreenAnalyticsData(display, bundle, "_", authManager, entitlementsManager);

        // Every screen load gives the same event name, so screens are told apart only by the
        // bundled parameters.
        logger.logEvent(FB_APP_EVENT_CONTENT_VIEW, screenAnalyticsData.toBundle());

    }
}
