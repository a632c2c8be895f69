/*
 * Connects H3Fragment's view fields to the views of its inflated layout through ButterKnife, and
 * releases them on unbind. The base binding runs first in the constructor and last in unbind, so
 * base fields are bound before this class's and cleared after them. Every lookup here is required.
 * Building the binding fails if the layout lacks any of these ids or has one with a different view
 * type.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_ViewBinding;
import axis.androidtv.sdk.app.ui.widget.CustomImageButton;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

import butterknife.internal.Utils;

/**
 * Declared final, unlike the H1 binding, so no other binding can extend it.
 */
public final class H3Fragment_ViewBinding extends BaseApptvFragment_ViewBinding {
  /**
   * Non-null from construction until the first unbind.
   */
  private H3Fragment target;

  public H3Fragment_ViewBinding(H3Fragment target, View source) {
    super(target, source);
    this.target = target;

    target.imgContainer = Utils.findRequiredViewAsType(source, R.id.h3_img_container, "field 'imgContainer'", CustomImageContainer.class);
    // Unlike in H1Fragment_ViewBinding, the four focus-bait views are mandatory here. The left and
    // right ids come from a different package's R class.
    target.focusBaitRight = Utils.findRequiredViewAsType(source, ca.ctv.ctvgo.R.id.focus_bait_right, "field 'focusBaitRight'", TextView.class);
    target.focusBaitLeft = Utils.findRequiredViewAsType(source, ca.ctv.ctvgo.R.id.focus_bait_left, "field 'focusBaitLeft'", TextView.class);
    target.focusBaitTop = Utils.findRequiredViewAsType(source, R.id.focus_bait_top, "field 'focusBaitTop'", TextView.class);
    target.focusBaitBottom = Utils.findRequiredViewAsType(source, R.id.focus_bait_bottom, "field 'focusBaitBottom'", TextView.class);
    target.imgBranded = Utils.findRequiredViewAsType(source, R.id.img_branded, "field 'imgBranded'", ImageView.class);
    target.scheduleDuration = Utils.findRequiredViewAsType(source, R.id.h3_schedule_duration, "field 'scheduleDuration'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_asset_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.txt_asset_description, "field 'description'", TextView.class);
    target.pbProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'pbProgressBar'", ProgressBar.class);
    // Bound without a type check, so translucentView receives whatever View the id resolves to.
    target.translucentView = Utils.findRequiredView(source, R.id.translucent_view, "field 'translucentView'");
    target.signInBtn = Utils.findRequiredViewAsType(source, R.id.sign_in_btn, "field 'signInBtn'", CustomImageButton.class);
    // subscribeLayout is bound as a CustomImageButton, so the view with id subscribe_layout must
    // be of that type or binding throws.
    target.subscribeLayout = Utils.findRequiredViewAsType(source, R.id.subscribe_layout, "field 'subscribeLayout'", CustomImageButton.class);
    target.liveNow = Utils.findRequiredViewAsType(source, R.id.live_now, "field 'liveNow'", TextView.class);
    target.divider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'divider'", TextView.class);
    target.noSchedule = Utils.findRequiredViewAsType(source, R.id.txt_no_schedule, "field 'noSchedule'", TextView.class);
    target.noScheduleImg = Utils.findRequiredViewAsType(source, R.id.img_empty_schedule, "field 'noScheduleImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    H3Fragment target = this.target;
    // Guards against a second unbind. The target reference is dropped before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgContainer = null;
    target.focusBaitRight = null;
    target.focusBaitLeft = null;
    target.focusBaitTop = null;
    target.focusBaitBottom = null;
    target.imgBranded = null;
    target.scheduleDuration = null;
    target.title = null;
    target.description = null;
    target.pbProgressBar = null;
    target.translucentView = null;
    target.signInBtn = null;
    target.subscribeLayout = null;
    target.liveNow = null;
    target.divider = null;
    target.noSchedule = null;
    target.noScheduleImg = null;

    // Base fields are released after this class's own fields.
    super.unbind();
  }
}
