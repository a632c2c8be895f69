/*
 * Binds H3ViewHolder's pager, dot indicator, no-schedule text and live divider on top of the
 * fields the parent binding handles. The super constructor binds the inherited fields first.
 * unbind clears this class's fields before handing off to the parent's unbind.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.HeroCarouselViewPager;

import butterknife.internal.Utils;

public final class H3ViewHolder_ViewBinding extends HeroCarouselViewHolder_ViewBinding {
  private H3ViewHolder target;

  public H3ViewHolder_ViewBinding(H3ViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.heroViewPager = Utils.findRequiredViewAsType(source, R.id.hero_rv_list, "field 'heroViewPager'", HeroCarouselViewPager.class);
    target.dotsLayout = Utils.findRequiredViewAsType(source, R.id.layout_indicator, "field 'dotsLayout'", LinearLayout.class);
    target.noScheduleAvailableText = Utils.findRequiredViewAsType(source, R.id.txt_no_schedule_available, "field 'noScheduleAvailableText'", AppCompatTextView.class);
    target.liveDividerLayout = Utils.findRequiredView(source, R.id.live_divider_layout, "field 'liveDividerLayout'");
  }

  @Override
  public void unbind() {
    H3ViewHolder target = this.target;
    // Checked before super.unbind, so a repeated call throws here without touching the parent's
    // bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heroViewPager = null;
    target.dotsLayout = null;
    target.noScheduleAvailableText = null;
    target.liveDividerLayout = null;

    super.unbind();
  }
}
