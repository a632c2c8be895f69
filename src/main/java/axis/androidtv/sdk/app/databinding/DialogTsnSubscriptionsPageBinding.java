/*
 * Binds the dialog_tsn_subscriptions_page layout, a ConstraintLayout root with a btnBack
 * FrameLayout and four text views: btn_change_provider, btn_remove_provider, description and
 * txt_main_title. Each inflate overload creates the root, attaches it to parent only when asked,
 * and passes it to bind. bind resolves the five ids in that order. It builds an instance when
 * every one is found and otherwise throws with the name of the first missing id.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class DialogTsnSubscriptionsPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final AppCompatTextView btnChangeProvider;

  @NonNull
  public final AppCompatTextView btnRemoveProvider;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView txtMainTitle;

  /**
   * The argument order in bind must match this signature. Four adjacent parameters are
   * AppCompatTextView, so a swap would compile but put the wrong views in the fields.
   */
  private DialogTsnSubscriptionsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnBack, @NonNull AppCompatTextView btnChangeProvider,
      @NonNull AppCompatTextView btnRemoveProvider, @NonNull AppCompatTextView description,
      @NonNull AppCompatTextView txtMainTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChangeProvider = btnChangeProvider;
    this.btnRemoveProvider = btnRemoveProvider;
    this.description = description;
    this.txtMainTitle = txtMainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTsnSubscriptionsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTsnSubscriptionsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the inflater never attaches the root. The explicit addView below is
    // the only attach, so the root is added at most once.
    View root = inflater.inflate(R.layout.dialog_tsn_subscriptions_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTsnSubscriptionsPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      // The lookup result is cast to FrameLayout on assignment, so a btnBack view of another type
      // throws ClassCastException instead of breaking out.
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_change_provider;
      AppCompatTextView btnChangeProvider = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeProvider == null) {
        break missingId;
      }

      id = R.id.btn_remove_provider;
      AppCompatTextView btnRemoveProvider = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveProvider == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.txt_main_title;
      AppCompatTextView txtMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTitle == null) {
        break missingId;
      }

      // Reached only once all five lookups have returned non-null, and a root that is not a
      // ConstraintLayout fails at this cast.
      return new DialogTsnSubscriptionsPageBinding((ConstraintLayout) rootView, btnBack,
          btnChangeProvider, btnRemoveProvider, description, txtMainTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
