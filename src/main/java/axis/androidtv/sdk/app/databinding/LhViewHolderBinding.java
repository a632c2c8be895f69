/*
 * Binds the lh view-holder layout, a RelativeLayout root containing a container, a logo image, a
 * title area and two text views. inflate creates the root and hands it to bind. bind searches for
 * five children in a fixed order and takes the root itself as lhHeroLayout. The first missing
 * child stops the search and becomes the subject of the thrown exception, so a returned binding
 * always has every field set.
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

public final class LhViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Same object as rootView, reached by casting the root, not by an id search.
   */
  @NonNull
  public final RelativeLayout lhHeroLayout;

  @NonNull
  public final RelativeLayout lhTitleLayout;

  @NonNull
  public final AppCompatTextView txtLhTagLine;

  @NonNull
  public final AppCompatTextView txtLhTitle;

  private LhViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull ImageView imgLogo,
      @NonNull RelativeLayout lhHeroLayout, @NonNull RelativeLayout lhTitleLayout,
      @NonNull AppCompatTextView txtLhTagLine, @NonNull AppCompatTextView txtLhTitle) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.imgLogo = imgLogo;
    this.lhHeroLayout = lhHeroLayout;
    this.lhTitleLayout = lhTitleLayout;
    this.txtLhTagLine = txtLhTagLine;
    this.txtLhTitle = txtLhTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LhViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LhViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so it picks up parent's layout params; it is attached only if
    // attachToParent is set, which requires a non-null parent.
    View root = inflater.inflate(R.layout.lh_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LhViewHolderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Every lookup assigns id first, so a break leaves id naming the child that was not found. For
    // example, if img_logo is absent, id is R.id.img_logo, and the later lookups never run.
    missingId: {
      id = R.id.container_layout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // Needs no search. The cast sits between lookups but fails with ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout lhHeroLayout = (RelativeLayout) rootView;

      id = R.id.lh_title_layout;
      RelativeLayout lhTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (lhTitleLayout == null) {
        break missingId;
      }

      // Like every lookup here, the search runs over rootView's descendants and ignores rootView
      // itself.
      id = R.id.txt_lh_tag_line;
      AppCompatTextView txtLhTagLine = ViewBindings.findChildViewById(rootView, id);
      if (txtLhTagLine == null) {
        break missingId;
      }

      id = R.id.txt_lh_title;
      AppCompatTextView txtLhTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLhTitle == null) {
        break missingId;
      }

      return new LhViewHolderBinding((RelativeLayout) rootView, containerLayout, imgLogo,
          lhHeroLayout, lhTitleLayout, txtLhTagLine, txtLhTitle);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
