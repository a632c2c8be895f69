/*
 * Binds and releases the two views of the sign-out holder. The constructor assigns them straight
 * into the holder's fields, and unbind clears them.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SignOutViewHolder_ViewBinding implements Unbinder {
    private SignOutViewHolder target;

    public SignOutViewHolder_ViewBinding(SignOutViewHolder target, View source) {
        this.target = target;

        // A required lookup fails at once if the layout lacks the id or the view has another type,
        // rather than leaving a null field.
        target.signOut = Utils.findRequiredViewAsType(source, R.id.sign_out_text, "field 'signOut'", TextView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.sign_out_layout, "field 'bottomLayout'",
                CustomRelativeLayout.class);
    }

    @Override
    public void unbind() {
        SignOutViewHolder target = this.target;
        // Unbinding works once per binding; a second call throws because the target was already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.signOut = null;
        target.bottomLayout = null;
    }
}
