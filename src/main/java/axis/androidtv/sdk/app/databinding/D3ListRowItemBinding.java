/*
 * Binds the d3_list_row_item layout, a RelativeLayout root with a badge, a metadata container, a
 * gradient view, a CustomImageContainer, a lock icon, a watch-progress bar and five episode text
 * views. inflate creates the layout and passes its root to bind. bind resolves each of the eleven
 * children by id in a fixed order and stops at the first one absent, throwing a
 * NullPointerException that names it. On success, the private constructor stores every view in a
 * final field, so callers reuse these references instead of searching the hierarchy again.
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

public final class D3ListRowItemBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView badgeView;

  /**
   * Holds the same object as rootView; bind passes the single cast root for both parameters.
   */
  @NonNull
  public final RelativeLayout d3ListRowItem;

  @NonNull
  public final RelativeLayout d3MetaDataContainer;

  @NonNull
  public final View gradientView;

  /**
   * Typed as the app's own CustomImageContainer widget, so the view under img_container must be of
   * that class.
   */
  @NonNull
  public final CustomImageContainer imgContainer;

  /**
   * Bound by the item_lock id and required like every other child, even though it is a plain
   * ImageView.
   */
  @NonNull
  public final ImageView itemLock;

  @NonNull
  public final ProgressBar pbWatchProgress;

  @NonNull
  public final AppCompatTextView txtEpisodeDescription;

  @NonNull
  public final AppCompatTextView txtEpisodeDuration;

  @NonNull
  public final AppCompatTextView txtEpisodeLanguages;

  @NonNull
  public final AppCompatTextView txtEpisodeNumber;

  @NonNull
  public final AppCompatTextView txtEpisodeTitle;

  /**
   * Returned by getRoot; this is the view a caller adds to a list row.
   */
  @NonNull
  private final RelativeLayout rootView;

  private D3ListRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView badgeView, @NonNull RelativeLayout d3ListRowItem,
      @NonNull RelativeLayout d3MetaDataContainer, @NonNull View gradientView,
      @NonNull CustomImageContainer imgContainer, @NonNull ImageView itemLock,
      @NonNull ProgressBar pbWatchProgress,
      @NonNull AppCompatTextView txtEpisodeDescription,
      @NonNull AppCompatTextView txtEpisodeDuration,
      @NonNull AppCompatTextView txtEpisodeLanguages, @NonNull AppCompatTextView txtEpisodeNumber,
      @NonNull AppCompatTextView txtEpisodeTitle) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.d3ListRowItem = d3ListRowItem;
    this.d3MetaDataContainer = d3MetaDataContainer;
    this.gradientView = gradientView;
    this.imgContainer = imgContainer;
    this.itemLock = itemLock;
    this.pbWatchProgress = pbWatchProgress;
    this.txtEpisodeDescription = txtEpisodeDescription;
    this.txtEpisodeDuration = txtEpisodeDuration;
    this.txtEpisodeLanguages = txtEpisodeLanguages;
    this.txtEpisodeNumber = txtEpisodeNumber;
    this.txtEpisodeTitle = txtEpisodeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D3ListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D3ListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the explicit addView below, while a non-null parent still provides
    // the root's layout params. attachToParent set to true therefore requires a parent.
    View root = inflater.inflate(R.layout.d3_list_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D3ListRowItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // badge_view is checked before the root is cast, so its absence is reported even if the root
      // is of the wrong type.
      id = R.id.badge_view;
      AppCompatTextView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException here, after badge_view was
      // found.
      RelativeLayout d3ListRowItem = (RelativeLayout) rootView;

      id = R.id.d3_meta_data_container;
      RelativeLayout d3MetaDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (d3MetaDataContainer == null) {
        break missingId;
      }

      // The remaining lookups follow a fixed order. For example, with item_lock and
      // txt_episode_title both absent, the error names item_lock and the lookups after it are
      // skipped.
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

      id = R.id.txt_episode_duration;
      AppCompatTextView txtEpisodeDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisodeDuration == null) {
        break missingId;
      }

      id = R.id.txt_episode_languages;
      AppCompatTextView txtEpisodeLanguages = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisodeLanguages == null) {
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

      // Reached only when every lookup returned a view, so no public field is null.
      return new D3ListRowItemBinding((RelativeLayout) rootView, badgeView, d3ListRowItem,
          d3MetaDataContainer, gradientView, imgContainer, itemLock, pbWatchProgress,
          txtEpisodeDescription, txtEpisodeDuration, txtEpisodeLanguages,
          txtEpisodeNumber, txtEpisodeTitle);
    }
    // Turns the id of the failed lookup into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
