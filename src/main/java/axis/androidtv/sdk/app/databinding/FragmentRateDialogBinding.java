/*
 * Wraps the rating dialog layout: a RelativeLayout root holding a title, five star ImageButtons
 * and the LinearLayout around them. inflate creates the tree and passes it to bind. bind resolves
 * each view by ID in order: title, star1 to star5, then the container. The first view it cannot
 * find stops it with a NullPointerException carrying that view's resource name.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class FragmentRateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView ratingTitle;

  @NonNull
  public final ImageButton star1;

  @NonNull
  public final ImageButton star2;

  @NonNull
  public final ImageButton star3;

  @NonNull
  public final ImageButton star4;

  @NonNull
  public final ImageButton star5;

  @NonNull
  public final LinearLayout startLayout;

  private FragmentRateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView ratingTitle, @NonNull ImageButton star1,
      @NonNull ImageButton star2, @NonNull ImageButton star3, @NonNull ImageButton star4,
      @NonNull ImageButton star5, @NonNull LinearLayout startLayout) {
    this.rootView = rootView;
    this.ratingTitle = ratingTitle;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.startLayout = startLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so bind always gets the inflated root;
    // addView then attaches it and needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still identifies the view that was not
    // found.
    int id;
    // A null from any lookup leaves this block at once. For example, with star3 absent, id holds
    // star3's ID when the break happens, and star4, star5 and start_layout are not checked.
    missingId: {
      id = R.id.rating_title;
      AppCompatTextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      // Each star is looked up separately, so a layout with fewer than five stars fails here
      // rather than yielding a partial binding.
      id = R.id.star1;
      ImageButton star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageButton star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageButton star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageButton star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageButton star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentRateDialogBinding((RelativeLayout) rootView, ratingTitle, star1, star2,
          star3, star4, star5, startLayout);
    }
    // Only a break leads here; the missing ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
