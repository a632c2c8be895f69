/*
 * Connects DhHeroViewHolder's view fields to views in the source hierarchy. It also routes click
 * and focus events from seven of those views to the holder's onClick and onFocusChange. Required
 * lookups fail when a view id is absent. imgShow and txtDurationYears are optional and stay null
 * when their views are missing. Each view that gets listeners is also kept in a private field, so
 * unbind can detach the listeners after it has cleared the holder's fields. unbind can succeed
 * only once.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomTableRow;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

public class DhHeroViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound, set to null by unbind as a marker that bindings were cleared.
   */
  private DhHeroViewHolder target;

  /**
   * This and the six View fields below keep the listener-bearing views, because unbind nulls the
   * holder's fields before it removes the listeners.
   */
  private View btnBookmarkView;

  private View btnCtvUnlockBookmarkView;

  private View btnPrimaryCtaView;

  private View btnTrailerCtaView;

  private View btnSignInView;

  private View btnSubscribeView;

  private View synopsisLayoutView;

  public DhHeroViewHolder_ViewBinding(final DhHeroViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_item_detail_header_title, "field 'txtTitle'", TextView.class);
    target.txtSynopsis = Utils.findRequiredViewAsType(source, R.id.txt_dh_synopsis, "field 'txtSynopsis'", TextView.class);
    target.txtSynopsisMore = Utils.findRequiredViewAsType(source, R.id.synopsis_more, "field 'txtSynopsisMore'", TextView.class);
    // Shared temporary for the views that need both a field assignment and listeners.
    View view;
    // The lookup message names the field and both handler methods, so a missing btn_bookmark
    // reports all three bindings.
    view = Utils.findRequiredView(source, R.id.btn_bookmark, "field 'btnBookmark', method 'onClick', and method 'onFocusChange'");
    // castView fails if the found view is not an ImageButton.
    target.btnBookmark = Utils.castView(view, R.id.btn_bookmark, "field 'btnBookmark'", ImageButton.class);
    btnBookmarkView = view;
    // Clicks go through ButterKnife's debouncing listener, which ignores repeat clicks that come
    // before it re-enables itself. The click is then passed to the holder's shared onClick, which
    // can tell buttons apart by the view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Focus changes are passed straight on without debouncing. The boolean says whether the view
    // now has focus.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    // The unlock bookmark button follows the same bind, click and focus pattern as the bookmark
    // button.
    view = Utils.findRequiredView(source, R.id.btn_ctv_unlock_bookmark, "field 'btnCtvUnlockBookmark', method 'onClick', and method 'onFocusChange'");
    target.btnCtvUnlockBookmark = Utils.castView(view, R.id.btn_ctv_unlock_bookmark, "field 'btnCtvUnlockBookmark'", ImageButton.class);
    btnCtvUnlockBookmarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_primary_cta, "field 'btnPrimaryCTA', method 'onClick', and method 'onFocusChange'");
    // Stored as a plain View with no cast, so the layout may use any view type for the primary
    // call-to-action.
    target.btnPrimaryCTA = view;
    btnPrimaryCtaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_trailer_cta, "field 'btnTrailerCTA', method 'onClick', and method 'onFocusChange'");
    // Also stored as a plain View with no cast, like the primary call-to-action.
    target.btnTrailerCTA = view;
    btnTrailerCtaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "field 'btnSignIn', method 'onClick', and method 'onFocusChange'");
    // Cast to TextView, so the sign-in control must be a TextView or a subclass of it.
    target.btnSignIn = Utils.castView(view, R.id.btn_sign_in, "field 'btnSignIn'", TextView.class);
    btnSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_subscribe, "field 'btnSubscribe', method 'onClick', and method 'onFocusChange'");
    // Same TextView cast and listener wiring as sign-in, here for the subscribe control.
    target.btnSubscribe = Utils.castView(view, R.id.btn_subscribe, "field 'btnSubscribe'", TextView.class);
    btnSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    // From here to the synopsis layout the views are bound as fields only, with no listeners
    // attached.
    target.imgUnlockEpisodes = Utils.findRequiredViewAsType(source, R.id.img_unlock_episodes, "field 'imgUnlockEpisodes'", ImageView.class);
    // Optional lookup: imgShow is null when the layout has no img_show view, so code that uses it
    // must allow for null.
    target.imgShow = Utils.findOptionalViewAsType(source, R.id.img_show, "field 'imgShow'", ImageView.class);
    target.txtUnlockMovie = Utils.findRequiredViewAsType(source, R.id.txt_unlock_movie, "field 'txtUnlockMovie'", TextView.class);
    target.txtUnlockNoovoEpisode = Utils.findRequiredViewAsType(source, R.id.txt_unlock_noovo_episode, "field 'txtUnlockNoovoEpisode'", TextView.class);
    target.txtClassificationRatingEn = Utils.findRequiredViewAsType(source, R.id.txt_classification_rating_en, "field 'txtClassificationRatingEn'", TextView.class);
    target.txtClassificationRatingFr = Utils.findRequiredViewAsType(source, R.id.txt_classification_rating_fr, "field 'txtClassificationRatingFr'", TextView.class);
    target.txtDuration = Utils.findRequiredViewAsType(source, R.id.txt_duration, "field 'txtDuration'", TextView.class);
    target.txtNumOfSeasons = Utils.findRequiredViewAsType(source, R.id.txt_num_of_seasons, "field 'txtNumOfSeasons'", TextView.class);
    // The synopsis container is itself clickable and focusable through the same onClick and
    // onFocusChange handlers as the buttons.
    view = Utils.findRequiredView(source, R.id.dh_synopsis_layout, "field 'synopsisLayout', method 'onClick', and method 'onFocusChange'");
    target.synopsisLayout = Utils.castView(view, R.id.dh_synopsis_layout, "field 'synopsisLayout'", LinearLayout.class);
    synopsisLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    // The metadata row must be a TableRow or the cast fails.
    target.metaDataLayout = Utils.findRequiredViewAsType(source, R.id.dh_meta_data_layout, "field 'metaDataLayout'", TableRow.class);
    // The three action rows must be CustomTableRow instances. A plain TableRow in the layout would
    // fail the type check.
    target.primaryActionLayout = Utils.findRequiredViewAsType(source, R.id.item_detail_main_actions, "field 'primaryActionLayout'", CustomTableRow.class);
    target.secondaryActionLayout = Utils.findRequiredViewAsType(source, R.id.item_detail_secondary_actions, "field 'secondaryActionLayout'", CustomTableRow.class);
    target.otherActionLayout = Utils.findRequiredViewAsType(source, R.id.item_detail_other_actions, "field 'otherActionLayout'", CustomTableRow.class);
    target.pbItemProgress = Utils.findRequiredViewAsType(source, R.id.pb_item_progress, "field 'pbItemProgress'", ProgressBar.class);
    target.imgBrandedContainer = Utils.findRequiredViewAsType(source, R.id.img_branded, "field 'imgBrandedContainer'", ImageView.class);
    // Optional like imgShow, so txtDurationYears may stay null.
    target.txtDurationYears = Utils.findOptionalViewAsType(source, R.id.txt_duration_years, "field 'txtDurationYears'", TextView.class);
    target.txtLanguageValues = Utils.findRequiredViewAsType(source, R.id.txt_language_values, "field 'txtLanguageValues'", TextView.class);
    // The subscriptions container must be a FlexboxLayout from the Google flexbox library.
    target.subscriptionsListContainer = Utils.findRequiredViewAsType(source, R.id.ll_subscriptions_list, "field 'subscriptionsListContainer'", FlexboxLayout.class);
    target.subInfoLayout = Utils.findRequiredViewAsType(source, R.id.item_detail_sub_info, "field 'subInfoLayout'", LinearLayout.class);
    target.subscriptionText = Utils.findRequiredViewAsType(source, R.id.tv_subscription_text, "field 'subscriptionText'", TextView.class);
  }

  @Override
  public void unbind() {
    DhHeroViewHolder target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the check above.
    this.target = null;

    // Nulls every field set in the constructor, including the two optional ones.
    target.txtTitle = null;
    target.txtSynopsis = null;
    target.txtSynopsisMore = null;
    target.btnBookmark = null;
    target.btnCtvUnlockBookmark = null;
    target.btnPrimaryCTA = null;
    target.btnTrailerCTA = null;
    target.btnSignIn = null;
    target.btnSubscribe = null;
    target.imgUnlockEpisodes = null;
    target.imgShow = null;
    target.txtUnlockMovie = null;
    target.txtUnlockNoovoEpisode = null;
    target.txtClassificationRatingEn = null;
    target.txtClassificationRatingFr = null;
    target.txtDuration = null;
    target.txtNumOfSeasons = null;
    target.synopsisLayout = null;
    target.metaDataLayout = null;
    target.primaryActionLayout = null;
    target.secondaryActionLayout = null;
    target.otherActionLayout = null;
    target.pbItemProgress = null;
    target.imgBrandedContainer = null;
    target.txtDurationYears = null;
    target.txtLanguageValues = null;
    target.subscriptionsListContainer = null;
    target.subInfoLayout = null;
    target.subscriptionText = null;

    // Listeners are removed through the private references, because the holder's matching fields
    // are already null. Setting null listeners drops the anonymous listeners that hold the holder.
    btnBookmarkView.setOnClickListener(null);
    btnBookmarkView.setOnFocusChangeListener(null);
    btnBookmarkView = null;
    btnCtvUnlockBookmarkView.setOnClickListener(null);
    btnCtvUnlockBookmarkView.setOnFocusChangeListener(null);
    btnCtvUnlockBookmarkView = null;
    btnPrimaryCtaView.setOnClickListener(null);
    btnPrimaryCtaView.setOnFocusChangeListener(null);
    btnPrimaryCtaView = null;
    btnTrailerCtaView.setOnClickListener(null);
    btnTrailerCtaView.setOnFocusChangeListener(null);
    btnTrailerCtaView = null;
    btnSignInView.setOnClickListener(null);
    btnSignInView.setOnFocusChangeListener(null);
    btnSignInView = null;
    btnSubscribeView.setOnClickListener(null);
    btnSubscribeView.setOnFocusChangeListener(null);
    btnSubscribeView = null;
    // The synopsis layout, the last of the seven listener-bearing views, is detached and released
    // the same way.
    synopsisLayoutView.setOnClickListener(null);
    synopsisLayoutView.setOnFocusChangeListener(null);
    synopsisLayoutView = null;
  }
}
