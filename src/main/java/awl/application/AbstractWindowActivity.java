/*
 * Base activity that gives its subclasses shared window behaviour: toolbar setup, error,
 * information and progress dialogs, toasts, soft-keyboard control, and the response to sign-in,
 * sign-out and token refresh. Calling setContentView(int) wires the toolbar, and each later
 * back-stack change toggles the up arrow through invalidateActionBar. The activity listens for JWT
 * refresh events only between onResume and onPause. A successful refresh restores the HD playback
 * and download settings. A refresh error shows a dialog whose GO_TO_LOGIN_SCREEN action returns
 * through onAlertDialogButtonClicked, which signs out and opens the auth screen. Dialogs are
 * looked up again by their class-name tags, so only one error dialog shows at a time and progress
 * dialogs can be dismissed together.
 */
package awl.application;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import awl.application.app.base.WindowComponent;
import awl.application.network.error.AlertDialogMessage;
import awl.application.util.errors.OnErrorDisplayActions;
import awl.application.vidi.JasperQualityAdapter;
import awl.application.widget.dialog.AlertDialogAction;
import awl.application.widget.dialog.AlertDialogActionCode;
import awl.application.widget.dialog.AlertDialogFragment;
import awl.application.widget.dialog.InformationDialogFragment;
import awl.application.widget.dialog.NetworkProgressDialogFragment;
import awl.application.widget.toolbar.BondToolbarLayout;

import zenvazo.log.Log;

import bond.SimpleProfile;
import bond.core.BondApiAuthManager;
import bond.core.JwtRefreshListener;

import ca.zenvazo.jasper.common.JasperConfigurator;
import ca.zenvazo.lib.bond.offline.OfflineDownloadConfig;
import ca.zenvazo.lib.bond.offline.OfflineDownloadProvider;
import ca.zenvazo.lib.shared.util.ApplicationUtil;

import evdanix.awl.auth.AwlAuthActivity;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.LanguageManager;
import evdanix.awl.core.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * This class maintains and invokes on the {@link WindowComponent} interface. Provides global behaviour that can
 * be utilized by all activities that extend this class.
 *
 */
