/*
 * Hosts profile creation and picks the first screen from the navigation extras and the signed-in
 * account's profiles. A new master profile goes straight to the create form in master mode.
 * Otherwise, a lone pinless master whose pin step is still unhandled is sent to the protect-master
 * screen, and every other case gets the sub-profile form. The logout menu appears only in master
 * mode; choosing it signs out and restarts the main activity in a cleared task. Back closes the
 * activity unless the success screen is on top.
 */
package awl.application.profile.login.create;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import awl.application.AbstractWindowActivity;
import awl.application.MainActivity;
import awl.application.R;
import awl.application.app.navigation.FragmentOperation;
import awl.application.profile.login.Screen;
import awl.application.profile.manage.protect.ProtectMasterProfileFragment;

import bond.SimpleProfile;

import java.util.List;

public class CreateProfileActivity extends AbstractWindowActivity {

    /**
     * Set once in `onCreate`, then read again by `onCreateOptionsMenu` to decide whether the
     * logout menu is inflated.
     */
    private boolean isNewMasterProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_profile_activity);

        layoutCraveTvToolbar.setTitle(getResources().getString(R.string.add_new_profile_text));
        isNewMasterProfile = activityNavigation.current().getBoolean("EXTRA_IS_NEW_MASTER_PROFILE");

        if (isNewMasterProfile) {
            fragmentNavigation.next().putExtra("EXTRA_PROFILE_SCREEN_TYPE", Screen.CREATE_MASTER_PROFILE);
            fragmentNavigation.navigateTo(CreateProfileFragment.class, FragmentOperation.REPLACE);
        } else {
            SimpleProfile currentProfile = authManager.getCurrentProfile();
            boolean showCreateSubProfile = true;

            //a master profile without a pin that is the only profile goes on to choosing
            //whether the master profile should be protected instead of creating a sub profile
            if (currentProfile.isMaster() && !currentProfile.hasPin()){
                List<SimpleProfile> profiles = authManager.getProfiles();
                // Boxed `Boolean`: null means the flag was never stored, which the check below
                // treats the same as false.
                Boolean isPinScreenHandled = appData.getWasMasterPinHandled();

                //only when the pin flow has not been handled yet
                if (profiles != null && profiles.size() == 1
                            && (isPinScreenHandled == null
                            || !isPinScreenHandled)){
                    showCreateSubProfile = false;
                }
            }

            // Every case except a lone, pinless master whose pin flow was not handled goes to sub
            // profile creation.
            if (showCreateSubProfile) {
                fragmentNavigation.next().putExtra("EXTRA_PROFILE_SCREEN_TYPE", Screen.CREATE_SUB_PROFILE);
                fragmentNavigation.navigateTo(CreateProfileFragment.class, FragmentOperation.REPLACE, true);
            } else {
                fragmentNavigation.navigateTo(ProtectMasterProfileFragment.class, FragmentOperation.REPLACE);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (isNewMasterProfile) {
            getMenuInflater().inflate(R.menu.profile_activity_menu, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_logout) {
            sessionManager.onSignOut();
            activityNavigation.navigateTo(MainActivity.class,
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Returns false right after navigating, so the superclass handler is never reached for
            // the logout item.
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if(fragmentNavigation.getTopFragment() != null) {
            // Any top fragment other than the success screen finishes the whole activity, so Back
            // does not step through earlier creation screens. On the success screen, default back
            // handling runs instead.
            if (fragmentNavigation.getTopFragment().getClass() != CreateProfileSuccessFragment.class) {
                finish();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public int getFragmentContainerResId() {
        return R.id.fragment_content;
    }
}
