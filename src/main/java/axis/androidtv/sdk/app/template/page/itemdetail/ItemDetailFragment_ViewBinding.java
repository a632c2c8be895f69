/*
 * Connects an ItemDetailFragment's view fields to views in its inflated layout and clears them
 * again on unbind, while the parent binding handles the inherited fields. Every lookup here
 * tolerates a missing view. If a layout lacks one of these ids, that field is left null instead of
 * the binding failing.
 */
package axis.androidtv.sdk.app.template.page.itemdetail;

import android.view.View;
import android.widget.TextView;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_ViewBinding;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.widget.ItemDetailRecyclerView;

import butterknife.internal.Utils;

public final class ItemDetailFragment_ViewBinding extends BaseApptvFragment_ViewBinding {
  private ItemDetailFragment target;

  public ItemDetailFragment_ViewBinding(ItemDetailFragment target, View source) {
    super(target, source);
    this.target = target;

    target.detailList = Utils.findOptionalViewAsType(source, R.id.rv_detail_list, "field 'detailList'", ItemDetailRecyclerView.class);
    target.imgContainer = Utils.findOptionalViewAsType(source, R.id.iv_hero_detail, "field 'imgContainer'", ImageContainer.class);
    target.gradientView = source.findViewById(R.id.gradient_view);
    target.leftGradient = source.findViewById(R.id.bg_left_gradient);
    target._focusBaitTop = Utils.findOptionalViewAsType(source, R.id.focus_bait_top, "field '_focusBaitTop'", TextView.class);
    target._focusBaitBottom = Utils.findOptionalViewAsType(source, R.id.focus_bait_bottom, "field '_focusBaitBottom'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemDetailFragment target = this.target;
    // A second unbind throws because the first one nulled target. The fields below are still
    // cleared after that because the reference was copied into a local first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailList = null;
    target.imgContainer = null;
    target.gradientView = null;
    target.leftGradient = null;
    target._focusBaitTop = null;
    target._focusBaitBottom = null;

    super.unbind();
  }
}
