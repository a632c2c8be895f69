/*
 * Assigns H7ViewHolder's two bound views by id from a source view and sets them to null again on
 * unbind.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewholder;

import android.view.View;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomHorizontalScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class H7ViewHolder_ViewBinding implements Unbinder {
  private H7ViewHolder target;

  /**
   * Fails when either id is missing from source, or when the scroll view is of another class.
   */
  public H7ViewHolder_ViewBinding(H7ViewHolder target, View source) {
    this.target = target;

    target.h7MainView = Utils.findRequiredView(source, R.id.h7_linear_layout, "field 'h7MainView'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.h7_scroll_view, "field 'scrollView'", CustomHorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    H7ViewHolder target = this.target;
    // A second unbind throws, since the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.h7MainView = null;
    target.scrollView = null;
  }
}
