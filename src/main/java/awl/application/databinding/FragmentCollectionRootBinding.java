/*
 * View binding for the collection screen, whose root is a NoInternetIndicator. It exposes the
 * empty-state views: a no-items text, the constraint Group around them, a sad-face icon and a
 * title. inflate inflates fragment_collection_root without attaching it, optionally adds it to the
 * parent, then calls bind. bind resolves the four children in order and throws a
 * NullPointerException naming the first missing id.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.util.errors.NoInternetIndicator;

public final class FragmentCollectionRootBinding implements ViewBinding {
  @NonNull
  private final NoInternetIndicator rootView;

  @NonNull
  public final TextView collectionNoItem;

  /**
   * A ConstraintLayout Group lets the visibility of several empty-state views be set at once.
   */
  @NonNull
  public final Group collectionRootEmptyGroup;

  @NonNull
  public final ImageView iconSadFace;

  @NonNull
  public final TextView txtNoResultTitle;

  private FragmentCollectionRootBinding(@NonNull NoInternetIndicator rootView,
      @NonNull TextView collectionNoItem, @NonNull Group collectionRootEmptyGroup,
      @NonNull ImageView iconSadFace, @NonNull TextView txtNoResultTitle) {
    this.rootView = rootView;
    this.collectionNoItem = collectionNoItem;
    this.collectionRootEmptyGroup = collectionRootEmptyGroup;
    this.iconSadFace = iconSadFace;
    this.txtNoResultTitle = txtNoResultTitle;
  }

  @Override
  @NonNull
  public NoInternetIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches through addView below instead; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_collection_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionRootBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    // Each lookup that fails breaks out of this block with id still naming the view it could not
    // find.
    missingId: {
      id = R.id.collection_no_item;
      TextView collectionNoItem = ViewBindings.findChildViewById(rootView, id);
      if (collectionNoItem == null) {
        break missingId;
      }

      id = R.id.collection_root_empty_group;
      Group collectionRootEmptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (collectionRootEmptyGroup == null) {
        break missingId;
      }

      id = R.id.icon_sad_face;
      ImageView iconSadFace = ViewBindings.findChildViewById(rootView, id);
      if (iconSadFace == null) {
        break missingId;
      }

      id = R.id.txt_no_result_title;
      TextView txtNoResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResultTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NoInternetIndicator; any other root type throws
      // ClassCastException.
      return new FragmentCollectionRootBinding((NoInternetIndicator) rootView, collectionNoItem,
          collectionRootEmptyGroup, iconSadFace, txtNoResultTitle);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
