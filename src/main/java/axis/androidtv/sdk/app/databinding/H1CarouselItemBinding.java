/*
 * Wraps the root of the h1_carousel_item layout and keeps typed references to its eleven required
 * child views, so callers skip repeated findViewById calls. Both inflate overloads inflate that
 * layout and pass the root to bind. bind finds each child by id and builds the instance through
 * the private constructor, and it can also be called on a view that was inflated elsewhere. A
 * binding exists only once every child was found, so each public field is non-null and fixed for
 * the binding's life. If any child is missing, bind throws NullPointerException instead of
 * returning.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

public final class H1CarouselItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot. It is typed RelativeLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgLeftGradient;

  @NonNull
  public final AppCompatTextView focusBaitBottom;

  @NonNull
  public final AppCompatTextView focusBaitLeft;

  @NonNull
  public final AppCompatTextView focusBaitRight;

  @NonNull
  public final AppCompatTextView focusBaitTop;

  @NonNull
  public final AppCompatImageView imgBranded;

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
   * Private, so an instance can only come from bind, after every reference has passed its null
   * check.
   */
  private H1CarouselItemBinding(@NonNull RelativeLayout rootView, @NonNull View bgLeftGradient,
      @NonNull AppCompatTextView focusBaitBottom, @NonNull AppCompatTextView focusBaitLeft,
      @NonNull AppCompatTextView focusBaitRight, @NonNull AppCompatTextView focusBaitTop,
      @NonNull AppCompatImageView imgBranded, @NonNull CustomImageContainer imgContainer,
      @NonNull RelativeLayout layoutImgBranded, @NonNull LinearLayout metaDataContent,
      @NonNull AppCompatTextView txtAssetTitle, @NonNull AppCompatTextView txtTagLine) {
    this.rootView = rootView;
    this.bgLeftGradient = bgLeftGradient;
    this.focusBaitBottom = focusBaitBottom;
    this.focusBaitLeft = focusBaitLeft;
    this.focusBaitRight = focusBaitRight;
    this.focusBaitTop = focusBaitTop;
    this.imgBranded = imgBranded;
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
  public static H1CarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H1CarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater create layout params that
    // suit parent, while the attaching itself is done below. When attachToParent is true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.h1_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes through the same checks as any view handed to bind directly.
    return bind(root);
  }

  @NonNull
  public static H1CarouselItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A break leaves this labeled block with id still holding the id that was just tried, so the
    // code after the block runs only on a miss. Falling through to the end cannot happen, because
    // the last statement inside is a return.
    missingId: {
      id = R.id.bg_left_gradient;
      View bgLeftGradient = ViewBindings.findChildViewById(rootView, id);
      if (bgLeftGradient == null) {
        break missingId;
      }

      id = R.id.focus_bait_bottom;
      AppCompatTextView focusBaitBottom = ViewBindings.findChildViewById(rootView, id);
      if (focusBaitBottom == null) {
        break missingId;
      }

      // These two ids come from a different R class than the others, but each is still a plain
      // int, so the lookup is the same.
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
      AppCompatImageView imgBranded = ViewBindings.findChildViewById(rootView, id);
      if (imgBranded == null) {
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

      // The cast throws ClassCastException if rootView is not a RelativeLayout, for example when
      // bind is given the root of a different layout.
      return new H1CarouselItemBinding((RelativeLayout) rootView, bgLeftGradient, focusBaitBottom,
          focusBaitLeft, focusBaitRight, focusBaitTop, imgBranded, imgContainer, layoutImgBranded,
          metaDataContent, txtAssetTitle, txtTagLine);
    }
    // getResourceName turns the int id into its package:type/name form, so the exception message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
