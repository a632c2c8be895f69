/*
 * Connects the holder's pager and its two arrow views to views found by id in a source view.
 * Optional lookups leave a field null when its id is absent instead of failing. unbind clears
 * those fields and drops the target, so a second unbind throws IllegalStateException.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewholder;

import android.view.View;
import android.widget.ImageView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.HeroCarouselViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HeroCarouselViewHolder_ViewBinding implements Unbinder {
  private HeroCarouselViewHolder target;

  public HeroCarouselViewHolder_ViewBinding(HeroCarouselViewHolder target, View source) {
    this.target = target;

    target.hViewPager = Utils.findOptionalViewAsType(source, R.id.hero_rv_list, "field 'hViewPager'", HeroCarouselViewPager.class);
    target.leftArrow = Utils.findOptionalViewAsType(source, R.id.left_arrow, "field 'leftArrow'", ImageView.class);
    target.rightArrow = Utils.findOptionalViewAsType(source, R.id.right_arrow, "field 'rightArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    HeroCarouselViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hViewPager = null;
    target.leftArrow = null;
    target.rightArrow = null;
  }
}
