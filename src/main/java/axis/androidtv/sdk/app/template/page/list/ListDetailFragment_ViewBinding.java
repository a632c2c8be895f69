/*
 * Attaches ListDetailFragment's hero and wallpaper views to its fields after the CategoryFragment
 * bindings have run. Unbind clears those fields again before handing off to the parent.
 */
package axis.androidtv.sdk.app.template.page.list;

import android.view.View;
import android.widget.RelativeLayout;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.CategoryFragment_ViewBinding;

import butterknife.internal.Utils;

public final class ListDetailFragment_ViewBinding extends CategoryFragment_ViewBinding {
  private ListDetailFragment target;

  public ListDetailFragment_ViewBinding(ListDetailFragment target, View source) {
    super(target, source);
    this.target = target;

    // findViewById leaves a field null when the layout lacks that id; the optional lookups also
    // allow a missing view but check its type.
    target.gradientView = source.findViewById(R.id.gradient_view);
    target.imgContainer = Utils.findOptionalViewAsType(source, R.id.iv_hero_detail, "field 'imgContainer'", ImageContainer.class);
    target.heroLayout = Utils.findOptionalViewAsType(source, R.id.hero_layout, "field 'heroLayout'", RelativeLayout.class);
    target.wallpaperBackground = source.findViewById(R.id.wallpaper_bg_layout);
    target.leftGradient = source.findViewById(R.id.bg_left_gradient);
  }

  @Override
  public void unbind() {
    ListDetailFragment target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gradientView = null;
    target.imgContainer = null;
    target.heroLayout = null;
    target.wallpaperBackground = null;
    target.leftGradient = null;

    // The parent's bindings are cleared only after this class's own fields.
    super.unbind();
  }
}
