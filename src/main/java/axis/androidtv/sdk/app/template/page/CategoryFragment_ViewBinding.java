/*
 * Binds CategoryFragment's focus-bait text views, its CategoryRecyclerView list and a placeholder
 * frame, on top of the views bound by BaseApptvFragment_ViewBinding. All four lookups are
 * optional, so any of these fields may be null when the layout lacks the id. unbind() clears these
 * fields and then lets the parent binding clear its own.
 */
package axis.androidtv.sdk.app.template.page;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_ViewBinding;
import axis.androidtv.sdk.app.ui.widget.CategoryRecyclerView;

import butterknife.internal.Utils;

public class CategoryFragment_ViewBinding extends BaseApptvFragment_ViewBinding {
  private CategoryFragment target;

  public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
    // The parent binding runs first so base-class fields are in place before this class's fields
    // are set.
    super(target, source);

    this.target = target;

    target._focusBaitTop = Utils.findOptionalViewAsType(source, R.id.focus_bait_top, "field '_focusBaitTop'", TextView.class);
    target._focusBaitBottom = Utils.findOptionalViewAsType(source, R.id.focus_bait_bottom, "field '_focusBaitBottom'", TextView.class);
    target.listView = Utils.findOptionalViewAsType(source, R.id.rv_list, "field 'listView'", CategoryRecyclerView.class);
    // This id comes from a different R class than the other lookups, so that resource must exist
    // in that package.
    target.layoutPlaceholder = Utils.findOptionalViewAsType(source, ca.ctv.ctvgo.R.id.layout_placeholder, "field 'layoutPlaceholder'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind() throw before touching the parent binding.
    this.target = null;

    target._focusBaitTop = null;
    target._focusBaitBottom = null;
    target.listView = null;
    target.layoutPlaceholder = null;

    // Parent is unbound last, after this class's fields, mirroring the constructor's order in
    // reverse.
    super.unbind();
  }
}
