/*
 * Wraps an inflated branded_image_view_holder layout with a RelativeLayout root. It holds typed
 * references to a custom image container, a bottom view, background views, a horizontal list, a
 * row and title texts. It also holds a nested binding for the included background image layout.
 * bind checks eight child ids in a fixed order and hands the included view to
 * BrandedBackgroundImageLayoutBinding.bind. It throws NullPointerException naming the first
 * missing id. getRoot() and listEntryContainer both return the root.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

public final class BrandedImageViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View backgroundView;

  /**
   * ImageContainer comes from the client SDK package, unlike the app-level widgets used for the
   * list.
   */
  @NonNull
  public final ImageContainer customImage;

  @NonNull
  public final View dummyViewBottom;

  /**
   * This is the nested binding built from the included view, so callers reach the included
   * children through it.
   */
  @NonNull
  public final BrandedBackgroundImageLayoutBinding imgBrandedBackgroundLayout;

  /**
   * This is the same view as rootView, assigned by casting the root inside bind.
   */
  @NonNull
  public final RelativeLayout listEntryContainer;

  @NonNull
  public final CustomRecycleView listViewHorizontal;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final AppCompatTextView txtListCustomTagLine;

  @NonNull
  public final AppCompatTextView txtListTitle;

  /**
   * The constructor is private, so every instance comes from bind after all lookups succeed.
   */
  private BrandedImageViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull View backgroundView, @NonNull ImageContainer customImage,
      @NonNull View dummyViewBottom,
      @NonNull BrandedBackgroundImageLayoutBinding imgBrandedBackgroundLayout,
      @NonNull RelativeLayout listEntryContainer, @NonNull CustomRecycleView listViewHorizontal,
      @NonNull LinearLayout rowLayout, @NonNull AppCompatTextView txtListCustomTagLine,
      @NonNull AppCompatTextView txtListTitle) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.customImage = customImage;
    this.dummyViewBottom = dummyViewBottom;
    this.imgBrandedBackgroundLayout = imgBrandedBackgroundLayout;
    this.listEntryContainer = listEntryContainer;
    this.listViewHorizontal = listViewHorizontal;
    this.rowLayout = rowLayout;
    this.txtListCustomTagLine = txtListCustomTagLine;
    this.txtListTitle = txtListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandedImageViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandedImageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attachment happens only through
    // addView below. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.branded_image_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandedImageViewHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.custom_image;
      // ImageContainer is checked second. If custom_image and dummy_view_bottom are both absent,
      // the message names custom_image, because each break leaves id at the failing lookup.
      ImageContainer customImage = ViewBindings.findChildViewById(rootView, id);
      if (customImage == null) {
        break missingId;
      }

      id = R.id.dummy_view_bottom;
      View dummyViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (dummyViewBottom == null) {
        break missingId;
      }

      id = R.id.img_branded_background_layout;
      // The include is located as a plain View first. A missing include is reported under
      // img_branded_background_layout before the nested bind is called.
      View imgBrandedBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgBrandedBackgroundLayout == null) {
        break missingId;
      }
      // The nested bind runs before the last four lookups, so its result exists even if a later
      // view is missing and the method then throws.
      BrandedBackgroundImageLayoutBinding binding_imgBrandedBackgroundLayout = BrandedBackgroundImageLayoutBinding.bind(imgBrandedBackgroundLayout);

      // The root is cast only after four lookups and the nested bind succeed. A root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout listEntryContainer = (RelativeLayout) rootView;

      id = R.id.list_view_horizontal;
      // Example: if list_view_horizontal is missing, id equals R.id.list_view_horizontal when the
      // block exits, and that name is reported.
      CustomRecycleView listViewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (listViewHorizontal == null) {
        break missingId;
      }

      id = R.id.row_layout;
      LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.txt_list_custom_tag_line;
      AppCompatTextView txtListCustomTagLine = ViewBindings.findChildViewById(rootView, id);
      if (txtListCustomTagLine == null) {
        break missingId;
      }

      id = R.id.txt_list_title;
      AppCompatTextView txtListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtListTitle == null) {
        break missingId;
      }

      // The root is cast again and passed twice, as rootView and as listEntryContainer.
      return new BrandedImageViewHolderBinding((RelativeLayout) rootView, backgroundView,
          customImage, dummyViewBottom, binding_imgBrandedBackgroundLayout, listEntryContainer,
          listViewHorizontal, rowLayout, txtListCustomTagLine, txtListTitle);
    }
    // The failing id is converted to its package:id/entry name, and that name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
