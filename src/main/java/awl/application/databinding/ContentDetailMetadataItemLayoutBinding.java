/*
 * Binds content_detail_metadata_item_layout, whose root LinearLayout is also exposed as
 * contentDetailMetadataItemContainer, together with four required child views. inflate builds the
 * layout and passes its root to bind. bind casts the root first, then looks up the children in
 * order and throws a NullPointerException naming the first absent id.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class ContentDetailMetadataItemLayoutBinding implements ViewBinding {
  /**
   * Refers to the same object as rootView. bind sets both from one cast, so the container is
   * public while the root field stays private.
   */
  @NonNull
  public final LinearLayout contentDetailMetadataItemContainer;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subscriptionLanguages;

  @NonNull
  public final TextView subscriptionName;

  @NonNull
  public final TextView subscriptionSubtext;

  @NonNull
  public final ImageView subscriptionUpgradeIcon;

  /**
   * Private; bind calls it only after the four child lookups have all returned non-null.
   */
  private ContentDetailMetadataItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentDetailMetadataItemContainer,
      @NonNull TextView subscriptionLanguages, @NonNull TextView subscriptionName,
      @NonNull TextView subscriptionSubtext, @NonNull ImageView subscriptionUpgradeIcon) {
    this.rootView = rootView;
    this.contentDetailMetadataItemContainer = contentDetailMetadataItemContainer;
    this.subscriptionLanguages = subscriptionLanguages;
    this.subscriptionName = subscriptionName;
    this.subscriptionSubtext = subscriptionSubtext;
    this.subscriptionUpgradeIcon = subscriptionUpgradeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailMetadataItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailMetadataItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_detail_metadata_item_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailMetadataItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when children are also missing. The root needs no id of its own.
      LinearLayout contentDetailMetadataItemContainer = (LinearLayout) rootView;

      // Lookups run in declaration order: if subscription_name and subscription_upgradeIcon are
      // both absent, the message names subscription_name.
      id = R.id.subscription_languages;
      TextView subscriptionLanguages = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLanguages == null) {
        break missingId;
      }

      id = R.id.subscription_name;
      TextView subscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionName == null) {
        break missingId;
      }

      id = R.id.subscription_subtext;
      TextView subscriptionSubtext = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSubtext == null) {
        break missingId;
      }

      id = R.id.subscription_upgradeIcon;
      ImageView subscriptionUpgradeIcon = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionUpgradeIcon == null) {
        break missingId;
      }

      return new ContentDetailMetadataItemLayoutBinding((LinearLayout) rootView,
          contentDetailMetadataItemContainer, subscriptionLanguages, subscriptionName,
          subscriptionSubtext, subscriptionUpgradeIcon);
    }
    // Every break follows an assignment to id, so id here is always the id of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
