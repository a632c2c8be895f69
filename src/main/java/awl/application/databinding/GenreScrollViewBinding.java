/*
 * Binds the genre_scroll_view layout: a LinearLayout root containing a GenreHorizontalScrollView,
 * a LinearLayout found by genre_horizontal_scroll_view_content, and a Space. bind finds three
 * children by id. The genreScrollView field is the root itself rather than a child, so it and
 * getRoot() return the same object. If any of the three lookups fails, bind throws a
 * NullPointerException naming that id.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.widget.genre.GenreHorizontalScrollView;

public final class GenreScrollViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GenreHorizontalScrollView genreHorizontalScrollView;

  @NonNull
  public final LinearLayout genreHorizontalScrollViewContent;

  @NonNull
  public final LinearLayout genreScrollView;

  @NonNull
  public final Space spaceViewGenre;

  private GenreScrollViewBinding(@NonNull LinearLayout rootView,
      @NonNull GenreHorizontalScrollView genreHorizontalScrollView,
      @NonNull LinearLayout genreHorizontalScrollViewContent,
      @NonNull LinearLayout genreScrollView, @NonNull Space spaceViewGenre) {
    this.rootView = rootView;
    this.genreHorizontalScrollView = genreHorizontalScrollView;
    this.genreHorizontalScrollViewContent = genreHorizontalScrollViewContent;
    this.genreScrollView = genreScrollView;
    this.spaceViewGenre = spaceViewGenre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenreScrollViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenreScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params, then attached only on request. A null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.genre_scroll_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenreScrollViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in order, and id is set before each one so a failure reports the right
      // child.
      id = R.id.genre_horizontal_scroll_view;
      GenreHorizontalScrollView genreHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (genreHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.genre_horizontal_scroll_view_content;
      LinearLayout genreHorizontalScrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (genreHorizontalScrollViewContent == null) {
        break missingId;
      }

      // No lookup is made for this field: the root is reused through a cast. id is left unchanged,
      // so this step can never be the one reported as missing.
      LinearLayout genreScrollView = (LinearLayout) rootView;

      id = R.id.space_view_genre;
      Space spaceViewGenre = ViewBindings.findChildViewById(rootView, id);
      if (spaceViewGenre == null) {
        break missingId;
      }

      // The first and fourth arguments are the same LinearLayout, cast separately.
      return new GenreScrollViewBinding((LinearLayout) rootView, genreHorizontalScrollView,
          genreHorizontalScrollViewContent, genreScrollView, spaceViewGenre);
    }
    // Reports the id left by the last failed lookup, for example space_view_genre if the Space is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
