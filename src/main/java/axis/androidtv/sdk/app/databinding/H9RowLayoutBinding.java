/*
 * Binds the h9_row_layout layout, whose root is a CustomRelativeLayout, to typed fields for an
 * ImageView, a CustomImageContainer, a RelativeLayout and an AppCompatTextView. The inflate
 * methods inflate the layout and delegate to bind. bind finds the four children by ID in turn and
 * throws naming the first one absent. When all are present, it builds an immutable holder whose
 * public fields callers use to reach the views.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;

public final class H9RowLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomRelativeLayout rootView;

  @NonNull
  public final ImageView h9BottomLine;

  /**
   * The root itself under its layout ID; bind assigns it by casting rootView, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final CustomRelativeLayout h9RowLayout;

  @NonNull
  public final CustomImageContainer imgContainer;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final AppCompatTextView titleView;

  private H9RowLayoutBinding(@NonNull CustomRelativeLayout rootView,
      @NonNull ImageView h9BottomLine, @NonNull CustomRelativeLayout h9RowLayout,
      @NonNull CustomImageContainer imgContainer, @NonNull RelativeLayout titleLayout,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.h9BottomLine = h9BottomLine;
    this.h9RowLayout = h9RowLayout;
    this.imgContainer = imgContainer;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public CustomRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H9RowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H9RowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent and
    // returns the root itself for bind. Any attach is done afterwards, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.h9_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H9RowLayoutBinding bind(@NonNull View rootView) {
    // Set to each ID before its lookup, so a failed lookup leaves the ID of the missing view here
    // for the error message.
    int id;
    missingId: {
      id = R.id.h9_bottom_line;
      // findChildViewById searches rootView's children and gives null if nothing has the ID.
      ImageView h9BottomLine = ViewBindings.findChildViewById(rootView, id);
      if (h9BottomLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CustomRelativeLayout.
      CustomRelativeLayout h9RowLayout = (CustomRelativeLayout) rootView;

      id = R.id.img_container;
      CustomImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new H9RowLayoutBinding((CustomRelativeLayout) rootView, h9BottomLine, h9RowLayout,
          imgContainer, titleLayout, titleView);
    }
    // Reached only by a break; e.g. if h9_bottom_line and img_container are found but title_layout
    // is not, the message ends in id/title_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
