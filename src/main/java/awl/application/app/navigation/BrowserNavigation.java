/*
 * Opens web links through BrowserUtil and opens the app's store listing through a market intent,
 * both from the held activity.
 */
package awl.application.app.navigation;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import awl.application.AbstractNavigationActivity;
import awl.application.AwlApplication;

import evdanix.awl.ui.core.BrowserUtil;

public class BrowserNavigation {

    private AbstractNavigationActivity activity;

    public BrowserNavigation(@NonNull final AbstractNavigationActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("WeakerAccess")
    public void navigateTo(@NonNull final String url) {
        BrowserUtil.Companion.openBrowser(Uri.parse(url), activity);
    }

    public void navigateToPlaystore() {
        final String url = "market://details?id=" + activity.getPackageName();
        final Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an intent that no app can handle would throw, so the store page is opened only
        // when some activity resolves it; otherwise a warning is logged.
        if (marketIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(marketIntent);
        } else {
            AwlApplication.LOGGER.w("Playstore not installed or found to handle the intent. [URL = '" + url + "']");
        }
    }

}
