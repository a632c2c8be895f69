/*
 * Binds PlayerFragment's view fields to views in an inflated layout and releases them again. The
 * constructor lets the base binding set its own fields first, then looks up each view by id under
 * source, and unbind nulls the same fields before handing off to the base.
 */
package axis.androidtv.sdk.app.player;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_ViewBinding;

import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public class PlayerFragment_ViewBinding extends BaseApptvFragment_ViewBinding {
  private PlayerFragment target;

  public PlayerFragment_ViewBinding(PlayerFragment target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups throw if the id is absent or the view has another type, with the quoted
    // field description in the message, so the layout must contain all five required ids.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'playerView'", StyledPlayerView.class);
    target.ccBtn = Utils.findRequiredViewAsType(source, R.id.close_captions_options, "field 'ccBtn'", AppCompatCheckedTextView.class);
    // Optional lookups yield null when the id is missing, so langBtn, skipIntroBtn and the four
    // focus-bait views may be null.
    target.langBtn = Utils.findOptionalViewAsType(source, R.id.lang_btn, "field 'langBtn'", ImageView.class);
    target.innerPauseAdContainer = Utils.findRequiredViewAsType(source, R.id.inner_pause_ad_container, "field 'innerPauseAdContainer'", RelativeLayout.class);
    target.pauseAdContainer = Utils.findRequiredViewAsType(source, R.id.pause_ad_container, "field 'pauseAdContainer'", ConstraintLayout.class);
    target.skipIntroBtn = Utils.findOptionalViewAsType(source, R.id.skip_intro, "field 'skipIntroBtn'", Button.class);
    target.gradientView = Utils.findRequiredView(source, R.id.gradient_view, "field 'gradientView'");
    // These two ids are resolved from a different R class than the others.
    target.focusBaitRight = Utils.findOptionalViewAsType(source, ca.ctv.ctvgo.R.id.focus_bait_right, "field 'focusBaitRight'", TextView.class);
    target.focusBaitLeft = Utils.findOptionalViewAsType(source, ca.ctv.ctvgo.R.id.focus_bait_left, "field 'focusBaitLeft'", TextView.class);
    target.focusBaitTop = Utils.findOptionalViewAsType(source, R.id.focus_bait_top, "field 'focusBaitTop'", TextView.class);
    target.focusBaitBottom = Utils.findOptionalViewAsType(source, R.id.focus_bait_bottom, "field 'focusBaitBottom'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayerFragment target = this.target;
    // A binding may be cleared only once; target is nulled before the fields, so a second call
    // always hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerView = null;
    target.ccBtn = null;
    target.langBtn = null;
    target.innerPauseAdContainer = null;
    target.pauseAdContainer = null;
    target.skipIntroBtn = null;
    target.gradientView = null;
    target.focusBaitRight = null;
    target.focusBaitLeft = null;
    target.focusBaitTop = null;
    target.focusBaitBottom = null;

    super.unbind();
  }
}
