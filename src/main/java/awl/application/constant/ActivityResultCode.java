/*
 * Int codes sent back with a result; the values run 1 to 9 without repeats and overlap
 * ActivityRequestCode numbers, so compare them only against these.
 */
package awl.application.constant;

public interface ActivityResultCode {
    int SUB_PROFILE_CREATE_SUCCESS          = 1;
    int SUB_PROFILE_CREATE_FAILURE          = 2;
    int LOGIN_SUCCESS                       = 3;
    int NO_INTERNET                         = 4;
    int REFRESH_BOOKMARKS                   = 5;
    int PLAY_CONTENT                        = 6;
    int DISMISS_POPUP                       = 7;
    int SELECTED_FILTER                     = 8;
    int OPEN_LOGIN_ACTIVITY                 = 9;
}
