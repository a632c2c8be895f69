package awl.application;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;

import awl.application.app.base.NavigationComponent;
import awl.application.app.navigation.ActivityNavigation;
import awl.application.app.navigation.BrowserNavigation;
import awl.application.app.navigation.FragmentNavigation;

/**
 * Base activity for activities with {@link FragmentNavigation} support
 */
public abstract class AbstractNavigationActivity extends AbstractAppActivity implements NavigationComponent, FragmentManager.OnBackStackChangedListener {
    protected ActivityNavigation activityNavigation;
    protected FragmentNavigation fragmentNavigation;
    protected BrowserNavigation browserNavigation;

    // we also need to adapt session change event
    private SessionChangeEventAdapter sessionChangeEventAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first so authManager is injected before the adapter below uses
        // it. getFragmentContainerResId is called here, so subclasses must be able to answer it
        // during onCreate.
        super.onCreate(savedInstanceState);

        activityNavigation = new ActivityNavigation(this);
        browserNavigation = new BrowserNavigation(this);
        fragmentNavigation = new FragmentNavigation(getSupportFragmentManager(), getFragmentContainerResId());

        sessionChangeEventAdapter = new SessionChangeEventAdapter(this, authManager, getSupportFragmentManager());

        getSupportFragmentManager().addOnBackStackChangedListener(this);
        // The back stack is cleared on every create, including recreation after a configuration
        // change or process restore.
        fragmentNavigation.clearBackStack(true);
    }

    @Override
    protected void onDestroy() {
        // References are dropped here. getFragmentNavigation rebuilds its object lazily if called
        // afterwards, but the other getters return null.
        sessionChangeEventAdapter.destroy();
        activityNavigation = null;
        fragmentNavigation = null;
        browserNavigation = null;
        super.onDestroy();
    }

    /**
     * @return {@link ActivityNavigation} for this activity
     */
    @Override
    public ActivityNavigation getActivityNavigation() {
        return activityNavigation;
    }

    /**
     * @return {@link FragmentNavigation} for this activity or top fragment if it has {@link FragmentNavigation}
     */
    @Override
    public FragmentNavigation getFragmentNavigation() {
        // Lazily rebuilt when the field is null, for example after onDestroy.
        if (fragmentNavigation == null){
            fragmentNavigation = new FragmentNavigation(getSupportFragmentManager(), getFragmentContainerResId());
        }
        AbstractAppFragment topFragment = fragmentNavigation.getTopFragment();
        // Delegates to a navigation fragment on top, so nested navigation goes through that
        // fragment's FragmentNavigation rather than the activity's.
        if (topFragment instanceof AbstractNavigationFragment) {
            return ((AbstractNavigationFragment) topFragment).getFragmentNavigation();
        }
        return fragmentNavigation;
    }

    /**
     * @return {@link BrowserNavigation} for this activity
     */
    @Override
    public BrowserNavigation getBrowserNavigation() {
        return browserNavigation;
    }

    @Override
    public void onBackPressed() {

        // With zero or one entries left, back finishes the activity. The exception is when the
        // current intent carries EXTRA_DISABLE_BACK_PROFILE_CHOOSER set to true, in which case
        // back does nothing.
        if(fragmentNavigation.getBackStackEntryCount() <= 1) {
            if (activityNavigation.current().getBooleanExtra("EXTRA_DISABLE_BACK_PROFILE_CHOOSER")) {
                // NO-OP to prevent exit the app.
            } else {
                finish();
            }
        }
        else {
            // If next fragment have back press callback, then call it instead of default logic.
            try {
                // Enabled dispatcher callbacks take priority over popping the back stack.
                if(getOnBackPressedDispatcher().hasEnabledCallbacks()) {
                    getOnBackPressedDispatcher().onBackPressed();
                } else {
                    fragmentNavigation.popBackStack();
                }
            } catch (IllegalStateException exception) {
                AwlApplication.LOGGER.e(exception.getMessage(),exception);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar home button behaves like back. Returning false still lets other
            // handlers see the item.
            case android.R.id.home:
                onBackPressed();
                return false;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackStackChanged() {
        AbstractAppFragment topFragment = fragmentNavigation.getTopFragment();
        if (topFragment instanceof AbstractNavigationFragment) {
            // we are called after fragment transaction committed
            AbstractNavigationFragment fragment = (AbstractNavigationFragment) topFragment;
            // Keeps activityNavigation pointed at the top navigation fragment's FragmentNavigation
            // once the transaction is committed.
            activityNavigation.setFragmentNavigation(fragment.fragmentNavigation);
        }
    }

    @Override
    public void onStateNotSaved() {
        super.onStateNotSaved();
        // apply session changes received while the state could not be modified
        handleSessionChanges();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A restore is also a point where fragments may be changed again.
        handleSessionChanges();
    }

    private void handleSessionChanges() {
        // now we can modify our fragments upon session change
        if (sessionChangeEventAdapter.getSignInNotified() != null) {
            if (sessionChangeEventAdapter.getSignInNotified()) {
                onSignIn(sessionChangeEventAdapter.getSimpleProfile());
            } else {
                onSignOut();
            }
            sessionChangeEventAdapter.reset();
        }
    }

    /**
     * @return R id of fragment container for {@link #fragmentNavigation}
     */
    protected abstract int getFragmentContainerResId();
}
