/*
 * Gives typed access to the views of the h5_carousel_item layout: a RelativeLayout root holding
 * four focusBait text views, a branded ImageView, an ImageContainer, a metadata LinearLayout and
 * two text views. Both inflate overloads build the view tree and then hand it to bind, and bind
 * can also be called alone on a view that is already inflated. bind resolves the nine child ids in
 * a fixed order and builds the object only when all of them are found, so every public field is
 * non-null once an instance exists. After construction the binding keeps no other state and looks
 * nothing up again.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

/**
 * Instances come only from bind, through the private constructor, so a caller can never hold a
 * partly filled binding.
 */
public final class H5CarouselItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned unchanged by getRoot; bind casts the given view to
   * RelativeLayout, so a root of another class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView focusBaitBottom;

  @NonNull
  public final AppCompatTextView focusBaitLeft;

  @NonNull
  public final AppCompatTextView focusBaitRight;

  @NonNull
  public final AppCompatTextView focusBaitTop;

  @NonNull
  public final ImageView imgBranded;

  @NonNull
  public final ImageContainer imgContainer;

  @NonNull
  public final LinearLayout metaDataContent;

  @NonNull
  public final AppCompatTextView txtAssetTitle;

  @NonNull
  public final AppCompatTextView txtTagLine;

  private H5CarouselItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView focusBaitBottom, @NonNull AppCompatTextView focusBaitLeft,
      @NonNull AppCompatTextView focusBaitRight, @NonNull AppCompatTextView focusBaitTop,
      @NonNull ImageView imgBranded, @NonNull ImageContainer imgContainer,
      @NonNull LinearLayout metaDataContent, @NonNull AppCompatTextView txtAssetTitle,
      @NonNull AppCompatTextView txtTagLine) {
    this.rootView = rootView;
    this.focusBaitBottom = focusBaitBottom;
    this.focusBaitLeft = focusBaitLeft;
    this.focusBaitRight = focusBaitRight;
    this.focusBaitTop = focusBaitTop;
    this.imgBranded = imgBranded;
    this.imgContainer = imgContainer;
    this.metaDataContent = metaDataContent;
    this.txtAssetTitle = txtAssetTitle;
    this.txtTagLine = txtTagLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static H5CarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H5CarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachToRoot
    // stays false so inflate returns the layout's own root, not the parent, and bind receives the
    // right view.
    View root = inflater.inflate(R.layout.h5_carousel_item, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H5CarouselItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed; only a
    // complete set of views reaches the return inside it.
    missingId: {
      id = R.id.focus_bait_bottom;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment
      // and a view of another class under the id throws ClassCastException.
      AppCompatTextView focusBaitBottom = ViewBindings.findChildViewById(rootView, id);
      if (focusBaitBottom == null) {
        break missingId;
      }

      id = ca.ctv.ctvgo.R.id.focus_bait_left;
      AppCompatTextView focusBaitLeft = ViewBindings.findChildViewById(rootView, id);
      if (focusBaitLeft == null) {
        break missingId;
      }

      id = ca.ctv.ctvgo.R.id.focus_bait_right;
      AppCompatTextView focusBaitRight = ViewBindings.findChildViewById(rootView, id);
      if (focusBaitRight == null) {
        break missingId;
      }

      id = R.id.focus_bait_top;
      AppCompatTextView focusBaitTop = ViewBindings.findChildViewById(rootView, id);
      if (focusBaitTop == null) {
        break missingId;
      }

      id = R.id.img_branded;
      ImageView imgBranded = ViewBindings.findChildViewById(rootView, id);
      if (imgBranded == null) {
        break missingId;
      }

      id = R.id.img_container;
      ImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.meta_data_content;
      LinearLayout metaDataContent = ViewBindings.findChildViewById(rootView, id);
      if (metaDataContent == null) {
        break missingId;
      }

      id = R.id.txt_asset_title;
      AppCompatTextView txtAssetTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAssetTitle == null) {
        break missingId;
      }

      id = R.id.txt_tag_line;
      AppCompatTextView txtTagLine = ViewBindings.findChildViewById(rootView, id);
      if (txtTagLine == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root element is a RelativeLayout.
      return new H5CarouselItemBinding((RelativeLayout) rootView, focusBaitBottom, focusBaitLeft,
          focusBaitRight, focusBaitTop, imgBranded, imgContainer, metaDataContent, txtAssetTitle,
          txtTagLine);
    }
    // Example: if img_container is absent, the four focus bait lookups and img_branded succeed,
    // the break leaves id set to R.id.img_container, and the message ends with its name in
    // package:id/img_container form. Only the first missing view is reported, even when later ones
    // are missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
