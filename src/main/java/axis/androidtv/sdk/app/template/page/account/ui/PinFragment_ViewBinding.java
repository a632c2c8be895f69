/*
 * Connects a PinFragment to the views of its layout. The constructor finds each view by resource
 * id under the given root and stores it in a field of the fragment, and unbind releases those
 * references. Construction must come before unbind, and unbind can succeed only once.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PinFragment_ViewBinding implements Unbinder {
  private PinFragment target;

  /**
   * Every lookup is required: if an id is missing under source, or the view is not of the
   * requested class, the call throws. The quoted field description then names the field that
   * failed. Fields are written directly, so they must be visible from this package.
   */
  public PinFragment_ViewBinding(PinFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.load_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.resultTitle = Utils.findRequiredViewAsType(source, R.id.pin_result_title, "field 'resultTitle'", TextView.class);
    target.focusHolder = Utils.findRequiredView(source, R.id.focus_holder, "field 'focusHolder'");
    target.pinEditText = Utils.findRequiredViewAsType(source, R.id.pin_edit_text, "field 'pinEditText'", EditText.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.pin_edit_text_1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.pin_edit_text_2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.pin_edit_text_3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.pin_edit_text_4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.pin_edit_text_5, "field 'text5'", TextView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.pin_edit_text_6, "field 'text6'", TextView.class);
    target.pinSubTitle = Utils.findRequiredViewAsType(source, R.id.pin_sub_title, "field 'pinSubTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PinFragment target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.resultTitle = null;
    target.focusHolder = null;
    target.pinEditText = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.text6 = null;
    target.pinSubTitle = null;
  }
}
