/*
 * Wraps the content_detail_related_content layout, whose root must be a LinearLayout and which has
 * one required child, relatedContent. The inflate methods build the layout and pass its root to
 * bind. bind either returns a binding holding both views or throws a NullPointerException naming
 * the missing id.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.row.baselist.PosterRecyclerContentItemView;

public final class ContentDetailRelatedContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PosterRecyclerContentItemView relatedContent;

  private ContentDetailRelatedContentBinding(@NonNull LinearLayout rootView,
      @NonNull PosterRecyclerContentItemView relatedContent) {
    this.rootView = rootView;
    this.relatedContent = relatedContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailRelatedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailRelatedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_detail_related_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailRelatedContentBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.related_content;
      PosterRecyclerContentItemView relatedContent = ViewBindings.findChildViewById(rootView, id);
      if (relatedContent == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ContentDetailRelatedContentBinding((LinearLayout) rootView, relatedContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
