/*
 * Binds the promo teaser item layout, separating views that every layout variant must have from
 * views a variant may omit. bind looks up eight required children and throws with the first
 * missing ID's name. It also fetches seven optional ones: three guidelines, two gradient views,
 * and the button and text containers. Each optional view is stored as null when absent. Callers
 * must null-check the @Nullable fields before use. The @NonNull ones are set once bind returns.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

import evdanix.awl.ui.widget.AspectRatioImageView;

public final class PromoTeaserItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageLine;

  @NonNull
  public final AspectRatioImageView imgBackgroundPoster;

  @NonNull
  public final AppCompatImageView imgBrandLogo;

  @NonNull
  public final LinearLayout layoutLinkLabel;

  @Nullable
  public final LinearLayout layoutPromoButtons;

  @NonNull
  public final LinearLayout promoTeaserContainer;

  @Nullable
  public final LinearLayout promoTextContent;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final View rootContainer;

  @NonNull
  public final TextView textContentTitle;

  @NonNull
  public final TextView textLinkLabel;

  @NonNull
  public final TextView textPromotionalOneLiner;

  @Nullable
  public final Guideline verticalGuidelineAt40Percent;

  @Nullable
  public final Guideline verticalGuidelineForText;

  @Nullable
  public final Guideline verticalGuidelineLeftGradient;

  @Nullable
  public final View viewBottomGradient;

  @Nullable
  public final View viewPromoTeaserLeftGradient;

  private PromoTeaserItemBinding(@NonNull View rootView, @NonNull AppCompatImageView imageLine,
      @NonNull AspectRatioImageView imgBackgroundPoster, @NonNull AppCompatImageView imgBrandLogo,
      @NonNull LinearLayout layoutLinkLabel, @Nullable LinearLayout layoutPromoButtons,
      @NonNull LinearLayout promoTeaserContainer, @Nullable LinearLayout promoTextContent,
      @NonNull View rootContainer, @NonNull TextView textContentTitle,
      @NonNull TextView textLinkLabel, @NonNull TextView textPromotionalOneLiner,
      @Nullable Guideline verticalGuidelineAt40Percent, @Nullable Guideline verticalGuidelineForText,
      @Nullable Guideline verticalGuidelineLeftGradient, @Nullable View viewBottomGradient,
      @Nullable View viewPromoTeaserLeftGradient) {
    this.rootView = rootView;
    this.imageLine = imageLine;
    this.imgBackgroundPoster = imgBackgroundPoster;
    this.imgBrandLogo = imgBrandLogo;
    this.layoutLinkLabel = layoutLinkLabel;
    this.layoutPromoButtons = layoutPromoButtons;
    this.promoTeaserContainer = promoTeaserContainer;
    this.promoTextContent = promoTextContent;
    this.rootContainer = rootContainer;
    this.textContentTitle = textContentTitle;
    this.textLinkLabel = textLinkLabel;
    this.textPromotionalOneLiner = textPromotionalOneLiner;
    this.verticalGuidelineAt40Percent = verticalGuidelineAt40Percent;
    this.verticalGuidelineForText = verticalGuidelineForText;
    this.verticalGuidelineLeftGradient = verticalGuidelineLeftGradient;
    this.viewBottomGradient = viewBottomGradient;
    this.viewPromoTeaserLeftGradient = viewPromoTeaserLeftGradient;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoTeaserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoTeaserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, so bind always receives the item root. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.promo_teaser_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoTeaserItemBinding bind(@NonNull View rootView) {
    int id;
    // Required lookups update id before searching. Optional ones pass their ID directly, so a
    // missing optional view never changes id and never triggers the break.
    missingId: {
      id = R.id.image_line;
      AppCompatImageView imageLine = ViewBindings.findChildViewById(rootView, id);
      if (imageLine == null) {
        break missingId;
      }

      id = R.id.img_background_poster;
      AspectRatioImageView imgBackgroundPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundPoster == null) {
        break missingId;
      }

      id = R.id.img_brand_logo;
      AppCompatImageView imgBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBrandLogo == null) {
        break missingId;
      }

      id = R.id.layout_link_label;
      LinearLayout layoutLinkLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinkLabel == null) {
        break missingId;
      }

      // Not present in every layout variant, so it may be null.
      LinearLayout layoutPromoButtons = ViewBindings.findChildViewById(rootView,
          R.id.layout_promo_buttons);

      id = R.id.promo_teaser_container;
      LinearLayout promoTeaserContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoTeaserContainer == null) {
        break missingId;
      }

      // Optional: with no null check, an absent promo_text_content leaves the field null instead
      // of aborting the bind.
      LinearLayout promoTextContent = ViewBindings.findChildViewById(rootView,
          R.id.promo_text_content);

      // Taken straight from rootView with no cast, so it has whatever type the root has.
      View rootContainer = rootView;

      // Required checks resume after the optional lookups. Their relative order decides which ID
      // the error names when several are missing.
      id = R.id.text_content_title;
      TextView textContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textContentTitle == null) {
        break missingId;
      }

      id = R.id.text_link_label;
      TextView textLinkLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLinkLabel == null) {
        break missingId;
      }

      id = R.id.text_promotional_one_liner;
      TextView textPromotionalOneLiner = ViewBindings.findChildViewById(rootView, id);
      if (textPromotionalOneLiner == null) {
        break missingId;
      }

      // The three guidelines and two gradient views are fetched the same way. Any of them that is
      // absent is null in the binding.
      Guideline verticalGuidelineAt40Percent = ViewBindings.findChildViewById(rootView,
          R.id.vertical_guideline_at_40_percent);

      Guideline verticalGuidelineForText = ViewBindings.findChildViewById(rootView,
          R.id.vertical_guideline_for_text);

      Guideline verticalGuidelineLeftGradient = ViewBindings.findChildViewById(rootView,
          R.id.vertical_guideline_left_gradient);

      View viewBottomGradient = ViewBindings.findChildViewById(rootView, R.id.view_bottom_gradient);

      View viewPromoTeaserLeftGradient = ViewBindings.findChildViewById(rootView,
          R.id.view_promo_teaser_left_gradient);

      // Arguments follow the constructor's field order exactly. Swapping two of the same type,
      // such as the three TextViews or the Guidelines, would still compile but bind the wrong
      // views.
      return new PromoTeaserItemBinding(rootView, imageLine, imgBackgroundPoster, imgBrandLogo,
          layoutLinkLabel, layoutPromoButtons, promoTeaserContainer, promoTextContent, rootContainer,
          textContentTitle, textLinkLabel, textPromotionalOneLiner, verticalGuidelineAt40Percent,
          verticalGuidelineForText, verticalGuidelineLeftGradient, viewBottomGradient,
          viewPromoTeaserLeftGradient);
    }
    // Example: a variant that has text_content_title but not text_link_label breaks with id set to
    // R.id.text_link_label. The message names that view, while missing optional views are never
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
