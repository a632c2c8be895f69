/*
 * Wraps the root of the h2_carousel_item layout and keeps typed references to its thirteen
 * required child views. The set matches the H1 binding, plus a dark overlay view and a second
 * branded image for a logo. Here both branded images are plain ImageView rather than
 * AppCompatImageView, so code written against one binding's field types may not compile against
 * the other. inflate always goes through bind, which is the only way to build an instance. bind
 * either returns a binding with every field non-null or throws NullPointerException naming a
 * missing id.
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

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

public final class H2CarouselItemBinding implements ViewBinding {
  /**
   * Root view. getRoot returns it as RelativeLayout, which holds because bind casts to that type
   * before building the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgLeftGradient;

  @NonNull
  public final View darkOverlay;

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
  public final ImageView imgBrandedLogo;

  @NonNull
  public final CustomImageContainer imgContainer;

  @NonNull
  public final RelativeLayout layoutImgBranded;

  @NonNull
  public final LinearLayout metaDataContent;

  @NonNull
  public final AppCompatTextView txtAssetTitle;

  @NonNull
  public final AppCompatTextView txtTagLine;

  /**
   * Private, so every instance has passed bind's checks and no field can be null.
   */
  private H2CarouselItemBinding(@NonNull RelativeLayout rootView, @NonNull View bgLeftGradient,
      @NonNull View darkOverlay, @NonNull AppCompatTextView focusBaitBottom,
      @NonNull AppCompatTextView focusBaitLeft, @NonNull AppCompatTextView focusBaitRight,
      @NonNull AppCompatTextView focusBaitTop, @NonNull ImageView imgBranded,
      @NonNull ImageView imgBrandedLogo, @NonNull CustomImageContainer imgContainer,
      @NonNull RelativeLayout layoutImgBranded, @NonNull LinearLayout metaDataContent,
      @NonNull AppCompatTextView txtAssetTitle, @NonNull AppCompatTextView txtTagLine) {
    this.rootView = rootView;
    this.bgLeftGradient = bgLeftGradient;
    this.darkOverlay = darkOverlay;
    this.focusBaitBottom = focusBaitBottom;
    this.focusBaitLeft = focusBaitLeft;
    this.focusBaitRight = focusBaitRight;
    this.focusBaitTop = focusBaitTop;
    this.imgBranded = imgBranded;
    this.imgBrandedLogo = imgBrandedLogo;
    this.imgContainer = imgContainer;
    this.layoutImgBranded = layoutImgBranded;
    this.metaDataContent = metaDataContent;
    this.txtAssetTitle = txtAssetTitle;
    this.txtTagLine = txtTagLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H2CarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H2CarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The parent is used only for
    // layout params, and the addView call below does the attaching. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.h2_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any root can be given to bind, whether it came from inflate or from a layout that includes
   * h2_carousel_item, as long as it holds all thirteen ids.
   */
  @NonNull
  public static H2CarouselItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out with id still set to the id it tried. Lookups run in the order
    // written, so if several children are missing, only the first one reached is reported. For
    // example, with both dark_overlay and img_branded_logo absent, the message names dark_overlay.
    missingId: {
      id = R.id.bg_left_gradient;
      View bgLeftGradient = ViewBindings.findChildViewById(rootView, id);
      if (bgLeftGradient == null) {
        break missingId;
      }

      id = R.id.dark_overlay;
      View darkOverlay = ViewBindings.findChildViewById(rootView, id);
      if (darkOverlay == null) {
        break missingId;
      }

      id = R.id.focus_bait_bottom;
      AppCompatTextView focusBaitBottom = ViewBindings.findChildViewById(rootView, id);
      if (focusBaitBottom == null) {
        break missingId;
      }

      // These two ids come from a different R class than the rest, but they are looked up the same
      // way.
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

      id = R.id.img_branded_logo;
      ImageView imgBrandedLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBrandedLogo == null) {
        break missingId;
      }

      id = R.id.img_container;
      CustomImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.layout_img_branded;
      RelativeLayout layoutImgBranded = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgBranded == null) {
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

      // Reached only after all thirteen lookups succeeded. The cast fails with ClassCastException
      // if the root is not a RelativeLayout.
      return new H2CarouselItemBinding((RelativeLayout) rootView, bgLeftGradient, darkOverlay,
          focusBaitBottom, focusBaitLeft, focusBaitRight, focusBaitTop, imgBranded, imgBrandedLogo,
          imgContainer, layoutImgBranded, metaDataContent, txtAssetTitle, txtTagLine);
    }
    // Turns the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
