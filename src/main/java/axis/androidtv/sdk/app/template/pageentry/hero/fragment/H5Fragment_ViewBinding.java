/*
 * Looks up H5Fragment's views by id in a source view and assigns them to the fragment's fields,
 * after the base binding has done its own. unbind reverses this by clearing the fields and then
 * delegating to the base. The binding holds the target until unbind runs.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_ViewBinding;

import butterknife.internal.Utils;

public class H5Fragment_ViewBinding extends BaseApptvFragment_ViewBinding {
  private H5Fragment target;

  public H5Fragment_ViewBinding(H5Fragment target, View source) {
    super(target, source);

    this.target = target;

    // Required views throw if they are missing or of the wrong type. The four focus bait views are
    // optional and stay null when the layout lacks them.
    target.imgHeroContainer = Utils.findRequiredViewAsType(source, R.id.img_container, "field 'imgHeroContainer'", ImageContainer.class);
    target.focusBaitRight = Utils.findOptionalViewAsType(source, ca.ctv.ctvgo.R.id.focus_bait_right, "field 'focusBaitRight'", TextView.class);
    target.focusBaitLeft = Utils.findOptionalViewAsType(source, ca.ctv.ctvgo.R.id.focus_bait_left, "field 'focusBaitLeft'", TextView.class);
    target.focusBaitTop = Utils.findOptionalViewAsType(source, R.id.focus_bait_top, "field 'focusBaitTop'", TextView.class);
    target.focusBaitBottom = Utils.findOptionalViewAsType(source, R.id.focus_bait_bottom, "field 'focusBaitBottom'", TextView.class);
    target.imgBrandedContainer = Utils.findRequiredViewAsType(source, R.id.img_branded, "field 'imgBrandedContainer'", ImageView.class);
    target.txtAssetTitle = Utils.findRequiredViewAsType(source, R.id.txt_asset_title, "field 'txtAssetTitle'", TextView.class);
    target.txtTagLine = Utils.findRequiredViewAsType(source, R.id.txt_tag_line, "field 'txtTagLine'", TextView.class);
    target.metaDataContentLayout = Utils.findRequiredViewAsType(source, R.id.meta_data_content, "field 'metaDataContentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    H5Fragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled before the base unbind runs, so the fragment keeps no references
    // to these views.
    target.imgHeroContainer = null;
    target.focusBaitRight = null;
    target.focusBaitLeft = null;
    target.focusBaitTop = null;
    target.focusBaitBottom = null;
    target.imgBrandedContainer = null;
    target.txtAssetTitle = null;
    target.txtTagLine = null;
    target.metaDataContentLayout = null;

    super.unbind();
  }
}
