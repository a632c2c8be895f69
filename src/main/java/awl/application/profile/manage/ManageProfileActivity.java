/*
 * Hosts the profile-management fragments inside `R.id.fragment_content`. On creation it reads the
 * requested `Screen` from the current navigation extras. Only `EDIT_PROFILE` loads a fragment; any
 * other value leaves the container empty. Every touch dismisses the keyboard before normal
 * dispatch.
 */
package awl.application.profile.manage;

import android.os.Bundle;
import android.view.MotionEvent;

import awl.application.AbstractWindowActivity;
import awl.application.R;
import awl.application.app.navigation.FragmentOperation;
import awl.application.profile.login.Screen;

public class ManageProfileActivity extends AbstractWindowActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manage_profile_activity);

        // The extra must be present, because a switch on a null enum throws
        // `NullPointerException`.
        Screen startOn = (Screen) activityNavigation.current().getSerializable("EXTRA_PROFILE_SCREEN_TYPE");

        switch (startOn) {
            case EDIT_PROFILE:
                fragmentNavigation.navigateTo(EditProfileFragment.class, FragmentOperation.REPLACE, true);
                break;
            default:
                break;
        }
    }

    /**
     * The navigation code places fragments into the container with this id.
     */
    @Override
    public int getFragmentContainerResId() {
        return R.id.fragment_content;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // hideKeyboard on touch of any container
        dismissKeyboard(ev);
        return super.dispatchTouchEvent(ev);
    }
}
