/*
 * Assigns H9ViewHolder's five bound views by id from a source view. On unbind it sets each of them
 * to null, so the holder no longer references those views.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class H9ViewHolder_ViewBinding implements Unbinder {
  private H9ViewHolder target;

  /**
   * Each lookup fails when its id is missing from source. The three typed fields also fail when
   * the view found there is of another class.
   */
  public H9ViewHolder_ViewBinding(H9ViewHolder target, View source) {
    this.target = target;

    target.imageContainer = Utils.findRequiredViewAsType(source, R.id.img_container, "field 'imageContainer'", ImageContainer.class);
    target.txtImageText = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'txtImageText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.rowLayout = Utils.findRequiredView(source, R.id.h9_row_layout, "field 'rowLayout'");
    target.bottomLine = Utils.findRequiredView(source, R.id.h9_bottom_line, "field 'bottomLine'");
  }

  @Override
  public void unbind() {
    H9ViewHolder target = this.target;
    // Unbinding twice throws, since the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageContainer = null;
    target.txtImageText = null;
    target.titleLayout = null;
    target.rowLayout = null;
    target.bottomLine = null;
  }
}
