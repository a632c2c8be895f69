/*
 * Wraps an inflated branded_background_view_holder layout with a RelativeLayout root and holds
 * typed references to its background, containers, horizontal list, row and title texts. It also
 * holds a nested binding for the included image layout. bind resolves seven ids in a fixed order
 * and hands the included view to BrandedBackgroundImageLayoutBinding.bind partway through. It
 * throws NullPointerException naming the first id it cannot find. listEntryContainer and getRoot()
 * return the same root view.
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

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

public final class BrandedBackgroundViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final RelativeLayout containerLayout;

  /**
   * This is the nested binding made from the view found under img_branded_background_layout, not
   * the raw view itself.
   */
  @NonNull
  public final BrandedBackgroundImageLayoutBinding imgBrandedBackgroundLayout;

  /**
   * This is the root view itself, cast in bind, not a separately looked-up child.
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
   * The constructor is private, so bind is the only path to an instance.
   */
  private BrandedBackgroundViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull View backgroundView, @NonNull RelativeLayout containerLayout,
      @NonNull BrandedBackgroundImageLayoutBinding imgBrandedBackgroundLayout,
      @NonNull RelativeLayout listEntryContainer, @NonNull CustomRecycleView listViewHorizontal,
      @NonNull LinearLayout rowLayout, @NonNull AppCompatTextView txtListCustomTagLine,
      @NonNull AppCompatTextView txtListTitle) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.containerLayout = containerLayout;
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
  public static BrandedBackgroundViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandedBackgroundViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true. In
    // that case parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.branded_background_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandedBackgroundViewHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.container_layout;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.img_branded_background_layout;
      // The included layout is first found as a plain View, so a missing include is reported by
      // its id before any nested binding is attempted.
      View imgBrandedBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgBrandedBackgroundLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining four lookups, so it sees the included view even
      // when later ids turn out to be missing.
      BrandedBackgroundImageLayoutBinding binding_imgBrandedBackgroundLayout = BrandedBackgroundImageLayoutBinding.bind(imgBrandedBackgroundLayout);

      // The root is cast only after three lookups and the nested bind succeed. A root of the wrong
      // type therefore surfaces as ClassCastException at this point rather than earlier.
      RelativeLayout listEntryContainer = (RelativeLayout) rootView;

      id = R.id.list_view_horizontal;
      // The order matters for the message. If row_layout and txt_list_title are both missing, the
      // exception names row_layout, the first one checked.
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

      // rootView is cast again here and passed as both rootView and listEntryContainer, so the two
      // fields refer to one view.
      return new BrandedBackgroundViewHolderBinding((RelativeLayout) rootView, backgroundView,
          containerLayout, binding_imgBrandedBackgroundLayout, listEntryContainer,
          listViewHorizontal, rowLayout, txtListCustomTagLine, txtListTitle);
    }
    // id still holds the last id assigned, which is the one whose lookup failed. Its full resource
    // name becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
