/*
 * Sends screen loads and user actions to the Facebook AppEvents logger. Each call builds a
 * ScreenAnalyticsData with separator _, so the event parameters carry the shared app and user
 * fields plus the caller's bundle. The context is held only weakly, and once it has been collected
 * both callbacks drop the event.
 */
package evdanix.awl.analytics;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;

import bond.core.auth.VideoEntitlementsManager;

import com.facebook.appevents.AppEventsLogger;

import evdanix.awl.core.session.AuthManager;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class FacebookAnalyticsComponent extends AbstractAnalyticsComponent {
  private static final String FB_APP_EVENT_CONTENT_VIEW = "Content View";
  private static final String FB_APP_EVENT_SEARCH = "Search";
  private static final String FB_APP_EVENT_ADD_TO_WATCHLIST = "Add to Wishlist";

  public WeakReference<Context> appContextRef;
  private AppEventsLogger logger;

  @Inject
  public FacebookAnalyticsComponent
      (Display display, Context context, AuthManager authManager, VideoEntitlementsManager entitlementsManager) {
    super(display,  authManager, entitlementsManager);
    this.appContextRef = new WeakReference<>(context);
    this.logger = AppEventsLogger.newLogger(context);
  }


  @Override
  public void onUserAction(Bundle actionObj, String action) {
    Context context = appContextRef.get();
    if (context == null) {
      return;
    }

    // Built before the switch, so the bundle is still assembled for actions that end up not being
    // logged.
    ScreenAnalyticsData data = new ScreenAnalyticsData(display, actionObj, "_", authManager, context);
    final String fbAction;
    // Search results are renamed Search, the watchlist and both language-change actions are not
    // logged, and any other action is logged under its own name.
    switch (Tag.AnalyticsValues.Companion.from(action)) {
      case SEARCH_RESULTS: fbAction = FB_APP_EVENT_SEARCH;
        break;
      case SHOW_ACTION_ADD_WATCHLIST:
      case PROFILE_LANGUAGE_CHANGED:
      case PLAYBACK_LANGUAGE_CHANGED:return;
      default:
        fbAction = action;
        break;
    }
    logger.logEvent(fbAction, data.toBundle());
  }

  @Override
  public void onNewScreenLoad(Bundle screenObj) {
    Context context = appContextRef.get();
    if (context == null) {
      return;
    }

    final ScreenAnalyticsData data = new ScreenAnalyticsData(display, screenObj, "_", authManager, context);
    // Every screen load is reported under the one Content View event name, whatever the screen.
    logger.logEvent(FB_APP_EVENT_CONTENT_VIEW,  data.toBundle());
  }
}
