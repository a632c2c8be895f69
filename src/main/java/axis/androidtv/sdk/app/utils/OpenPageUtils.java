/*
 * Builds explicit intents for the app's screens (VOD, live and input players, sign-in, sign-out,
 * profile selection, in-app purchase) and starts them from the caller's Activity, Fragment or
 * Context. Every VOD or live player launch goes through packCommonPlayerArguments for play
 * location, content id and title, and VOD launches add optional language, show, season and episode
 * extras through packVodPlayerArguments. Screens opened for a result use the request codes
 * declared here, so the caller's onActivityResult can tell which screen returned.
 * restartApplication and startMainActivityAndFinish tear down the current activities and bring up
 * MainActivity again.
 */
package axis.androidtv.sdk.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ItemSummary;
import axis.androidtv.sdk.app.MainActivity;
import axis.androidtv.sdk.app.adobeanalytics.model.AuthLocation;
import axis.androidtv.sdk.app.launcher.input.InputPlayerActivity;
import axis.androidtv.sdk.app.player.PlayerActivity;
import axis.androidtv.sdk.app.template.page.iap.IapActivity;
import axis.androidtv.sdk.app.template.page.iap.model.IAPFlowStartLocation;
import axis.androidtv.sdk.app.template.page.iap.model.IAPFlowType;
import axis.androidtv.sdk.app.template.page.signin.ProfileSelectionActivity;
import axis.androidtv.sdk.app.template.page.signin.ProfileSelectionLocation;
import axis.androidtv.sdk.app.template.page.signin.SignInActivity;
import axis.androidtv.sdk.app.template.page.signin.SignOutActivity;

import bell.util.ConfigUtil;

public class OpenPageUtils {
    public static final String KEY_RESULT = "result";

    /**
     * Request codes are distinct (1 to 4) so one onActivityResult can route results; only the
     * ItemSummary-with-language player overload and openLivePlayerPage use PLAYER_REQUEST_CODE,
     * while the other player overloads start without a result.
     */
    public static final int PLAYER_REQUEST_CODE = 1;
    public static final int SIGN_IN_REQUEST_CODE = 2;
    public static final int PROFILE_SELECTION_REQUEST_CODE = 3;
    public static final int IAP_REQUEST_CODE = 4;

    private OpenPageUtils() {

    }

    /**
     * Opens the player for a result and, unlike the other VOD overloads, also sets is_trailer from
     * ItemSummaryUtil.isTrailer.
     */
    public static void openPlayerPage(Activity activity, ItemSummary item, String language) {
        Intent playerIntent = new Intent(activity, PlayerActivity.class);
        packVodPlayerArguments(playerIntent, activity, item.getId(), item.getShowName(),
                item.getSeasonNumber(), item.getEpisodeNumber(), item.getTitle(), language);
        playerIntent.putExtra("is_trailer", ItemSummaryUtil.isTrailer(item));

        activity.startActivityForResult(playerIntent, PLAYER_REQUEST_CODE);
    }

    /**
     * Delegates to the seven-argument overload with a null language, so this path uses
     * startActivity, returns no result and sets no is_trailer extra.
     */
    public static void openPlayerPage(Activity activity, ItemSummary item) {
        openPlayerPage(activity, item.getId(), item.getShowName(),
                item.getSeasonNumber(), item.getEpisodeNumber(), item.getTitle(), null);
    }

    /**
     * Passes null show, season and episode, so only the common extras and an optional language end
     * up on the intent.
     */
    public static void openPlayerPage(Activity activity, String contentId, String title, String language) {
        Intent playerIntent = new Intent(activity, PlayerActivity.class);
        packVodPlayerArguments(playerIntent, activity, contentId, null,
                null, null, title, language);

        activity.startActivity(playerIntent);
    }

    public static void openPlayerPage(Activity activity, String contentId, String showName, Integer seasonNumber, Integer episodeNumber, String title, String language) {
        Intent playerIntent = new Intent(activity, PlayerActivity.class);
        packVodPlayerArguments(playerIntent, activity, contentId, showName,
                seasonNumber, episodeNumber, title, language);

        activity.startActivity(playerIntent);
    }

