/*
 * Connects A5ViewHolder's seven view fields to views looked up by id in the source view, and
 * clears them again. Each lookup uses Utils.findRequiredViewAsType, which fails with the field's
 * name in its message if the id is missing or has another type. unbind nulls the same fields and
 * can succeed only once.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class A5ViewHolder_ViewBinding implements Unbinder {
    private A5ViewHolder target;

    public A5ViewHolder_ViewBinding(A5ViewHolder target, View source) {
        this.target = target;

        target.toggleLayout = Utils.findRequiredViewAsType(source, R.id.parental_lock_toggle_layout, "field 'toggleLayout'", RelativeLayout.class);
        target.rowTitle = Utils.findRequiredViewAsType(source, R.id.txt_row_title, "field 'rowTitle'", TextView.class);
        target.toggleTextView = Utils.findRequiredViewAsType(source, R.id.parental_lock_toggle, "field 'toggleTextView'", TextView.class);
        target.toggleHelpTextView = Utils.findRequiredViewAsType(source, R.id.parental_lock_help, "field 'toggleHelpTextView'", TextView.class);
        target.parentalLockMsg = Utils.findRequiredViewAsType(source, R.id.parental_lock_message_txt, "field 'parentalLockMsg'", TextView.class);
        target.parentalLockPG = Utils.findRequiredViewAsType(source, R.id.parental_lock_pg_txt, "field 'parentalLockPG'", TextView.class);
        target.arrowDownImg = Utils.findRequiredViewAsType(source, R.id.parental_lock_arrow_down_img, "field 'arrowDownImg'", ImageView.class);
    }

    @Override
    
    public void unbind() {
        A5ViewHolder target = this.target;
        // target is cleared before the fields, so a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toggleLayout = null;
        target.rowTitle = null;
        target.toggleTextView = null;
        target.toggleHelpTextView = null;
        target.parentalLockMsg = null;
        target.parentalLockPG = null;
        target.arrowDownImg = null;
    }
}
