/*
 * Connects the @BindView fields of BaseLinearItemSummaryViewHolder to views in a tile layout and
 * later releases them; ButterKnife.bind in the holder's setUpLayout finds this class by its name.
 * The constructor fills each field from the source view, and unbind clears the same fields once,
 * after which the holder holds no view references.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseLinearItemSummaryViewHolder_ViewBinding implements Unbinder {

  /**
   * Non-null between construction and unbind; the check in unbind relies on this.
   */
  private BaseLinearItemSummaryViewHolder target;

  public BaseLinearItemSummaryViewHolder_ViewBinding(BaseLinearItemSummaryViewHolder target,
                                                     View source) {
    this.target = target;

    // Required views: a missing id or a view of the wrong type throws while binding, with the
    // field named in the message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'",
                                                   TextView.class);
    target.txtDuration = Utils.findRequiredViewAsType(source, R.id.txt_duration,
                                                      "field 'txtDuration'", TextView.class);
    target.txtEpisodeDescription = Utils
        .findRequiredViewAsType(source, R.id.txt_episode_description, "field 'txtEpisodeDescription'",
            TextView.class);
    target.txtShortCode = Utils.findRequiredViewAsType(source, R.id.txt_short_code,
                                                       "field 'txtShortCode'", TextView.class);
    // Plain findViewById, so a layout without this id leaves the field null instead of failing.
    target.channelLogoContainer = source.findViewById(R.id.txt_channel_logo_container);
    target.txtLogoContainer = Utils.findRequiredView(source, R.id.txt_logo_container,
                                                     "field 'txtLogoContainer'");
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'",
                                                  ImageView.class);
    target.gradientView = Utils.findRequiredView(source, R.id.gradient_view, "field 'gradientView'");
    target.imgPlaySchedule = Utils.findRequiredViewAsType(source, R.id.play_schedule,
                                                          "field 'imgPlaySchedule'", ImageView.class);
    target.pbWatchProgress = Utils.findRequiredViewAsType(source, R.id.pb_watch_progress,
                                                          "field 'pbWatchProgress'",
                                                          ProgressBar.class);
    target.imgContainer = Utils.findRequiredViewAsType(source, R.id.img_container,
                                                       "field 'imgContainer'",
                                                       CustomImageContainer.class);
    // Optional views are null when the layout lacks them, so code using lockIcon, divider or
    // bonusTitle must allow for null.
    target.lockIcon = Utils.findOptionalViewAsType(source, R.id.img_lock, "field 'lockIcon'",
                                                   ImageView.class);
    target.divider = Utils.findOptionalViewAsType(source, R.id.divider, "field 'divider'",
                                                  ImageView.class);
    target.bonusTitle = Utils.findOptionalViewAsType(source, R.id.bonus_title, "field 'bonusTitle'",
                                                     TextView.class);
  }

  @Override
  public void unbind() {
    BaseLinearItemSummaryViewHolder target = this.target;
    // A second unbind throws IllegalStateException instead of clearing the fields again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so the state check fails on any later call.
    this.target = null;

    // With the fields nulled, a logo load that showLogoImage posted earlier finds imgLogo null and
    // skips loading.
    target.txtTitle = null;
    target.txtDuration = null;
    target.txtEpisodeDescription = null;
    target.txtShortCode = null;
    target.channelLogoContainer = null;
    target.txtLogoContainer = null;
    target.imgLogo = null;
    target.gradientView = null;
    target.imgPlaySchedule = null;
    target.pbWatchProgress = null;
    target.imgContainer = null;
    target.lockIcon = null;
    target.divider = null;
    target.bonusTitle = null;
  }
}
