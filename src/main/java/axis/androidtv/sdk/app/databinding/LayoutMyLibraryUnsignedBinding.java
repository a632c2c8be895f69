/*
 * Binds the library screen's signed-out layout, with a sign-in text and title and subtitle texts
 * under a ConstraintLayout root. inflate creates the views and delegates to bind, while callers
 * holding an already inflated view can call bind directly. bind checks the three text views in a
 * fixed order and returns a binding only when all are found. layoutMyLibraryUnsigned is the root
 * itself.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

/**
 * Holds the root and its three text views; instances come only from bind, through the private
 * constructor.
 */
public final class LayoutMyLibraryUnsignedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutMyLibraryUnsigned;

  @NonNull
  public final AppCompatTextView txtSignInMyLibraryUnsigned;

  @NonNull
  public final AppCompatTextView txtSubtitleMyLibraryUnsigned;

  @NonNull
  public final AppCompatTextView txtTitleMyLibraryUnsigned;

  private LayoutMyLibraryUnsignedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutMyLibraryUnsigned,
      @NonNull AppCompatTextView txtSignInMyLibraryUnsigned,
      @NonNull AppCompatTextView txtSubtitleMyLibraryUnsigned,
      @NonNull AppCompatTextView txtTitleMyLibraryUnsigned) {
    this.rootView = rootView;
    this.layoutMyLibraryUnsigned = layoutMyLibraryUnsigned;
    this.txtSignInMyLibraryUnsigned = txtSignInMyLibraryUnsigned;
    this.txtSubtitleMyLibraryUnsigned = txtSubtitleMyLibraryUnsigned;
    this.txtTitleMyLibraryUnsigned = txtTitleMyLibraryUnsigned;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyLibraryUnsignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyLibraryUnsignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root gets parent's layout params; addView then attaches it
    // only when asked. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.layout_my_library_unsigned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyLibraryUnsignedBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // A failed lookup breaks out of this block with id still holding the view it searched for.
    // Control then falls to the throw below, and the successful return inside the block skips it.
    missingId: {
      // The root needs no lookup. The cast throws ClassCastException if the layout's top view is
      // not a ConstraintLayout.
      ConstraintLayout layoutMyLibraryUnsigned = (ConstraintLayout) rootView;

      // Searches rootView's children and their descendants, not rootView itself, for this id.
      id = R.id.txt_sign_in_my_library_unsigned;
      AppCompatTextView txtSignInMyLibraryUnsigned = ViewBindings.findChildViewById(rootView, id);
      if (txtSignInMyLibraryUnsigned == null) {
        break missingId;
      }

      id = R.id.txt_subtitle_my_library_unsigned;
      AppCompatTextView txtSubtitleMyLibraryUnsigned = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitleMyLibraryUnsigned == null) {
        break missingId;
      }

      id = R.id.txt_title_my_library_unsigned;
      AppCompatTextView txtTitleMyLibraryUnsigned = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleMyLibraryUnsigned == null) {
        break missingId;
      }

      return new LayoutMyLibraryUnsignedBinding((ConstraintLayout) rootView, layoutMyLibraryUnsigned,
          txtSignInMyLibraryUnsigned, txtSubtitleMyLibraryUnsigned, txtTitleMyLibraryUnsigned);
    }
    // The resource name, rather than the raw int, goes into the message so a missing view is
    // identifiable from the log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
