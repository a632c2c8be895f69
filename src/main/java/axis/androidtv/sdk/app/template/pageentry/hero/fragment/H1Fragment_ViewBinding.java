/*
 * Binds views from an inflated H1 hero layout to H1Fragment fields with ButterKnife, and clears
 * them again on unbind. The constructor first lets the base binding set its own fields, then looks
 * up each view by id under source. Unbind reverses this, nulling this class's fields before the
 * base class's. A binding instance can be unbound only once. The class is not final, so other
 * bindings can extend it.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_ViewBinding;

import butterknife.internal.Utils;

public class H1Fragment_ViewBinding extends BaseApptvFragment_ViewBinding {
  /**
   * Held only until unbind. A null value afterwards marks the binding as cleared.
   */
  private H1Fragment target;

  public H1Fragment_ViewBinding(H1Fragment target, View source) {
    super(target, source);
    this.target = target;

    // Required lookups throw if the id is absent or the view has another type. The layout must
    // therefore contain img_container, img_branded, txt_asset_title, txt_tag_line and
    // meta_data_content.
    target.imgHeroContainer = Utils.findRequiredViewAsType(source, R.id.img_container, "field 'imgHeroContainer'", ImageContainer.class);
    // Optional lookups leave the field null when the view is missing, so fragment code must
    // null-check the focus baits, the branded layout and the content-tag views. These left and
    // right ids come from a different package's R class.
    target.focusBaitRight = Utils.findOptionalViewAsType(source, ca.ctv.ctvgo.R.id.focus_bait_right, "field 'focusBaitRight'", TextView.class);
    target.focusBaitLeft = Utils.findOptionalViewAsType(source, ca.ctv.ctvgo.R.id.focus_bait_left, "field 'focusBaitLeft'", TextView.class);
    target.focusBaitTop = Utils.findOptionalViewAsType(source, R.id.focus_bait_top, "field 'focusBaitTop'", TextView.class);
    target.focusBaitBottom = Utils.findOptionalViewAsType(source, R.id.focus_bait_bottom, "field 'focusBaitBottom'", TextView.class);
    target.imgBrandedContainer = Utils.findRequiredViewAsType(source, R.id.img_branded, "field 'imgBrandedContainer'", ImageView.class);
    target.txtAssetTitle = Utils.findRequiredViewAsType(source, R.id.txt_asset_title, "field 'txtAssetTitle'", TextView.class);
    target.txtTagLine = Utils.findRequiredViewAsType(source, R.id.txt_tag_line, "field 'txtTagLine'", TextView.class);
    target.metaDataContentLayout = Utils.findRequiredViewAsType(source, R.id.meta_data_content, "field 'metaDataContentLayout'", LinearLayout.class);
    target.layoutBranded = Utils.findOptionalViewAsType(source, R.id.layout_img_branded, "field 'layoutBranded'", RelativeLayout.class);
    target.contentTagLayout = Utils.findOptionalViewAsType(source, R.id.content_tag_layout, "field 'contentTagLayout'", LinearLayout.class);
    target.contentTagTextView = Utils.findOptionalViewAsType(source, R.id.content_tag_text_view, "field 'contentTagTextView'", AppCompatTextView.class);
    // Plain findViewById returns null when the view is absent and does no type check, unlike the
    // Utils helpers.
    target.contentTagDivider = source.findViewById(R.id.content_tag_divider);
    target.contentTagLockImage = Utils.findOptionalViewAsType(source, R.id.content_tag_lock_image, "field 'contentTagLockImage'", AppCompatImageView.class);
    target.bgLeftGradient = source.findViewById(R.id.bg_left_gradient);
  }

  @Override
  public void unbind() {
    H1Fragment target = this.target;
    // A second unbind call fails here rather than quietly repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeroContainer = null;
    target.focusBaitRight = null;
    target.focusBaitLeft = null;
    target.focusBaitTop = null;
    target.focusBaitBottom = null;
    target.imgBrandedContainer = null;
    target.txtAssetTitle = null;
    target.txtTagLine = null;
    target.metaDataContentLayout = null;
    target.layoutBranded = null;
    target.contentTagLayout = null;
    target.contentTagTextView = null;
    target.contentTagDivider = null;
    target.contentTagLockImage = null;
    target.bgLeftGradient = null;

    // Base fields are cleared last, mirroring the constructor, which bound them first.
    super.unbind();
  }
}
