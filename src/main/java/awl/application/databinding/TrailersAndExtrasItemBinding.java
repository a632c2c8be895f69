/*
 * Binds the trailers_and_extras_item layout to one object with typed fields. inflate creates the
 * view tree and bind looks up a description, length and name TextView plus a VideoPlayImageLayout
 * thumbnail under the given root. Each lookup is checked before the next, and the object is built
 * only when all four are present. A NullPointerException naming the first missing view is thrown
 * otherwise.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import awl.application.R;
import awl.application.widget.playable.detail.VideoPlayImageLayout;

public final class TrailersAndExtrasItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView trailersAndExtrasDescription;

  @NonNull
  public final TextView trailersAndExtrasLength;

  @NonNull
  public final TextView trailersAndExtrasName;

  @NonNull
  public final VideoPlayImageLayout trailersAndExtrasThumbnail;

  private TrailersAndExtrasItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView trailersAndExtrasDescription, @NonNull TextView trailersAndExtrasLength,
      @NonNull TextView trailersAndExtrasName,
      @NonNull VideoPlayImageLayout trailersAndExtrasThumbnail) {
    this.rootView = rootView;
    this.trailersAndExtrasDescription = trailersAndExtrasDescription;
    this.trailersAndExtrasLength = trailersAndExtrasLength;
    this.trailersAndExtrasName = trailersAndExtrasName;
    this.trailersAndExtrasThumbnail = trailersAndExtrasThumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrailersAndExtrasItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and false, so the result is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrailersAndExtrasItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the inflater returns the item root rather
    // than the parent; addView then attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.trailers_and_extras_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrailersAndExtrasItemBinding bind(@NonNull View rootView) {
    int id;
    // On each failed check the labeled block is left with id still naming the view just looked up.
    // That is the first missing one in description, length, name, thumbnail order.
    missingId: {
      id = R.id.trailers_and_extras_description;
      TextView trailersAndExtrasDescription = rootView.findViewById(id);
      if (trailersAndExtrasDescription == null) {
        break missingId;
      }

      id = R.id.trailers_and_extras_length;
      TextView trailersAndExtrasLength = rootView.findViewById(id);
      if (trailersAndExtrasLength == null) {
        break missingId;
      }

      id = R.id.trailers_and_extras_name;
      TextView trailersAndExtrasName = rootView.findViewById(id);
      if (trailersAndExtrasName == null) {
        break missingId;
      }

      id = R.id.trailers_and_extras_thumbnail;
      VideoPlayImageLayout trailersAndExtrasThumbnail = rootView.findViewById(id);
      if (trailersAndExtrasThumbnail == null) {
        break missingId;
      }

      // The constructor is private, so this line is the only way an instance is made. It also
      // assumes the layout's root is a LinearLayout.
      return new TrailersAndExtrasItemBinding((LinearLayout) rootView,
          trailersAndExtrasDescription, trailersAndExtrasLength, trailersAndExtrasName,
          trailersAndExtrasThumbnail);
    }
    // A missing view becomes an exception carrying the resource name of its id rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
