/*
 * Binds the end-of-playback suggested content layout, a RelativeLayout root that holds a
 * RecyclerView of suggestions and a title text view. Inflating hands the root to bind, which looks
 * up both children by ID in order. It then builds the binding or throws a NullPointerException
 * with the first ID not found.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class ExoEndPlaybackSuggestContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView endPlaybackSuggestedContent;

  @NonNull
  public final AppCompatTextView suggestTitle;

  private ExoEndPlaybackSuggestContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView endPlaybackSuggestedContent,
      @NonNull AppCompatTextView suggestTitle) {
    this.rootView = rootView;
    this.endPlaybackSuggestedContent = endPlaybackSuggestedContent;
    this.suggestTitle = suggestTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoEndPlaybackSuggestContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoEndPlaybackSuggestContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that the inflated root is returned. When
    // attachToParent is true the root is added explicitly, which throws if parent is null.
    View root = inflater.inflate(R.layout.exo_end_playback_suggest_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoEndPlaybackSuggestContentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view's ID. For
    // example, if the RecyclerView is absent, id stays end_playback_suggested_content and that
    // name goes into the message.
    missingId: {
      id = R.id.end_playback_suggested_content;
      RecyclerView endPlaybackSuggestedContent = ViewBindings.findChildViewById(rootView, id);
      if (endPlaybackSuggestedContent == null) {
        break missingId;
      }

      id = R.id.suggest_title;
      AppCompatTextView suggestTitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestTitle == null) {
        break missingId;
      }

      return new ExoEndPlaybackSuggestContentBinding((RelativeLayout) rootView,
          endPlaybackSuggestedContent, suggestTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
