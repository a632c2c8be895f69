/*
 * Binds the provider selection layout: a RecyclerView grid, a search EditText, a title TextView
 * and several ConstraintLayout guidelines. inflate creates the layout and passes its top view to
 * bind, which resolves each view by id. Five child views are required, and bind throws when any of
 * them is absent. Four guidelines are optional and are stored as null when the inflated layout
 * lacks them, so code that uses those fields must check for null first.
 */
package evdanix.awl.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evdanix.awl.auth.R;

public final class AwlAuthFragmentBduSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bduGridView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @Nullable
  public final Guideline horizontalGuideline10;

  @Nullable
  public final Guideline horizontalGuideline70;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final TextView txtSelectProvider;

  @Nullable
  public final Guideline verticalGuideline20;

  @Nullable
  public final Guideline verticalGuideline80;

  private AwlAuthFragmentBduSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bduGridView, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @Nullable Guideline horizontalGuideline10,
      @Nullable Guideline horizontalGuideline70, @NonNull EditText searchBar,
      @NonNull TextView txtSelectProvider, @Nullable Guideline verticalGuideline20,
      @Nullable Guideline verticalGuideline80) {
    this.rootView = rootView;
    this.bduGridView = bduGridView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.horizontalGuideline10 = horizontalGuideline10;
    this.horizontalGuideline70 = horizontalGuideline70;
    this.searchBar = searchBar;
    this.txtSelectProvider = txtSelectProvider;
    this.verticalGuideline20 = verticalGuideline20;
    this.verticalGuideline80 = verticalGuideline80;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwlAuthFragmentBduSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwlAuthFragmentBduSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, which bind
    // expects; a given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.awl_auth_fragment_bdu_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwlAuthFragmentBduSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup first stores its id, so a null result breaks out with id naming the
    // missing view, and the lines after the block turn it into the exception message.
    missingId: {
      id = R.id.bdu_grid_view;
      RecyclerView bduGridView = ViewBindings.findChildViewById(rootView, id);
      if (bduGridView == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      // These guidelines exist only in some layout variants
      Guideline horizontalGuideline10 = ViewBindings.findChildViewById(rootView, R.id.horizontalGuideline_10);

      Guideline horizontalGuideline70 = ViewBindings.findChildViewById(rootView, R.id.horizontalGuideline_70);

      id = R.id.searchBar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.txtSelectProvider;
      TextView txtSelectProvider = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectProvider == null) {
        break missingId;
      }

      // The optional lookups pass their ids directly and leave id untouched, so a missing
      // guideline never reaches the failure path. At this point id still holds the last required
      // id, but it is read only after a break.
      Guideline verticalGuideline20 = ViewBindings.findChildViewById(rootView, R.id.verticalGuideline20);

      Guideline verticalGuideline80 = ViewBindings.findChildViewById(rootView, R.id.verticalGuideline80);

      // Casting the root to ConstraintLayout assumes that every layout variant uses it as the top
      // view; any other type fails here with ClassCastException.
      return new AwlAuthFragmentBduSelectionBinding((ConstraintLayout) rootView, bduGridView,
          guidelineLeft, guidelineRight, horizontalGuideline10, horizontalGuideline70, searchBar,
          txtSelectProvider, verticalGuideline20, verticalGuideline80);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
