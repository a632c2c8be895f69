/*
 * Binds the rotator screen layout: a LinearLayout root containing a genre scroll view, a secondary
 * navigation area with an image, a text and a gradient view, and a vertical recycler. bind checks
 * seven child IDs in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. The content layout reference is not looked up, because it is the root itself. Both
 * inflate overloads end in bind, so they share the same checks.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.widget.BondVerticalRecyclerView;
import awl.application.widget.genre.GenreScrollView;

public final class RotatorScreenFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GenreScrollView genreScrollView;

  @NonNull
  public final AppCompatImageView imgSecondaryNav;

  /**
   * Same object as the private rootView; both come from the view passed to bind.
   */
  @NonNull
  public final LinearLayout layoutRotatorFragmentContent;

  @NonNull
  public final LinearLayout layoutSecondaryNav;

  @NonNull
  public final LinearLayout layoutSecondaryNavSection;

  @NonNull
  public final TextView textSecondaryNav;

  @NonNull
  public final BondVerticalRecyclerView verticalRecyclerView;

  @NonNull
  public final View viewSecondaryNavLogoVerticalGradient;

  private RotatorScreenFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull GenreScrollView genreScrollView, @NonNull AppCompatImageView imgSecondaryNav,
      @NonNull LinearLayout layoutRotatorFragmentContent,
      @NonNull LinearLayout layoutSecondaryNav, @NonNull LinearLayout layoutSecondaryNavSection,
      @NonNull TextView textSecondaryNav, @NonNull BondVerticalRecyclerView verticalRecyclerView,
      @NonNull View viewSecondaryNavLogoVerticalGradient) {
    this.rootView = rootView;
    this.genreScrollView = genreScrollView;
    this.imgSecondaryNav = imgSecondaryNav;
    this.layoutRotatorFragmentContent = layoutRotatorFragmentContent;
    this.layoutSecondaryNav = layoutSecondaryNav;
    this.layoutSecondaryNavSection = layoutSecondaryNavSection;
    this.textSecondaryNav = textSecondaryNav;
    this.verticalRecyclerView = verticalRecyclerView;
    this.viewSecondaryNavLogoVerticalGradient = viewSecondaryNavLogoVerticalGradient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RotatorScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotatorScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets matching layout params, and leaves the attach to
    // the code below.
    View root = inflater.inflate(R.layout.rotator_screen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotatorScreenFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the block with id still set to the ID that was searched.
    missingId: {
      id = R.id.genre_scroll_view;
      GenreScrollView genreScrollView = ViewBindings.findChildViewById(rootView, id);
      if (genreScrollView == null) {
        break missingId;
      }

      id = R.id.img_secondary_nav;
      AppCompatImageView imgSecondaryNav = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondaryNav == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by lookup, because findChildViewById searches only
      // beneath the view it is given. id is not changed here, and a root of another type throws
      // ClassCastException rather than the missing-ID error.
      LinearLayout layoutRotatorFragmentContent = (LinearLayout) rootView;

      id = R.id.layout_secondary_nav;
      LinearLayout layoutSecondaryNav = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondaryNav == null) {
        break missingId;
      }

      id = R.id.layout_secondary_nav_section;
      LinearLayout layoutSecondaryNavSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondaryNavSection == null) {
        break missingId;
      }

      id = R.id.text_secondary_nav;
      TextView textSecondaryNav = ViewBindings.findChildViewById(rootView, id);
      if (textSecondaryNav == null) {
        break missingId;
      }

      id = R.id.vertical_recycler_view;
      BondVerticalRecyclerView verticalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (verticalRecyclerView == null) {
        break missingId;
      }

      // Only a plain View is needed here, so any view type with this ID passes the check.
      id = R.id.view_secondary_nav_logo_vertical_gradient;
      View viewSecondaryNavLogoVerticalGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondaryNavLogoVerticalGradient == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once as the root and once as
      // layoutRotatorFragmentContent.
      return new RotatorScreenFragmentBinding((LinearLayout) rootView, genreScrollView,
          imgSecondaryNav, layoutRotatorFragmentContent, layoutSecondaryNav,
          layoutSecondaryNavSection, textSecondaryNav, verticalRecyclerView,
          viewSecondaryNavLogoVerticalGradient);
    }
    // Example: if vertical_recycler_view is absent, the five lookups before it succeed, id is left
    // at R.id.vertical_recycler_view, and the message ends in id/vertical_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
