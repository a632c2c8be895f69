/*
 * Binds a d10_row_layout view, whose root is a CustomRelativeLayout, to two images, three text
 * views and a nested D10DetailsBinding. bind resolves the nested binding first: it finds the view
 * with id details and passes it to D10DetailsBinding.bind, then checks the remaining children in
 * order. Any missing child stops the process with a NullPointerException naming its id, so a
 * returned binding has every field set.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;

/**
 * A view binding class for the layout file d10_row_layout.xml.
 */
public final class D10RowLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomRelativeLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root rather than by id lookup.
   */
  @NonNull
  public final CustomRelativeLayout d10RowLayout;

  /**
   * A binding rather than a view: its getRoot gives the details TableLayout, and its tblD10Details
   * field is that same view.
   */
  @NonNull
  public final D10DetailsBinding details;

  @NonNull
  public final ImageView imgClassification;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final AppCompatTextView txtClassification;

  @NonNull
  public final AppCompatTextView txtCopyright;

  @NonNull
  public final AppCompatTextView txtRowTitle;

  private D10RowLayoutBinding(@NonNull CustomRelativeLayout rootView,
      @NonNull CustomRelativeLayout d10RowLayout, @NonNull D10DetailsBinding details,
      @NonNull ImageView imgClassification, @NonNull ImageView imgThumbnail,
      @NonNull AppCompatTextView txtClassification, @NonNull AppCompatTextView txtCopyright,
      @NonNull AppCompatTextView txtRowTitle) {
    this.rootView = rootView;
    this.d10RowLayout = d10RowLayout;
    this.details = details;
    this.imgClassification = imgClassification;
    this.imgThumbnail = imgThumbnail;
    this.txtClassification = txtClassification;
    this.txtCopyright = txtCopyright;
    this.txtRowTitle = txtRowTitle;
  }

  @Override
  @NonNull
  public CustomRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D10RowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D10RowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.d10_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D10RowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CustomRelativeLayout throws
      // ClassCastException before any missing-view check.
      CustomRelativeLayout d10RowLayout = (CustomRelativeLayout) rootView;

      // details is looked up first, so if details and txt_row_title are both missing the message
      // names details.
      id = R.id.details;
      // Taken as a plain View because the nested bind checks its type by casting it to
      // TableLayout.
      View details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }
      // Throws ClassCastException if the details view is not a TableLayout. D10DetailsBinding.bind
      // does no child lookups, so nothing inside details is required.
      D10DetailsBinding binding_details = D10DetailsBinding.bind(details);

      id = R.id.img_classification;
      ImageView imgClassification = ViewBindings.findChildViewById(rootView, id);
      if (imgClassification == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.txt_classification;
      AppCompatTextView txtClassification = ViewBindings.findChildViewById(rootView, id);
      if (txtClassification == null) {
        break missingId;
      }

      id = R.id.txt_copyright;
      AppCompatTextView txtCopyright = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyright == null) {
        break missingId;
      }

      id = R.id.txt_row_title;
      AppCompatTextView txtRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRowTitle == null) {
        break missingId;
      }

      return new D10RowLayoutBinding((CustomRelativeLayout) rootView, d10RowLayout, binding_details,
          imgClassification, imgThumbnail, txtClassification, txtCopyright, txtRowTitle);
    }
    // id is left at the last id tried, which is the missing one; getResourceName maps it to a name
    // such as package:id/txt_copyright.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
