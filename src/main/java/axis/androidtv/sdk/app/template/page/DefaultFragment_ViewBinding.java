/*
 * Binds the single title TextView of a DefaultFragment from its view and clears it again in
 * unbind(), which may run only once.
 */
package axis.androidtv.sdk.app.template.page;

import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DefaultFragment_ViewBinding implements Unbinder {
  private DefaultFragment target;

  public DefaultFragment_ViewBinding(DefaultFragment target, View source) {
    this.target = target;

    // Required lookup: a layout without fragment_title, or with a non-TextView under that id,
    // makes binding throw.
    target.title = Utils.findRequiredViewAsType(source, R.id.fragment_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    DefaultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
