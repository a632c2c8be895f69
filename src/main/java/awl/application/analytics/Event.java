/*
 * Event names carried by AnalyticsEvent. Every constant here appears both in
 * AnalyticsEventConverter's switch and in AbstractAnalyticsComponent.getSupportedEvents, so
 * changing a value changes which events the analytics components accept and dispatch.
 */
package awl.application.analytics;

/**
 * Definition of application-wide Event tracking types for analytics
 */

public interface Event {
    String SCREEN_LOAD = "screen load";

    String SEARCH_RESULTS = "search results";

    String PLAYBACK_LANGUAGE_CHANGED = "change playback language";
    String PROFILE_LANGUAGE_CHANGED = "change profile language";


    String SHOW_ACTION_ADD_WATCHLIST = "add to favourites";
    String SHOW_ACTION_REMOVE_WATCHLIST = "remove from favourites";
    String AUTH_SUCCESS = "authentication success";
    String AUTH_ERROR = "authentication error";

    String EPISODE_LISTVIEW = "episode list view";


    String DOWNLOAD_ATTEMPTED = "download content start";
    String DOWNLOAD_COMPLETE = "download content complete";

    String ADD_WATCHLIST = "added_to_watchlist";
    String REMOVE_WATCHLIST = "removed_from_watchlist";

    String SEARCHED = "searched";
}
