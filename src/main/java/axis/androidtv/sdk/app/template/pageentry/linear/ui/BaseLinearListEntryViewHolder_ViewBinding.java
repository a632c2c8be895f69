/*
 * Looks up the row title and custom tagline views in the source view and assigns them to the
 * holder; unbind clears both and refuses a second call.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseLinearListEntryViewHolder_ViewBinding implements Unbinder {
  private BaseLinearListEntryViewHolder target;

  @UiThread
  public BaseLinearListEntryViewHolder_ViewBinding(BaseLinearListEntryViewHolder target,
      View source) {
    this.target = target;

    // A missing view or one of another type throws, naming the field in the message.
    target.txtRowTitle = Utils.findRequiredViewAsType(source, R.id.txt_list_title, "field 'txtRowTitle'", TextView.class);
    target.txtCustomTagLine = Utils.findRequiredViewAsType(source, R.id.txt_list_custom_tag_line, "field 'txtCustomTagLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseLinearListEntryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind reaches the exception above.
    this.target = null;

    target.txtRowTitle = null;
    target.txtCustomTagLine = null;
  }
}
