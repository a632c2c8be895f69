/*
 * Fills ProfileViewHolder's four view fields, txtNameInitials, txtFullName, txtIsMaster and
 * imgProfileLock, from views found by id in the source view. Each lookup must find a view of the
 * stated type or it fails, naming the field. unbind nulls all four fields.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProfileViewHolder_ViewBinding implements Unbinder {
    private ProfileViewHolder target;

    public ProfileViewHolder_ViewBinding(ProfileViewHolder target, View source) {
        this.target = target;

        target.txtNameInitials = Utils.findRequiredViewAsType(source, R.id.profile_name_initials, "field 'txtNameInitials'", TextView.class);
        target.txtFullName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'txtFullName'", TextView.class);
        target.txtIsMaster = Utils.findRequiredViewAsType(source, R.id.profile_is_master, "field 'txtIsMaster'", TextView.class);
        target.imgProfileLock = Utils.findRequiredViewAsType(source, R.id.img_profile_lock, "field 'imgProfileLock'", ImageView.class);
    }

    @Override
    
    public void unbind() {
        ProfileViewHolder target = this.target;
        // unbind works once: target is cleared first, so a repeated call throws instead of nulling
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtNameInitials = null;
        target.txtFullName = null;
        target.txtIsMaster = null;
        target.imgProfileLock = null;
    }
}
