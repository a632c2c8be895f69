/*
 * Hosts the profile login flow by reading a screen type and an origin screen from the navigation
 * extras. It then replaces the fragment container with the chooser, passcode entry or profile
 * creation fragment, passing the matching extras forward. The values saved in onCreate later
 * decide whether the options menu with its logout item is shown. Logout goes through the session
 * manager. onSignOut either restarts MainActivity in a fresh task or only finishes, depending on
 * whether this was a profile switch.
 */
package awl.application.profile.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;

import awl.application.AbstractWindowActivity;
import awl.application.MainActivity;
import awl.application.R;
import awl.application.app.navigation.FragmentOperation;
import awl.application.profile.login.chooser.ProfileChooserFragment;
import awl.application.profile.login.create.CreateProfileFragment;
import awl.application.profile.login.passcode.EnterPasscodeFragment;

public class ProfileLoginActivity extends AbstractWindowActivity {
    /**
     * Both are set once in onCreate and read by onCreateOptionsMenu, which handles a null origin
     * explicitly.
     */
    private Screen fromScreen;
    private Screen screenType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_login_activity);

        screenType = (Screen) activityNavigation.current().getSerializable("EXTRA_PROFILE_SCREEN_TYPE");
        fromScreen = (Screen) fragmentNavigation.current().getSerializable("EXTRA_FROM_SCREEN");

        // A chooser request with a non-null but empty profile list becomes master profile
        // creation, since there is nothing to choose; a null list leaves CHOOSER unchanged.
        if (screenType == Screen.CHOOSER && (authManager.getProfiles() != null && authManager.getProfiles().isEmpty())) {
            screenType = Screen.CREATE_MASTER_PROFILE;
        }

        // With a null screen type no fragment is navigated to.
        if (screenType != null) {
            switch (screenType) {
                case CHOOSER:
                    // The switch-profile flag is copied into the fragment extras, where the
                    // chooser presenter reads it to hide the current profile.
                    fragmentNavigation.next().putExtra("EXTRA_SWITCH_PROFILE", activityNavigation.current().getBoolean("EXTRA_SWITCH_PROFILE"));
                    fragmentNavigation.navigateTo(ProfileChooserFragment.class, FragmentOperation.REPLACE, true);
                    break;
                case ENTER_PASSCODE:
                    // The selected profile is forwarded so the passcode fragment knows which
                    // profile it is for.
                    fragmentNavigation.next().putExtra("EXTRA_SIMPLE_PROFILE", activityNavigation.current().<Parcelable>getParcelableExtra("EXTRA_SIMPLE_PROFILE"));
                    fragmentNavigation.navigateTo(EnterPasscodeFragment.class, FragmentOperation.REPLACE, true);
                    break;
                case CREATE_MASTER_PROFILE:
                    // Both creation cases open the same fragment and name the kind of profile
                    // through the screen type extra. Unlike the chooser and passcode cases, they
                    // use the navigateTo overload without the boolean argument.
                    fragmentNavigation.next().putExtra("EXTRA_PROFILE_SCREEN_TYPE", Screen.CREATE_MASTER_PROFILE);
                    fragmentNavigation.navigateTo(CreateProfileFragment.class, FragmentOperation.REPLACE);
                    break;
                case CREATE_SUB_PROFILE:
                    fragmentNavigation.next().putExtra("EXTRA_PROFILE_SCREEN_TYPE", Screen.CREATE_SUB_PROFILE);
                    fragmentNavigation.navigateTo(CreateProfileFragment.class, FragmentOperation.REPLACE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch goes to dismissKeyboard before normal dispatch.
        dismissKeyboard(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public int getFragmentContainerResId() {
        return R.id.fragment_content;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated when no origin is known, or when the origin is not HOME_SCREEN and
        // the screen is not ENTER_PASSCODE. For example, coming from HOME_SCREEN, or entering a
        // passcode from any known origin, shows no logout menu.
        if (fromScreen == null || (fromScreen != Screen.HOME_SCREEN && screenType != Screen.ENTER_PASSCODE)) {
            getMenuInflater().inflate(R.menu.profile_activity_menu, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item_logout:
                // Logout is handled here and returns false without passing the item to the base
                // class.
                sessionManager.onSignOut();
                return false;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSignOut() {
        super.onSignOut();
        // Outside a profile switch, MainActivity is started in a new task that clears the existing
        // one; in both cases this activity then finishes.
        if (!activityNavigation.current().getBooleanExtra("EXTRA_SWITCH_PROFILE")) {
            activityNavigation.navigateTo(MainActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activityNavigation.finish();
    }
}
