/*
 * Fills the six LhViewHolder view fields from the source view when constructed, and sets them to
 * null on unbind. Each lookup is required and type-checked, so a missing id or a view of the wrong
 * class fails during construction. The binding keeps its target until unbind, and a second unbind
 * throws IllegalStateException.
 */
package axis.androidtv.sdk.app.template.pageentry.listdetail.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LhViewHolder_ViewBinding implements Unbinder {
  private LhViewHolder target;

  public LhViewHolder_ViewBinding(LhViewHolder target, View source) {
    this.target = target;

    target.lhHeroLayout = Utils.findRequiredViewAsType(source, R.id.lh_hero_layout, "field 'lhHeroLayout'", RelativeLayout.class);
    target.lhTitleLayout = Utils.findRequiredViewAsType(source, R.id.lh_title_layout, "field 'lhTitleLayout'", RelativeLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_lh_title, "field 'txtTitle'", TextView.class);
    target.txtTagLine = Utils.findRequiredViewAsType(source, R.id.txt_lh_tag_line, "field 'txtTagLine'", TextView.class);
    target.imgChannelLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgChannelLogo'", ImageView.class);
    target.lhContainer = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'lhContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LhViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any repeat call reaches the check
    // above and throws.
    this.target = null;

    target.lhHeroLayout = null;
    target.lhTitleLayout = null;
    target.txtTitle = null;
    target.txtTagLine = null;
    target.imgChannelLogo = null;
    target.lhContainer = null;
  }
}
