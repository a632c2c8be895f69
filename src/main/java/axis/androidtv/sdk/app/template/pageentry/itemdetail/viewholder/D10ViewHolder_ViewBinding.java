/*
 * Connects the five annotated view fields of D10ViewHolder to views found by id under source,
 * failing with an exception that names the field when an id is missing or has the wrong type.
 * unbind nulls those fields and clears its target first, so a second unbind throws
 * IllegalStateException instead of running again.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class D10ViewHolder_ViewBinding implements Unbinder {
  private D10ViewHolder target;

  @UiThread
  public D10ViewHolder_ViewBinding(D10ViewHolder target, View source) {
    this.target = target;

    target.imgThumbnail = Utils.findRequiredViewAsType(source, R.id.img_thumbnail, "field 'imgThumbnail'", ImageView.class);
    target.imgClassification = Utils.findRequiredViewAsType(source, R.id.img_classification, "field 'imgClassification'", ImageView.class);
    target.txtRowTitle = Utils.findRequiredViewAsType(source, R.id.txt_row_title, "field 'txtRowTitle'", TextView.class);
    target.txtClassification = Utils.findRequiredViewAsType(source, R.id.txt_classification, "field 'txtClassification'", TextView.class);
    target.txtCopyright = Utils.findRequiredViewAsType(source, R.id.txt_copyright, "field 'txtCopyright'", TextView.class);
  }

  @Override
  public void unbind() {
    D10ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, which is what makes any later call hit the check
    // above.
    this.target = null;

    target.imgThumbnail = null;
    target.imgClassification = null;
    target.txtRowTitle = null;
    target.txtClassification = null;
    target.txtCopyright = null;
  }
}
