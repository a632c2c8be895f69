/*
 * Holds a dialog's ConstraintLayout root together with three text views for a subscription title,
 * message and action. Either inflate overload creates the tree and hands it to bind. bind resolves
 * the children in the order action, message, title, and it constructs the binding only when every
 * lookup succeeds.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class DialogCraveSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtSubscriptionAction;

  @NonNull
  public final AppCompatTextView txtSubscriptionMessage;

  @NonNull
  public final AppCompatTextView txtSubscriptionTitle;

  private DialogCraveSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtSubscriptionAction,
      @NonNull AppCompatTextView txtSubscriptionMessage,
      @NonNull AppCompatTextView txtSubscriptionTitle) {
    this.rootView = rootView;
    this.txtSubscriptionAction = txtSubscriptionAction;
    this.txtSubscriptionMessage = txtSubscriptionMessage;
    this.txtSubscriptionTitle = txtSubscriptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root comes back detached, with its layout params not applied
   * against any parent.
   */
  @NonNull
  public static DialogCraveSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCraveSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which throws a NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_crave_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming the first missing child. If every child exists but
   * rootView is not a ConstraintLayout, it fails with a ClassCastException from the final cast.
   */
  @NonNull
  public static DialogCraveSubscriptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.txt_subscription_action;
      AppCompatTextView txtSubscriptionAction = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionAction == null) {
        break missingId;
      }

      id = R.id.txt_subscription_message;
      AppCompatTextView txtSubscriptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionMessage == null) {
        break missingId;
      }

      id = R.id.txt_subscription_title;
      AppCompatTextView txtSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionTitle == null) {
        break missingId;
      }

      return new DialogCraveSubscriptionBinding((ConstraintLayout) rootView,
          txtSubscriptionAction, txtSubscriptionMessage, txtSubscriptionTitle);
    }
    // Example: if txt_subscription_message is absent, id still holds that id after the break and
    // the title lookup never runs. The message then ends with the resource's full
    // package:id/txt_subscription_message name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
