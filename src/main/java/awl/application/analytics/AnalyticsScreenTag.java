/*
 * String constants that name screens and login steps for analytics tags. LOGIN_DTC and LOGIN_BDU
 * also serve as values: AnalyticsHelper.getLoginBundleExtra writes one of them as the user auth
 * method, and on the non-BDU path also as the auth BDU.
 */
package awl.application.analytics;

public interface AnalyticsScreenTag {
    String HOME = "home";
    String SPLASH = "splash";
    String WATCH_LIST = "watch list";
    String LANDING = "landing";
    String SEARCH = "search";
    String SETTINGS = "settings";
    String EDIT_PASSCODE = "edit passcode";
    String ENTER_PASSCODE = "enter passcode";
    String PROFILE = "profile";
    String WATCH_HISTORY = "watch history";
    String RESEND_EMAIL = "resend email";
    String PASSWORD = "password";
    String PASSWORD_HELPER = "password helper";
    String MY_DOWNLOADS = "my downloads";
    String CHANGE_NICKNAME = "change nickname";
    String EDIT_LANGUAGE = "edit language";
    String CONTINUE_WATCHING = "continue watching";
    String SWITCH_PROFILE = "switch";
    String ADD_PROFILE = "add";
    String CHOOSE_PROFILE = "choose";
    String EDIT_PROFILE = "edit";

    String COLLECTION = "collection";
    /**
     * This has the same text as Event.SEARCH_RESULTS, so a value can match either constant.
     */
    String SEARCH_RESULTS = "search results";
    String SHOW = "show";

    String MY_CRAVINGS = "my library";
    String MOVIES = "movies";

    String LIVE = "live";

    String OTHER = "other";

    String LOGIN = "login";
    String LOGIN_DTC = "site membership";
    String LOGIN_BDU = "choose provider";
    String LOGIN_CHOOSE = "choose method";
    String LOGIN_OVERLAY = "overlay";
}
