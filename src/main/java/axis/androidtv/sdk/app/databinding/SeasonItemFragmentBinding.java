/*
 * Binds the season_item_fragment layout: a RelativeLayout root with two focus-bait views, a
 * CustomRecycleView, a RelativeLayout, a season-description text, a LinearLayout and a second text
 * view. bind looks up seven children, reuses the root as seasonItemFragment, and throws an
 * exception naming the first id not found. Both inflate overloads go through bind. The two
 * focus-bait ids are read from a different R class than the rest, so those lookups depend on ids
 * from that class being the ones set in this layout.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

public final class SeasonItemFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain View, as is focusBaitRight, so only View methods are available without a cast.
   */
  @NonNull
  public final View focusBaitLeft;

  @NonNull
  public final View focusBaitRight;

  @NonNull
  public final CustomRecycleView rvListItem;

  @NonNull
  public final RelativeLayout rvListItemLayout;

  /**
   * The same object as rootView, since bind casts the root into this slot.
   */
  @NonNull
  public final RelativeLayout seasonItemFragment;

  @NonNull
  public final AppCompatTextView txtSeasonDescription;

  @NonNull
  public final LinearLayout txtSeasonDescriptionLayout;

  @NonNull
  public final AppCompatTextView txtSeasonDescriptionMore;

  /**
   * Private, so instances exist only once bind has found all seven children.
   */
  private SeasonItemFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull View focusBaitLeft, @NonNull View focusBaitRight,
      @NonNull CustomRecycleView rvListItem, @NonNull RelativeLayout rvListItemLayout,
      @NonNull RelativeLayout seasonItemFragment, @NonNull AppCompatTextView txtSeasonDescription,
      @NonNull LinearLayout txtSeasonDescriptionLayout,
      @NonNull AppCompatTextView txtSeasonDescriptionMore) {
    this.rootView = rootView;
    this.focusBaitLeft = focusBaitLeft;
    this.focusBaitRight = focusBaitRight;
    this.rvListItem = rvListItem;
    this.rvListItemLayout = rvListItemLayout;
    this.seasonItemFragment = seasonItemFragment;
    this.txtSeasonDescription = txtSeasonDescription;
    this.txtSeasonDescriptionLayout = txtSeasonDescriptionLayout;
    this.txtSeasonDescriptionMore = txtSeasonDescriptionMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so the root gets no parent LayoutParams and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes the LayoutParams; attachToParent true
    // then adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.season_item_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonItemFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is taken from a different R class than the lookups after it. If that id does not
      // match the view in this layout, the search returns null, and the error names the resource
      // from that class.
      id = ca.ctv.ctvgo.R.id.focus_bait_left;
      View focusBaitLeft = ViewBindings.findChildViewById(rootView, id);
      if (focusBaitLeft == null) {
        break missingId;
      }

      id = ca.ctv.ctvgo.R.id.focus_bait_right;
      View focusBaitRight = ViewBindings.findChildViewById(rootView, id);
      if (focusBaitRight == null) {
        break missingId;
      }

      id = R.id.rv_list_item;
      CustomRecycleView rvListItem = ViewBindings.findChildViewById(rootView, id);
      if (rvListItem == null) {
        break missingId;
      }

      id = R.id.rv_list_item_layout;
      RelativeLayout rvListItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvListItemLayout == null) {
        break missingId;
      }

      // The root itself, cast rather than searched. It is checked after four lookups have passed,
      // so a root of the wrong type shows up as ClassCastException at this point.
      RelativeLayout seasonItemFragment = (RelativeLayout) rootView;

      id = R.id.txt_season_description;
      AppCompatTextView txtSeasonDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtSeasonDescription == null) {
        break missingId;
      }

      id = R.id.txt_season_description_layout;
      LinearLayout txtSeasonDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtSeasonDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.txt_season_description_more;
      AppCompatTextView txtSeasonDescriptionMore = ViewBindings.findChildViewById(rootView, id);
      if (txtSeasonDescriptionMore == null) {
        break missingId;
      }

      return new SeasonItemFragmentBinding((RelativeLayout) rootView, focusBaitLeft,
          focusBaitRight, rvListItem, rvListItemLayout, seasonItemFragment, txtSeasonDescription,
          txtSeasonDescriptionLayout, txtSeasonDescriptionMore);
    }
    // Only reached by a break; id names the first lookup that returned null, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
