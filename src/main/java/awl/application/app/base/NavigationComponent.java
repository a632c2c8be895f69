/*
 * Gives screens access to the fragment, activity and browser navigation helpers. It also merges
 * session change listening, bundle extra keys and analytics screen data into one contract. The
 * presenter's analytics reads the top fragment through getFragmentNavigation.
 */
package awl.application.app.base;

import awl.application.app.navigation.ActivityNavigation;
import awl.application.app.navigation.BrowserNavigation;
import awl.application.app.navigation.FragmentNavigation;
import awl.application.session.OnSessionChangeListener;

import evdanix.awl.analytics.AnalyticsScreenData;
import evdanix.awl.core.util.BundleExtraKey;

public interface NavigationComponent extends OnSessionChangeListener,
        BundleExtraKey,
        AnalyticsScreenData {

    FragmentNavigation getFragmentNavigation();

    ActivityNavigation getActivityNavigation();

    BrowserNavigation getBrowserNavigation();
}
