/*
 * Wraps a promotion placeholder layout that shows a subscription title and message, giving typed
 * access to its root ConstraintLayout and both text views. Both inflate overloads end in bind,
 * which looks up each required child by id and fails at once if one is absent.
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

public final class LayoutLivePagePromotionPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtSubscriptionMessage;

  @NonNull
  public final AppCompatTextView txtSubscriptionTitle;

  private LayoutLivePagePromotionPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtSubscriptionMessage,
      @NonNull AppCompatTextView txtSubscriptionTitle) {
    this.rootView = rootView;
    this.txtSubscriptionMessage = txtSubscriptionMessage;
    this.txtSubscriptionTitle = txtSubscriptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivePagePromotionPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivePagePromotionPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so bind receives the layout's own root and attaching
    // happens separately; asking to attach with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_live_page_promotion_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivePagePromotionPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a view is missing and the block is left early, id
    // still names the view that was not found.
    missingId: {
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

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException.
      return new LayoutLivePagePromotionPlaceholderBinding((ConstraintLayout) rootView,
          txtSubscriptionMessage, txtSubscriptionTitle);
    }
    // The resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
