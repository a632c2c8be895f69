/*
 * Wraps the inflated awl_application_navdrawer_row_with_image_right layout, whose root is a
 * ConstraintLayout, and exposes an ImageView and a TextView child, both required. It looks up the
 * same two IDs as AwlApplicationNavdrawerRowWithImageBinding but needs no subtext view. Both
 * inflate overloads inflate the layout unattached, attach it only on request, and then call bind.
 * bind checks the icon first and the text second. The first ID that is absent is reported in a
 * NullPointerException.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class AwlApplicationNavdrawerRowWithImageRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView awlApplicationNavdrawerRowIcon;

  @NonNull
  public final TextView awlApplicationNavdrawerRowText;

  private AwlApplicationNavdrawerRowWithImageRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView awlApplicationNavdrawerRowIcon,
      @NonNull TextView awlApplicationNavdrawerRowText) {
    this.rootView = rootView;
    this.awlApplicationNavdrawerRowIcon = awlApplicationNavdrawerRowIcon;
    this.awlApplicationNavdrawerRowText = awlApplicationNavdrawerRowText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwlApplicationNavdrawerRowWithImageRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwlApplicationNavdrawerRowWithImageRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row root; attaching is left to addView below so bind
    // always gets that root.
    View root = inflater.inflate(R.layout.awl_application_navdrawer_row_with_image_right, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwlApplicationNavdrawerRowWithImageRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is checked before the text, so if both are absent only the icon's ID appears in
      // the exception.
      id = R.id.awl_application_navdrawer_row_icon;
      ImageView awlApplicationNavdrawerRowIcon = ViewBindings.findChildViewById(rootView, id);
      if (awlApplicationNavdrawerRowIcon == null) {
        break missingId;
      }

      id = R.id.awl_application_navdrawer_row_text;
      TextView awlApplicationNavdrawerRowText = ViewBindings.findChildViewById(rootView, id);
      if (awlApplicationNavdrawerRowText == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new AwlApplicationNavdrawerRowWithImageRightBinding((ConstraintLayout) rootView,
          awlApplicationNavdrawerRowIcon, awlApplicationNavdrawerRowText);
    }
    // Only a break reaches this point; id then holds the failed lookup, which getResourceName
    // turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
