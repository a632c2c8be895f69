/*
 * UI services that a hosting activity provides to its screens: toasts, progress dialogs, the soft
 * keyboard, error and information dialogs, snackbars and the toolbar. Implementers are also
 * navigation components and dialog callbacks. The watchlist presenter uses showToast and
 * showErrorDialog from here.
 */
package awl.application.app.base;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import awl.application.network.error.AlertDialogMessage;
import awl.application.widget.dialog.AlertDialogFragment;

public interface WindowComponent extends NavigationComponent,
        AlertDialogFragment.DialogCallback {

    void showToast(int resId, int iconId);

    void showNetworkProgressDialog(boolean forAuth);

    void dismissNetworkProgressDialog();

    void dismissProgressOutright();

    void showSoftKeyboard(int focusViewId);

    void hideSoftKeyboard(int focusViewId);

    void setHomeAsUpEnabled(boolean needHideUpNavigation);

    void showErrorDialog(AlertDialogMessage message);

    void showInformationDialog(AlertDialogMessage message);

    /**
     * These overloads route the dialog result to the given callback instead of the implementer.
     */
    void showErrorDialog(AlertDialogMessage message, AlertDialogFragment.DialogCallback dialogCallback);

    void showInformationDialog(AlertDialogMessage message, AlertDialogFragment.DialogCallback dialogCallback);

    Toolbar getToolbar();

    void showSnackBar(String message, String snackbarActionText, int snackBarDismissTimeInMillis);

    void showSnackBar(View contentView);

    @Deprecated
    void showToast(String resId);

    /**
     * Does nothing by default, so implementers without a filter need not override it.
     */
    default void showFilter(boolean show) {

    }

    /**
     * Like the two-argument error dialog, plus a flag for whether the dialog can be cancelled.
     */
    void showErrorDialog(AlertDialogMessage alertDialogMessage, AlertDialogFragment.DialogCallback dialogCallback, boolean cancellable);

    boolean isTablet();
}
