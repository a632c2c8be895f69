/*
 * Binds the views of a fast-forward/rewind player control layout into fields of an
 * AutoContinueFfRw target, and clears them again. The constructor looks up each view by resource
 * id in the given root view and stores it on the target, and unbind() later sets every one of
 * those fields back to null. The four playback buttons must be present, while every other view may
 * be absent and is then left null. unbind() may be called only once per binding.
 */
package axis.androidtv.sdk.app.player.util;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

/**
 * Butter Knife unbinder for AutoContinueFfRw; its lifetime should match the view hierarchy passed
 * as source.
 */
public class AutoContinueFfRw_ViewBinding implements Unbinder {
  /**
   * Holds the bound object until unbind() runs; null afterwards marks the binding as cleared.
   */
  private AutoContinueFfRw target;

  /**
   * Looks every view up under source, so source must be the root that contains the player
   * controls.
   */
  public AutoContinueFfRw_ViewBinding(AutoContinueFfRw target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view has another type, so pause, play,
    // fast-forward and rewind buttons must exist in every layout using this binding.
    target.pauseBtn = Utils.findRequiredViewAsType(source, R.id.exo_pause, "field 'pauseBtn'", ImageButton.class);
    target.playBtn = Utils.findRequiredViewAsType(source, R.id.exo_play, "field 'playBtn'", ImageButton.class);
    target.ffBtn = Utils.findRequiredViewAsType(source, R.id.exo_ffwd, "field 'ffBtn'", ImageButton.class);
    target.rwBtn = Utils.findRequiredViewAsType(source, R.id.exo_rew, "field 'rwBtn'", ImageButton.class);
    // Optional lookups leave the field null when the id is absent, so code using langBtn and the
    // fields below must handle null.
    target.langBtn = Utils.findOptionalViewAsType(source, R.id.lang_btn, "field 'langBtn'", ImageView.class);
    // Plain findViewById has no type check and also yields null when the id is missing; the
    // field's declared type decides what view is expected.
    target.cclBtn = source.findViewById(R.id.close_captions_options);
    target.dvOnBtn = source.findViewById(R.id.dv_button_on);
    target.dvOffBtn = source.findViewById(R.id.dv_button_off);
    target.ffRwIcon = Utils.findOptionalViewAsType(source, R.id.ff_rw_img, "field 'ffRwIcon'", ImageView.class);
    target.ffRwViewsContainer = source.findViewById(R.id.ff_rw_layout);
    target.ffRwTime = Utils.findOptionalViewAsType(source, R.id.ff_rw_time, "field 'ffRwTime'", TextView.class);
    target.ffRwNum = Utils.findOptionalViewAsType(source, R.id.ff_rw_num, "field 'ffRwNum'", TextView.class);
    target.ffNum = Utils.findOptionalViewAsType(source, R.id.ff_num, "field 'ffNum'", TextView.class);
    target.rwNum = Utils.findOptionalViewAsType(source, R.id.rw_num, "field 'rwNum'", TextView.class);
    target.timeBarPosition = Utils.findOptionalViewAsType(source, R.id.exo_position, "field 'timeBarPosition'", TextView.class);
    target.timeBarDuration = Utils.findOptionalViewAsType(source, R.id.exo_duration, "field 'timeBarDuration'", TextView.class);
    target.previewImage = Utils.findOptionalViewAsType(source, R.id.preview_image, "field 'previewImage'", ImageView.class);
    target.previewLayout = Utils.findOptionalViewAsType(source, R.id.preview_layout, "field 'previewLayout'", FrameLayout.class);
    target.metaDataLayout = Utils.findOptionalViewAsType(source, R.id.metadata_layout, "field 'metaDataLayout'", LinearLayout.class);
    target.ffLayout = Utils.findOptionalViewAsType(source, R.id.ff_layout, "field 'ffLayout'", RelativeLayout.class);
    target.ffTimeText = Utils.findOptionalViewAsType(source, R.id.ff_time_text, "field 'ffTimeText'", TextView.class);
    target.ffNumText = Utils.findOptionalViewAsType(source, R.id.ff_num_text, "field 'ffNumText'", TextView.class);
    target.rwLayout = Utils.findOptionalViewAsType(source, R.id.rw_layout, "field 'rwLayout'", RelativeLayout.class);
    target.rwTimeText = Utils.findOptionalViewAsType(source, R.id.rw_time_text, "field 'rwTimeText'", TextView.class);
    target.rwNumText = Utils.findOptionalViewAsType(source, R.id.rw_num_text, "field 'rwNumText'", TextView.class);
    target.ffRwLayout = Utils.findOptionalViewAsType(source, R.id.ff_rw_detail_info, "field 'ffRwLayout'", RelativeLayout.class);
    target.tsnFfRwLayout = Utils.findOptionalViewAsType(source, R.id.ff_rw_detail_info_tsn, "field 'tsnFfRwLayout'", RelativeLayout.class);
    target.timeBar = Utils.findOptionalViewAsType(source, R.id.exo_progress, "field 'timeBar'", DefaultTimeBar.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the view fields can still be
    // reset after this.target becomes null.
    AutoContinueFfRw target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the old view hierarchy be garbage-collected while the
    // target object lives on.
    target.pauseBtn = null;
    target.playBtn = null;
    target.ffBtn = null;
    target.rwBtn = null;
    target.langBtn = null;
    target.cclBtn = null;
    target.dvOnBtn = null;
    target.dvOffBtn = null;
    target.ffRwIcon = null;
    target.ffRwViewsContainer = null;
    target.ffRwTime = null;
    target.ffRwNum = null;
    target.ffNum = null;
    target.rwNum = null;
    target.timeBarPosition = null;
    target.timeBarDuration = null;
    target.previewImage = null;
    target.previewLayout = null;
    target.metaDataLayout = null;
    target.ffLayout = null;
    target.ffTimeText = null;
    target.ffNumText = null;
    target.rwLayout = null;
    target.rwTimeText = null;
    target.rwNumText = null;
    target.ffRwLayout = null;
    target.tsnFfRwLayout = null;
    target.timeBar = null;
  }
}
