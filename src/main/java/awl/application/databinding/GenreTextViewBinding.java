/*
 * Wraps the genre_text_view layout, whose root is a single TextView. With no children to look up,
 * bind only casts the root, so rootView and textGenre refer to that one view.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import awl.application.R;

public final class GenreTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textGenre;

  private GenreTextViewBinding(@NonNull TextView rootView, @NonNull TextView textGenre) {
    this.rootView = rootView;
    this.textGenre = textGenre;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GenreTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenreTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The TextView gets the parent's layout params but is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.genre_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenreTextViewBinding bind(@NonNull View rootView) {
    // The explicit check fails at once with a NullPointerException naming rootView. A non-null
    // view that is not a TextView fails instead at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textGenre = (TextView) rootView;

    return new GenreTextViewBinding((TextView) rootView, textGenre);
  }
}
