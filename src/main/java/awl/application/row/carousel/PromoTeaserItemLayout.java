/*
 * Renders one promotional teaser card in a carousel row. The view inflates its layout once.
 * Binding a ViewModel fills the brand logo, background poster, title, one-liner, link label, promo
 * buttons and the add-to-watchlist control, then builds one spoken description on the root
 * container. setViewModel picks the tablet gradient for sectioned rows before handing the model to
 * the superclass; updateUI fills the views, and clearUI blanks them and hides the card. Taps
 * anywhere on the card go to an optional PromoTeaserClickListener along with the bound model. The
 * nested ViewModel is a Parcelable data holder, partly filled from a MobilePromotionalTeaser
 * reference, and it reads its parcel in the same order it writes it.
 */
package awl.application.row.carousel;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import awl.application.AbstractWindowActivity;
import awl.application.R;
import awl.application.addtowatchlist.AddToWatchlistView;
import awl.application.row.AbstractViewModel;
import awl.application.row.OnContentRowItemClickListener;
import awl.application.util.AgvotUtil;
import awl.application.util.PicassoUtils;
import awl.application.widget.button.media.AbstractMediaContentButtonLayout;
import awl.application.widget.button.media.MediaContentCompositeButtonLayout;

import bond.SimpleProfile;
import bond.raace.model.MobileAxisContent;
import bond.raace.model.MobilePromotionalTeaser;
import bond.raace.model.MobileSimpleAxisSeason;
import bond.reco.model.Watchlist;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.ui.widget.AspectRatioImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PromoTeaserItemLayout extends Hilt_PromoTeaserItemLayout<PromoTeaserItemLayout.ViewModel>
        implements View.OnClickListener {

    /**
     * Narrows the row-item click callback to this ViewModel type; it receives the tapped view and
     * the currently bound model.
     */
    public interface PromoTeaserClickListener extends OnContentRowItemClickListener<ViewModel> {
        void onContentRowItemClicked(final View view, final ViewModel viewModel);
    }

    private final View rootContainer;
    private final ImageView imgBrandLogo;
    private final AspectRatioImageView imgBackgroundPoster;
    private final TextView textTitle;
    private final TextView textPromotionalOneLiner;
    private final TextView textLinkLabel;
    private final ImageView imgLine;
    private final MediaContentCompositeButtonLayout layoutPromoButtons;
    private final AddToWatchlistView imgAddToWatchList;
    private final View viewPromoTeaserLeftGradient;
    /**
     * Read once from the is_tablet resource; it selects the tablet gradients and the larger image
     * target width.
     */
    private final boolean isTablet;
    /**
     * Set by field injection after construction and read in updateUI for the line-image decision,
     * so it must be present before the first bind.
     */
    @Inject
    public BrandConfiguration brandConfiguration;

    private PromoTeaserClickListener promoTeaserClickListener;
    /**
     * The field initializer runs after the superclass constructor, so getResources is already
     * usable here; the text ends every content description.
     */
    private final String promoNavContentDesc = getResources().getString(R.string.content_desc_promo_teaser_nav);

    public PromoTeaserItemLayout(final Context context) {
        // No attribute set and no default style are passed, so the view is configured only from
        // code.
        super(context, null, 0);

        isTablet = getResources().getBoolean(R.bool.is_tablet);

        // Attaches promo_teaser_item directly under this view; the findViewById lookups below rely
        // on this having run first.
        LayoutInflater.from(getContext()).inflate(R.layout.promo_teaser_item, this, true);
        // The whole card is clickable and routes taps to onClick.
        setOnClickListener(this);

        rootContainer = findViewById(R.id.root_container);
        imgBrandLogo = findViewById(R.id.img_brand_logo);
        imgBackgroundPoster = findViewById(R.id.img_background_poster);
        textTitle = findViewById(R.id.text_content_title);
        textPromotionalOneLiner = findViewById(R.id.text_promotional_one_liner);
        textLinkLabel = findViewById(R.id.text_link_label);
        imgLine = findViewById(R.id.image_line);
        layoutPromoButtons = findViewById(R.id.layout_composite_promo_button);
        imgAddToWatchList = findViewById(R.id.img_add_to_watch_list);
        viewPromoTeaserLeftGradient = findViewById(R.id.view_promo_teaser_left_gradient);

    }

    /**
     * Only forwards the activity to the watchlist control; the card keeps no reference to it.
     */
    public void setAbstractWindowActivity(final AbstractWindowActivity abstractWindowActivity) {
        imgAddToWatchList.setAbstractWindowActivity(abstractWindowActivity);
    }
    /**
     * Null is allowed and makes taps no-ops (see onClick); a later call replaces the earlier
     * listener.
     */
    public void setPromoTeaserClickListener(final PromoTeaserClickListener promoTeaserClickListener) {
        this.promoTeaserClickListener = promoTeaserClickListener;
    }

    @Override
    public void setViewModel(final ViewModel viewModel) {

        // Only tablets in sectioned rows get the alternative left gradient; in other cases the
        // view keeps its current background.
        if(isTablet && viewModel.isSectioned) {
            viewPromoTeaserLeftGradient.setBackground(ResourcesCompat.getDrawable(getResources(),
                    R.drawable.sectioned_carousel_left_tablet_gradient, null));
        }

        // The background is set before delegating to the superclass binding.
        super.setViewModel(viewModel);
    }

    @Override
    protected void updateUI() {
        // Drops the buttons of the previously bound model, so rebinding a recycled card does not
        // stack them.
        layoutPromoButtons.removeAllViews(true);

        // Buttons are added in list order; addPromoButtonViewModel already removed duplicates from
        // the list.
        for (final AbstractMediaContentButtonLayout.ViewModel viewModel : viewModel.getPromoButtonViewModels()) {
            layoutPromoButtons.addViewModel(viewModel);
        }

        // A null or empty URL hides the logo with INVISIBLE, which keeps its layout space so
        // neighbouring views do not move.
        if (TextUtils.isEmpty(viewModel.brandLogoUrl)) {
            imgBrandLogo.setVisibility(View.INVISIBLE);
        } else {
            PicassoUtils.load(viewModel.brandLogoUrl, imgBrandLogo);
            imgBrandLogo.setVisibility(View.VISIBLE);
        }

        // Minimum decode width. Before layout getWidth() is 0, so a tablet requests 2000 and a
        // phone 1000; a laid-out tablet view 2400 px wide requests 2400.
        final int picassoTargetWidth = isTablet ? 2000 : 1000;

        PicassoUtils.load(viewModel.getBackgroundImageUrl(),
                Math.max(imgBackgroundPoster.getWidth(), picassoTargetWidth),
                imgBackgroundPoster);

        // Shown only for sectioned tablet cards; it is looked up here because no field holds it.
        if (viewModel.isSectioned && isTablet) {
            final View viewBottomGradient = findViewById(R.id.view_bottom_gradient);
            viewBottomGradient.setVisibility(View.VISIBLE);
        }

        textTitle.setText(viewModel.getTitle());
        textPromotionalOneLiner.setText(viewModel.getPromotionalOneLiner());

        // The line needs both the brand flag and a non-null link label; an empty but non-null
        // label still shows it.
        if(brandConfiguration.shouldDisplayPromoTeaserLineImage() &&viewModel.getLinkLabel() != null) {
            imgLine.setVisibility(View.VISIBLE);
        } else {
            imgLine.setVisibility(View.GONE);
        }

        // Only media references with a positive axis id become watchlist entries, and the type is
        // compared ignoring case. For example, type "MOBILE-SIMPLE-AXIS-MEDIA" with axisId 42
        // gives Watchlist(42), while axisId 0 or any other type gives null.
        final Watchlist watchlist = viewModel.type != null
                && viewModel.type.equalsIgnoreCase("mobile-simple-axis-media")
                && viewModel.getAxisId() > 0 ? new Watchlist(viewModel.getAxisId()) : null;
        imgAddToWatchList.setMediaTitle(viewModel.getTitle());
        imgAddToWatchList.setMediaId(watchlist);
        imgAddToWatchList.setAgvot(viewModel.getAgvot());
        // Undoes the GONE that clearUI set.
        setVisibility(View.VISIBLE);

        // Sets the visible label and returns its spoken form, in which the slash is replaced.
        final String linkLabel = setLinkLabelText(textLinkLabel, viewModel);

        // Built from the TextViews' current text, so it matches what is on screen.
        StringBuilder contentDescription = new StringBuilder().append(textTitle.getText() != null ? textTitle.getText().toString() : "")
                .append(" ")
                .append(textPromotionalOneLiner.getText() != null ? textPromotionalOneLiner.getText().toString() : "");
        if(linkLabel != null) {
            contentDescription
                    .append(" ")
                    .append(linkLabel);
        }

        // Example: title "Show", one-liner "New season" and label "Watch/Listen" give "Show New
        // season Watch" + slash text + "Listen. ", followed by the navigation hint.
        contentDescription.append(". ")
                .append(promoNavContentDesc);

        // Set on the root container rather than on the individual text views.
        rootContainer.setContentDescription(contentDescription.toString());
    }

    @Override
    protected void clearUI() {
        // Hides the whole card until the next updateUI makes it visible again.
        setVisibility(View.GONE);

        // Images and texts are nulled here; the promo buttons are cleared at the start of the next
        // updateUI.
        imgBrandLogo.setImageDrawable(null);
        imgBackgroundPoster.setImageDrawable(null);
        textTitle.setText(null);
        textPromotionalOneLiner.setText(null);
        textLinkLabel.setText(null);
    }

    @Override
    public void onClick(final View v) {
        // Taps that arrive before a listener is set are dropped; the listener receives the
        // currently bound model.
        if (promoTeaserClickListener != null) {
            promoTeaserClickListener.onContentRowItemClicked(v, viewModel);
        }
    }

    /**
     * Shows the model's label as it is and returns the form used in the content description, which
     * is null when the model has no label.
     */
    public String setLinkLabelText(final TextView linkLabelText, final ViewModel promoTeaserViewModel) {

        final String labelTextPromoNav = promoTeaserViewModel.getLinkLabel();

        linkLabelText.setText(labelTextPromoNav);

        String linkLabel = labelTextPromoNav;
        // Joins the text before the first slash and the part after it with the localized slash
        // text. The limit -1 keeps trailing empty parts, so "Watch/" still has an index 1 and
        // gives "Watch" + slash text + "".
        if(promoTeaserViewModel.getLinkLabel() != null && promoTeaserViewModel.getLinkLabel().contains("/")) {
            final String[] linkLabelWords = promoTeaserViewModel.getLinkLabel().split("/", -1);
            linkLabel = linkLabelWords[0]
                    + getContext().getString(R.string.content_desc_text_link_label_slash)
                    + linkLabelWords[1];
        }

        return linkLabel;
    }

    /**
     * Parcelable data for one teaser; it is filled through setters and setUnfilteredReference,
     * then shown by updateUI.
     */
    public static class ViewModel extends AbstractViewModel {

        /**
         * Rebuilds models through the Parcel constructor.
         */
        public static final Parcelable.Creator<ViewModel> CREATOR = new Parcelable.Creator<ViewModel>() {
            @Override
            public ViewModel createFromParcel(final Parcel parcel) {
                return new ViewModel(parcel);
            }

            @Override
            public ViewModel[] newArray(final int size) {
                return new ViewModel[size];
            }
        };

        private String title;
        private String promotionalOneLiner;
        private String summary;
        private String linkLabel;
        private String brandLogoUrl;
        private String backgroundImageUrl;
        private String type;
        /**
         * A value of zero or less means updateUI passes no watchlist entry.
         */
        private int axisId;
        private String agvot;
        /**
         * Kept free of duplicates by addPromoButtonViewModel; the getter hands out this same list.
         */
        private ArrayList<AbstractMediaContentButtonLayout.PromoTeaserButtonViewModel> listPromoButtonViewModels = new ArrayList<>();
        /**
         * Selects the tablet gradients in setViewModel and updateUI.
         */
        private boolean isSectioned;
        private int itemPosition;
        private int horizontalIndex;
        private String collectionName;
        /**
         * Derived by setEnabled from a profile maturity; there is no direct setter.
         */
        private boolean isEnabled;
        private String screenType;
        @Nullable
        private String screenContentType;
        @Nullable
        private MobileAxisContent.AvailablePlaybackOption[] userAvailablePlaybackOptions;
        @Nullable
        private List<MobileAxisContent.AuthConstraint> authConstraints;
        private int axisCollectionId;
        @Nullable
        private MobileSimpleAxisSeason[] seasonAlias;
        private String originalSpokenLanguage;
        private String mediaType;
        private String[] resourceCodes;

        /**
         * Only isSectioned is set; every other field starts as null, 0, false or the empty button
         * list.
         */
        public ViewModel(final boolean isSectioned) {
            this.isSectioned = isSectioned;
        }

        /**
         * Reads in exactly the order that writeToParcel writes. Adding or reordering a field on
         * one side without the other shifts every later read.
         */
        public ViewModel(final Parcel source) {
            super(source);
            title = source.readString();
            promotionalOneLiner = source.readString();
            summary = source.readString();
            linkLabel = source.readString();
            brandLogoUrl = source.readString();
            backgroundImageUrl = source.readString();
            type = source.readString();
            axisId = source.readInt();
            agvot = source.readString();
            // readArrayList needs the button model's class loader to rebuild the elements.
            listPromoButtonViewModels = source.readArrayList(
                    AbstractMediaContentButtonLayout.PromoTeaserButtonViewModel.class.getClassLoader());
            // The byte holds 1 for true and 0 for false, matching writeToParcel.
            isSectioned = source.readByte() == 1;
            itemPosition = source.readInt();
            screenType = source.readString();
            screenContentType = source.readString();
            userAvailablePlaybackOptions = source.createTypedArray(MobileAxisContent.AvailablePlaybackOption.CREATOR);
            authConstraints = source.createTypedArrayList(MobileAxisContent.AuthConstraint.CREATOR);
            originalSpokenLanguage = source.readString();
            mediaType = source.readString();
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(final String title) {
            this.title = title;
        }

        public String getPromotionalOneLiner() {
            return promotionalOneLiner;
        }

        public void setPromotionalOneLiner(final String promotionalOneLiner) {
            this.promotionalOneLiner = promotionalOneLiner;
        }

        @Nullable
        public MobileSimpleAxisSeason[] getSeasonAlias() {
            return seasonAlias;
        }

        public void setSeasonAlias(@Nullable MobileSimpleAxisSeason[] seasonAlias) {
            this.seasonAlias = seasonAlias;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(final String summary) {
            this.summary = summary;
        }

        public String getBrandLogoUrl() {
            return brandLogoUrl;
        }

        public void setBrandLogoUrl(final String brandLogoUrl) {
            this.brandLogoUrl = brandLogoUrl;
        }

        public String getBackgroundImageUrl() {
            return backgroundImageUrl;
        }

        public void setBackgroundImageUrl(final String backgroundImageUrl) {
            this.backgroundImageUrl = backgroundImageUrl;
        }

        public String getType() {
            return type;
        }

        public void setType(final String type) {
            this.type = type;
        }

        public String getLinkLabel() {
            return linkLabel;
        }

        public void setLinkLabel(final String linkLabel) {
            this.linkLabel = linkLabel;
        }

        public String getAgvot() {
            return agvot;
        }

        public void setAgvot(final String agvot) {
            this.agvot = agvot;
        }

        /**
         * Duplicates are detected with the element's equals, so an equal button added twice
         * appears only once.
         */
        public void addPromoButtonViewModel(final AbstractMediaContentButtonLayout.PromoTeaserButtonViewModel promoTeaserButtonViewModel) {
            if (!listPromoButtonViewModels.contains(promoTeaserButtonViewModel)) {
                listPromoButtonViewModels.add(promoTeaserButtonViewModel);
            }
        }

        /**
         * Returns the backing list itself, so changes a caller makes alter this model.
         */
        public List<AbstractMediaContentButtonLayout.PromoTeaserButtonViewModel> getPromoButtonViewModels() {
            return listPromoButtonViewModels;
        }

        public int getAxisId() {
            return axisId;
        }

        public void setAxisId(final int axisId) {
            this.axisId = axisId;
        }

        public boolean isSectioned() {
            return isSectioned;
        }

        public void setSectioned(boolean sectioned) {
            isSectioned = sectioned;
        }

        public int getItemPosition() {
            return itemPosition;
        }

        public void setItemPosition(final int itemPosition) {
            this.itemPosition = itemPosition;
        }

        public String getCollectionName() {
            return collectionName;
        }

        public void setCollectionName(String collectionName) {
            this.collectionName = collectionName;
        }
        public int getHorizontalIndex() {
            return horizontalIndex;
        }

        public void setHorizontalIndex(final int horizontalIndex) {
            this.horizontalIndex = horizontalIndex;
        }

        public int getAxisCollectionId() {
            return axisCollectionId;
        }

        public void setAxisCollectionId(final int axisCollectionId) {
            this.axisCollectionId = axisCollectionId;
        }

        public String getScreenType() {
            return screenType;
        }

        public void setScreenType(String screenType) {
            this.screenType = screenType;
        }

        @Nullable
        public String getScreenContentType() {
            return screenContentType;
        }

        public void setScreenContentType(@Nullable String screenContentType) {
            this.screenContentType = screenContentType;
        }

        @Nullable
        public MobileAxisContent.AvailablePlaybackOption[] getUserAvailablePlaybackOptions() {
            return userAvailablePlaybackOptions;
        }

        public void setUserAvailablePlaybackOptions(
                @Nullable MobileAxisContent.AvailablePlaybackOption[] userAvailablePlaybackOptions) {
            this.userAvailablePlaybackOptions = userAvailablePlaybackOptions;
        }

        @Nullable
        public List<MobileAxisContent.AuthConstraint> getAuthConstraints() {
            return authConstraints;
        }

        public void setAuthConstraints(@Nullable List<MobileAxisContent.AuthConstraint> authConstraints) {
            this.authConstraints = authConstraints;
        }

        public String getOriginalSpokenLanguage() {
            return originalSpokenLanguage;

        }
        public void setOriginalSpokenLanguage(String originalSpokenLanguage) {
            this.originalSpokenLanguage = originalSpokenLanguage;
        }

        public String getMediaType() {
            return mediaType;
        }

        public void setMediaType(final String mediaType) {
            this.mediaType = mediaType;
        }

        public String[] getResourceCodes() {
            return resourceCodes;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            // The write order here defines the Parcel layout that the Parcel constructor reads
            // back.
            super.writeToParcel(dest, flags);
            dest.writeString(title);
            dest.writeString(promotionalOneLiner);
            dest.writeString(summary);
            dest.writeString(linkLabel);
            dest.writeString(brandLogoUrl);
            dest.writeString(backgroundImageUrl);
            dest.writeString(type);
            dest.writeInt(axisId);
            dest.writeString(agvot);
            dest.writeList(listPromoButtonViewModels);
            dest.writeByte((byte) (isSectioned ? 1 : 0));
            dest.writeInt(itemPosition);
            dest.writeString(screenType);
            dest.writeString(screenContentType);
            dest.writeTypedArray(userAvailablePlaybackOptions, flags);
            dest.writeTypedList(authConstraints);
            dest.writeString(originalSpokenLanguage);
            dest.writeString(mediaType);
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setEnabled(final SimpleProfile.Maturity preferredMaturity) {
            // TEEN always enables the item; any other maturity, including null, depends on
            // AgvotUtil.isAllowed with this model's rating.
            isEnabled = preferredMaturity == SimpleProfile.Maturity.TEEN || AgvotUtil.isAllowed(getAgvot(), preferredMaturity);
        }

        /**
         * Overwrites identity, rating, playback and type fields from the teaser's reference.
         * mobilePromotionalTeaser, its reference and that reference's alias must all be
         * non-null. Title, one-liner, images and link label are left unchanged.
         */
        public void setUnfilteredReference(final MobilePromotionalTeaser mobilePromotionalTeaser) {
            // alias is a superclass field. A null reference or alias throws here, before any field
            // has changed.
            alias = mobilePromotionalTeaser.reference.alias.alias;
            axisId = mobilePromotionalTeaser.reference.axisId;
            seasonAlias = mobilePromotionalTeaser.reference.seasons;
            agvot = mobilePromotionalTeaser.reference.agvotCode;
            userAvailablePlaybackOptions = mobilePromotionalTeaser.reference.userAvailablePlaybackOptions;
            // The reference carries its constraints on its playback options.
            authConstraints = new ArrayList<>();
            // authConstraints is a fresh list on each call, so nothing from an earlier reference
            // remains. With no options it stays empty rather than null, and options without a
            // constraint add nothing.
            if (mobilePromotionalTeaser.reference.userAvailablePlaybackOptions != null) {
                for (MobileAxisContent.AvailablePlaybackOption option : mobilePromotionalTeaser.reference.userAvailablePlaybackOptions) {
                    if (option.authConstraint != null) authConstraints.add(option.authConstraint);
                }
            }
            originalSpokenLanguage = mobilePromotionalTeaser.reference.originalSpokenLanguage;
            type = mobilePromotionalTeaser.reference.referenceType;
            screenType = mobilePromotionalTeaser.reference.screenType;
            screenContentType = mobilePromotionalTeaser.reference.contentType;
            mediaType = mobilePromotionalTeaser.reference.mediaType;
            resourceCodes = mobilePromotionalTeaser.reference.resourceCodes;
        }
    }

}
