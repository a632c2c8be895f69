/*
 * Connects PlayerErrorStateFragment's annotated view fields to views in its inflated layout, and
 * sets them back to null on unbind.
 */
package axis.androidtv.sdk.app.player.dialog;

import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PlayerErrorStateFragment_ViewBinding implements Unbinder {
  private PlayerErrorStateFragment target;

  public PlayerErrorStateFragment_ViewBinding(PlayerErrorStateFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view is
    // not a TextView.
    target.message = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'message'", TextView.class);
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.error_ok_btn, "field 'okBtn'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.error_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayerErrorStateFragment target = this.target;
    // A second unbind is an error. The target is nulled first, so any later call reaches this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.okBtn = null;
    target.title = null;
  }
}
