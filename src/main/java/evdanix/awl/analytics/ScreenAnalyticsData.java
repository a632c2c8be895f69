/*
 * Adds a caller's screen bundle on top of the common attributes that DefaultAnalyticsData
 * collects.
 */
package evdanix.awl.analytics;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;

import evdanix.awl.core.session.AuthManager;

public class ScreenAnalyticsData extends DefaultAnalyticsData {
    public ScreenAnalyticsData(Display display, Bundle screenData, String separator, AuthManager authManager, Context context) {
        super(display, separator, authManager, context);
        if (screenData != null) {
            // Runs after super(), so screen keys overwrite any default entry with the same key.
            data.putAll(screenData);
        }
    }

}
