/*
 * Base activity that picks the screen orientation by device class, names the New Relic interaction
 * after the concrete subclass, and restarts itself when the observed display language differs from
 * the one stored in appData.
 */
package awl.application;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import awl.application.session.OnSessionChangeListener;

import com.newrelic.agent.android.NewRelic;

import evdanix.awl.analytics.AnalyticsScreenData;
import evdanix.awl.core.application.AppData;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.util.BundleExtraKey;

import java.util.Objects;

import javax.inject.Inject;

public abstract class AbstractAppActivity extends Hilt_AbstractAppActivity implements OnSessionChangeListener, BundleExtraKey, AnalyticsScreenData {
    @Inject
    public AppData appData;
    @Inject
    public AuthManager authManager;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Tablets leave orientation to the system; every other device is locked to portrait.
        if (getResources().getBoolean(R.bool.is_tablet)) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        NewRelic.setInteractionName(this.getClass().getSimpleName());
        this.languageManager.getDisplayLanguage().observe(this, s -> {
            // appData is updated before the restart, so the recreated activity sees a match and
            // does not restart again.
            if (!Objects.equals(appData.getCurUiLang(), s)) {
                appData.setCurUiLang(s);
                restartActivityByNewTask();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public String getAnalyticsScreenName() {
        // Returns null by default; subclasses override this and the screen type to report values.
        return null;
    }

    @Override
    public String getAnalyticsScreenType() {
        return null;
    }
}
