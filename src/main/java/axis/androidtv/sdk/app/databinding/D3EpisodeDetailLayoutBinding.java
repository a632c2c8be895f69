/*
 * Binds the d3_episode_detail_layout layout, a LinearLayout root holding an episode title and
 * description text view. inflate creates the layout and hands its root to bind, which resolves
 * both text views by id and throws a NullPointerException naming the first one missing. The
 * binding keeps the root under two fields and the two text views as final references.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class D3EpisodeDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView episodeDescription;

  /**
   * Holds the same object as rootView, since bind casts the root once and passes it for both.
   */
  @NonNull
  public final LinearLayout episodeDetailLayout;

  @NonNull
  public final AppCompatTextView episodeTitle;

  private D3EpisodeDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView episodeDescription, @NonNull LinearLayout episodeDetailLayout,
      @NonNull AppCompatTextView episodeTitle) {
    this.rootView = rootView;
    this.episodeDescription = episodeDescription;
    this.episodeDetailLayout = episodeDetailLayout;
    this.episodeTitle = episodeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D3EpisodeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D3EpisodeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, and the root is attached by addView instead, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.d3_episode_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D3EpisodeDetailLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.episode_description;
      AppCompatTextView episodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (episodeDescription == null) {
        break missingId;
      }

      // The cast sits after the first lookup. When the root has the wrong type and
      // episode_description is also missing, the missing id is reported before the
      // ClassCastException can occur.
      LinearLayout episodeDetailLayout = (LinearLayout) rootView;

      id = R.id.episode_title;
      AppCompatTextView episodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (episodeTitle == null) {
        break missingId;
      }

      // Only reached when both text views were found.
      return new D3EpisodeDetailLayoutBinding((LinearLayout) rootView, episodeDescription,
          episodeDetailLayout, episodeTitle);
    }
    // The numeric id is turned into its package:type/name resource name so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
