/*
 * Int codes, each a compile-time constant usable as a switch case, that tag why a screen was
 * started so a returned result can be matched to its request; the values run 1 to 13 without
 * repeats.
 */
package awl.application.constant;

public interface ActivityRequestCode {

    int CREATE_SUB_PROFILE                  = 1;

    int PLAY_VIDEO_AFTER_LOGIN              = 2;
    int PROMO_BUTTON_PLAY_VIDEO_AFTER_LOGIN = 3;
    int AUTHENTICATION_LOGIN                = 4;
    int PROFILE_LOGIN                       = 5;
    int START_VIDEO_PLAYBACK                = 6;
    int PLAY_EPISODE_AFTER_LOGIN            = 7;
    int DOWNLOAD_AFTER_LOGIN                = 8;
    int PLAY_LIVE_VIDEO_AFTER_LOGIN         = 9;
    int LOAD_NEW_FILTER_RESULTS_AFTER_COMPLETION         = 10;
    int CONTENT_DETAIL_POPUP                       = 11;
    int COLLECTION_FILTER                       = 12;
    int FREE_TRIAL_COMPLETED               = 13;

}
