/*
 * Binds an autoplay settings dialog: a ConstraintLayout root with four heading text views, five
 * AutoPlaySelectorButton children and two Guideline helpers. inflate builds the tree from the
 * layout and passes it to bind. bind checks eleven ids in a fixed order and calls the private
 * constructor only after all of them succeed. Each result lands in a public final field, so a
 * returned binding never has a null view and its fields cannot be reassigned.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.AutoPlaySelectorButton;

public final class DialogFragmentAutoplaySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView autoPlayHeadingText;

  @NonNull
  public final AppCompatTextView autoSubPlayHeadingText;

  /**
   * AutoPlaySelectorButton is an app widget class; bind only requires that each of these five ids
   * resolves to a view of that type.
   */
  @NonNull
  public final AutoPlaySelectorButton autoplaySettingsBtnDone;

  @NonNull
  public final AutoPlaySelectorButton disableAutoplayButton;

  @NonNull
  public final AutoPlaySelectorButton disableInactivityReminderButton;

  @NonNull
  public final AutoPlaySelectorButton enableAutoplayButton;

  @NonNull
  public final AutoPlaySelectorButton enableInactivityReminderButton;

  /**
   * Guideline is a ConstraintLayout helper that positions other children. bind requires both
   * guidelines like any visible child, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final AppCompatTextView reminderHeadingText;

  @NonNull
  public final AppCompatTextView reminderSubHeadingText;

  /**
   * Private, so bind is the only route to an instance, and each argument has already passed its
   * null check.
   */
  private DialogFragmentAutoplaySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView autoPlayHeadingText,
      @NonNull AppCompatTextView autoSubPlayHeadingText,
      @NonNull AutoPlaySelectorButton autoplaySettingsBtnDone,
      @NonNull AutoPlaySelectorButton disableAutoplayButton,
      @NonNull AutoPlaySelectorButton disableInactivityReminderButton,
      @NonNull AutoPlaySelectorButton enableAutoplayButton,
      @NonNull AutoPlaySelectorButton enableInactivityReminderButton,
      @NonNull Guideline guideline, @NonNull Guideline guidelineVertical,
      @NonNull AppCompatTextView reminderHeadingText,
      @NonNull AppCompatTextView reminderSubHeadingText) {
    this.rootView = rootView;
    this.autoPlayHeadingText = autoPlayHeadingText;
    this.autoSubPlayHeadingText = autoSubPlayHeadingText;
    this.autoplaySettingsBtnDone = autoplaySettingsBtnDone;
    this.disableAutoplayButton = disableAutoplayButton;
    this.disableInactivityReminderButton = disableInactivityReminderButton;
    this.enableAutoplayButton = enableAutoplayButton;
    this.enableInactivityReminderButton = enableInactivityReminderButton;
    this.guideline = guideline;
    this.guidelineVertical = guidelineVertical;
    this.reminderHeadingText = reminderHeadingText;
    this.reminderSubHeadingText = reminderSubHeadingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root comes back detached and its layout params are not resolved
   * against any parent.
   */
  @NonNull
  public static DialogFragmentAutoplaySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes layout params during inflation. Attaching happens through
   * addView afterwards, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogFragmentAutoplaySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_autoplay_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of id name, from auto_play_heading_text to
   * reminder_sub_heading_text. That order decides which id an error reports when several are
   * missing.
   */
  @NonNull
  public static DialogFragmentAutoplaySettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.auto_play_heading_text;
      AppCompatTextView autoPlayHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayHeadingText == null) {
        break missingId;
      }

      id = R.id.auto_sub_play_heading_text;
      AppCompatTextView autoSubPlayHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (autoSubPlayHeadingText == null) {
        break missingId;
      }

      id = R.id.autoplay_settings_btn_done;
      // findChildViewById is generic, so the cast to AutoPlaySelectorButton happens at this
      // assignment. It throws ClassCastException if the view with this id has another type.
      AutoPlaySelectorButton autoplaySettingsBtnDone = ViewBindings.findChildViewById(rootView, id);
      if (autoplaySettingsBtnDone == null) {
        break missingId;
      }

      id = R.id.disable_autoplay_button;
      AutoPlaySelectorButton disableAutoplayButton = ViewBindings.findChildViewById(rootView, id);
      if (disableAutoplayButton == null) {
        break missingId;
      }

      id = R.id.disable_inactivity_reminder_button;
      AutoPlaySelectorButton disableInactivityReminderButton = ViewBindings.findChildViewById(rootView, id);
      if (disableInactivityReminderButton == null) {
        break missingId;
      }

      id = R.id.enable_autoplay_button;
      AutoPlaySelectorButton enableAutoplayButton = ViewBindings.findChildViewById(rootView, id);
      if (enableAutoplayButton == null) {
        break missingId;
      }

      id = R.id.enable_inactivity_reminder_button;
      AutoPlaySelectorButton enableInactivityReminderButton = ViewBindings.findChildViewById(rootView, id);
      if (enableInactivityReminderButton == null) {
        break missingId;
      }

      // The same R.id.guideline value is also looked up by another binding here, so an id name can
      // be shared across layouts.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.reminder_heading_text;
      AppCompatTextView reminderHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (reminderHeadingText == null) {
        break missingId;
      }

      id = R.id.reminder_sub_heading_text;
      AppCompatTextView reminderSubHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (reminderSubHeadingText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new DialogFragmentAutoplaySettingsBinding((ConstraintLayout) rootView,
          autoPlayHeadingText, autoSubPlayHeadingText, autoplaySettingsBtnDone,
          disableAutoplayButton, disableInactivityReminderButton, enableAutoplayButton,
          enableInactivityReminderButton, guideline, guidelineVertical, reminderHeadingText,
          reminderSubHeadingText);
    }
    // Example: a layout lacking only guideline_vertical passes eight lookups and breaks at the
    // ninth. It skips both reminder lookups and reports guideline_vertical.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
