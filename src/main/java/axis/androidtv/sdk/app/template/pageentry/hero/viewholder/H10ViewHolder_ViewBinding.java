/*
 * Connects H10ViewHolder's view fields to views found under a given root view, and clears them
 * again. The constructor looks each one up by id and fails for any required view that is absent.
 * The logo is looked up as optional and may stay null. unbind nulls every field.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class H10ViewHolder_ViewBinding implements Unbinder {
  private H10ViewHolder target;

  public H10ViewHolder_ViewBinding(H10ViewHolder target, View source) {
    this.target = target;

    target.txtHeading = Utils.findRequiredViewAsType(source, R.id.txt_heading, "field 'txtHeading'", TextView.class);
    target.txtItemCount = Utils.findRequiredViewAsType(source, R.id.txt_item_count_title, "field 'txtItemCount'", TextView.class);
    target.txtSubHeading = Utils.findRequiredViewAsType(source, R.id.txt_sub_heading, "field 'txtSubHeading'", TextView.class);
    target.jumpTo = Utils.findRequiredViewAsType(source, R.id.sub_category_nav, "field 'jumpTo'", TextView.class);
    target.backgroundView = Utils.findRequiredView(source, R.id.background_view, "field 'backgroundView'");
    target.imgLogo = Utils.findOptionalViewAsType(source, R.id.img_logo, "field 'imgLogo'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    H10ViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHeading = null;
    target.txtItemCount = null;
    target.txtSubHeading = null;
    target.jumpTo = null;
    target.backgroundView = null;
    target.imgLogo = null;
  }
}
