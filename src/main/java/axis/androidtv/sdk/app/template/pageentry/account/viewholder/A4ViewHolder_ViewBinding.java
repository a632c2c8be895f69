/*
 * Connects A4ViewHolder's profile list and container layout fields to their views by id, and sets
 * them to null on unbind.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class A4ViewHolder_ViewBinding implements Unbinder {
    private A4ViewHolder target;

    @UiThread
    public A4ViewHolder_ViewBinding(A4ViewHolder target, View source) {
        this.target = target;

        // The lookup is required and typed: a missing id, or a view that is not a
        // CustomRecycleView, throws instead of leaving profileList null.
        target.profileList = Utils.findRequiredViewAsType(source, R.id.rcv_profiles, "field 'profileList'", CustomRecycleView.class);
        target.profileContainerLayout = Utils.findRequiredViewAsType(source, R.id.profile_container_layout, "field 'profileContainerLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        A4ViewHolder target = this.target;
        // A second unbind throws, because the first one clears the target reference before setting
        // the fields to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.profileList = null;
        target.profileContainerLayout = null;
    }
}
