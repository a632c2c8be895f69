/*
 * Shows an inflated error panel inside a given view group in place of its other children, and
 * restores those children when it is dismissed. On construction it inflates the panel, wires its
 * buttons to a stored callback, and decides whether the downloads button appears from the login
 * state and a brand setting read through Hilt. onError fills in the title and message from
 * connectivity and login state, attaches the panel once, and hides the siblings while recording
 * their visibility in a map keyed by view; dismiss replays that map. A connection monitor
 * dismisses the panel and retries when the network returns while it is shown, and onDestroy
 * releases the monitor and drops the views.
 */
package awl.application.util.errors;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import awl.application.R;

import ca.zenvazo.lib.shared.util.ConnectionMonitor;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.util.ConnectionUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Manages an inline error view that is shown inside the given content view,
 * hiding the content view's other children while the error is displayed.
 */
public class ErrorInlineViewManager {

    //this variable is to pass dark content with white background
    public static int LIGHT = 1;

    /**
     * Visibility each child had just before the panel was shown, keyed by the child view. Entries
     * are overwritten on each show and read back on dismiss, and children with no entry are
     * restored as VISIBLE.
     */
    private final Map<View, Integer> states = new HashMap<>();
    private final Context context;
    /**
     * Read only by init, where any value above 0, such as LIGHT, applies dark text on a white
     * background.
     */
    private int themeMode = 0;
    private ViewGroup contentView;
    private ErrorView errorView;
    /**
     * Caller's actions from the latest onError, used by both button handlers and by the connection
     * listener.
     */
    private OnErrorDisplayActions retryCallback;
    private ConnectionMonitor connectionMonitor;
    private TextView errorTitleTxt;
    private Button btnMyDownloads;
    private final AuthManager authManager;


    public ErrorInlineViewManager(View contentView){
        this(null,contentView);
    }

    /**
     * The view must be a ViewGroup, or the cast throws ClassCastException. A null authManager
     * counts as logged out for both the downloads button and the offline text.
     */
    public ErrorInlineViewManager(AuthManager authManager, View contentView) {
        this.context = contentView.getContext();
        this.contentView = (ViewGroup) contentView;
        this.authManager = authManager;
        // While the error is shown, a returning connection dismisses it and retries without a tap.
        connectionMonitor = new ConnectionMonitor(contentView.getContext(), connectionType -> {
            if(isNetworkConnected()) {
                if (retryCallback != null && isShow()) {
                    dismiss();
                    retryCallback.onRetryClicked();
                }
            }
        });
        init();
    }

    public boolean isNetworkConnected() {
        // Connected means the monitor exists and reports a non-null connection type, so this is
        // false after onDestroy.
        return connectionMonitor != null && connectionMonitor.getConnectionType() != null;
    }

    private void init() {
        if (context == null)
            return;
        // Inflated against contentView for its layout params but not attached; onError adds it on
        // the first show.
        errorView = (ErrorView) LayoutInflater.from(context).inflate(R.layout.error_inline_view, contentView, false);
        errorTitleTxt = errorView.findViewById(R.id.error_title_text);
        btnMyDownloads = errorView.findViewById(R.id.goto_my_download_button);

        // A positive mode gives dark text on white and inverts the retry button to a dark
        // background with white text.
        if(themeMode > 0 ){
            int textColor = ContextCompat.getColor(context, evdanix.awl.ui.R.color.deprecated_palette_FF161616);
            int bgColor = ContextCompat.getColor(context, evdanix.awl.ui.R.color.deprecated_palette_FFFFFFFF);
            errorView.setBackgroundColor(bgColor);
            errorTitleTxt.setTextColor(textColor);
            TextView message = errorView.findViewById(R.id.error_detail_text);
            message.setTextColor(textColor);
            Button errorRetryButton =  errorView.findViewById(R.id.error_retry_button);
            errorRetryButton.setBackgroundColor(textColor);
            errorRetryButton.setTextColor(bgColor);
        }
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        errorView.setLayoutParams(layoutParams);
        errorView.setCallback(new OnErrorDisplayActions() {
            @Override
            public void onRetryClicked() {
                // With no connection the tap does nothing and the panel stays; otherwise the
                // siblings are restored before the caller retries.
                if (isNetworkConnected()) {
                    dismiss();
                    if (retryCallback != null) {
                        retryCallback.onRetryClicked();
                    }
                }
            }

            @Override
            public void gotoMyDownload() {
                if (retryCallback != null) {
                    retryCallback.gotoMyDownload();
                }
            }
        });

        // Resolved from the application's singleton component through the Hilt entry point
        // declared at the end of this class.
        BrandConfiguration brandConfiguration = EntryPointAccessors
                .fromApplication(context.getApplicationContext(), ErrorInlineViewManagerEntryPoint.class)
                .brandConfiguration();

        // The downloads button is shown only when an authManager was given, offline downloads are
        // enabled and the user is authorized. Every other case hides it, which also resets the
        // title and message to the retry texts.
        if(authManager != null && brandConfiguration.isOfflineDownloadEnabled()) {
            if (authManager.isAuthorized()) {
                errorView.showGotoMyDownload();
            } else {
                errorView.hideGotoMyDownload();
            }
        }else{
            errorView.hideGotoMyDownload();
        }
    }

