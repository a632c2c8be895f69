/*
 * Looks up the row's five views by id in the item view and stores them in the holder's fields;
 * unbind sets those fields back to null. ButterKnife's required lookups fail with an exception
 * that names the field if a view is missing or, for the typed lookups, of the wrong class.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.HeroCarouselViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class H5ViewHolder_ViewBinding implements Unbinder {
  private H5ViewHolder target;

  public H5ViewHolder_ViewBinding(H5ViewHolder target, View source) {
    this.target = target;

    target.heroViewPager = Utils.findRequiredViewAsType(source, R.id.hero_rv_list, "field 'heroViewPager'", HeroCarouselViewPager.class);
    target.metaDataViewPager = Utils.findRequiredViewAsType(source, R.id.meta_data_view_pager, "field 'metaDataViewPager'", HeroCarouselViewPager.class);
    target.metaDataLayout = Utils.findRequiredViewAsType(source, R.id.h5_metadata_layout, "field 'metaDataLayout'", LinearLayout.class);
    target.downArrow = Utils.findRequiredViewAsType(source, R.id.down_arrow, "field 'downArrow'", ImageView.class);
    // The gradient is stored as a plain View, so only its presence is checked, not its type.
    target.gradientView = Utils.findRequiredView(source, R.id.h5_gradient_view, "field 'gradientView'");
  }

  @Override
  public void unbind() {
    H5ViewHolder target = this.target;
    // A second unbind throws, because the first one clears target before releasing the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heroViewPager = null;
    target.metaDataViewPager = null;
    target.metaDataLayout = null;
    target.downArrow = null;
    target.gradientView = null;
  }
}
