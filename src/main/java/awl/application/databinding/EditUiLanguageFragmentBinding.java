/*
 * Binds the edit_ui_language_fragment layout, a ScrollView root holding two single-select lists
 * with their titles, descriptions and a warning message. Instances come from inflate, which
 * inflates the layout and passes its root to bind, or from bind called directly on a view already
 * holding it. bind looks up eight children in a fixed order and throws at the first one that is
 * absent, naming its id. The constructor is private and every field is final, so a binding is
 * complete once built and never changes which views it points to.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.widget.InformationalTextLayout;
import awl.application.widget.singleSelectList.SingleSelectListView;

public final class EditUiLanguageFragmentBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to ScrollView; getRoot returns it, and all public fields lie
   * in its hierarchy.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView fsvodLanguageSelectionDsc;

  @NonNull
  public final TextView fsvodLanguageSelectionTitle;

  @NonNull
  public final TextView fsvodPlaybackLanguageDesc;

  @NonNull
  public final LinearLayout fsvodPlaybackLanguageLy;

  @NonNull
  public final TextView fsvodPlaybackLanguageTitle;

  @NonNull
  public final SingleSelectListView fsvodSelectLanguage;

  /**
   * Filled from fsvod_select_playbacklanguage, all lowercase, which is a different id from the
   * mixed-case one the profile fragment's binding uses.
   */
  @NonNull
  public final SingleSelectListView fsvodSelectPlaybacklanguage;

  @NonNull
  public final InformationalTextLayout layoutWarningMessage;

  /**
   * Private, so only bind creates instances; it stores what bind found without checking it again.
   */
  private EditUiLanguageFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView fsvodLanguageSelectionDsc,
      @NonNull TextView fsvodLanguageSelectionTitle, @NonNull TextView fsvodPlaybackLanguageDesc,
      @NonNull LinearLayout fsvodPlaybackLanguageLy,
      @NonNull TextView fsvodPlaybackLanguageTitle,
      @NonNull SingleSelectListView fsvodSelectLanguage,
      @NonNull SingleSelectListView fsvodSelectPlaybacklanguage,
      @NonNull InformationalTextLayout layoutWarningMessage) {
    this.rootView = rootView;
    this.fsvodLanguageSelectionDsc = fsvodLanguageSelectionDsc;
    this.fsvodLanguageSelectionTitle = fsvodLanguageSelectionTitle;
    this.fsvodPlaybackLanguageDesc = fsvodPlaybackLanguageDesc;
    this.fsvodPlaybackLanguageLy = fsvodPlaybackLanguageLy;
    this.fsvodPlaybackLanguageTitle = fsvodPlaybackLanguageTitle;
    this.fsvodSelectLanguage = fsvodSelectLanguage;
    this.fsvodSelectPlaybacklanguage = fsvodSelectPlaybacklanguage;
    this.layoutWarningMessage = layoutWarningMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither given container layout params nor attached; the caller
   * adds getRoot() to a view tree.
   */
  @NonNull
  public static EditUiLanguageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditUiLanguageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false: with true, LayoutInflater would return the parent, and bind would
    // search it instead of this layout's root. Passing parent still supplies layout params.
    View root = inflater.inflate(R.layout.edit_ui_language_fragment, parent, false);
    // Attaching is done by hand; attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view that already holds this layout and only looks children up; it inflates
   * nothing.
   */
  @NonNull
  public static EditUiLanguageFragmentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its id can be reported.
    int id;
    // Each found view falls through to the next lookup, in field order. Only the first gap is
    // reported: with fsvod_language_selection_title and layout_warning_message both absent, the
    // exception names fsvod_language_selection_title.
    missingId: {
      id = R.id.fsvod_language_selection_dsc;
      // The search runs over rootView's descendants, not rootView itself; a root that is not a
      // ViewGroup yields null here and ends the block at once.
      TextView fsvodLanguageSelectionDsc = ViewBindings.findChildViewById(rootView, id);
      if (fsvodLanguageSelectionDsc == null) {
        break missingId;
      }

      id = R.id.fsvod_language_selection_title;
      TextView fsvodLanguageSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (fsvodLanguageSelectionTitle == null) {
        break missingId;
      }

      id = R.id.fsvod_playback_language_desc;
      TextView fsvodPlaybackLanguageDesc = ViewBindings.findChildViewById(rootView, id);
      if (fsvodPlaybackLanguageDesc == null) {
        break missingId;
      }

      id = R.id.fsvod_playback_language_ly;
      LinearLayout fsvodPlaybackLanguageLy = ViewBindings.findChildViewById(rootView, id);
      if (fsvodPlaybackLanguageLy == null) {
        break missingId;
      }

      id = R.id.fsvod_playback_language_title;
      TextView fsvodPlaybackLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (fsvodPlaybackLanguageTitle == null) {
        break missingId;
      }

      id = R.id.fsvod_select_language;
      SingleSelectListView fsvodSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (fsvodSelectLanguage == null) {
        break missingId;
      }

      id = R.id.fsvod_select_playbacklanguage;
      SingleSelectListView fsvodSelectPlaybacklanguage = ViewBindings.findChildViewById(rootView, id);
      if (fsvodSelectPlaybacklanguage == null) {
        break missingId;
      }

      id = R.id.layout_warning_message;
      InformationalTextLayout layoutWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarningMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ScrollView, and it runs
      // only after all eight lookups succeed.
      return new EditUiLanguageFragmentBinding((ScrollView) rootView, fsvodLanguageSelectionDsc,
          fsvodLanguageSelectionTitle, fsvodPlaybackLanguageDesc, fsvodPlaybackLanguageLy,
          fsvodPlaybackLanguageTitle, fsvodSelectLanguage, fsvodSelectPlaybacklanguage,
          layoutWarningMessage);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns it
    // into package:type/entry form for the message and throws Resources.NotFoundException if the
    // id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
