/*
 * Binds the view holder's three fields to views looked up by id in the source view; a missing view
 * makes the lookup fail with the quoted field name. unbind nulls those fields and detaches the
 * target.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LinearLinkItemSummaryViewHolder_ViewBinding implements Unbinder {
    private LinearLinkItemSummaryViewHolder target;

    public LinearLinkItemSummaryViewHolder_ViewBinding(LinearLinkItemSummaryViewHolder target, View source) {
        this.target = target;

        target.fullContainer = Utils.findRequiredViewAsType(source, R.id.linear_list_item_view_full, "field 'fullContainer'", FrameLayout.class);
        target.backgroundHolder = Utils.findRequiredView(source, R.id.background_holder, "field 'backgroundHolder'");
        target.txtViewFull = Utils.findRequiredViewAsType(source, R.id.txt_view_full_title, "field 'txtViewFull'", TextView.class);
    }

    @Override
    public void unbind() {
        LinearLinkItemSummaryViewHolder target = this.target;
        // The target is cleared on the first call, so a second unbind throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fullContainer = null;
        target.backgroundHolder = null;
        target.txtViewFull = null;
    }
}
