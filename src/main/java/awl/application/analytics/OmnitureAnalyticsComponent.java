/*
 * Sends user actions and screen states to Adobe Analytics, with parameters built by
 * ScreenAnalyticsData using "." as its separator argument. Actions go to Analytics.trackAction as
 * is. On a screen load, the joined "user|profile" value under "user.id" is first checked against
 * two patterns: a 24-character and a 32-character alphanumeric id. Any part that fails is replaced
 * by a fixed text before Analytics.trackState is called. The compiled patterns are built once in
 * the constructor and shared by all later checks.
 */
package awl.application.analytics;

import android.os.Bundle;
import android.view.Display;

import awl.application.v4.session.AuthManager;

import bond.core.auth.VideoEntitlementsManager;

import com.adobe.mobile.Analytics;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class OmnitureAnalyticsComponent extends AbstractAnalyticsComponent {

    private String USER_ID_PATTERN = "^[a-zA-Z0-9]{24}$";
    private String PROFILE_ID_PATTERN = "^[a-zA-Z0-9]{32}$";

    private Pattern userIdPattern;
    private Pattern profileIdPattern;

    @Inject
    public OmnitureAnalyticsComponent(Display display,
                                      AuthManager authManager,
                                      VideoEntitlementsManager videoEntitlementsManager) {

        super(display, authManager, videoEntitlementsManager);

        // Must run before any screen load, since checkJoinedUserAndProfile uses both compiled
        // patterns.
        initializePatterns();

    }

    private void initializePatterns() {

        userIdPattern = Pattern.compile(USER_ID_PATTERN);

        profileIdPattern = Pattern.compile(PROFILE_ID_PATTERN);

    }

    @Override
    public void onUserAction(Bundle bundle, String action) {

        ScreenAnalyticsData screenAnalyticsData = new ScreenAnalyticsData(display, bundle, ".", authManager, entitlementsManager);

        Analytics.trackAction(action, screenAnalyticsData.toMap());

    }

    /**
     * Example: "ABCDEFGHIJKLMNOPQRSTUVWX|abc" keeps the 24-character user part and gives
     * "ABCDEFGHIJKLMNOPQRSTUVWX|bad profile ID". Any parts after the second are dropped.
     */
    private String checkJoinedUserAndProfile(String userAndProfile) {

        String fixed;

        // The pipe is escaped because split takes a regex. An input of only "|" gives an empty
        // array, since trailing empty strings are removed, and is returned unchanged by the else
        // branch.
        String[] split = userAndProfile.split("\\|");
        if (split.length > 0) {

            Matcher userId = userIdPattern.matcher(split[0].trim());

            fixed = userId.find() ? split[0].trim() : "bad account ID";

            fixed = fixed.concat("|");

            // With no second part the already-used user matcher is reused. Its next find() cannot
            // match the anchored pattern again, so the result ends in "bad profile ID" and
            // split[1] is never read.
            Matcher profileId = split.length > 1 ? profileIdPattern.matcher(split[1].trim()) : userId;

            fixed = fixed.concat(profileId.find() ? split[1].trim() : "bad profile ID");

        } else {

            fixed = userAndProfile;

        }

        return fixed;

    }

    @Override
    public void onNewScreenLoad(Bundle bundle) {

        // Read from the raw bundle before the data object is built. It may be null if the key is
        // absent.
        String screenName = bundle.getString("screen.name");

        ScreenAnalyticsData screenAnalyticsData = new ScreenAnalyticsData(display, bundle, ".", authManager, entitlementsManager);

        // validate the joined "user|profile" id before tracking
        String joinedUserAndProfile = screenAnalyticsData.data.getString("user.id");
        // The value is rewritten only when present, so screens without a user id are tracked
        // without one.
        if (joinedUserAndProfile != null) {
            String splitUserProfileIds = checkJoinedUserAndProfile(joinedUserAndProfile);
            screenAnalyticsData.data.putString("user.id", splitUserProfileIds);
        }

        Analytics.trackState(screenName, screenAnalyticsData.toMap());

    }
}
