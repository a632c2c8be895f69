/*
 * Binds the content-detail metadata layout, a LinearLayout root holding a RecyclerView and a
 * subscription title text. bind checks the list first and then the title, stopping at the first
 * absent id and naming it. A finished binding therefore has both views non-null.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class ContentDetailMetadataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView subscriptionTitle;

  private ContentDetailMetadataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView subscriptionTitle) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.subscriptionTitle = subscriptionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailMetadataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailMetadataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_detail_metadata_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailMetadataLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      id = R.id.recycler;
      // Lookup runs under rootView, and the result is cast to RecyclerView on assignment.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.subscription_title;
      TextView subscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type throws ClassCastException.
      return new ContentDetailMetadataLayoutBinding((LinearLayout) rootView, recycler,
          subscriptionTitle);
    }
    // Example: a layout with the recycler but no subscription_title reports
    // R.id.subscription_title by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
