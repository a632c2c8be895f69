/*
 * Gives typed access to the views of the channel access layout: a ScrollView holding a
 * ConstraintLayout with flows for accessible and inaccessible channels, groups, icons, excerpt
 * texts and a start browsing button. inflate() builds the view tree and hands it to bind(). bind()
 * looks up each required child by ID and creates the holder only if all ten are found; otherwise
 * it throws an error naming the first missing ID. The holder keeps the root private and exposes
 * the children as final fields.
 */
package ca.zenvazo.awl_channel_access.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import ca.zenvazo.awl_channel_access.R;

public final class ChannelAccessFragmentLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value of getRoot(); bind() casts the view it is given to this
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout accessContainer;

  /**
   * Flow helpers arrange the channel views they reference, and the Group fields toggle the
   * visibility of their member views together.
   */
  @NonNull
  public final Flow accessibleChannels;

  @NonNull
  public final ImageView accessibleCheck;

  @NonNull
  public final Group accessibleGroup;

  @NonNull
  public final TextView haveAccessExcerpt;

  @NonNull
  public final Flow inaccessibleChannels;

  @NonNull
  public final Group inaccessibleGroup;

  @NonNull
  public final ImageView inaccessibleLock;

  @NonNull
  public final TextView noAccessExcerpt;

  @NonNull
  public final Button startBrowsingButton;

  private ChannelAccessFragmentLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout accessContainer, @NonNull Flow accessibleChannels,
      @NonNull ImageView accessibleCheck, @NonNull Group accessibleGroup,
      @NonNull TextView haveAccessExcerpt, @NonNull Flow inaccessibleChannels,
      @NonNull Group inaccessibleGroup, @NonNull ImageView inaccessibleLock,
      @NonNull TextView noAccessExcerpt, @NonNull Button startBrowsingButton) {
    this.rootView = rootView;
    this.accessContainer = accessContainer;
    this.accessibleChannels = accessibleChannels;
    this.accessibleCheck = accessibleCheck;
    this.accessibleGroup = accessibleGroup;
    this.haveAccessExcerpt = haveAccessExcerpt;
    this.inaccessibleChannels = inaccessibleChannels;
    this.inaccessibleGroup = inaccessibleGroup;
    this.inaccessibleLock = inaccessibleLock;
    this.noAccessExcerpt = noAccessExcerpt;
    this.startBrowsingButton = startBrowsingButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelAccessFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelAccessFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then attaches by hand, so bind() always gets the layout's own
    // root rather than the parent. Passing true for attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.channel_access_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelAccessFragmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this labeled block, which
    // skips construction. For example, if no_access_excerpt is absent, id still equals
    // R.id.no_access_excerpt when control reaches the error path.
    missingId: {
      id = R.id.access_container;
      ConstraintLayout accessContainer = rootView.findViewById(id);
      if (accessContainer == null) {
        break missingId;
      }

      id = R.id.accessible_channels;
      Flow accessibleChannels = rootView.findViewById(id);
      if (accessibleChannels == null) {
        break missingId;
      }

      id = R.id.accessible_check;
      ImageView accessibleCheck = rootView.findViewById(id);
      if (accessibleCheck == null) {
        break missingId;
      }

      id = R.id.accessible_group;
      Group accessibleGroup = rootView.findViewById(id);
      if (accessibleGroup == null) {
        break missingId;
      }

      id = R.id.have_access_excerpt;
      TextView haveAccessExcerpt = rootView.findViewById(id);
      if (haveAccessExcerpt == null) {
        break missingId;
      }

      id = R.id.inaccessible_channels;
      Flow inaccessibleChannels = rootView.findViewById(id);
      if (inaccessibleChannels == null) {
        break missingId;
      }

      id = R.id.inaccessible_group;
      Group inaccessibleGroup = rootView.findViewById(id);
      if (inaccessibleGroup == null) {
        break missingId;
      }

      id = R.id.inaccessible_lock;
      ImageView inaccessibleLock = rootView.findViewById(id);
      if (inaccessibleLock == null) {
        break missingId;
      }

      id = R.id.no_access_excerpt;
      TextView noAccessExcerpt = rootView.findViewById(id);
      if (noAccessExcerpt == null) {
        break missingId;
      }

      id = R.id.start_browsing_button;
      Button startBrowsingButton = rootView.findViewById(id);
      if (startBrowsingButton == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a ScrollView fails here with
      // ClassCastException.
      return new ChannelAccessFragmentLayoutBinding((ScrollView) rootView, accessContainer,
          accessibleChannels, accessibleCheck, accessibleGroup, haveAccessExcerpt,
          inaccessibleChannels, inaccessibleGroup, inaccessibleLock, noAccessExcerpt,
          startBrowsingButton);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
