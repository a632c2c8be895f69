/*
 * Fragment base that takes its host AbstractNavigationActivity's ActivityNavigation and
 * BrowserNavigation, builds its own FragmentNavigation on the host's fragment manager and
 * container, and replays pending sign-in or sign-out events through a SessionChangeEventAdapter
 * once its activity is created. The host reads this fragment's fragmentNavigation in
 * onBackStackChanged and in getFragmentNavigation while it is the top fragment. All references are
 * cleared in onDestroy.
 */
package awl.application;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import awl.application.app.base.NavigationComponent;
import awl.application.app.navigation.ActivityNavigation;
import awl.application.app.navigation.BrowserNavigation;
import awl.application.app.navigation.FragmentNavigation;

import bond.SimpleProfile;

import evdanix.awl.extensions.ExtKt;

public abstract class AbstractNavigationFragment extends AbstractAppFragment implements NavigationComponent {
    protected ActivityNavigation activityNavigation;
    protected FragmentNavigation fragmentNavigation;
    protected BrowserNavigation browserNavigation;

    private SessionChangeEventAdapter sessionChangeEventAdapter;

    /**
     * Set through setForceRefresh and consumed by the next onResume.
     */
    private boolean isForceRefresh;
    private AbstractNavigationActivity navigationActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();

        // With any other host the three navigation fields stay null, and so do the getters'
        // results.
        if (getActivity() instanceof AbstractNavigationActivity) {
            navigationActivity = (AbstractNavigationActivity) getActivity();
            activityNavigation = navigationActivity.activityNavigation;
            // This is a separate FragmentNavigation instance that shares the host's manager and
            // container id; its current() entry receives this fragment's arguments.
            fragmentNavigation = new FragmentNavigation(
                    navigationActivity.getSupportFragmentManager(),
                    navigationActivity.getFragmentContainerResId());
            browserNavigation = navigationActivity.browserNavigation;

            fragmentNavigation.current().putAll(arguments);
        }

        Context contextWithoutHilt = ExtKt.getContextWithoutHilt(context);
        // Without a context from getContextWithoutHilt no adapter is created, which is why
        // onActivityCreated and onDestroy check it for null.
        if (contextWithoutHilt == null)
            return;

        // The context returned here must be a FragmentActivity, or the cast throws
        // ClassCastException.
        sessionChangeEventAdapter = new SessionChangeEventAdapter(this, authManager, ((FragmentActivity) contextWithoutHilt).getSupportFragmentManager());
    }

    public void setForceRefresh(boolean forceRefresh){
        isForceRefresh = forceRefresh;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isForceRefresh){
            fragmentNavigation.refreshFragment(this);
            // Cleared after the refresh, so each setForceRefresh(true) causes exactly one refresh.
            isForceRefresh = false;
        }
    }

    @Override
    public void onSignIn(SimpleProfile simpleProfile) {
        fragmentNavigation.refreshFragment(this);
    }

    @Override
    public void onSignOut() {

    }

    @Override
    public void onDestroy() {
        // Releases the adapter, then clears every reference so the destroyed fragment keeps none
        // of the host's navigation objects.
        if (sessionChangeEventAdapter != null) {
            sessionChangeEventAdapter.destroy();
        }
        sessionChangeEventAdapter = null;
        activityNavigation = null;
        fragmentNavigation = null;
        browserNavigation = null;
        navigationActivity = null;
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A null getSignInNotified means no pending event; true replays onSignIn with the
        // adapter's profile, false replays onSignOut, and reset then clears the event so it is not
        // replayed again.
        if (sessionChangeEventAdapter != null && sessionChangeEventAdapter.getSignInNotified() != null) {
            if (sessionChangeEventAdapter.getSignInNotified()) {
                onSignIn(sessionChangeEventAdapter.getSimpleProfile());
            } else {
                onSignOut();
            }
            sessionChangeEventAdapter.reset();
        }
    }

    /**
     * @return {@link ActivityNavigation} for this fragment or for activity it is attached to
     * In case fragment was not attached to activity it returns null.
     */
    @Override
    public ActivityNavigation getActivityNavigation() {
        return activityNavigation;
    }

    /**
     * @return {@link FragmentNavigation} for this fragment
     */
    @Override
    public FragmentNavigation getFragmentNavigation() {
        return fragmentNavigation;
    }

    /**
     * @return {@link BrowserNavigation} for this fragment or for activity it is attached to
     * In case fragment was not attached to activity it returns null.
     */
    @Override
    public BrowserNavigation getBrowserNavigation() {
        return browserNavigation;
    }
}
