/*
 * Gives typed access to the my_library_fragment layout, whose root is kept as a plain View. The
 * layout contains an optional FrameLayout detail container, a required RecyclerView and a required
 * included sign-in screen. bind wraps the included sign-in view in its own
 * LoginRequiredScreenBinding, so bind can fail either here, on a missing required view, or inside
 * the nested bind on that subtree.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class MyLibraryFragmentBinding implements ViewBinding {
  /**
   * The root is typed as View and is never cast, so bind accepts whatever root type a layout
   * variant uses.
   */
  @NonNull
  private final View rootView;

  /**
   * This field is null when the inflated variant has no detailContainer, so callers must check it
   * before use.
   */
  @Nullable
  public final FrameLayout detailContainer;

  @NonNull
  public final RecyclerView recyclerViewLibrary;

  /**
   * This nested binding exposes the views inside the included sign-in layout.
   */
  @NonNull
  public final LoginRequiredScreenBinding txtSigninLayout;

  private MyLibraryFragmentBinding(@NonNull View rootView,
      @Nullable FrameLayout detailContainer, @NonNull RecyclerView recyclerViewLibrary,
      @NonNull LoginRequiredScreenBinding txtSigninLayout) {
    this.rootView = rootView;
    this.detailContainer = detailContainer;
    this.recyclerViewLibrary = recyclerViewLibrary;
    this.txtSigninLayout = txtSigninLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLibraryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLibraryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_library_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLibraryFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Optional: only present in some layout variants.
      FrameLayout detailContainer = ViewBindings.findChildViewById(rootView, R.id.detailContainer);

      id = R.id.recycler_view_library;
      RecyclerView recyclerViewLibrary = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLibrary == null) {
        break missingId;
      }

      id = R.id.txt_signin_layout;
      // The included view is found as a plain View and passed to LoginRequiredScreenBinding.bind.
      // That nested bind applies its own checks to this subtree and may throw for views missing
      // there.
      View txtSigninLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtSigninLayout == null) {
        break missingId;
      }
      LoginRequiredScreenBinding binding_txtSigninLayout = LoginRequiredScreenBinding.bind(txtSigninLayout);

      return new MyLibraryFragmentBinding(rootView, detailContainer, recyclerViewLibrary,
          binding_txtSigninLayout);
    }
    // This path is reached only when the recycler view or the sign-in view is missing. id names
    // whichever was checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
