/*
 * Binds the variant of the promotion placeholder layout that holds only a subscription message and
 * no title. inflate creates the view and passes it to bind, which finds the one required text view
 * by id and throws if it is absent.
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

public final class LayoutLivePagePromotionPlaceholderWithoutSubscriptionMentioningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtSubscriptionMessage;

  private LayoutLivePagePromotionPlaceholderWithoutSubscriptionMentioningBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView txtSubscriptionMessage) {
    this.rootView = rootView;
    this.txtSubscriptionMessage = txtSubscriptionMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivePagePromotionPlaceholderWithoutSubscriptionMentioningBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivePagePromotionPlaceholderWithoutSubscriptionMentioningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the returned view the layout root;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_live_page_promotion_placeholder_without_subscription_mentioning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivePagePromotionPlaceholderWithoutSubscriptionMentioningBinding bind(
      @NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the constructor and reaches the throw, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.txt_subscription_message;
      AppCompatTextView txtSubscriptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionMessage == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new LayoutLivePagePromotionPlaceholderWithoutSubscriptionMentioningBinding((ConstraintLayout) rootView,
          txtSubscriptionMessage);
    }
    // The exception message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