    /**
     * Optional extras are skipped when absent: language and showName when null or empty, season
     * and episode when null. Season and episode are stored as String extras, e.g. season 3 becomes
     * "3", so the receiver has to read them as strings.
     */
    private static void packVodPlayerArguments(Intent playerIntent, Context context, String contentId, String showName, Integer seasonNumber, Integer episodeNumber, String title, String language) {
        packCommonPlayerArguments(playerIntent, context, contentId, title);

        if (!StringUtils.isNullOrEmpty(language)) {
            playerIntent.putExtra("playback_language", language);
        }

        if (!StringUtils.isNullOrEmpty(showName)) {
            playerIntent.putExtra("ARG_PLAYBACK_SHOW", showName);
        }
        if (seasonNumber != null) {
            playerIntent.putExtra("ARG_PLAYBACK_SEASON", seasonNumber.toString());
        }
        if (episodeNumber != null) {
            playerIntent.putExtra("ARG_PLAYBACK_EPISODE", episodeNumber.toString());
        }
    }

    /**
     * The input id is put on the intent as given, with no check for null or empty.
     */
    public static void openInputPlayer(Activity activity, String inputId) {
        Intent playerIntent = new Intent(activity, InputPlayerActivity.class);
        playerIntent.putExtra("input_id", inputId);

        activity.startActivity(playerIntent);
    }

    /**
     * Shared by the email-based public overloads: openSignInPage(activity, location) and
     * openSignInPageWithEmail start a non-mandatory sign-in without a result, while the ForResult
     * variants pass their own mandatory flag and use SIGN_IN_REQUEST_CODE. The EMAIL extra is
     * written even when email is null.
     */
    private static void openSignInPage(Activity activity, boolean signInMandatory, boolean openForResult, AuthLocation location, String email) {
        Intent intent = new Intent(activity, SignInActivity.class);
        intent.putExtra("sign_in_mandatory", signInMandatory);
        intent.putExtra("auth_location", location);
        intent.putExtra("EMAIL", email);

        if (openForResult) {
            activity.startActivityForResult(intent, SIGN_IN_REQUEST_CODE);
        } else {
            activity.startActivity(intent);
        }
    }

    public static void openSignInPage(Activity activity, AuthLocation location) {
        openSignInPageWithEmail(activity, location, null);
    }

    /**
     * Reuses SignInActivity in short-code mode with AuthLocation.NONE; the two provider flags are
     * forwarded exactly as given, and no result is requested.
     */
    public static void openShortCodePage(Activity activity, Boolean isChangingProvider, Boolean isRelinkingProvider) {
        Intent intent = new Intent(activity, SignInActivity.class);
        intent.putExtra("short_code", true);
        intent.putExtra("auth_location", AuthLocation.NONE);
        intent.putExtra("is_changing_provider", isChangingProvider);
        intent.putExtra("is_relinking_provider", isRelinkingProvider);

        activity.startActivity(intent);
    }

    /**
     * Always non-mandatory and started without a result, so the caller is not told how sign-in
     * ended.
     */
    public static void openSignInPage(Activity activity, AuthLocation location, Boolean isTsnPlus) {
        Intent intent = new Intent(activity, SignInActivity.class);
        intent.putExtra("sign_in_mandatory", false);
        intent.putExtra("auth_location", location);
        intent.putExtra("is_dtc_selection_type", isTsnPlus);

        activity.startActivity(intent);
    }

    /**
     * Same extras as the three-flag overload plus the BDU flag, but started for a result with
     * SIGN_IN_REQUEST_CODE.
     */
    public static void openSignInPage(Activity activity,
                                      AuthLocation location,
                                      Boolean isDTCSelectionType,
                                      Boolean isBDUSelectionType) {
        Intent intent = new Intent(activity, SignInActivity.class);
        intent.putExtra("sign_in_mandatory", false);
        intent.putExtra("auth_location", location);
        intent.putExtra("is_dtc_selection_type", isDTCSelectionType);
        intent.putExtra("is_bdu_selection_type", isBDUSelectionType);

        activity.startActivityForResult(intent, SIGN_IN_REQUEST_CODE);
    }


    public static void openSignInPageWithEmail(Activity activity, AuthLocation location, String email) {
        openSignInPage(activity, false, false, location, email);
    }

    public static void openSignInPageForResult(Activity activity, boolean signInMandatory, AuthLocation location) {
        openSignInPageForResultWithEmail(activity, signInMandatory, location, null);
    }

    public static void openSignInPageForResultWithEmail(Activity activity, boolean signInMandatory, AuthLocation location, String email) {
        openSignInPage(activity, signInMandatory, true, location, email);
    }

