/*
 * Binds the clip-extras fragment layout to its single RecyclerView. Inflation always goes through
 * bind, which fails fast with the resource name of the list if the list's id is absent below the
 * root.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class ClipExtraFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView extrasRecycler;

  private ClipExtraFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView extrasRecycler) {
    this.rootView = rootView;
    this.extrasRecycler = extrasRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipExtraFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached, so the caller must attach the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipExtraFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; a manual addView follows only when asked, and it needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.clip_extra_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipExtraFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      id = R.id.extras_recycler;
      // The search runs under rootView, and the result is typed by assignment, so a view of
      // another class with this id throws ClassCastException.
      RecyclerView extrasRecycler = ViewBindings.findChildViewById(rootView, id);
      if (extrasRecycler == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ClipExtraFragmentBinding((ConstraintLayout) rootView, extrasRecycler);
    }
    // With only one lookup, id here is always R.id.extras_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
