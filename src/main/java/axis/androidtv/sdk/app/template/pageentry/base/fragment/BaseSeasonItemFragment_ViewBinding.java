/*
 * Extends the base binding, so a single unbind clears both the season description and the
 * inherited progress bar.
 */
package axis.androidtv.sdk.app.template.pageentry.base.fragment;

import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.internal.Utils;

public class BaseSeasonItemFragment_ViewBinding extends BaseApptvFragment_ViewBinding {
  private BaseSeasonItemFragment target;

  public BaseSeasonItemFragment_ViewBinding(BaseSeasonItemFragment target, View source) {
    super(target, source);

    this.target = target;

    // Required lookup: a layout without txt_season_description makes the bind throw, unlike the
    // optional progress bar.
    target.txtSeasonDescription = Utils.findRequiredViewAsType(source, R.id.txt_season_description, "field 'txtSeasonDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseSeasonItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSeasonDescription = null;

    // Called last, after this class's own check and field, so that the base class then clears
    // pageProgressBar.
    super.unbind();
  }
}