    public void setThemeMode(int mode){
        this.themeMode = mode;
    }

    public void onError(int errorMessage, OnErrorDisplayActions callback) {
        onError(context.getResources().getString(errorMessage),callback);
    }

    public void onError(String errorMessage, OnErrorDisplayActions callback){
        if (context == null)
            return;
        this.retryCallback = callback;
        if (errorView == null) {
            return;
        }
        TextView message = errorView.findViewById(R.id.error_detail_text);
        // Offline text ignores errorMessage and depends only on login state. Online, a non-empty
        // message replaces only the detail text and keeps the current title, while null or empty
        // falls back to the generic message and the retry title.
        if (!ConnectionUtils.isInternetAvailable(context)) {
            if(authManager != null && authManager.isAuthorized()) {
                errorTitleTxt.setText(R.string.offline_title);
                message.setText(R.string.offline_message_to_download );
            } else {
                errorTitleTxt.setText(R.string.offline_title_not_logged_in);
                message.setText(R.string.offline_message_to_download_not_logged_in);
            }
        } else {
            if (!TextUtils.isEmpty(errorMessage)){
                message.setText(errorMessage);
            }else {
                message.setText(R.string.generic_error_msg);
                errorTitleTxt.setText(R.string.retry_dialog_title);
            }
        }
        // Already showing, so only the texts change. Recording states again here would store the
        // hidden GONE values and lose the originals.
        if (errorView.getParent() != null && errorView.getVisibility() == View.VISIBLE) {
            return;
        }
        if (errorView.getParent() == null) {
            // Added only once; a dismissed panel stays attached as a GONE child.
            contentView.addView(errorView);
        }
        isErrorVisible(true);
    }



    /**
     * With true, records and hides every child, including the panel itself once attached, and the
     * last step then makes the panel VISIBLE. With false, restores the recorded values and then
     * forces the panel GONE, so the panel's own map entry never decides its final state.
     */
    private void isErrorVisible(boolean flag) {
        contentView.setVisibility(View.VISIBLE);
        for (int index = 0; index < contentView.getChildCount(); index++) {
            View child = contentView.getChildAt(index);
            if (flag) {
                states.put(child, child.getVisibility());
                child.setVisibility(View.GONE);
            } else {
                Integer state = states.get(child);
                int noInternetIndicatorState = View.VISIBLE;
                //if states doesn't have the previous visibility of the child and the parent is a NoInternetIndicator
                //read the indicator's current visibility
                if (state == null && child.getParent() instanceof NoInternetIndicator) {
                    // Read before the restore below, because the restored child may be the
                    // indicator itself and would then report VISIBLE.
                    noInternetIndicatorState = (((NoInternetIndicator) child.getParent()).indicatorVisibilityState());
                }
                child.setVisibility(state == null ? View.VISIBLE : state);
                //if the child's parent is a NoInternetIndicator whose indicator is not gone,
                //hide the indicator so it doesn't cover the restored content
                if (state == null && child.getParent() instanceof NoInternetIndicator) {
                    if(noInternetIndicatorState != View.GONE) {
                        ((NoInternetIndicator) child.getParent()).hideIndicator();
                    }
                }
            }
        }
        if (errorView != null) {
            errorView.setVisibility(flag ? View.VISIBLE : View.GONE);
        }
    }

    public void showLogo() {
        if (errorView != null)
            errorView.showLogo();
    }

    public void setTitleVisibility(int visibility){
        errorTitleTxt.setVisibility(visibility);
    }

    public void setMyDownloadsVisibility(int visibility){
        btnMyDownloads.setVisibility(visibility);
    }

    /**
     * Reflects only the panel's visibility, so it is false before the first show and after
     * onDestroy.
     */
    public boolean isShow() {
        if (errorView == null)
            return false;
        return errorView.getVisibility() == View.VISIBLE;
    }

    /**
     * The guard means the map is replayed at most once per show; a second call while hidden does
     * nothing.
     */
    public void dismiss() {
        if (errorView != null && errorView.getVisibility() == View.VISIBLE) {
            isErrorVisible(false);
        }
    }

    /**
     * After this the monitor can no longer trigger a retry, dismiss and isShow see no panel, and
     * onError returns early at the panel check.
     */
    public void onDestroy() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
            errorView.setCallback(null);
        }
        if (connectionMonitor != null)
            connectionMonitor.release();
        connectionMonitor = null;
        retryCallback = null;
        errorView = null;
        contentView = null;
    }

    /**
     * Hilt entry point that gives this non-injected class access to the singleton
     * BrandConfiguration.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    interface ErrorInlineViewManagerEntryPoint {
        BrandConfiguration brandConfiguration();
    }
}
