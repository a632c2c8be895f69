/*
 * Turns the end screen layout into a typed binding that holds the back button, the related content
 * RecyclerView and the watch again Button. Both inflate overloads end in bind, which searches
 * rootView for each child by ID and stops at the first one that is absent. It returns a binding
 * only once all three are found.
 */
package ca.zenvazo.jasper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.zenvazo.jasper.R;

/**
 * The end screen: the related content list, the watch again button and the back button.
 */
public final class ViewJasperEndScreenOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RecyclerView relatedContentList;

  @NonNull
  public final Button watchAgainButton;

  private ViewJasperEndScreenOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton, @NonNull RecyclerView relatedContentList, @NonNull Button watchAgainButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.relatedContentList = relatedContentList;
    this.watchAgainButton = watchAgainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJasperEndScreenOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back unattached, and the layout params on the layout's root
    // element are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJasperEndScreenOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here even when the caller wants the view attached, so the result
    // is the layout root that bind expects.
    View root = inflater.inflate(R.layout.view_jasper_end_screen_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJasperEndScreenOverlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with id holding its ID, so the exception names it.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.relatedContentList;
      // The ID must belong to a RecyclerView; a view of another type with this ID fails the
      // assignment with ClassCastException.
      RecyclerView relatedContentList = ViewBindings.findChildViewById(rootView, id);
      if (relatedContentList == null) {
        break missingId;
      }

      id = R.id.watchAgainButton;
      Button watchAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (watchAgainButton == null) {
        break missingId;
      }

      return new ViewJasperEndScreenOverlayBinding((ConstraintLayout) rootView, backButton, relatedContentList, watchAgainButton);
    }
    // If the watch again button is the only view missing, the first two lookups pass and id still
    // holds R.id.watchAgainButton here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
