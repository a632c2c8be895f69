/*
 * Assigns Ah3ViewHolder's txtProfileName and switchProfile from views found by id in the source
 * view; a missing view fails with the field's name in the message. unbind nulls both fields, and a
 * second unbind throws IllegalStateException.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Ah3ViewHolder_ViewBinding implements Unbinder {
    private Ah3ViewHolder target;

    public Ah3ViewHolder_ViewBinding(Ah3ViewHolder target, View source) {
        this.target = target;

        target.txtProfileName = Utils.findRequiredViewAsType(source, R.id.txt_profile_name, "field 'txtProfileName'", TextView.class);
        target.switchProfile = Utils.findRequiredViewAsType(source, R.id.btn_switch_profile, "field 'switchProfile'", TextView.class);
    }

    @Override
    
    public void unbind() {
        Ah3ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtProfileName = null;
        target.switchProfile = null;
    }
}
