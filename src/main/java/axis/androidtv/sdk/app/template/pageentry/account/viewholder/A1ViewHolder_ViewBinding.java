/*
 * Connects the three A1ViewHolder view fields to their views by id, and clears them again on
 * unbind.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class A1ViewHolder_ViewBinding implements Unbinder {
    private A1ViewHolder target;

    @UiThread
    public A1ViewHolder_ViewBinding(A1ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: a missing id, or a view that is not of the requested type,
        // makes the constructor throw instead of leaving a null field.
        target.rowLayout = Utils.findRequiredView(source, R.id.a1_view_holder_layout, "field 'rowLayout'");
        target.txtRowTitle = Utils.findRequiredViewAsType(source, R.id.txt_row_title, "field 'txtRowTitle'", TextView.class);
        target.accountDetailUrl = Utils.findRequiredViewAsType(source, R.id.account_detail_web_url, "field 'accountDetailUrl'", TextView.class);
    }

    @Override
    public void unbind() {
        A1ViewHolder target = this.target;
        // Unbinding works once; the target reference is cleared first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rowLayout = null;
        target.txtRowTitle = null;
        target.accountDetailUrl = null;
    }
}
