/*
 * Wraps the episode duration and language info layout, holding the root FlowLayout and its
 * duration text. The root itself serves as the language container. Both inflate overloads end in
 * bind, so a freshly inflated view and an existing one pass through the same lookup and the same
 * failure rule.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.widget.FlowLayout;

public final class EpisodeDurationLanguageInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final FlowLayout rootView;

  @NonNull
  public final FlowLayout episodeLanguageLayout;

  @NonNull
  public final TextView textDuration;

  private EpisodeDurationLanguageInfoLayoutBinding(@NonNull FlowLayout rootView,
      @NonNull FlowLayout episodeLanguageLayout, @NonNull TextView textDuration) {
    this.rootView = rootView;
    this.episodeLanguageLayout = episodeLanguageLayout;
    this.textDuration = textDuration;
  }

  @Override
  @NonNull
  public FlowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodeDurationLanguageInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodeDurationLanguageInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params, and the view is
    // attached separately below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.episode_duration_language_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodeDurationLanguageInfoLayoutBinding bind(@NonNull View rootView) {
    // The language layout is the root itself, so it is taken by cast rather than by id lookup. A
    // root of another type fails here with ClassCastException.
    FlowLayout episodeLanguageLayout = (FlowLayout) rootView;
    TextView textDuration = ViewBindings.findChildViewById(rootView, R.id.text_duration);
    // A layout lacking text_duration fails at once, with the full resource name in the message,
    // instead of returning a binding with a null field.
    if (textDuration == null) {
      String missingId = rootView.getResources().getResourceName(R.id.text_duration);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new EpisodeDurationLanguageInfoLayoutBinding((FlowLayout) rootView, episodeLanguageLayout, textDuration);
  }
}
