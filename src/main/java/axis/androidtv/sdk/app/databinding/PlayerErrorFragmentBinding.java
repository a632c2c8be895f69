/*
 * Gives typed access to the player error layout's title, message and OK button text views under a
 * RelativeLayout root. inflate builds the layout and passes it to bind, which looks up the three
 * views by id and either returns them together or throws, naming the first one missing.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class PlayerErrorFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView errorMessage;

  @NonNull
  public final AppCompatTextView errorOkBtn;

  @NonNull
  public final AppCompatTextView errorTitle;

  private PlayerErrorFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView errorMessage, @NonNull AppCompatTextView errorOkBtn,
      @NonNull AppCompatTextView errorTitle) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.errorOkBtn = errorOkBtn;
    this.errorTitle = errorTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment: the root has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attachment happens in the next
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.player_error_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerErrorFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in order, message, button, title, so when several views are missing only the
    // first of them, in that order, is reported.
    missingId: {
      id = R.id.error_message;
      AppCompatTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.error_ok_btn;
      AppCompatTextView errorOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorOkBtn == null) {
        break missingId;
      }

      id = R.id.error_title;
      AppCompatTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      // The button is an AppCompatTextView, so click handling is set on a text view rather than on
      // a Button.
      return new PlayerErrorFragmentBinding((RelativeLayout) rootView, errorMessage, errorOkBtn,
          errorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
