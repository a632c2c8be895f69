/*
 * Routes analytics events by name to a Listener. "screen load" goes to onNewScreenLoad, each other
 * recognised name goes to onUserAction with its Event constant as the category, and unknown names
 * are dropped. AbstractAnalyticsComponent calls processEvent from its worker pool, so the
 * callbacks run off the posting thread.
 */
package awl.application.analytics;

import android.os.Bundle;

import ca.zenvazo.lib.shared.analytics.events.AnalyticsEvent;

class AnalyticsEventConverter {

    /**
     * Set by AbstractAnalyticsComponent's constructor. processEvent dereferences it for every
     * recognised name, so it must be set before any such event arrives.
     */
    private Listener listener;

    void setListener(Listener listener) {
        this.listener = listener;
    }

    void processEvent(AnalyticsEvent event) {
        String name = event.getName();
        Bundle bundle = event.getBundle();

        // A switch on a String throws NullPointerException when the name is null. The category
        // passed on equals the matched name; for example "searched" yields onUserAction(bundle,
        // "searched").
        switch (name) {
            case Event.SCREEN_LOAD:
                listener.onNewScreenLoad(bundle);
                break;
            case Event.SEARCH_RESULTS:
                listener.onUserAction(bundle, Event.SEARCH_RESULTS);
                break;
            case Event.SHOW_ACTION_ADD_WATCHLIST:
                listener.onUserAction(bundle, Event.SHOW_ACTION_ADD_WATCHLIST);
                break;
            case Event.SHOW_ACTION_REMOVE_WATCHLIST:
                listener.onUserAction(bundle, Event.SHOW_ACTION_REMOVE_WATCHLIST);
                break;
            case Event.ADD_WATCHLIST:
                listener.onUserAction(bundle, Event.ADD_WATCHLIST);
                break;
            case Event.REMOVE_WATCHLIST:
                listener.onUserAction(bundle, Event.REMOVE_WATCHLIST);
                break;
            case Event.EPISODE_LISTVIEW:
                listener.onUserAction(bundle, Event.EPISODE_LISTVIEW);
                break;
            case Event.AUTH_SUCCESS:
                listener.onUserAction(bundle, Event.AUTH_SUCCESS);
                break;
            case Event.AUTH_ERROR:
                listener.onUserAction(bundle, Event.AUTH_ERROR);
                break;
            case Event.DOWNLOAD_ATTEMPTED:
                listener.onUserAction(bundle, Event.DOWNLOAD_ATTEMPTED);
                break;
            case Event.DOWNLOAD_COMPLETE:
                listener.onUserAction(bundle, Event.DOWNLOAD_COMPLETE);
                break;
            case Event.PROFILE_LANGUAGE_CHANGED:
                listener.onUserAction(bundle, Event.PROFILE_LANGUAGE_CHANGED);
                break;
            case Event.PLAYBACK_LANGUAGE_CHANGED:
                listener.onUserAction(bundle, Event.PLAYBACK_LANGUAGE_CHANGED);
                break;
            case Event.SEARCHED:
                listener.onUserAction(bundle, Event.SEARCHED);
                break;
            // Names outside the Event constants reach no callback.
            default:
                // no-op
                break;
        }
    }

    interface Listener {
        void onNewScreenLoad(Bundle bundle);
        /**
         * userCategory is always one of the Event name constants other than SCREEN_LOAD.
         */
        void onUserAction(Bundle bundle, String userCategory);
    }
}
