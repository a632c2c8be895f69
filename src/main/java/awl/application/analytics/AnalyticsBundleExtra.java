/*
 * Bundle keys for analytics payloads, written as group.name. A key placed in
 * DefaultAnalyticsData's data, such as SCREEN_CONTENT_TYPE, has its dot rewritten to the separator
 * by toBundle. The event.* keys act as flags: AnalyticsHelper stores the value "1" under
 * DOWNLOAD_ATTEMPT, DOWNLOAD_COMPLETE, AUTH_ERROR and AUTH_SUCCESS.
 */
package awl.application.analytics;

public interface AnalyticsBundleExtra {
    String EPISODE_LISTVIEW = "event.episodeListView";
    String AUTH_START = "event.authStart";
    String AUTH_SUCCESS = "event.authSuccess";
    String SEARCH = "event.search";
    String DOWNLOAD_COMPLETE = "event.downloadContentSuccess";
    String DOWNLOAD_ATTEMPT = "event.downloadContentStart";
    String AUTH_ERROR = "event.authError";
    String SHOW_VIEW = "event.showView";
    String FAVOURITE_ADD = "event.favouritesAdd";

    String FAVOURITE_REMOVE = "event.favouritesRemove";
    String USER_AUTH_LOCATION = "user.authLocation";
    String USER_AUTH_METHOD = "user.authMethod";
    String USER_ID = "user.id";
    String USER_PLAYBACK_LANGUAGE = "user.playbackLanguage";
    String USER_PROFILE_LANGUAGE = "user.profileLanguage";
    String USER_AUTH_BDU = "user.authBDU";
    /**
     * Paired with AUTH_ERROR: getLoginBundleExtra stores "error: " followed by the error code
     * under this key.
     */
    String AUTH_ERROR_TYPE = "error.type";
    String SEARCH_TERM = "search.term";
    String SHOW_NAME = "show.name";
    String SHOW_SEASONS = "show.season";
    String SHOW_EPISODE = "show.episode";
    String SCREEN_TYPE = "screen.type";
    String SCREEN_NAME = "screen.name";
    String SCREEN_CONTENT_TYPE = "screen.contentType";
    String MEDIA_ID = "media.id";
}
