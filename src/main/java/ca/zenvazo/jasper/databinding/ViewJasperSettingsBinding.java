/*
 * Binds the settings panel layout: a title with its icon, a close button, and four tab buttons for
 * quality levels, playback speeds, sharing and advanced settings. inflate builds the tree from the
 * layout resource and passes the root to bind. bind looks up all seven children by ID in field
 * order and constructs the binding only once each has been found. The first view absent ends the
 * lookup and is named in the exception.
 */
package ca.zenvazo.jasper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.zenvazo.jasper.R;

/**
 * The settings panel: its title, close button and the quality, speed, share and advanced settings tabs.
 */
public final class ViewJasperSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton advancedSettingsTabButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton playbackSpeedsTabButton;

  @NonNull
  public final ImageButton qualityLevelsTabButton;

  @NonNull
  public final ImageButton shareTabButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleIcon;

  private ViewJasperSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton advancedSettingsTabButton, @NonNull ImageButton closeButton, @NonNull ImageButton playbackSpeedsTabButton, @NonNull ImageButton qualityLevelsTabButton, @NonNull ImageButton shareTabButton, @NonNull TextView title, @NonNull ImageView titleIcon) {
    this.rootView = rootView;
    this.advancedSettingsTabButton = advancedSettingsTabButton;
    this.closeButton = closeButton;
    this.playbackSpeedsTabButton = playbackSpeedsTabButton;
    this.qualityLevelsTabButton = qualityLevelsTabButton;
    this.shareTabButton = shareTabButton;
    this.title = title;
    this.titleIcon = titleIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJasperSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJasperSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while returning the
    // layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.view_jasper_settings, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJasperSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with id holding its ID, so the exception names it.
    int id;
    // The lookups run in a fixed order, so when several views are missing the exception names the
    // first. For example, if both closeButton and title are absent, id still holds
    // R.id.closeButton at the break.
    missingId: {
      id = R.id.advancedSettingsTabButton;
      ImageButton advancedSettingsTabButton = ViewBindings.findChildViewById(rootView, id);
      if (advancedSettingsTabButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.playbackSpeedsTabButton;
      ImageButton playbackSpeedsTabButton = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedsTabButton == null) {
        break missingId;
      }

      id = R.id.qualityLevelsTabButton;
      ImageButton qualityLevelsTabButton = ViewBindings.findChildViewById(rootView, id);
      if (qualityLevelsTabButton == null) {
        break missingId;
      }

      id = R.id.shareTabButton;
      ImageButton shareTabButton = ViewBindings.findChildViewById(rootView, id);
      if (shareTabButton == null) {
        break missingId;
      }

      // findChildViewById returns the first match found among the root's children, checked in
      // child order. If two nested elements shared this ID, the earlier one would be bound.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleIcon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ViewJasperSettingsBinding((ConstraintLayout) rootView, advancedSettingsTabButton, closeButton, playbackSpeedsTabButton, qualityLevelsTabButton, shareTabButton, title, titleIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers need no try block. Its message is the only
    // clue to which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
