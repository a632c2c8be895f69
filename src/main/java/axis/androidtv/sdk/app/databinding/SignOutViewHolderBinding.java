/*
 * Binds the sign_out_view_holder layout, whose root is a CustomRelativeLayout holding one
 * AppCompatTextView. inflate creates the tree and passes it to bind. bind casts the root, looks up
 * sign_out_text, and either builds the binding or throws a NullPointerException naming the missing
 * id.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;

public final class SignOutViewHolderBinding implements ViewBinding {
  @NonNull
  private final CustomRelativeLayout rootView;

  @NonNull
  public final CustomRelativeLayout signOutLayout;

  @NonNull
  public final AppCompatTextView signOutText;

  private SignOutViewHolderBinding(@NonNull CustomRelativeLayout rootView,
      @NonNull CustomRelativeLayout signOutLayout, @NonNull AppCompatTextView signOutText) {
    this.rootView = rootView;
    this.signOutLayout = signOutLayout;
    this.signOutText = signOutText;
  }

  @Override
  @NonNull
  public CustomRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignOutViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignOutViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout params, leaving
    // attachment to the step below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sign_out_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignOutViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root and signOutLayout are the same object, and a root that is not a
      // CustomRelativeLayout fails this cast before the lookup.
      CustomRelativeLayout signOutLayout = (CustomRelativeLayout) rootView;

      id = R.id.sign_out_text;
      AppCompatTextView signOutText = ViewBindings.findChildViewById(rootView, id);
      if (signOutText == null) {
        break missingId;
      }

      return new SignOutViewHolderBinding((CustomRelativeLayout) rootView, signOutLayout,
          signOutText);
    }
    // Reached only through the break, when id still holds the sign_out_text id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
