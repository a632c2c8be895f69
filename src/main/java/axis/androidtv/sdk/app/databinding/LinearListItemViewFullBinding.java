/*
 * Binds the full-view list item layout, a FrameLayout root with a background view and a title text
 * view. inflate builds the root and delegates to bind. bind finds background_holder, takes the
 * root as linearListItemViewFull, and then finds txt_view_full_title. The binding is returned only
 * when both lookups succeed; otherwise bind throws with the missing id's name.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class LinearListItemViewFullBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so any view type with this id passes the lookup.
   */
  @NonNull
  public final View backgroundHolder;

  /**
   * The root view again, exposed under the layout's own id.
   */
  @NonNull
  public final FrameLayout linearListItemViewFull;

  @NonNull
  public final AppCompatTextView txtViewFullTitle;

  private LinearListItemViewFullBinding(@NonNull FrameLayout rootView,
      @NonNull View backgroundHolder, @NonNull FrameLayout linearListItemViewFull,
      @NonNull AppCompatTextView txtViewFullTitle) {
    this.rootView = rootView;
    this.backgroundHolder = backgroundHolder;
    this.linearListItemViewFull = linearListItemViewFull;
    this.txtViewFullTitle = txtViewFullTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearListItemViewFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearListItemViewFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps parent's layout params; addView below attaches it only when asked,
    // and fails if parent is null.
    View root = inflater.inflate(R.layout.linear_list_item_view_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearListItemViewFullBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.background_holder;
      // A null result means no descendant of rootView has this id, so control breaks to the throw.
      View backgroundHolder = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHolder == null) {
        break missingId;
      }

      // The root is cast, not searched; a non-FrameLayout root throws ClassCastException here.
      FrameLayout linearListItemViewFull = (FrameLayout) rootView;

      id = R.id.txt_view_full_title;
      AppCompatTextView txtViewFullTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFullTitle == null) {
        break missingId;
      }

      return new LinearListItemViewFullBinding((FrameLayout) rootView, backgroundHolder,
          linearListItemViewFull, txtViewFullTitle);
    }
    // Only reached through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
