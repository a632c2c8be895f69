/*
 * Binds the optional txt_link TextView of a Tx1ListItemSummaryViewHolder with Butter Knife and
 * clears that field again on unbind.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class Tx1ListItemSummaryViewHolder_ViewBinding implements Unbinder {
  private Tx1ListItemSummaryViewHolder target;

  @UiThread
  public Tx1ListItemSummaryViewHolder_ViewBinding(Tx1ListItemSummaryViewHolder target,
      View source) {
    this.target = target;

    // findOptionalViewAsType leaves txtLink null when the layout has no txt_link view, but it
    // throws if that view exists and is not a TextView.
    target.txtLink = Utils.findOptionalViewAsType(source, R.id.txt_link, "field 'txtLink'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tx1ListItemSummaryViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target; target is nulled before the
    // field so the binding counts as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLink = null;
  }
}
