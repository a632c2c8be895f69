/*
 * Binds the manage_account_menu_item_view layout, whose root is a ManageAccountMenuItemView with
 * no separately exposed children. Both inflate overloads end in bind, which null-checks the root
 * and casts it; the view is reached through getRoot.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import awl.application.R;
import awl.application.profile.manage.account.ManageAccountMenuItemView;

public final class ManageAccountMenuItemViewBinding implements ViewBinding {
  @NonNull
  private final ManageAccountMenuItemView rootView;

  private ManageAccountMenuItemViewBinding(@NonNull ManageAccountMenuItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ManageAccountMenuItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageAccountMenuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageAccountMenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is created unattached and is added to parent only through the addView below.
    View root = inflater.inflate(R.layout.manage_account_menu_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageAccountMenuItemViewBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check is what stops a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails with ClassCastException.
    return new ManageAccountMenuItemViewBinding((ManageAccountMenuItemView) rootView);
  }
}
