/*
 * Binds three views from SelectorDialogFragment's layout to its fields with ButterKnife and clears
 * them again on unbind.
 */
package axis.androidtv.sdk.app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectorDialogFragment_ViewBinding implements Unbinder {
  private SelectorDialogFragment target;

  public SelectorDialogFragment_ViewBinding(SelectorDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type. The
    // quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.sub_category_title, "field 'title'", TextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.sub_category_text, "field 'summary'", TextView.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'menuLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectorDialogFragment target = this.target;
    // The target reference is nulled before the fields, so a second unbind throws
    // IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.summary = null;
    target.menuLayout = null;
  }
}
