/*
 * Connects a CustomImageButton to its child views. The constructor looks up the text, the image
 * and the root layout by id in the source view and assigns them to the button's fields. unbind
 * clears those fields and may run only once; a second call throws.
 */
package axis.androidtv.sdk.app.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the button's view fields to the views of its inflated custom_image_button layout, and nulls them on unbind.
 */
public class CustomImageButton_ViewBinding implements Unbinder {
  private CustomImageButton target;

  public CustomImageButton_ViewBinding(CustomImageButton target) {
    // Uses the button itself as the view to search, for when its layout has been inflated into it.
    this(target, target);
  }

  public CustomImageButton_ViewBinding(CustomImageButton target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message. A mismatched layout therefore fails when binding.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CustomImageButton target = this.target;
    // The target field doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the button from holding its child views after unbinding.
    target.textView = null;
    target.imageView = null;
    target.rootView = null;
  }
}
