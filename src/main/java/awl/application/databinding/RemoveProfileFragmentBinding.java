/*
 * Gives typed access to the remove-profile layout: a ConstraintLayout root holding a
 * RemoveProfileRecyclerView and a title TextView. inflate creates the view tree and delegates to
 * bind. bind looks up the list first and the title second, and the first lookup that fails throws
 * a NullPointerException carrying that view's resource name.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.profile.manage.RemoveProfileRecyclerView;

public final class RemoveProfileFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, cast from the view passed to bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RemoveProfileRecyclerView recyclerRemoveProfiles;

  @NonNull
  public final TextView removeProfileTitle;

  private RemoveProfileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RemoveProfileRecyclerView recyclerRemoveProfiles,
      @NonNull TextView removeProfileTitle) {
    this.rootView = rootView;
    this.recyclerRemoveProfiles = recyclerRemoveProfiles;
    this.removeProfileTitle = removeProfileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; the optional attach follows.
    View root = inflater.inflate(R.layout.remove_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveProfileFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the ID just searched.
    missingId: {
      id = R.id.recycler_remove_profiles;
      RemoveProfileRecyclerView recyclerRemoveProfiles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRemoveProfiles == null) {
        break missingId;
      }

      // Reached only after the list was found, so an error naming remove_profile_title means the
      // list was present.
      id = R.id.remove_profile_title;
      TextView removeProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (removeProfileTitle == null) {
        break missingId;
      }

      // Both children were found; the root is cast to ConstraintLayout, which throws
      // ClassCastException if the layout's top element is another type.
      return new RemoveProfileFragmentBinding((ConstraintLayout) rootView, recyclerRemoveProfiles,
          removeProfileTitle);
    }
    // Builds the error text from the resource name of whichever ID failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
