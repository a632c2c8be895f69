/*
 * Binds a d1_list_row_item view, rooted in a RelativeLayout, to seven required children: a plain
 * View, a CustomImageContainer, an ImageView, a ProgressBar and three text views. Both inflate
 * overloads create the view and call bind. bind casts the root, looks up each child by id in a
 * fixed order, and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id it failed to find. Fields are final and never null once
 * built.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

/**
 * A view binding class for the layout file d1_list_row_item.xml.
 */
public final class D1ListRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root itself; findChildViewById searches only below the root, so this view comes
   * from the cast in bind.
   */
  @NonNull
  public final RelativeLayout d1ListRowItem;

  /**
   * Typed only as View, so bind accepts any view class under gradient_view; callers needing a
   * subclass must cast.
   */
  @NonNull
  public final View gradientView;

  /**
   * Declared as CustomImageContainer, so the generic lookup result is cast on assignment in bind.
   * A view of another class at img_container throws ClassCastException there instead of the
   * missing-view exception.
   */
  @NonNull
  public final CustomImageContainer imgContainer;

  @NonNull
  public final ImageView itemLock;

  @NonNull
  public final ProgressBar pbWatchProgress;

  @NonNull
  public final AppCompatTextView txtEpisodeDescription;

  @NonNull
  public final AppCompatTextView txtEpisodeNumber;

  @NonNull
  public final AppCompatTextView txtEpisodeTitle;

  private D1ListRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout d1ListRowItem, @NonNull View gradientView,
      @NonNull CustomImageContainer imgContainer, @NonNull ImageView itemLock,
      @NonNull ProgressBar pbWatchProgress, @NonNull AppCompatTextView txtEpisodeDescription,
      @NonNull AppCompatTextView txtEpisodeNumber, @NonNull AppCompatTextView txtEpisodeTitle) {
    this.rootView = rootView;
    this.d1ListRowItem = d1ListRowItem;
    this.gradientView = gradientView;
    this.imgContainer = imgContainer;
    this.itemLock = itemLock;
    this.pbWatchProgress = pbWatchProgress;
    this.txtEpisodeDescription = txtEpisodeDescription;
    this.txtEpisodeNumber = txtEpisodeNumber;
    this.txtEpisodeTitle = txtEpisodeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D1ListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D1ListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added below only when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.d1_list_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D1ListRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException, not the missing-view exception.
      RelativeLayout d1ListRowItem = (RelativeLayout) rootView;

      // Lookups run gradient_view, img_container, item_lock, pb_watch_progress, then the three
      // text views. If item_lock and txt_episode_title are both absent, only item_lock is
      // reported.
      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.img_container;
      CustomImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.item_lock;
      ImageView itemLock = ViewBindings.findChildViewById(rootView, id);
      if (itemLock == null) {
        break missingId;
      }

      id = R.id.pb_watch_progress;
      ProgressBar pbWatchProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbWatchProgress == null) {
        break missingId;
      }

      id = R.id.txt_episode_description;
      AppCompatTextView txtEpisodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisodeDescription == null) {
        break missingId;
      }

      id = R.id.txt_episode_number;
      AppCompatTextView txtEpisodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisodeNumber == null) {
        break missingId;
      }

      id = R.id.txt_episode_title;
      AppCompatTextView txtEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisodeTitle == null) {
        break missingId;
      }

      return new D1ListRowItemBinding((RelativeLayout) rootView, d1ListRowItem, gradientView,
          imgContainer, itemLock, pbWatchProgress, txtEpisodeDescription, txtEpisodeNumber,
          txtEpisodeTitle);
    }
    // id holds whichever lookup failed; getResourceName turns it into a name like
    // package:id/item_lock for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
