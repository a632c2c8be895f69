/*
 * Finds sub_category_nav in the source view, stores it as the holder's jumpTo TextView and sends
 * its clicks to onJumpToClick through a debouncing listener. Unbind removes that listener and
 * drops both references.
 */
package axis.androidtv.sdk.app.template.pageentry.viewholder;

import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CustomJumpToViewHolder_ViewBinding implements Unbinder {
  private CustomJumpToViewHolder target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View jumpToView;

  public CustomJumpToViewHolder_ViewBinding(final CustomJumpToViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sub_category_nav, "field 'jumpTo' and method 'onJumpToClick'");
    target.jumpTo = Utils.castView(view, R.id.sub_category_nav, "field 'jumpTo'", TextView.class);
    jumpToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJumpToClick();
      }
    });
  }

  @Override
  public void unbind() {
    CustomJumpToViewHolder target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jumpTo = null;

    jumpToView.setOnClickListener(null);
    jumpToView = null;
  }
}
