/*
 * Wraps the item_detail_active_subscription_text_view layout, whose root is a single
 * AppCompatTextView with no children to look up. The inflate methods inflate it and call bind,
 * which checks for null and casts the root.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class ItemDetailActiveSubscriptionTextViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemDetailActiveSubscriptionTextViewBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailActiveSubscriptionTextViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailActiveSubscriptionTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens separately, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_active_subscription_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailActiveSubscriptionTextViewBinding bind(@NonNull View rootView) {
    // rootView is the whole binding, so a null root is rejected at once rather than failing later
    // on use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookups are needed; the cast throws ClassCastException if the root is not an
    // AppCompatTextView.
    return new ItemDetailActiveSubscriptionTextViewBinding((AppCompatTextView) rootView);
  }
}
