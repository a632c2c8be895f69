/*
 * Binds the a1_view_holder layout, a RelativeLayout root holding two text views, to typed final
 * fields so callers reach those views without repeated id lookups. Both inflate overloads end in
 * bind, which checks that each required child exists and then either builds the holder or throws a
 * NullPointerException naming the first absent id. The root itself doubles as a1ViewHolderLayout,
 * so that field and getRoot return the same view.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class A1ViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout a1ViewHolderLayout;

  @NonNull
  public final AppCompatTextView accountDetailWebUrl;

  @NonNull
  public final AppCompatTextView txtRowTitle;

  private A1ViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout a1ViewHolderLayout, @NonNull AppCompatTextView accountDetailWebUrl,
      @NonNull AppCompatTextView txtRowTitle) {
    this.rootView = rootView;
    this.a1ViewHolderLayout = a1ViewHolderLayout;
    this.accountDetailWebUrl = accountDetailWebUrl;
    this.txtRowTitle = txtRowTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A1ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's XML
    // layout attributes are not turned into params until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A1ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the right layout params are built. Attaching is done by hand
    // below, because inflating with attach set to true would return the parent instead of this
    // layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.a1_view_holder, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A1ViewHolderBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given view is not a RelativeLayout, so bind only fits this
    // layout's root.
    RelativeLayout a1ViewHolderLayout = (RelativeLayout) rootView;

    int id;
    // Each step stores the id before its lookup, so after a break, id still holds the first child
    // that was not found. For example, if account_detail_web_url is present but txt_row_title is
    // absent, the exception names txt_row_title.
    missingId: {
      id = R.id.account_detail_web_url;
      AppCompatTextView accountDetailWebUrl = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailWebUrl == null) {
        break missingId;
      }

      id = R.id.txt_row_title;
      AppCompatTextView txtRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRowTitle == null) {
        break missingId;
      }

      return new A1ViewHolderBinding((RelativeLayout) rootView, a1ViewHolderLayout,
          accountDetailWebUrl, txtRowTitle);
    }
    // Turns the numeric id into its resource name, so the message reads as package:id/name rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
