/*
 * Binds the app_toolbar layout, whose root is a CollapsingToolbarLayout, to a Toolbar, an image, a
 * title text and three FrameLayout content slots. inflate creates the tree and passes it to bind.
 * bind finds the six children in order and then reuses the root as toolbarLayout, so getRoot and
 * toolbarLayout return one and the same object.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class AppToolbarBinding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  @NonNull
  public final Toolbar bondToolbar;

  @NonNull
  public final AppCompatImageView imageToolbar;

  @NonNull
  public final FrameLayout layoutToolbarContent;

  @NonNull
  public final TextView textToolbarTitle;

  @NonNull
  public final FrameLayout toolbarExpandedContent;

  @NonNull
  public final FrameLayout toolbarExpandedContentImage;

  /**
   * Filled from the root itself, not from a child lookup, so it is the same instance as rootView.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private AppToolbarBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull Toolbar bondToolbar, @NonNull AppCompatImageView imageToolbar,
      @NonNull FrameLayout layoutToolbarContent, @NonNull TextView textToolbarTitle,
      @NonNull FrameLayout toolbarExpandedContent,
      @NonNull FrameLayout toolbarExpandedContentImage,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.bondToolbar = bondToolbar;
    this.imageToolbar = imageToolbar;
    this.layoutToolbarContent = layoutToolbarContent;
    this.textToolbarTitle = textToolbarTitle;
    this.toolbarExpandedContent = toolbarExpandedContent;
    this.toolbarExpandedContentImage = toolbarExpandedContentImage;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the new CollapsingToolbarLayout itself. A true
    // attachToParent adds it to parent afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.app_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order matters for the message: when several children are missing, the first one in
      // this sequence, starting with bond_toolbar, is the one reported.
      id = R.id.bond_toolbar;
      Toolbar bondToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bondToolbar == null) {
        break missingId;
      }

      id = R.id.image_toolbar;
      AppCompatImageView imageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (imageToolbar == null) {
        break missingId;
      }

      id = R.id.layout_toolbar_content;
      FrameLayout layoutToolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarContent == null) {
        break missingId;
      }

      id = R.id.text_toolbar_title;
      TextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_expanded_content;
      FrameLayout toolbarExpandedContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExpandedContent == null) {
        break missingId;
      }

      id = R.id.toolbar_expanded_content_image;
      FrameLayout toolbarExpandedContentImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExpandedContentImage == null) {
        break missingId;
      }

      // Cast only after all six children are found. The constructor call below casts the same
      // reference again for rootView, so both fields refer to one object.
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) rootView;

      return new AppToolbarBinding((CollapsingToolbarLayout) rootView, bondToolbar, imageToolbar,
          layoutToolbarContent, textToolbarTitle, toolbarExpandedContent,
          toolbarExpandedContentImage, toolbarLayout);
    }
    // Example: if image_toolbar is absent, id was set to R.id.image_toolbar just before the failed
    // lookup. The text then reads "Missing required view with ID" followed by that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
