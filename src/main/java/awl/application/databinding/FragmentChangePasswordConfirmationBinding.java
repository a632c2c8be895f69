/*
 * Binds the three child views of the password-change confirmation layout, a button and two text
 * views, to typed fields. The inflate overloads create the layout and pass its root to bind. bind
 * looks the views up in order and builds the binding only if all three are present.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class FragmentChangePasswordConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button startWatchingButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  private FragmentChangePasswordConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull Button startWatchingButton, @NonNull TextView textView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.startWatchingButton = startWatchingButton;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. Parent only supplies layout parameters, and
    // addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.fragment_change_password_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id naming the missing view. For example, if only textView2 is
    // absent, the first two lookups succeed and the error names textView2.
    missingId: {
      id = R.id.start_watching_button;
      Button startWatchingButton = ViewBindings.findChildViewById(rootView, id);
      if (startWatchingButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new FragmentChangePasswordConfirmationBinding((LinearLayout) rootView,
          startWatchingButton, textView, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
