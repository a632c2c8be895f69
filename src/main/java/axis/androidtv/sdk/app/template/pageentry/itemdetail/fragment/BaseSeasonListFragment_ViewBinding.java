/*
 * Binds BaseSeasonListFragment's six view fields to views found by id in the inflated layout,
 * after the parent binding has bound the base fragment's fields. ButterKnife's
 * findRequiredViewAsType throws, naming the field, if a view is missing or has the wrong type.
 * unbind clears these fields and then calls the parent's unbind, and a second unbind throws
 * IllegalStateException.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseSeasonItemFragment_ViewBinding;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

import butterknife.internal.Utils;

public class BaseSeasonListFragment_ViewBinding extends BaseSeasonItemFragment_ViewBinding {
  private BaseSeasonListFragment target;

  public BaseSeasonListFragment_ViewBinding(BaseSeasonListFragment target, View source) {
    // The parent binding runs first, so the base fragment's views are set before these.
    super(target, source);

    this.target = target;

    target.episodeListView = Utils.findRequiredViewAsType(source, R.id.rv_list_item, "field 'episodeListView'", CustomRecycleView.class);
    target.seasonDescriptionLayout = Utils.findRequiredViewAsType(source, R.id.txt_season_description_layout, "field 'seasonDescriptionLayout'", LinearLayout.class);
    target.seasonDescriptionMore = Utils.findRequiredViewAsType(source, R.id.txt_season_description_more, "field 'seasonDescriptionMore'", TextView.class);
    target.episodeDetailLayout = Utils.findRequiredViewAsType(source, R.id.episode_detail_layout, "field 'episodeDetailLayout'", LinearLayout.class);
    target.episodeTitle = Utils.findRequiredViewAsType(source, R.id.episode_title, "field 'episodeTitle'", TextView.class);
    target.episodeDescription = Utils.findRequiredViewAsType(source, R.id.episode_description, "field 'episodeDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseSeasonListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail the already-cleared
    // check.
    this.target = null;

    target.episodeListView = null;
    target.seasonDescriptionLayout = null;
    target.seasonDescriptionMore = null;
    target.episodeDetailLayout = null;
    target.episodeTitle = null;
    target.episodeDescription = null;

    super.unbind();
  }
}
