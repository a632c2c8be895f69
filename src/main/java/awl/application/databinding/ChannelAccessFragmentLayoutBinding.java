/*
 * Binds the channel access fragment layout, whose root is a ScrollView, to ten child views, among
 * them two Flow and two Group helpers. inflate creates the tree and calls bind, which finds each
 * child by id in a fixed order and builds a holder from them. Callers reach the root through
 * getRoot and the children through the public final fields, which stay tied to this one inflated
 * tree. bind stops at the first absent child with an exception that names it.
 */
package awl.application.databinding;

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
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class ChannelAccessFragmentLayoutBinding implements ViewBinding {
  /**
   * This field is private and reached only through getRoot, which narrows the return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout accessContainer;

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
    // This overload passes no parent. The inflater then has no parent to build layout params for
    // the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelAccessFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here and the add is done manually afterward, so the inflater
    // still uses parent for layout params. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.channel_access_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelAccessFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Suppose access_container and accessible_channels are found but accessible_check is not. id
    // then still holds R.id.accessible_check when the break jumps out of the block, so the message
    // names exactly that view. The order of the lookups decides which view is reported when
    // several are absent.
    missingId: {
      id = R.id.access_container;
      ConstraintLayout accessContainer = ViewBindings.findChildViewById(rootView, id);
      if (accessContainer == null) {
        break missingId;
      }

      id = R.id.accessible_channels;
      Flow accessibleChannels = ViewBindings.findChildViewById(rootView, id);
      if (accessibleChannels == null) {
        break missingId;
      }

      id = R.id.accessible_check;
      ImageView accessibleCheck = ViewBindings.findChildViewById(rootView, id);
      if (accessibleCheck == null) {
        break missingId;
      }

      id = R.id.accessible_group;
      Group accessibleGroup = ViewBindings.findChildViewById(rootView, id);
      if (accessibleGroup == null) {
        break missingId;
      }

      id = R.id.have_access_excerpt;
      TextView haveAccessExcerpt = ViewBindings.findChildViewById(rootView, id);
      if (haveAccessExcerpt == null) {
        break missingId;
      }

      id = R.id.inaccessible_channels;
      Flow inaccessibleChannels = ViewBindings.findChildViewById(rootView, id);
      if (inaccessibleChannels == null) {
        break missingId;
      }

      id = R.id.inaccessible_group;
      Group inaccessibleGroup = ViewBindings.findChildViewById(rootView, id);
      if (inaccessibleGroup == null) {
        break missingId;
      }

      id = R.id.inaccessible_lock;
      ImageView inaccessibleLock = ViewBindings.findChildViewById(rootView, id);
      if (inaccessibleLock == null) {
        break missingId;
      }

      id = R.id.no_access_excerpt;
      TextView noAccessExcerpt = ViewBindings.findChildViewById(rootView, id);
      if (noAccessExcerpt == null) {
        break missingId;
      }

      id = R.id.start_browsing_button;
      Button startBrowsingButton = ViewBindings.findChildViewById(rootView, id);
      if (startBrowsingButton == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups succeed. The ScrollView cast throws
      // ClassCastException for any other root type.
      return new ChannelAccessFragmentLayoutBinding((ScrollView) rootView, accessContainer,
          accessibleChannels, accessibleCheck, accessibleGroup, haveAccessExcerpt,
          inaccessibleChannels, inaccessibleGroup, inaccessibleLock, noAccessExcerpt,
          startBrowsingButton);
    }
    // getResourceName turns the numeric id into its full resource name for the message and throws
    // Resources.NotFoundException if rootView's resources do not know the id. The missing view
    // surfaces as a NullPointerException, so that is the type a caller must catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
