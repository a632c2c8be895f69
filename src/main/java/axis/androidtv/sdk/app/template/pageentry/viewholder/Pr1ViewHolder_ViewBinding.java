/*
 * Sets imageContainer and currentLayout from the source view on a Pr1ViewHolder, looked up by id
 * and cast to their types, and clears both fields on unbind, after which this binding cannot be
 * unbound again.
 */
package axis.androidtv.sdk.app.template.pageentry.viewholder;

import android.view.View;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Pr1ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind. A second unbind sees this and throws IllegalStateException.
   */
  private Pr1ViewHolder target;

  public Pr1ViewHolder_ViewBinding(Pr1ViewHolder target, View source) {
    this.target = target;

    target.imageContainer = Utils.findRequiredViewAsType(source, R.id.img_container, "field 'imageContainer'", ImageContainer.class);
    target.currentLayout = Utils.findRequiredViewAsType(source, R.id.single_image_row_layout, "field 'currentLayout'", CustomRelativeLayout.class);
  }

  @Override
  public void unbind() {
    Pr1ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageContainer = null;
    target.currentLayout = null;
  }
}
