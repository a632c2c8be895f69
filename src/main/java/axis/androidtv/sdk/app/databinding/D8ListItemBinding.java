/*
 * Binds the d8_list_item layout, a LinearLayout root with three text views for a profile name, a
 * character and name initials. inflate creates the layout and hands the root to bind. bind casts
 * the root, resolves the three text views by id in order and throws a NullPointerException naming
 * the first one missing. The private constructor keeps the results in final fields for later
 * reuse.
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

public final class D8ListItemBinding implements ViewBinding {
  /**
   * The same object as rootView, since bind passes the one cast root for both.
   */
  @NonNull
  public final LinearLayout d8MainLayout;

  @NonNull
  public final AppCompatTextView profileName;

  @NonNull
  public final AppCompatTextView txtCharacter;

  @NonNull
  public final AppCompatTextView txtNameInitials;

  @NonNull
  private final LinearLayout rootView;

  private D8ListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout d8MainLayout,
      @NonNull AppCompatTextView profileName, @NonNull AppCompatTextView txtCharacter,
      @NonNull AppCompatTextView txtNameInitials) {
    this.rootView = rootView;
    this.d8MainLayout = d8MainLayout;
    this.profileName = profileName;
    this.txtCharacter = txtCharacter;
    this.txtNameInitials = txtNameInitials;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D8ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D8ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents automatic attaching, while the parent, if any, still supplies layout params.
    // Attaching happens through addView, so a parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.d8_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D8ListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with a ClassCastException before any child
      // lookup.
      LinearLayout d8MainLayout = (LinearLayout) rootView;

      // Only the first missing id is reported. For example, if both txt_character and
      // txt_name_initials are absent, the message names txt_character.
      id = R.id.profile_name;
      AppCompatTextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.txt_character;
      AppCompatTextView txtCharacter = ViewBindings.findChildViewById(rootView, id);
      if (txtCharacter == null) {
        break missingId;
      }

      id = R.id.txt_name_initials;
      AppCompatTextView txtNameInitials = ViewBindings.findChildViewById(rootView, id);
      if (txtNameInitials == null) {
        break missingId;
      }

      // Reached only after all three text views were found.
      return new D8ListItemBinding((LinearLayout) rootView, d8MainLayout, profileName,
          txtCharacter, txtNameInitials);
    }
    // The numeric id becomes its package:type/name resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
