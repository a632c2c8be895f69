/*
 * Binds a collections item layout: a RelativeLayout root with an AspectRatioImageView thumbnail, a
 * title TextView and a ConstraintLayout. inflate builds the tree from R.layout.collections_item
 * and hands it to bind. bind looks the three children up by id in that order and builds a holder
 * with final fields. It throws at the first child that is absent, naming its id.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

import evdanix.awl.ui.widget.AspectRatioImageView;

public final class CollectionsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AspectRatioImageView imageCollectionsThumbnail;

  @NonNull
  public final TextView textCollectionsTitle;

  @NonNull
  public final ConstraintLayout textTitleLayout;

  private CollectionsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AspectRatioImageView imageCollectionsThumbnail,
      @NonNull TextView textCollectionsTitle, @NonNull ConstraintLayout textTitleLayout) {
    this.rootView = rootView;
    this.imageCollectionsThumbnail = imageCollectionsThumbnail;
    this.textCollectionsTitle = textCollectionsTitle;
    this.textTitleLayout = textTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here and the add is done manually afterward. A true flag
    // requires a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.collections_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the missing view. For example, if
    // the thumbnail is found but text_collections_title is not, the message names
    // text_collections_title and text_title_layout is never searched.
    missingId: {
      id = R.id.image_collections_thumbnail;
      AspectRatioImageView imageCollectionsThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageCollectionsThumbnail == null) {
        break missingId;
      }

      id = R.id.text_collections_title;
      TextView textCollectionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCollectionsTitle == null) {
        break missingId;
      }

      id = R.id.text_title_layout;
      ConstraintLayout textTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (textTitleLayout == null) {
        break missingId;
      }

      // This line is reached only when all three children exist. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new CollectionsItemBinding((RelativeLayout) rootView, imageCollectionsThumbnail,
          textCollectionsTitle, textTitleLayout);
    }
    // The id becomes its resource name in the error text, and the failure is thrown as a
    // NullPointerException rather than a layout-specific type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
