/*
 * Gives typed access to the mobile_link_item layout: a ConstraintLayout root holding a description
 * TextView and an AspectRatioImageView thumbnail. The inflate overloads and direct calls all go
 * through bind. bind fetches both children by ID and fails with a NullPointerException naming the
 * first absent one, so every binding it returns carries both views.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

import evdanix.awl.ui.widget.AspectRatioImageView;

public final class MobileLinkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mobileLinkDescTxt;

  @NonNull
  public final AspectRatioImageView mobileLinkThumbnailImg;

  private MobileLinkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mobileLinkDescTxt,
      @NonNull AspectRatioImageView mobileLinkThumbnailImg) {
    this.rootView = rootView;
    this.mobileLinkDescTxt = mobileLinkDescTxt;
    this.mobileLinkThumbnailImg = mobileLinkThumbnailImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned root is the layout's own root.
    // A true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.mobile_link_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileLinkItemBinding bind(@NonNull View rootView) {
    int id;
    // The description is looked up before the thumbnail. Each lookup first records its ID in id,
    // so the error path can report exactly which view was not found.
    missingId: {
      id = R.id.mobile_link_desc_txt;
      TextView mobileLinkDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (mobileLinkDescTxt == null) {
        break missingId;
      }

      id = R.id.mobile_link_thumbnail_img;
      AspectRatioImageView mobileLinkThumbnailImg = ViewBindings.findChildViewById(rootView, id);
      if (mobileLinkThumbnailImg == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new MobileLinkItemBinding((ConstraintLayout) rootView, mobileLinkDescTxt,
          mobileLinkThumbnailImg);
    }
    // getResourceName resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
