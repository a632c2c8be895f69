/*
 * Binds the my_cravings_list_entry_placeholder layout: a LinearLayout root, also exposed as
 * layoutPlaceholder, that holds a placeholder title and a placeholder subtitle. inflate builds the
 * view and passes it to bind. bind casts the root first, then finds the subtitle and the title,
 * and throws a NullPointerException naming the first id it cannot find.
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

public final class MyCravingsListEntryPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView; bind fills it from the cast root, not through a lookup.
   */
  @NonNull
  public final LinearLayout layoutPlaceholder;

  @NonNull
  public final AppCompatTextView placeholderSubtitle;

  @NonNull
  public final AppCompatTextView placeholderTitle;

  private MyCravingsListEntryPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPlaceholder, @NonNull AppCompatTextView placeholderSubtitle,
      @NonNull AppCompatTextView placeholderTitle) {
    this.rootView = rootView;
    this.layoutPlaceholder = layoutPlaceholder;
    this.placeholderSubtitle = placeholderSubtitle;
    this.placeholderTitle = placeholderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCravingsListEntryPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCravingsListEntryPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, not by the inflater, so bind always gets the placeholder
    // root.
    View root = inflater.inflate(R.layout.my_cravings_list_entry_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCravingsListEntryPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any id is assigned. A root that is not a LinearLayout throws
      // ClassCastException here, before either lookup and without reaching the
      // NullPointerException path.
      LinearLayout layoutPlaceholder = (LinearLayout) rootView;

      // Both placeholder ids come from a different R class than the layout id, so the layout must
      // use those same ids.
      id = ca.ctv.ctvgo.R.id.placeholder_subtitle;
      AppCompatTextView placeholderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderSubtitle == null) {
        break missingId;
      }

      id = ca.ctv.ctvgo.R.id.placeholder_title;
      AppCompatTextView placeholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTitle == null) {
        break missingId;
      }

      return new MyCravingsListEntryPlaceholderBinding((LinearLayout) rootView, layoutPlaceholder,
          placeholderSubtitle, placeholderTitle);
    }
    // For example, if the subtitle is missing, id is the placeholder_subtitle id and the message
    // names it; the title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
