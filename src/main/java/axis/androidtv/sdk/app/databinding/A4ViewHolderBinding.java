/*
 * Binds the a4_view_holder layout, whose LinearLayout root holds a CustomRecycleView list and two
 * plain side views, to typed fields. inflate builds the view tree and hands it to bind. bind looks
 * up the left view, the right view and the list in that order, and builds the holder only when all
 * three exist. Otherwise it throws a NullPointerException naming the absent id. The same root view
 * is stored twice, as rootView and as profileContainerLayout.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

public final class A4ViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View focusBaitLeft;

  @NonNull
  public final View focusBaitRight;

  @NonNull
  public final LinearLayout profileContainerLayout;

  @NonNull
  public final CustomRecycleView rcvProfiles;

  private A4ViewHolderBinding(@NonNull LinearLayout rootView, @NonNull View focusBaitLeft,
      @NonNull View focusBaitRight, @NonNull LinearLayout profileContainerLayout,
      @NonNull CustomRecycleView rcvProfiles) {
    this.rootView = rootView;
    this.focusBaitLeft = focusBaitLeft;
    this.focusBaitRight = focusBaitRight;
    this.profileContainerLayout = profileContainerLayout;
    this.rcvProfiles = rcvProfiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A4ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A4ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately so that bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.a4_view_holder, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A4ViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the first absent child.
    // For example, with focus_bait_left found and focus_bait_right absent, the message names
    // focus_bait_right and rcv_profiles is never searched.
    missingId: {
      id = ca.ctv.ctvgo.R.id.focus_bait_left;
      View focusBaitLeft = ViewBindings.findChildViewById(rootView, id);
      if (focusBaitLeft == null) {
        break missingId;
      }

      id = ca.ctv.ctvgo.R.id.focus_bait_right;
      View focusBaitRight = ViewBindings.findChildViewById(rootView, id);
      if (focusBaitRight == null) {
        break missingId;
      }

      // The root is cast only after both side views are found. A root that is not a LinearLayout
      // and also lacks a side view therefore reports the absent id instead of a
      // ClassCastException.
      LinearLayout profileContainerLayout = (LinearLayout) rootView;

      id = R.id.rcv_profiles;
      CustomRecycleView rcvProfiles = ViewBindings.findChildViewById(rootView, id);
      if (rcvProfiles == null) {
        break missingId;
      }

      // The second cast of the same view gives getRoot its LinearLayout return type.
      return new A4ViewHolderBinding((LinearLayout) rootView, focusBaitLeft, focusBaitRight,
          profileContainerLayout, rcvProfiles);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
