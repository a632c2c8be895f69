/*
 * Launches and finishes activities for one AbstractNavigationActivity, moving arguments through
 * intents. The constructor copies the launching intent's extras into current. Each navigate call
 * sends next and then clears it, so arguments set before one launch do not leak into the following
 * one. When a FragmentNavigation is attached, its next data is also merged into the
 * single-argument navigateTo launch.
 */
package awl.application.app.navigation;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import awl.application.AbstractAppActivity;
import awl.application.AbstractNavigationActivity;

public class ActivityNavigation extends AbstractNavigation {

    private final AbstractNavigationActivity activity;
    private FragmentNavigation fragmentNavigation;

    public ActivityNavigation(@NonNull final AbstractNavigationActivity activity) {
        this.activity = activity;
        // Save the activity's args
        final Intent intent = activity.getIntent();
        if (intent != null && intent.getExtras() != null) {
            current.putAll(intent.getExtras());
        }
    }

    public void setFragmentNavigation(FragmentNavigation navigation) {
        this.fragmentNavigation = navigation;
    }

    public void navigateTo(@NonNull final Class<? extends FragmentActivity> target) {
        final Intent intent = new Intent(activity, target);

        // Fragment arguments go in first, so on a key clash the activity's own next value
        // overwrites them; only this object's next is cleared afterwards.
        if (fragmentNavigation != null) {
            intent.putExtras(fragmentNavigation.next().getAll());
        }

        intent.putExtras(next.getAll());
        activity.startActivity(intent);
        next.clear();
    }

    public void navigateTo(@NonNull final Class<? extends AbstractAppActivity> target, final int flags) {
        final Intent intent = new Intent(activity, target);
        intent.putExtras(next.getAll());
        // setFlags replaces any flags already on the intent rather than adding to them.
        intent.setFlags(flags);
        activity.startActivity(intent);
        next.clear();
    }

    public void navigateToForResult(@NonNull final Class<? extends AbstractAppActivity> target, final int requestCode, final int flags) {
        final Intent intent = new Intent(activity, target);
        intent.putExtras(next.getAll());
        intent.setFlags(flags);
        activity.startActivityForResult(intent, requestCode);
        next.clear();
    }

    public void finishWithResult(final int resultCode) {
        final Intent intent = new Intent();
        // The result carries current, meaning the extras this activity was started with plus any
        // later changes, not next.
        intent.putExtras(current.getAll());
        activity.setResult(resultCode, intent);
        activity.finish();
        next.clear();
    }

    public void finish() {
        activity.finish();
    }

    public void finishAndRemoveTask() {
        activity.finishAndRemoveTask();
    }

}
