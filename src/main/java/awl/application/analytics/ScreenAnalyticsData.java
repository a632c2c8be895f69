/*
 * Builds analytics data from the shared defaults set up by DefaultAnalyticsData, then adds every
 * entry of the given extras bundle.
 */
package awl.application.analytics;

import android.os.Bundle;
import android.view.Display;

import awl.application.v4.session.AuthManager;

import bond.core.auth.VideoEntitlementsManager;

public class ScreenAnalyticsData extends DefaultAnalyticsData {

    public ScreenAnalyticsData(Display display, Bundle extras, String split,
                               AuthManager authManager, VideoEntitlementsManager videoEntitlementsManager) {

        super(display, split, authManager, videoEntitlementsManager);

        // A null bundle is allowed and leaves only the defaults.
        if (extras != null) {

            // Copied after the superclass constructor, so an extra whose key the superclass
            // already set replaces that value.
            data.putAll(extras);

        }

    }

}
