/*
 * Extends H5Fragment's binding with one required lock icon. unbind clears its own field and target
 * before the parent unbind clears the rest, and a repeated unbind throws.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.fragment;

import android.view.View;
import android.widget.ImageView;

import axis.androidtv.sdk.app.R;

import butterknife.internal.Utils;

public final class H5TSNLiveFragment_ViewBinding extends H5Fragment_ViewBinding {
  private H5TSNLiveFragment target;

  public H5TSNLiveFragment_ViewBinding(H5TSNLiveFragment target, View source) {
    super(target, source);

    this.target = target;

    target.lockIcon = Utils.findRequiredViewAsType(source, R.id.img_lock, "field 'lockIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    H5TSNLiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lockIcon = null;

    super.unbind();
  }
}
