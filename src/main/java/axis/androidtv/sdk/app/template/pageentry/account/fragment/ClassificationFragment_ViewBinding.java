/*
 * Binds ClassificationFragment's title and menu layout fields to views found in an inflated
 * layout, for ButterKnife. The constructor fails fast when either required view is missing or of
 * the wrong type. unbind clears both fields and the target reference, so it can be called only
 * once.
 */
package axis.androidtv.sdk.app.template.pageentry.account.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ClassificationFragment_ViewBinding implements Unbinder {
  private ClassificationFragment target;

  public ClassificationFragment_ViewBinding(ClassificationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws naming the field if the id is absent, so a layout without
    // these ids fails at bind time, not later on use.
    target.title = Utils.findRequiredViewAsType(source, R.id.sub_category_title, "field 'title'", TextView.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'menuLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassificationFragment target = this.target;
    // A second unbind call throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's old views be released after the view is destroyed.
    target.title = null;
    target.menuLayout = null;
  }
}
