/*
 * Looks up the four views X4ViewHolder needs in a source view and assigns them to its fields;
 * unbind nulls those fields again.
 */
package axis.androidtv.sdk.app.template.pageentry.launcher.view;

import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class X4ViewHolder_ViewBinding implements Unbinder {
  private X4ViewHolder target;

  public X4ViewHolder_ViewBinding(X4ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or wrong view type fails construction with the
    // field name in the message.
    target.listEntryView = Utils.findRequiredViewAsType(source, R.id.list_view_horizontal, "field 'listEntryView'", CustomRecycleView.class);
    target.txtRowTitle = Utils.findRequiredViewAsType(source, R.id.txt_list_title, "field 'txtRowTitle'", TextView.class);
    target.txtCustomTagLine = Utils.findRequiredViewAsType(source, R.id.txt_list_custom_tag_line, "field 'txtCustomTagLine'", TextView.class);
    target.holderLayout = Utils.findRequiredView(source, R.id.list_entry_container, "field 'holderLayout'");
  }

  @Override
  public void unbind() {
    X4ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listEntryView = null;
    target.txtRowTitle = null;
    target.txtCustomTagLine = null;
    target.holderLayout = null;
  }
}