public abstract class AbstractWindowActivity extends Hilt_AbstractWindowActivity
        implements WindowComponent, FragmentManager.OnBackStackChangedListener, OnErrorDisplayActions, JwtRefreshListener {

    /**
     * Injected fields are set by the generated members injector, not by any constructor, so they
     * are only usable once injection has run.
     */
    @Inject public Log log;
    @Inject public BondApiAuthManager bondApiAuthManager;
    @Inject public SessionManager sessionManager;
    @Inject public BrandConfiguration brandConfiguration;
    @Inject public LanguageManager languageManager;

    /**
     * Stays null until setContentView(int) runs, and also afterwards if the inflated layout has no
     * view with id crave_tv_toolbar_layout.
     */
    protected BondToolbarLayout layoutCraveTvToolbar;

    /**
     * Measured in milliseconds; the custom toast is cancelled after this delay, so it disappears
     * sooner than the usual LENGTH_SHORT period.
     */
    private static final long CUSTOM_TOAST_DURATION = 750;

    /**
     * Paired with onResume, so JWT callbacks, which can open dialogs, reach only the activity that
     * is in the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        bondApiAuthManager.removeJwtRefreshListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is undone in onPause, so each resume adds the listener once and each pause
        // removes it.
        bondApiAuthManager.addJwtRefreshListener(this);
    }

    /**
     * Menu items with a custom action view do not send their taps to onOptionsItemSelected on
     * their own. The loop attaches a click listener to each action view so those taps go through
     * the same handler as plain items.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            item.getTitle();

            final View menuView = item.getActionView();
            if (menuView != null) {
                menuView.setOnClickListener(v -> onOptionsItemSelected(item));
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detaches this activity as a back-stack listener, so the fragment manager holds no
        // callback to a destroyed activity.
        getSupportFragmentManager().removeOnBackStackChangedListener(this);
    }

    /**
     * Every layout set through this overload is followed at once by toolbar wiring. Subclasses
     * that use getSupportActionBar() must therefore call it after setContentView(int).
     */
    @Override
    public void setContentView(final int layoutResID) {
        super.setContentView(layoutResID);

        initializeToolbar();
    }

    /**
     * Looks up the toolbar layout in the freshly inflated content. If the layout has none, the
     * support action bar is left unset and setHomeAsUpEnabled later does nothing.
     */
    private void initializeToolbar() {
        // Turn off default title
        setTitle(null);

        // The cast assumes that any view with this id is a BondToolbarLayout.
        layoutCraveTvToolbar = (BondToolbarLayout) findViewById(R.id.crave_tv_toolbar_layout);

        if (layoutCraveTvToolbar != null) {
            // Once the toolbar is installed, getSupportActionBar() returns non-null, so the two
            // calls below need no null check.
            setSupportActionBar(getToolbar());

            // Set custom up indicator and its content description.
            getSupportActionBar()
                    .setHomeAsUpIndicator(R.drawable.ic_arrow_back_white);
            getSupportActionBar()
                    .setHomeActionContentDescription(R.string.content_desc_navigate_back);

            // Enable back navigation on toolbar if the activity is set up to always do so.
            setHomeAsUpEnabled(activityNavigation.current()
                    .getBooleanExtra("EXTRA_ALWAYS_ENABLE_BACK_NAVIGATION", false));
        }
    }

    /**
     * Dereferences the toolbar layout directly, so this is only reached here once
     * initializeToolbar has found that layout.
     */
    @Override
    @Nullable
    public Toolbar getToolbar() {
        return layoutCraveTvToolbar.getToolbar();
    }

    @Nullable
    public BondToolbarLayout getBondToolbarLayout() {
        return layoutCraveTvToolbar;
    }

    /**
     * Null-checked because activities whose layout has no toolbar never get a support action bar.
     */
    @Override
    public void setHomeAsUpEnabled(final boolean enabled) {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }
    }

    /**
     * Validates back navigation visibility based on currently displayed fragment.
     */
    protected final void invalidateActionBar() {
        // When the launch intent asks for back navigation to stay on, the arrow set in
        // initializeToolbar is left alone. Otherwise it follows the fragment back stack.
        if (!activityNavigation.current().getBooleanExtra("EXTRA_ALWAYS_ENABLE_BACK_NAVIGATION")) {
            final ActionBar actionBar = getSupportActionBar();
            // Enable back navigation on toolbar if top of back stack is not root of navigation.
            final int backStackCount = fragmentNavigation.getBackStackEntryCount();

            if (actionBar != null) {
                // The root entry alone does not earn an up arrow. With one entry (the root) the
                // arrow is hidden; with two entries it is shown.
                actionBar.setDisplayHomeAsUpEnabled(backStackCount > 1);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before the default back handling, which may pop a fragment or
        // finish the activity.
        hideSoftKeyboard(0);
        super.onBackPressed();
    }

    @Override
    public void onBackStackChanged() {
        super.onBackStackChanged();

        // Trigger global behavior adjustments.
        invalidateActionBar();
    }

    /**
     * Uses this activity as the dialog callback, so button actions end up in
     * onAlertDialogButtonClicked. The dialog is not cancelable.
     */
    @Override
    public void showErrorDialog(final AlertDialogMessage message) {
        showErrorDialog(message, this);
    }

    @Override
    public void showErrorDialog(final AlertDialogMessage message, AlertDialogFragment.DialogCallback dialogCallback) {
        showErrorDialog(message, dialogCallback, false);
    }

    /**
     * Does nothing for a null or invalid message. If an error dialog is already present, the new
     * message is dropped rather than queued.
     */
    @Override
    public void showErrorDialog(final AlertDialogMessage message,
                                final AlertDialogFragment.DialogCallback dialogCallback,
                                final boolean cancelable) {
        if (message != null && message.isValid()) {

            // ensure progress is hidden before showing error dialog in order to avoid showing both dialogs
            dismissNetworkProgressDialog();

            final FragmentManager fragmentManager = getSupportFragmentManager();

            // Only one error dialog is shown at a time.
            boolean alreadyShowing = isErrorDialogShowing();

            final Bundle extra = new Bundle();
            extra.putParcelable("error_message_key", message);

            if (!alreadyShowing) {
                final AlertDialogFragment errorDialog = new AlertDialogFragment();
                errorDialog.setDialogCallback(dialogCallback);
                errorDialog.setArguments(extra);
                errorDialog.setCancelable(cancelable);

                // The tag must match the one getAlertDialogFragment searches for; otherwise
                // duplicate suppression would no longer find this dialog.
                errorDialog.show(fragmentManager,
                        AlertDialogFragment.class.getName());
            }
        }
    }

    @Override
    public void showInformationDialog(AlertDialogMessage message) {
        showInformationDialog(message, this);
    }

    /**
     * Always non-cancelable. Only an existing error dialog blocks it, so one information dialog
     * does not stop a second one from being shown.
     */
    @Override
    public void showInformationDialog(AlertDialogMessage message, AlertDialogFragment.DialogCallback dialogCallback) {
        if (message != null && message.isValid()) {

            // ensure progress is hidden before showing information dialog in order to avoid showing both dialogs
            dismissNetworkProgressDialog();

            final FragmentManager fragmentManager = getSupportFragmentManager();

            // Not shown while an error dialog is already showing.
            boolean alreadyShowing = isErrorDialogShowing();

            final Bundle extra = new Bundle();
            // Uses the same argument key as the error dialog for the message.
            extra.putParcelable("error_message_key", message);

            if (!alreadyShowing) {
                final InformationDialogFragment errorDialog = new InformationDialogFragment();

                errorDialog.setDialogCallback(dialogCallback);
                errorDialog.setArguments(extra);
                errorDialog.setCancelable(false);
                errorDialog.show(fragmentManager,
                        InformationDialogFragment.class.getName());
            }
        }
    }

    /**
     * Returns null when no fragment carries the AlertDialogFragment tag, or when the tagged
     * fragment is of another type.
     */
    private AlertDialogFragment getAlertDialogFragment() {
        final FragmentManager fragmentManager = getSupportFragmentManager();

        final Fragment alertFragment = fragmentManager
                .findFragmentByTag(AlertDialogFragment.class.getName());

        if (alertFragment instanceof AlertDialogFragment) {
            return (AlertDialogFragment) alertFragment;
        }

        return null;
    }

    /**
     * Counts as showing once a tagged AlertDialogFragment exists and is either added or visible. A
     * dialog still added while it is being dismissed therefore still blocks new error dialogs.
     */
    private boolean isErrorDialogShowing() {
        AlertDialogFragment alert = getAlertDialogFragment();

        final boolean visible = alert != null;
        final boolean showing = visible && (alert.isVisible() || alert.isAdded());

        return showing;
    }

    /**
     * Adds a new progress fragment on every call without checking for one already shown.
     * dismissNetworkProgressDialog clears all of them at once.
     */
    @Override
    public void showNetworkProgressDialog(final boolean cancelable) {
        final FragmentManager fragmentManager = getSupportFragmentManager();

        final NetworkProgressDialogFragment networkProgressDialog = new NetworkProgressDialogFragment();
        networkProgressDialog.setCancelable(cancelable);

        networkProgressDialog.show(fragmentManager,
                NetworkProgressDialogFragment.class.getName());
    }


    /**
     * Scans only the fragments registered directly with this activity's support FragmentManager,
     * not nested child fragments. It returns an empty list when there are none.
     */
    private List<NetworkProgressDialogFragment> getProgressDialogFragment() {
        final List<NetworkProgressDialogFragment> progressFragments = new ArrayList<>();
        final FragmentManager fragmentManager = getSupportFragmentManager();

        final List<Fragment> fragments = fragmentManager.getFragments();
        for (final Fragment fragment : fragments) {
            if (fragment instanceof NetworkProgressDialogFragment) {
                progressFragments.add((NetworkProgressDialogFragment) fragment);
            }
        }

        return progressFragments;
    }

    /**
     * Dismisses every progress fragment found, so a run of several showNetworkProgressDialog calls
     * is undone by one call here.
     */
    @Override
    public void dismissNetworkProgressDialog() {
        final List<NetworkProgressDialogFragment> progressDialogFragments = getProgressDialogFragment();
        for (NetworkProgressDialogFragment fragment : progressDialogFragments) {
            fragment.dismiss();
        }
    }

    /**
     * Unlike dismissNetworkProgressDialog, this dismisses only the first progress fragment in the
     * manager's list and leaves any others in place.
     */
    @Override
    public void dismissProgressOutright() {
        final List<NetworkProgressDialogFragment> fragments = getProgressDialogFragment();

        if (!fragments.isEmpty()) {
            final NetworkProgressDialogFragment progress = fragments.get(0);

            if(progress != null) {
                progress.dismiss();
            }
        }
    }

    /**
     * Posted with runOnUiThread, so this can be called from background threads.
     */
    @Override
    public void showToast(final String message) {
        runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void showToast(final int message, final int drawableId) {
        // The toast view is inflated on the calling thread; only the Toast creation and display
        // are posted to the UI thread below.
        final ViewGroup view = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.view_toast, null, false);

        // set message
        final TextView toastText = view.findViewById(R.id.toast_text);
        toastText.setText(message);

        // set icon
        if (drawableId != 0) {
            ((ImageView) view.findViewById(R.id.toast_image)).setImageResource(drawableId);
        } else {
            view.findViewById(R.id.toast_image).setVisibility(View.GONE);
        }

        runOnUiThread(() -> {
            final Toast myToast = new Toast(this);
            myToast.setView(view);
            myToast.setDuration(Toast.LENGTH_SHORT);
            myToast.setGravity(Gravity.CENTER, 0, 0);
            myToast.show();
            // The function below will be executed after CUSTOM_TOAST_DURATION milliseconds.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    myToast.cancel();
                }
            }, CUSTOM_TOAST_DURATION);
        });
    }

    @Override
    public boolean isTablet() {
        final Resources resources = getResources();
        // The value comes from resources, so the answer follows the device's resource qualifiers
        // rather than being measured at runtime.
        return resources.getBoolean(R.bool.is_tablet);
    }

    @Override
    public void showSoftKeyboard(final int flags) {
        // Does nothing when no view has focus, because the input method needs a target view.
        final View focus = getCurrentFocus();

        if (focus != null) {
            final InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            if (manager != null) {
                manager.showSoftInput(focus, flags);
            }
        }
    }

    @Override
    public void hideSoftKeyboard(final int flags) {
        // Uses the window's root view token, so the keyboard is hidden whichever view currently
        // has focus.
        final View view = getWindow().getDecorView().getRootView();

        if (view != null) {
            final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), flags);
            }
        }
    }

    /**
     * Called while resumed after the auth manager has refreshed the token. The HD entitlement may
     * have changed, so the playback quality and download settings are reapplied from the stored
     * values.
     */
    @Override public void onJwtRefreshed() {
        AwlApplication.LOGGER.d("onJwtRefreshed");
        log.v("JWT automatically refreshed.");
        setDownloadingHdSwitchAndVideoQuality(true); // Quality should be refreshed as well
    }

    @Override public void onJwtRefreshError() {
        AwlApplication.LOGGER.d("onJwtRefreshError");
        // The dialog is shown only while the activity is running, so a fragment transaction is
        // never started on a finishing activity.
        if (ApplicationUtil.isActivityRunning(this)) {
            // The dialog's action is GO_TO_LOGIN_SCREEN with this activity as callback. Pressing
            // the button therefore runs the sign-out and auth launch in
            // onAlertDialogButtonClicked.
            showErrorDialog(new AlertDialogMessage(this, R.string.auth_error_title, R.string.auth_error_message,
                    R.string.login_register_menu_item_text, 0,
                    new AlertDialogAction(AlertDialogActionCode.GO_TO_LOGIN_SCREEN)));
        }
    }

    /**
     * Returns true when this activity handled the action code. Any other code returns false so the
     * dialog can handle it itself.
     */
    @Override public boolean onAlertDialogButtonClicked(AlertDialog dialog, AlertDialogActionCode actionCode) {
        switch (actionCode) {
            case DISMISS_DIALOG:
                dismissNetworkProgressDialog();
                dialog.dismiss();
                return true;

            // Only finishes the activity; the dialog is not dismissed explicitly here.
            case FINISH_ACTIVITY:
                finish();
                return true;

            case GO_TO_LOGIN_SCREEN:
                // The session is signed out before the auth activity starts. The launch uses
                // FLAG_ACTIVITY_CLEAR_TASK, so the current task is cleared.
                sessionManager.onSignOut();
                launchAwlAuthActivity();
                dialog.dismiss();
                return true;
        }
        return false;
    }

    /**
     * After sign-in, the HD settings are restored from the stored entitlement and preference.
     */
    @Override public void onSignIn(SimpleProfile profile) {
        hideSoftKeyboard(0);
        setDownloadingHdSwitchAndVideoQuality(true);
    }

    /**
     * After sign-out, HD downloading is forced off. Video quality is left as it was.
     */
    @Override public void onSignOut() {
        hideSoftKeyboard(0);
        setDownloadingHdSwitchAndVideoQuality(false);
    }

    // whether the given screen point lies within the view's bounds
    private boolean isPointInsideView(final float x, final float y, final View view){
        // Screen coordinates are used to match the raw coordinates that dismissKeyboard passes in.
        final int[] position = new int[2];
        view.getLocationOnScreen(position);

        final int viewX = position[0];
        final int viewY = position[1];

        //point is inside view bounds
        return x > viewX && x < (viewX + view.getWidth()) &&
                y > viewY && y < (viewY + view.getHeight());
    }

    // dismiss keyboard if user taps somewhere outside the editText they are currently editing
    protected void dismissKeyboard(final MotionEvent event) {
        // Callers pass touch events here. Only the initial press (ACTION_DOWN) is checked, so
        // moves and releases never affect focus.
        final int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            final View v = getCurrentFocus();

            boolean isInside = false;
            if (v instanceof EditText) {
                isInside = isPointInsideView(event.getRawX(), event.getRawY(), v);
            }

            // Clearing focus before hiding the keyboard means a later showSoftKeyboard finds no
            // focused field until the user taps one again.
            if (v instanceof EditText && !isInside) {
                v.clearFocus();
                final InputMethodManager keyboard = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                keyboard.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    /**
     * With true, playback quality comes from the auth manager's HD flag and the download HD
     * setting from the stored app data. With false, only the download HD setting is turned off.
     */
    private void setDownloadingHdSwitchAndVideoQuality(boolean restoreFromPrefs) {
        if (restoreFromPrefs) {
            setVideoQuality(bondApiAuthManager.isHdVideoQuality());
            setDownloadHdSettingsInODLAndAppConfig(appData.isDownloadingHD());
        } else {
            setDownloadHdSettingsInODLAndAppConfig(false);
        }
    }

    /**
     * The app data is always updated. The offline download config is updated only when the
     * provider currently has one.
     */
    private void setDownloadHdSettingsInODLAndAppConfig(boolean isDownloadingHD) {
        appData.setDownloadingHD(isDownloadingHD);
        @Nullable OfflineDownloadConfig downloadConfig = OfflineDownloadProvider.getConfig();
        if (downloadConfig != null) {
            downloadConfig.setIsDownloadingHd(isDownloadingHD);
        }
    }

    /**
     * Wraps the player's user settings, the brand configuration and the HD entitlement in an
     * adapter, which then applies its default quality rule.
     */
    private void setVideoQuality(boolean isHdAuthorized) {
        JasperQualityAdapter qualityAdapter = new JasperQualityAdapter(
                JasperConfigurator.INSTANCE.getUserSettings(),
                brandConfiguration,
                isHdAuthorized);
        qualityAdapter.maybeSetVideoQualityDefault();
    }

    public void launchAwlAuthActivity() {
        launchAwlAuthActivityMain(null,true);
    }

    public void launchAwlAuthActivityWithoutClearTask() {
        launchAwlAuthActivityMain(null,false);
    }

    public void launchAwlAuthActivity(final Uri deepLink) {
        launchAwlAuthActivityMain(deepLink,true);
    }

    /**
     * A non-null deep link always wins. Otherwise the URI is chosen as follows: brand BM account
     * on and remote flag on gives uri_signin; brand on and remote flag off gives uri_bdu; brand
     * off gives uri_signin.
     */
    public void launchAwlAuthActivityMain(final Uri deepLink, boolean isClearTask) {
        String uri;
        if (deepLink != null) {
            uri = String.valueOf(deepLink);
        } else {
            if(brandConfiguration.isBmAccountEnabled()) {
                if(AwlApplication.getRemoteConfigBmaAccountEnable())
                    uri = getResources().getString(evdanix.awl.auth.R.string.uri_signin);
                else
                    uri = getResources().getString(evdanix.awl.auth.R.string.uri_bdu);
            } else {
                uri = getResources().getString(evdanix.awl.auth.R.string.uri_signin);
            }
        }

        // With isClearTask the auth activity is started with FLAG_ACTIVITY_CLEAR_TASK; otherwise
        // -1 is passed to getInstance as the flags value.
        int flags = isClearTask? Intent.FLAG_ACTIVITY_CLEAR_TASK : -1;
        AwlAuthActivity.Companion authActivityCompanion = AwlAuthActivity.Companion;
        Intent intent = authActivityCompanion.getInstance(this, uri, flags);
        startActivity(intent);
    }

    /**
     * Does nothing at this level; subclasses override these hooks when they need the behaviour.
     */
    @Override
    public void gotoMyDownload() {

    }

    @Override
    public void onRetryClicked() {

    }

    @Override
    public void showSnackBar(final View view) {

    }

    @Override
    public void showSnackBar(final String text, final String action, final int length) {

    }
}
