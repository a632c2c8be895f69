/*
 * Sets footerLayout and backToTop from the source view on a PageBottomViewHolder by id and type,
 * and nulls both on unbind. findRequiredViewAsType fails when either id is missing or has the
 * wrong view type.
 */
package axis.androidtv.sdk.app.template.pageentry.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PageBottomViewHolder_ViewBinding implements Unbinder {
  private PageBottomViewHolder target;

  public PageBottomViewHolder_ViewBinding(PageBottomViewHolder target, View source) {
    this.target = target;

    target.footerLayout = Utils.findRequiredViewAsType(source, R.id.layout_footer, "field 'footerLayout'", ViewGroup.class);
    target.backToTop = Utils.findRequiredViewAsType(source, R.id.back_to_top, "field 'backToTop'", TextView.class);
  }

  @Override
  public void unbind() {
    PageBottomViewHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footerLayout = null;
    target.backToTop = null;
  }
}
