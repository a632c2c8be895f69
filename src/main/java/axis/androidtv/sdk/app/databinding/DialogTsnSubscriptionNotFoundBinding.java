/*
 * Binds the dialog_tsn_subscription_not_found layout, a FrameLayout root with four required text
 * views: btn_cancel, btn_change_provider, btn_upgrade_subscription and txt_main_title. Callers
 * obtain an instance either from an inflate overload, which creates the root and delegates to
 * bind, or from bind on an existing root. bind checks the four ids in that order and either
 * returns an instance holding all of them or throws for the first one that is absent.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class DialogTsnSubscriptionNotFoundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnChangeProvider;

  @NonNull
  public final AppCompatTextView btnUpgradeSubscription;

  @NonNull
  public final AppCompatTextView txtMainTitle;

  private DialogTsnSubscriptionNotFoundBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnChangeProvider,
      @NonNull AppCompatTextView btnUpgradeSubscription, @NonNull AppCompatTextView txtMainTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnChangeProvider = btnChangeProvider;
    this.btnUpgradeSubscription = btnUpgradeSubscription;
    this.txtMainTitle = txtMainTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTsnSubscriptionNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root unattached, so the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTsnSubscriptionNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tsn_subscription_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTsnSubscriptionNotFoundBinding bind(@NonNull View rootView) {
    int id;
    // If btn_change_provider and txt_main_title are both absent, the break at the second check
    // leaves id as btn_change_provider, which is the only name reported.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_change_provider;
      AppCompatTextView btnChangeProvider = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeProvider == null) {
        break missingId;
      }

      id = R.id.btn_upgrade_subscription;
      AppCompatTextView btnUpgradeSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeSubscription == null) {
        break missingId;
      }

      id = R.id.txt_main_title;
      AppCompatTextView txtMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTitle == null) {
        break missingId;
      }

      // The instance is built only here, after every lookup has returned non-null, so the public
      // fields are never null.
      return new DialogTsnSubscriptionNotFoundBinding((FrameLayout) rootView, btnCancel,
          btnChangeProvider, btnUpgradeSubscription, txtMainTitle);
    }
    // Throwing instead of returning null keeps bind's @NonNull result true for every caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
