/*
 * Wraps the inflated button_get_subscription layout, whose root is a LinearLayout, and exposes one
 * required child, buttonSubscribe, which is typed as a TextView. Both inflate overloads inflate
 * the layout unattached, attach it only on request, and then call bind. bind finds the child by
 * ID. If it is absent, bind throws a NullPointerException naming the ID's resource.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class ButtonGetSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonSubscribe;

  private ButtonGetSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonSubscribe) {
    this.rootView = rootView;
    this.buttonSubscribe = buttonSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonGetSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonGetSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so that the inflated root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.button_get_subscription, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonGetSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_subscribe;
      // Returns null when no view under the root has this ID. A view with the ID that is not a
      // TextView makes this assignment throw ClassCastException.
      TextView buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new ButtonGetSubscriptionBinding((LinearLayout) rootView, buttonSubscribe);
    }
    // Reached only when the single lookup failed, so the message always names this one ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
