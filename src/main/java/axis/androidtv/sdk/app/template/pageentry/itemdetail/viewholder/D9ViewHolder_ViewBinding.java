/*
 * Assigns D9ViewHolder's rowLayout and txtRowTitle from views found in the source view, and clears
 * both fields on unbind. Construction fails if either view id is missing.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder;

import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class D9ViewHolder_ViewBinding implements Unbinder {
  private D9ViewHolder target;

  public D9ViewHolder_ViewBinding(D9ViewHolder target, View source) {
    this.target = target;

    target.rowLayout = Utils.findRequiredView(source, R.id.d9_row_layout, "field 'rowLayout'");
    target.txtRowTitle = Utils.findRequiredViewAsType(source, R.id.txt_row_title, "field 'txtRowTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    D9ViewHolder target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowLayout = null;
    target.txtRowTitle = null;
  }
}
