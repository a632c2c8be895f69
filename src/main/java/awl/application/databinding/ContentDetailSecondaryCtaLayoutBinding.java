/*
 * Wraps the content_detail_secondary_cta_layout layout. It exposes its LinearLayout root and
 * twelve child views, and every one of them is required. Each inflate method inflates the layout,
 * optionally adds it to the parent, and then calls bind. bind looks up each child in field order
 * and either passes them all to the private constructor or throws a NullPointerException naming
 * the first id it could not find. There are no optional children, so every public field of a
 * returned binding is non-null.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

/**
 * Fields are final and set once by bind. A binding therefore keeps pointing at the same views for
 * as long as the inflated tree is in use.
 */
public final class ContentDetailSecondaryCtaLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the supplied root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView allPackagesAvailableIcon;

  @NonNull
  public final AppCompatImageView iconLock;

  @NonNull
  public final AppCompatImageView iconLockContact;

  @NonNull
  public final AppCompatImageView iconRightArrow;

  @NonNull
  public final TextView packagesTextView;

  @NonNull
  public final LinearLayout secondaryCtaContactProviderLayout;

  @NonNull
  public final TextView secondaryCtaContactTextview;

  @NonNull
  public final LinearLayout secondaryCtaSignInLayout;

  @NonNull
  public final TextView secondaryCtaTextview;

  @NonNull
  public final FrameLayout secondaryParentLayout;

  @NonNull
  public final LinearLayout subscriptionMetaDataLayout;

  @NonNull
  public final TextView subscriptionTitle;

  private ContentDetailSecondaryCtaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView allPackagesAvailableIcon,
      @NonNull AppCompatImageView iconLock, @NonNull AppCompatImageView iconLockContact,
      @NonNull AppCompatImageView iconRightArrow, @NonNull TextView packagesTextView,
      @NonNull LinearLayout secondaryCtaContactProviderLayout,
      @NonNull TextView secondaryCtaContactTextview,
      @NonNull LinearLayout secondaryCtaSignInLayout, @NonNull TextView secondaryCtaTextview,
      @NonNull FrameLayout secondaryParentLayout,
      @NonNull LinearLayout subscriptionMetaDataLayout,
      @NonNull TextView subscriptionTitle) {
    this.rootView = rootView;
    this.allPackagesAvailableIcon = allPackagesAvailableIcon;
    this.iconLock = iconLock;
    this.iconLockContact = iconLockContact;
    this.iconRightArrow = iconRightArrow;
    this.packagesTextView = packagesTextView;
    this.secondaryCtaContactProviderLayout = secondaryCtaContactProviderLayout;
    this.secondaryCtaContactTextview = secondaryCtaContactTextview;
    this.secondaryCtaSignInLayout = secondaryCtaSignInLayout;
    this.secondaryCtaTextview = secondaryCtaTextview;
    this.secondaryParentLayout = secondaryParentLayout;
    this.subscriptionMetaDataLayout = subscriptionMetaDataLayout;
    this.subscriptionTitle = subscriptionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so the caller can attach it or read layout
    // params from it.
    return rootView;
  }

  @NonNull
  public static ContentDetailSecondaryCtaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailSecondaryCtaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step, so the returned binding always wraps the inflated root.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.content_detail_secondary_cta_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Has no partial result: all twelve lookups must succeed, otherwise the method throws instead of
   * returning.
   */
  @NonNull
  public static ContentDetailSecondaryCtaLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing required view.
    int id;
    missingId: {
      // The lookup order sets which id is reported. If allPackagesAvailableIcon and
      // subscription_title were both absent, the error would name allPackagesAvailableIcon because
      // it is checked first.
      id = R.id.allPackagesAvailableIcon;
      AppCompatImageView allPackagesAvailableIcon = ViewBindings.findChildViewById(rootView, id);
      if (allPackagesAvailableIcon == null) {
        break missingId;
      }

      id = R.id.icon_lock;
      AppCompatImageView iconLock = ViewBindings.findChildViewById(rootView, id);
      if (iconLock == null) {
        break missingId;
      }

      id = R.id.icon_lock_contact;
      AppCompatImageView iconLockContact = ViewBindings.findChildViewById(rootView, id);
      if (iconLockContact == null) {
        break missingId;
      }

      id = R.id.icon_right_arrow;
      AppCompatImageView iconRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconRightArrow == null) {
        break missingId;
      }

      id = R.id.packagesTextView;
      TextView packagesTextView = ViewBindings.findChildViewById(rootView, id);
      if (packagesTextView == null) {
        break missingId;
      }

      id = R.id.secondaryCtaContactProviderLayout;
      LinearLayout secondaryCtaContactProviderLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCtaContactProviderLayout == null) {
        break missingId;
      }

      id = R.id.secondaryCtaContactTextview;
      TextView secondaryCtaContactTextview = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCtaContactTextview == null) {
        break missingId;
      }

      id = R.id.secondaryCtaSignInLayout;
      LinearLayout secondaryCtaSignInLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCtaSignInLayout == null) {
        break missingId;
      }

      id = R.id.secondaryCtaTextview;
      TextView secondaryCtaTextview = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCtaTextview == null) {
        break missingId;
      }

      // Every lookup here breaks on null, unlike the optional views in the overview binding, so
      // any absent child stops the bind.
      id = R.id.secondaryParentLayout;
      FrameLayout secondaryParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryParentLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionMetaDataLayout;
      LinearLayout subscriptionMetaDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMetaDataLayout == null) {
        break missingId;
      }

      id = R.id.subscription_title;
      TextView subscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTitle == null) {
        break missingId;
      }

      // The cast makes this method accept only a LinearLayout root; another view type throws
      // ClassCastException before a binding is built.
      return new ContentDetailSecondaryCtaLayoutBinding((LinearLayout) rootView,
          allPackagesAvailableIcon, iconLock, iconLockContact, iconRightArrow, packagesTextView,
          secondaryCtaContactProviderLayout, secondaryCtaContactTextview, secondaryCtaSignInLayout,
          secondaryCtaTextview, secondaryParentLayout, subscriptionMetaDataLayout,
          subscriptionTitle);
    }
    // Only reached through a break, when id still holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with a missing required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
