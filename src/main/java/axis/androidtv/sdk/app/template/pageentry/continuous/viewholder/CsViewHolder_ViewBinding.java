/*
 * Binds CsViewHolder's three view fields from a root view by their ids, and unbind clears them
 * again along with the target reference.
 */
package axis.androidtv.sdk.app.template.pageentry.continuous.viewholder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomCollectionRecycleView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CsViewHolder_ViewBinding implements Unbinder {
  private CsViewHolder target;

  public CsViewHolder_ViewBinding(CsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_list_load, "field 'progressBar'", ProgressBar.class);
    target.noResult = Utils.findRequiredViewAsType(source, R.id.txt_no_result, "field 'noResult'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view_horizontal, "field 'listView'", CustomCollectionRecycleView.class);
  }

  @Override
  public void unbind() {
    CsViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.noResult = null;
    target.listView = null;
  }
}
