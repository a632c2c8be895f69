/*
 * Wraps the item_detail_inactive_subscription_text_view layout, which is one AppCompatTextView
 * root with nothing beneath it to find. Either inflate method inflates it and calls bind, which
 * rejects a null root and casts it.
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

public final class ItemDetailInactiveSubscriptionTextViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemDetailInactiveSubscriptionTextViewBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailInactiveSubscriptionTextViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailInactiveSubscriptionTextViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params. Any attach follows
    // separately, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_inactive_subscription_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailInactiveSubscriptionTextViewBinding bind(@NonNull View rootView) {
    // The root is the only view held, so null is refused immediately.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new ItemDetailInactiveSubscriptionTextViewBinding((AppCompatTextView) rootView);
  }
}
