/*
 * Gives typed access to the views of a hero section: bookmark and trailer buttons, action rows,
 * images, a progress bar, a subscription list and text views for title, synopsis, languages and
 * unlock prompts. Callers either inflate the layout through one of the inflate overloads or wrap
 * an existing tree with bind, and both paths end in bind. bind looks up twenty children by id in a
 * fixed order. An instance is built only when every lookup succeeds, so each public field is
 * non-null and belongs to the same tree as getRoot.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageButton;
import axis.androidtv.sdk.app.ui.widget.CustomTableRow;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Holds one reference per required view. The fields are public final and set once in the
 * constructor, so a binding never switches to another tree after bind returns.
 */
public final class Dh169HeroLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBookmark;

  @NonNull
  public final ImageButton btnCtvUnlockBookmark;

  /**
   * The assignment casts the found view, so a view of another type under btn_trailer_cta throws
   * ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final CustomImageButton btnTrailerCta;

  @NonNull
  public final LinearLayout ctaLayout;

  /**
   * Same object as rootView, because bind takes it from the root instead of from a child lookup.
   */
  @NonNull
  public final LinearLayout dhHeroLayout;

  @NonNull
  public final LinearLayout dhSynopsisLayout;

  @NonNull
  public final AppCompatImageView imgBranded;

  @NonNull
  public final AppCompatImageView imgShow;

  @NonNull
  public final ImageView imgUnlockEpisodes;

  @NonNull
  public final CustomTableRow itemDetailOtherActions;

  @NonNull
  public final LinearLayout itemDetailSubInfo;

  @NonNull
  public final CustomTableRow itemUnlockActions;

  /**
   * The view under ll_subscriptions_list must be a FlexboxLayout or a subclass, or the cast in
   * bind fails.
   */
  @NonNull
  public final FlexboxLayout llSubscriptionsList;

  @NonNull
  public final ProgressBar pbItemProgress;

  @NonNull
  public final AppCompatTextView synopsisMore;

  @NonNull
  public final AppCompatTextView tvSubscriptionText;

  @NonNull
  public final AppCompatTextView txtDhSynopsis;

  @NonNull
  public final AppCompatTextView txtItemDetailHeaderTitle;

  @NonNull
  public final AppCompatTextView txtLanguageValues;

  @NonNull
  public final AppCompatTextView txtUnlockMovie;

  @NonNull
  public final AppCompatTextView txtUnlockNoovoEpisode;

  /**
   * Private, so the only way to build an instance is through bind, which checks every argument
   * before calling it.
   */
  private Dh169HeroLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBookmark, @NonNull ImageButton btnCtvUnlockBookmark,
      @NonNull CustomImageButton btnTrailerCta, @NonNull LinearLayout ctaLayout,
      @NonNull LinearLayout dhHeroLayout, @NonNull LinearLayout dhSynopsisLayout,
      @NonNull AppCompatImageView imgBranded, @NonNull AppCompatImageView imgShow,
      @NonNull ImageView imgUnlockEpisodes, @NonNull CustomTableRow itemDetailOtherActions,
      @NonNull LinearLayout itemDetailSubInfo, @NonNull CustomTableRow itemUnlockActions,
      @NonNull FlexboxLayout llSubscriptionsList, @NonNull ProgressBar pbItemProgress,
      @NonNull AppCompatTextView synopsisMore, @NonNull AppCompatTextView tvSubscriptionText,
      @NonNull AppCompatTextView txtDhSynopsis, @NonNull AppCompatTextView txtItemDetailHeaderTitle,
      @NonNull AppCompatTextView txtLanguageValues, @NonNull AppCompatTextView txtUnlockMovie,
      @NonNull AppCompatTextView txtUnlockNoovoEpisode) {
    this.rootView = rootView;
    this.btnBookmark = btnBookmark;
    this.btnCtvUnlockBookmark = btnCtvUnlockBookmark;
    this.btnTrailerCta = btnTrailerCta;
    this.ctaLayout = ctaLayout;
    this.dhHeroLayout = dhHeroLayout;
    this.dhSynopsisLayout = dhSynopsisLayout;
    this.imgBranded = imgBranded;
    this.imgShow = imgShow;
    this.imgUnlockEpisodes = imgUnlockEpisodes;
    this.itemDetailOtherActions = itemDetailOtherActions;
    this.itemDetailSubInfo = itemDetailSubInfo;
    this.itemUnlockActions = itemUnlockActions;
    this.llSubscriptionsList = llSubscriptionsList;
    this.pbItemProgress = pbItemProgress;
    this.synopsisMore = synopsisMore;
    this.tvSubscriptionText = tvSubscriptionText;
    this.txtDhSynopsis = txtDhSynopsis;
    this.txtItemDetailHeaderTitle = txtItemDetailHeaderTitle;
    this.txtLanguageValues = txtLanguageValues;
    this.txtUnlockMovie = txtUnlockMovie;
    this.txtUnlockNoovoEpisode = txtUnlockNoovoEpisode;
  }

  /**
   * Returns the outermost LinearLayout, which is the same object as dhHeroLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dh169HeroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dh169HeroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only for layout params and the
    // view is added by hand next. Passing attachToParent true with a null parent throws
    // NullPointerException in addView.
    View root = inflater.inflate(R.layout.dh_16_9_hero_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw, so inflate never returns a partial binding. With
    // attachToParent true, the view is already in parent when that happens.
    return bind(root);
  }

  @NonNull
  public static Dh169HeroLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_bookmark;
      ImageButton btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.btn_ctv_unlock_bookmark;
      ImageButton btnCtvUnlockBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnCtvUnlockBookmark == null) {
        break missingId;
      }

      id = R.id.btn_trailer_cta;
      CustomImageButton btnTrailerCta = ViewBindings.findChildViewById(rootView, id);
      if (btnTrailerCta == null) {
        break missingId;
      }

      id = R.id.cta_layout;
      LinearLayout ctaLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctaLayout == null) {
        break missingId;
      }

      // The root is taken by cast after four lookups. A missing bookmark, trailer or cta view is
      // therefore reported before a root of the wrong type raises ClassCastException.
      LinearLayout dhHeroLayout = (LinearLayout) rootView;

      id = R.id.dh_synopsis_layout;
      LinearLayout dhSynopsisLayout = ViewBindings.findChildViewById(rootView, id);
      if (dhSynopsisLayout == null) {
        break missingId;
      }

      id = R.id.img_branded;
      AppCompatImageView imgBranded = ViewBindings.findChildViewById(rootView, id);
      if (imgBranded == null) {
        break missingId;
      }

      id = R.id.img_show;
      AppCompatImageView imgShow = ViewBindings.findChildViewById(rootView, id);
      if (imgShow == null) {
        break missingId;
      }

      id = R.id.img_unlock_episodes;
      ImageView imgUnlockEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (imgUnlockEpisodes == null) {
        break missingId;
      }

      id = R.id.item_detail_other_actions;
      CustomTableRow itemDetailOtherActions = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailOtherActions == null) {
        break missingId;
      }

      id = R.id.item_detail_sub_info;
      LinearLayout itemDetailSubInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailSubInfo == null) {
        break missingId;
      }

      id = R.id.item_unlock_actions;
      CustomTableRow itemUnlockActions = ViewBindings.findChildViewById(rootView, id);
      if (itemUnlockActions == null) {
        break missingId;
      }

      id = R.id.ll_subscriptions_list;
      FlexboxLayout llSubscriptionsList = ViewBindings.findChildViewById(rootView, id);
      if (llSubscriptionsList == null) {
        break missingId;
      }

      id = R.id.pb_item_progress;
      ProgressBar pbItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbItemProgress == null) {
        break missingId;
      }

      id = R.id.synopsis_more;
      AppCompatTextView synopsisMore = ViewBindings.findChildViewById(rootView, id);
      if (synopsisMore == null) {
        break missingId;
      }

      id = R.id.tv_subscription_text;
      AppCompatTextView tvSubscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionText == null) {
        break missingId;
      }

      id = R.id.txt_dh_synopsis;
      AppCompatTextView txtDhSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (txtDhSynopsis == null) {
        break missingId;
      }

      id = R.id.txt_item_detail_header_title;
      AppCompatTextView txtItemDetailHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtItemDetailHeaderTitle == null) {
        break missingId;
      }

      id = R.id.txt_language_values;
      AppCompatTextView txtLanguageValues = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguageValues == null) {
        break missingId;
      }

      id = R.id.txt_unlock_movie;
      AppCompatTextView txtUnlockMovie = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlockMovie == null) {
        break missingId;
      }

      // Last lookup. Suppose every view up to txt_unlock_movie is present but this one is absent:
      // id still holds R.id.txt_unlock_noovo_episode when the block is left, and that is the name
      // reported.
      id = R.id.txt_unlock_noovo_episode;
      AppCompatTextView txtUnlockNoovoEpisode = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlockNoovoEpisode == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view. rootView is cast again for the root
      // field and is the same object passed as dhHeroLayout.
      return new Dh169HeroLayoutBinding((LinearLayout) rootView, btnBookmark, btnCtvUnlockBookmark,
          btnTrailerCta, ctaLayout, dhHeroLayout, dhSynopsisLayout, imgBranded, imgShow,
          imgUnlockEpisodes, itemDetailOtherActions, itemDetailSubInfo, itemUnlockActions,
          llSubscriptionsList, pbItemProgress, synopsisMore, tvSubscriptionText, txtDhSynopsis,
          txtItemDetailHeaderTitle, txtLanguageValues, txtUnlockMovie, txtUnlockNoovoEpisode);
    }
    // id holds the value set just before the break. getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view ends in this NullPointerException, never in a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
