/*
 * Adds the no-schedule container lookup to the base row binding. unbind clears this level's field,
 * then delegates, so both levels are cleared and a second call throws.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import axis.androidtv.sdk.app.R;

import butterknife.internal.Utils;

public class Ch2ListEntryViewHolder_ViewBinding extends BaseLinearListEntryViewHolder_ViewBinding {
  private Ch2ListEntryViewHolder target;

  @UiThread
  public Ch2ListEntryViewHolder_ViewBinding(Ch2ListEntryViewHolder target, View source) {
    super(target, source);
    this.target = target;

    // Throws if the layout lacks this container, so every Ch2 row layout needs one.
    target.noScheduleContainer = Utils.findRequiredViewAsType(source, R.id.txt_no_schedule_container, "field 'noScheduleContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    Ch2ListEntryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noScheduleContainer = null;

    super.unbind();
  }
}
