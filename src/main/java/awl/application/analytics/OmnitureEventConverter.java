/*
 * Routes AnalyticsEvent objects by name to a Listener. Eight action names are forwarded to
 * onUserAction with the same string as the action. "screen load" goes to onNewScreenLoad. Any
 * other name is ignored. setListener must be called before processEvent, or a matched name throws
 * NullPointerException.
 */
package awl.application.analytics;

import android.os.Bundle;

import ca.zenvazo.lib.shared.analytics.events.AnalyticsEvent;

class OmnitureEventConverter {

    /**
     * Its two methods have the same signatures as the analytics components' onUserAction and
     * onNewScreenLoad.
     */
    interface Listener {

        void onUserAction(Bundle bundle, String action);

        void onNewScreenLoad(Bundle bundle);

    }

    /**
     * Only one listener is kept, and a later setListener call replaces it.
     */
    private Listener listener;

    void setListener(Listener listener) {
        this.listener = listener;
    }

    void processEvent(AnalyticsEvent analyticsEvent) {

        String name = analyticsEvent.getName();
        Bundle bundle = analyticsEvent.getBundle();

        // A null event name throws NullPointerException here, while an unknown name falls through
        // with no call made.
        switch (name) {

            case "search results":
                listener.onUserAction(bundle, "search results");
                break;

            case "add to favourites":
                listener.onUserAction(bundle, "add to favourites");
                break;

            case "remove from favourites":
                listener.onUserAction(bundle, "remove from favourites");
                break;

            case "episode list view":
                listener.onUserAction(bundle, "episode list view");
                break;

            case "authentication success":
                listener.onUserAction(bundle, "authentication success");
                break;

            case "authentication error":
                listener.onUserAction(bundle, "authentication error");
                break;

            case "download content start":
                listener.onUserAction(bundle, "download content start");
                break;

            case "download content complete":
                listener.onUserAction(bundle, "download content complete");
                break;

            // Only this case passes no action string, so the listener reads everything from the
            // bundle.
            case "screen load":
                listener.onNewScreenLoad(bundle);
                break;
        }

    }

}
