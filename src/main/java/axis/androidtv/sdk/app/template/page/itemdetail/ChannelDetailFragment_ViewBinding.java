/*
 * Finds the rv_list view as a CategoryRecyclerView for a ChannelDetailFragment and clears it on
 * unbind, around the base class's own binding.
 */
package axis.androidtv.sdk.app.template.page.itemdetail;

import android.view.View;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_ViewBinding;
import axis.androidtv.sdk.app.ui.widget.CategoryRecyclerView;

import butterknife.internal.Utils;

public final class ChannelDetailFragment_ViewBinding extends BaseApptvFragment_ViewBinding {
  private ChannelDetailFragment target;

  public ChannelDetailFragment_ViewBinding(ChannelDetailFragment target, View source) {
    super(target, source);
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", CategoryRecyclerView.class);
  }

  @Override
  public void unbind() {
    ChannelDetailFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared before super.unbind, so the base class's clean-up runs last.
    target.recyclerView = null;

    super.unbind();
  }
}
