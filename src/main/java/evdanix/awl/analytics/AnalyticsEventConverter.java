/*
 * Maps an AnalyticsEvent's name to an AnalyticsValues constant and forwards the event's bundle to
 * a single Listener. A screen load goes to onNewScreenLoad, every other constant with a case goes
 * to onUserAction with that constant's raw name, and anything else is dropped. A listener must be
 * set before processEvent runs, or the call on the null field throws. In
 * AbstractAnalyticsComponent, processEvent runs on pool threads.
 */
package evdanix.awl.analytics;

import android.os.Bundle;

import ca.zenvazo.lib.shared.analytics.events.AnalyticsEvent;

import evdanix.awl.analytics.Tag.AnalyticsValues;

class AnalyticsEventConverter {

    /**
     * Implemented by AbstractAnalyticsComponent. A screen load carries only the bundle, while user
     * actions also carry the event's raw name.
     */
    interface Listener {
        void onNewScreenLoad(Bundle bundle);
        void onUserAction(Bundle bundle, String eventName);
    }

    /**
     * A plain field with no locking. Callers must set it before handing events to other threads.
     */
    private Listener listener;

    void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Example: an event whose name maps to SEARCHED results in onUserAction(bundle,
     * SEARCHED.getRawValue()), while one that maps to SCREEN_LOAD results in
     * onNewScreenLoad(bundle) with no name.
     */
    void processEvent(AnalyticsEvent analyticsEvent) {
        String eventName = analyticsEvent.getName();
        Bundle bundle = analyticsEvent.getBundle();
        // The switch needs a non-null constant. If from returned null, switching on it would throw
        // NullPointerException before any case ran.
        AnalyticsValues analyticsValue = AnalyticsValues.Companion.from(eventName);
        switch (analyticsValue) {
            case SCREEN_LOAD:
                listener.onNewScreenLoad(bundle);
                break;
            case SEARCH_RESULTS:
                // The listener gets the constant's raw value, not eventName as received, so the
                // name it sees is always the one defined by AnalyticsValues.
                listener.onUserAction(bundle, AnalyticsValues.SEARCH_RESULTS.getRawValue());
                break;
            case SHOW_ACTION_ADD_WATCHLIST:
                listener.onUserAction(bundle, AnalyticsValues.SHOW_ACTION_ADD_WATCHLIST.getRawValue());
                break;
            case SHOW_ACTION_REMOVE_WATCHLIST:
                listener.onUserAction(bundle, AnalyticsValues.SHOW_ACTION_REMOVE_WATCHLIST.getRawValue());
                break;
            case ADD_WATCHLIST:
                listener.onUserAction(bundle, AnalyticsValues.ADD_WATCHLIST.getRawValue());
                break;
            case REMOVE_WATCHLIST:
                listener.onUserAction(bundle, AnalyticsValues.REMOVE_WATCHLIST.getRawValue());
                break;
            case EPISODE_LISTVIEW:
                listener.onUserAction(bundle, AnalyticsValues.EPISODE_LISTVIEW.getRawValue());
                break;

            case AUTH_SUCCESS:
                listener.onUserAction(bundle, AnalyticsValues.AUTH_SUCCESS.getRawValue());
                break;
            case AUTH_LOGOUT:
                listener.onUserAction(bundle, AnalyticsValues.AUTH_LOGOUT.getRawValue());
                break;
            case AUTH_ERROR:
                listener.onUserAction(bundle, AnalyticsValues.AUTH_ERROR.getRawValue());
                break;

            case DOWNLOAD_ATTEMPTED:
                listener.onUserAction(bundle, AnalyticsValues.DOWNLOAD_ATTEMPTED.getRawValue());
                break;
            case DOWNLOAD_COMPLETE:
                listener.onUserAction(bundle, AnalyticsValues.DOWNLOAD_COMPLETE.getRawValue());
                break;
            case PROFILE_LANGUAGE_CHANGED:
                listener.onUserAction(bundle, AnalyticsValues.PROFILE_LANGUAGE_CHANGED.getRawValue());
                break;
            case PLAYBACK_LANGUAGE_CHANGED:
                listener.onUserAction(bundle, AnalyticsValues.PLAYBACK_LANGUAGE_CHANGED.getRawValue());
                break;
            case SEARCHED:
                listener.onUserAction(bundle, AnalyticsValues.SEARCHED.getRawValue());
                break;
            case SEARCH_PERFORMED:
                listener.onUserAction(bundle, AnalyticsValues.SEARCH_PERFORMED.getRawValue());
                break;
            case SEARCH_INTENT_SHOWN:
                listener.onUserAction(bundle, AnalyticsValues.SEARCH_INTENT_SHOWN.getRawValue());
                break;
            case SEARCH_ABANDONED:
                listener.onUserAction(bundle, AnalyticsValues.SEARCH_ABANDONED.getRawValue());
                break;
            case SEARCH_RESULT_SELECTED:
                listener.onUserAction(bundle, AnalyticsValues.SEARCH_RESULT_SELECTED.getRawValue());
                break;
            case PROFILE_ADDED:
                listener.onUserAction(bundle, AnalyticsValues.PROFILE_ADDED.getRawValue());
                break;
            case PROFILE_REMOVED:
                listener.onUserAction(bundle, AnalyticsValues.PROFILE_REMOVED.getRawValue());
                break;
            case PROFILE_SWITCHED:
                listener.onUserAction(bundle, AnalyticsValues.PROFILE_SWITCHED.getRawValue());
                break;
            case PROFILE_EDITED:
                listener.onUserAction(bundle, AnalyticsValues.PROFILE_EDITED.getRawValue());
                break;
            case SIGNED_IN:
                listener.onUserAction(bundle, AnalyticsValues.SIGNED_IN.getRawValue());
                break;
            case SHELF_OPENED:
                listener.onUserAction(bundle, AnalyticsValues.SHELF_OPENED.getRawValue());
                break;
            case SHELF_CONTENT_VIEWED:
                listener.onUserAction(bundle, AnalyticsValues.SHELF_CONTENT_VIEWED.getRawValue());
                break;
            case SCREEN_VIEWED:
                listener.onUserAction(bundle, AnalyticsValues.SCREEN_VIEWED.getRawValue());
                break;
            case PURCHASE_COMPLETE:
                listener.onUserAction(bundle, AnalyticsValues.PURCHASE_COMPLETE.getRawValue());
                break;
            case CONTENT_SHARED:
                listener.onUserAction(bundle, AnalyticsValues.CONTENT_SHARED.getRawValue());
                break;
            // The braces only add a scope. This case behaves like its neighbours.
            case USER_SIGNED_UP: {
                listener.onUserAction(bundle, AnalyticsValues.USER_SIGNED_UP.getRawValue());
                break;
            }
            case CTA_CLICKED:
                listener.onUserAction(bundle, AnalyticsValues.CTA_CLICKED.getRawValue());
                break;
            case APP_MENU_SIGN_IN_CTA_CLICKED:
                listener.onUserAction(bundle, AnalyticsValues.APP_MENU_SIGN_IN_CTA_CLICKED.getRawValue());
                break;
            case APP_MENU_CREATE_ACCOUNT_CTA_CLICKED:
                listener.onUserAction(bundle, AnalyticsValues.APP_MENU_CREATE_ACCOUNT_CTA_CLICKED.getRawValue());
                break;
            case EXPLAINER_PAGE_CREATE_ACCOUNT_CTA_CLICKED:
                listener.onUserAction(bundle, AnalyticsValues.EXPLAINER_PAGE_CREATE_ACCOUNT_CTA_CLICKED.getRawValue());
                break;
            case EXPLAINER_PAGE_DTC_SIGN_IN_CTA_CLICKED:
                listener.onUserAction(bundle, AnalyticsValues.EXPLAINER_PAGE_DTC_SIGN_IN_CTA_CLICKED.getRawValue());
                break;
            case EXPLAINER_PAGE_BDU_SIGN_IN_CTA_CLICKED:
                listener.onUserAction(bundle, AnalyticsValues.EXPLAINER_PAGE_BDU_SIGN_IN_CTA_CLICKED.getRawValue());
                break;
            case EXPLAINER_PAGE_FAQ_CTA_CLICKED:
                listener.onUserAction(bundle, AnalyticsValues.EXPLAINER_PAGE_FAQ_CTA_CLICKED.getRawValue());
                break;
            case MODIFY_PLAN_SELECTED:
                listener.onUserAction(bundle, AnalyticsValues.MODIFY_PLAN_SELECTED.getRawValue());
                break;
            case MODIFY_PLAN_COMPLETED:
                listener.onUserAction(bundle, AnalyticsValues.MODIFY_PLAN_COMPLETED.getRawValue());
                break;
            case IAP_CHECKOUT:
                listener.onUserAction(bundle, AnalyticsValues.IAP_CHECKOUT.getRawValue());
                break;
            case IAP_PURCHASE:
                listener.onUserAction(bundle, AnalyticsValues.IAP_PURCHASE.getRawValue());
                break;
            // Constants without a case, including any added to AnalyticsValues without updating
            // this switch, are ignored and their bundles never reach the listener.
            default:
                break;
        }
    }



}
