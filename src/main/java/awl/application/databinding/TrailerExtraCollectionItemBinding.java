/*
 * Holds typed references to the views of the trailer_extra_collection_item layout. Either inflate
 * overload builds the view tree from that layout resource and passes its root to bind. bind finds
 * four child views by id and stores them, together with the root, in final fields. Callers then
 * read those fields and getRoot instead of calling findViewById again. A tree missing any of the
 * four ids is rejected with a NullPointerException, so every field is non-null once an instance
 * exists.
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

public final class TrailerExtraCollectionItemBinding implements ViewBinding {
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

  private TrailerExtraCollectionItemBinding(@NonNull LinearLayout rootView,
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
  public static TrailerExtraCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrailerExtraCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and the
    // call returns the item root itself; attaching is done by hand below. Passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.trailer_extra_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrailerExtraCollectionItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first id that was not
    // found. The checks run in the order description, length, name, thumbnail, and that order
    // decides which id is reported when several are absent.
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

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new TrailerExtraCollectionItemBinding((LinearLayout) rootView,
          trailersAndExtrasDescription, trailersAndExtrasLength, trailersAndExtrasName,
          trailersAndExtrasThumbnail);
    }
    // This is reached only through a break, and it turns the numeric id into its resource name so
    // the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
