/*
 * Binds the library screen's empty-state layout to typed fields. Both inflate overloads build the
 * views and hand the root to bind. bind looks up the logo and the two text views, then returns
 * them with the root in one object whose fields callers read directly. If any looked-up child is
 * absent, bind throws instead of returning a partial binding, so every field is non-null once
 * constructed.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.home.navigation.FocusHandleConstraintLayout;

public final class LayoutMyLibraryEmptyBinding implements ViewBinding {
  @NonNull
  private final FocusHandleConstraintLayout rootView;

  @NonNull
  public final ImageView emptyLogo;

  /**
   * Same object as rootView: bind casts the root instead of searching for it, so this field and
   * getRoot always agree.
   */
  @NonNull
  public final FocusHandleConstraintLayout layoutMyLibraryEmpty;

  @NonNull
  public final AppCompatTextView txtSubtitleMyLibraryEmpty;

  @NonNull
  public final AppCompatTextView txtTitleMyLibraryEmpty;

  private LayoutMyLibraryEmptyBinding(@NonNull FocusHandleConstraintLayout rootView,
      @NonNull ImageView emptyLogo, @NonNull FocusHandleConstraintLayout layoutMyLibraryEmpty,
      @NonNull AppCompatTextView txtSubtitleMyLibraryEmpty,
      @NonNull AppCompatTextView txtTitleMyLibraryEmpty) {
    this.rootView = rootView;
    this.emptyLogo = emptyLogo;
    this.layoutMyLibraryEmpty = layoutMyLibraryEmpty;
    this.txtSubtitleMyLibraryEmpty = txtSubtitleMyLibraryEmpty;
    this.txtTitleMyLibraryEmpty = txtTitleMyLibraryEmpty;
  }

  @Override
  @NonNull
  public FocusHandleConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyLibraryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyLibraryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from parent's layout params
    // without attaching it. Attaching happens below only on request, and with attachToParent true
    // a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_my_library_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyLibraryEmptyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each lookup sets id before searching and breaks out on null, so the code after the block
    // sees the id that failed. For example, if only the subtitle is absent, id is
    // R.id.txt_subtitle_my_library_empty when the throw runs.
    missingId: {
      id = R.id.empty_logo;
      ImageView emptyLogo = ViewBindings.findChildViewById(rootView, id);
      if (emptyLogo == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a FocusHandleConstraintLayout.
      FocusHandleConstraintLayout layoutMyLibraryEmpty = (FocusHandleConstraintLayout) rootView;

      id = R.id.txt_subtitle_my_library_empty;
      AppCompatTextView txtSubtitleMyLibraryEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitleMyLibraryEmpty == null) {
        break missingId;
      }

      id = R.id.txt_title_my_library_empty;
      AppCompatTextView txtTitleMyLibraryEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleMyLibraryEmpty == null) {
        break missingId;
      }

      return new LayoutMyLibraryEmptyBinding((FocusHandleConstraintLayout) rootView, emptyLogo,
          layoutMyLibraryEmpty, txtSubtitleMyLibraryEmpty, txtTitleMyLibraryEmpty);
    }
    // Turns the numeric id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