    /**
     * Takes any Context but adds only the no-animation flag, so a non-Activity context here gets
     * no NEW_TASK flag.
     */
    public static void openSignOutPage(Context context) {
        Intent intent = new Intent(context, SignOutActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    public static void openProfileSelectionPage(Activity context, ProfileSelectionLocation location) {
        context.startActivityForResult(getOpenProfileSelectionPageIntent(context, location), PROFILE_SELECTION_REQUEST_CODE);
    }

    /**
     * Starting from the Fragment delivers the result to the fragment's onActivityResult;
     * requireContext throws if the fragment is not attached.
     */
    public static void openProfileSelectionPage(Fragment fragment, ProfileSelectionLocation location) {
        fragment.startActivityForResult(getOpenProfileSelectionPageIntent(fragment.requireContext(), location), PROFILE_SELECTION_REQUEST_CODE);
    }

    private static Intent getOpenProfileSelectionPageIntent(Context context, ProfileSelectionLocation location) {
        Intent intent = new Intent(context, ProfileSelectionActivity.class);
        intent.putExtra("ARG_LOCATION", location);
        return intent;
    }

    /**
     * NEW_TASK with CLEAR_TASK finishes every activity in the target task before the new one
     * starts, and NEW_TASK also lets a non-Activity context launch it.
     */
    public static void startActivityWithClear(Context context, Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    /**
     * The stream id becomes video_url_id through the common packer, and is_live is always true. No
     * language parameter exists; playback_language is set to "en-CA" only when ConfigUtil.isTsn()
     * returns true, otherwise it is left unset.
     */
    public static void openLivePlayerPage(Activity activity,
                                          String packageId,
                                          String streamId,
                                          String capiDestination,
                                          String title,
                                          boolean useMediaPackageId) {
        Intent playerIntent = new Intent(activity, PlayerActivity.class);
        packCommonPlayerArguments(playerIntent, activity, streamId, title);
        playerIntent.putExtra("content_package_id", packageId);
        playerIntent.putExtra("capi_destination", capiDestination);
        playerIntent.putExtra("is_live", true);
        playerIntent.putExtra("should_Use_Content_Package_Id", useMediaPackageId);

        if (ConfigUtil.isTsn()) {
            playerIntent.putExtra("playback_language", "en-CA");
        }

        activity.startActivityForResult(playerIntent, PLAYER_REQUEST_CODE);
    }

    /**
     * Passes null type and location, which are still written as extras; only the package id extra
     * is omitted when null.
     */
    public static void openIapPage(Activity activity) {
        openIapPage(activity, null, null);
    }

    public static void openIapPage(Activity activity, IAPFlowType type, IAPFlowStartLocation location) {
        openIapPage(activity, type, location, null);
    }

    public static void openIapPage(Activity activity, IAPFlowType type, IAPFlowStartLocation location, String packageId) {
        Intent intent = new Intent(activity, IapActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("ARGS_FLOW_TYPE", type);
        intent.putExtra("ARGS_FLOW_START_LOCATION", location);
        if (packageId != null) {
            intent.putExtra("ARGS_PURCHASED_PACKAGE", packageId);
        }

        activity.startActivityForResult(intent, IAP_REQUEST_CODE);
    }

    /**
     * Order matters: the cleared-task start of MainActivity is requested first,
     * overridePendingTransition(0, 0) suppresses the transition, and only then is the current
     * process killed, so MainActivity comes back in a new process without this process's in-memory
     * state.
     */
    public static void restartApplication(Activity activity) {
        OpenPageUtils.startActivityWithClear(activity, MainActivity.class);
        activity.overridePendingTransition(0, 0);

        Process.killProcess(Process.myPid());
    }

    /**
     * Implicit settings intent; startActivity throws ActivityNotFoundException if no app on the
     * device handles it.
     */
    public static void showWifiSettingsScreen(Context context) {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        context.startActivity(intent);
    }

    /**
     * play_location is the value of TvUtilsKt.getRootScreenType when the context is a
     * FragmentActivity; any other context gets an empty string instead.
     */
    private static void packCommonPlayerArguments(Intent playerIntent, Context context, String videoUrlId, String title) {
        playerIntent.putExtra("play_location",
                context instanceof FragmentActivity
                        ? TvUtilsKt.getRootScreenType((FragmentActivity) context).getValue()
                        : "");
        playerIntent.putExtra("video_url_id", videoUrlId);
        playerIntent.putExtra("ARG_PLAY_ITEM_TITLE", title);
    }

    /**
     * The incoming deeplink intent travels whole as a Parcelable extra, and finishAffinity then
     * finishes this activity and the ones below it in the task that share its affinity, leaving
     * MainActivity to handle the link.
     */
    public static void startMainActivityAndFinish(Activity activity, Intent deeplinkIntent) {
        Intent mainIntent = new Intent(activity, MainActivity.class);
        mainIntent.putExtra("deeplink", deeplinkIntent);
        activity.startActivity(mainIntent);
        activity.finishAffinity();
    }
}
