/*
 * Binds live_get_subscription_screen_header, a LinearLayout root holding two TextViews that bind
 * finds by ID and stores in final fields. inflate only produces the view tree and passes it to
 * bind, so the lookups and their failure path are shared by every way of creating the binding.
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

public final class LiveGetSubscriptionScreenHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGetItNowLiveSubscription;

  @NonNull
  public final TextView textSubscriptionMessage;

  private LiveGetSubscriptionScreenHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnGetItNowLiveSubscription, @NonNull TextView textSubscriptionMessage) {
    this.rootView = rootView;
    this.btnGetItNowLiveSubscription = btnGetItNowLiveSubscription;
    this.textSubscriptionMessage = textSubscriptionMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGetSubscriptionScreenHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the root without parent-derived layout params
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGetSubscriptionScreenHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the new root rather than the
    // parent; attaching, if asked, is the addView that follows, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.live_get_subscription_screen_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGetSubscriptionScreenHeaderBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // The button-named view is searched first, so when both children are missing the exception
      // reports its ID.
      id = R.id.btn_get_it_now_live_subscription;
      TextView btnGetItNowLiveSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnGetItNowLiveSubscription == null) {
        break missingId;
      }

      id = R.id.text_subscription_message;
      TextView textSubscriptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (textSubscriptionMessage == null) {
        break missingId;
      }

      return new LiveGetSubscriptionScreenHeaderBinding((LinearLayout) rootView,
          btnGetItNowLiveSubscription, textSubscriptionMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
