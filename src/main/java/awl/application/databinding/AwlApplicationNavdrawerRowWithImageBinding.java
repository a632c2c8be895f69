/*
 * Wraps the inflated awl_application_navdrawer_row_with_image layout, whose root is a
 * ConstraintLayout, and exposes three required children: an ImageView and two TextViews. Both
 * inflate overloads inflate the layout unattached, add it to the parent only on request, and then
 * pass the root to bind. bind resolves the children in the order icon, subtext, text and
 * constructs the binding only when all three are found. Otherwise it throws a NullPointerException
 * naming the first missing ID.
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

public final class AwlApplicationNavdrawerRowWithImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView awlApplicationNavdrawerRowIcon;

  @NonNull
  public final TextView awlApplicationNavdrawerRowSubtext;

  @NonNull
  public final TextView awlApplicationNavdrawerRowText;

  private AwlApplicationNavdrawerRowWithImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView awlApplicationNavdrawerRowIcon,
      @NonNull TextView awlApplicationNavdrawerRowSubtext,
      @NonNull TextView awlApplicationNavdrawerRowText) {
    this.rootView = rootView;
    this.awlApplicationNavdrawerRowIcon = awlApplicationNavdrawerRowIcon;
    this.awlApplicationNavdrawerRowSubtext = awlApplicationNavdrawerRowSubtext;
    this.awlApplicationNavdrawerRowText = awlApplicationNavdrawerRowText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwlApplicationNavdrawerRowWithImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwlApplicationNavdrawerRowWithImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so that the inflated row itself, rather than the parent, is what
    // bind receives.
    View root = inflater.inflate(R.layout.awl_application_navdrawer_row_with_image, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwlApplicationNavdrawerRowWithImageBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the ID that failed.
    int id;
    missingId: {
      // When several views are missing, only the first in the order icon, subtext, text reaches
      // the message. For example, if both the icon and the text are missing, only the icon's ID is
      // reported.
      id = R.id.awl_application_navdrawer_row_icon;
      ImageView awlApplicationNavdrawerRowIcon = ViewBindings.findChildViewById(rootView, id);
      if (awlApplicationNavdrawerRowIcon == null) {
        break missingId;
      }

      id = R.id.awl_application_navdrawer_row_subtext;
      TextView awlApplicationNavdrawerRowSubtext = ViewBindings.findChildViewById(rootView, id);
      if (awlApplicationNavdrawerRowSubtext == null) {
        break missingId;
      }

      id = R.id.awl_application_navdrawer_row_text;
      TextView awlApplicationNavdrawerRowText = ViewBindings.findChildViewById(rootView, id);
      if (awlApplicationNavdrawerRowText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // even though all three lookups succeeded.
      return new AwlApplicationNavdrawerRowWithImageBinding((ConstraintLayout) rootView,
          awlApplicationNavdrawerRowIcon, awlApplicationNavdrawerRowSubtext,
          awlApplicationNavdrawerRowText);
    }
    // Reached only by a break from the block above; the int ID is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
