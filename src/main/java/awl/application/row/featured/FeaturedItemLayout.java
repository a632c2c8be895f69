/*
 * Renders a single featured tile: background image, optional badge, optional title, and a network
 * or brand logo. It also holds the ViewModel that the presenter fills and the adapter binds.
 * BrandConfiguration is injected into the view and decides whether the title and network logo
 * appear. updateUI draws the current model and clearUI empties and hides the tile. The ViewModel
 * works out isEnabled from the media's rating code and the profile maturity, and tiles that are
 * not enabled are drawn dimmed.
 */
package awl.application.row.featured;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import awl.application.R;
import awl.application.row.AbstractViewModel;
import awl.application.util.AgvotUtil;
import awl.application.util.PicassoUtils;

import bond.SimpleProfile;
import bond.raace.model.MobileSimpleAxisMedia;
import bond.raace.model.MobileSimpleAxisSeason;

import dagger.hilt.android.AndroidEntryPoint;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.ui.core.HeroBrandLogoMapper;
import evdanix.awl.ui.core.NetworkLogoMapper;
import evdanix.awl.ui.widget.AspectRatioImageView;

import javax.inject.Inject;

/**
 * The Hilt-backed superclass injects brandConfiguration into this view, so the field is expected
 * to be set by the time updateUI reads it.
 */
@AndroidEntryPoint
public class FeaturedItemLayout extends Hilt_FeaturedItemLayout<FeaturedItemLayout.ViewModel> {

    private final ImageView featuredItemLogo;
    private final TextView featuredItemTitle;
    private final AspectRatioImageView backgroundImage;
    private final LinearLayout flagLayout;
    private final TextView textFlagTitle;

    /**
     * Read in updateUI to decide whether the title and the network logo are shown.
     */
    @Inject public BrandConfiguration brandConfiguration;

    public FeaturedItemLayout(Context context) {
        this(context, null);
    }

    public FeaturedItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeaturedItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The tile's children are inflated into this view, which is what the empty-view adapter
        // path later removes with removeAllViews.
        LayoutInflater.from(context).inflate(R.layout.featured_item, this, true);
        backgroundImage = (AspectRatioImageView) findViewById(R.id.featured_item_background_image);
        featuredItemLogo = (ImageView) findViewById(R.id.brand_icon_image);
        featuredItemTitle = (TextView) findViewById(R.id.featured_item_title);
        flagLayout = findViewById(R.id.featured_flag_indicator_layout);
        textFlagTitle = findViewById(R.id.text_flag_title);
    }

    @Override
    protected void updateUI() {
        //clearUI() hides the item
        setVisibility(VISIBLE);

        boolean isLogoDisplayed = false;
        // The current background width is passed as the target load width for the image.
        PicassoUtils.load(viewModel.getImageUrl(), backgroundImage.getWidth(), backgroundImage);
        // A badge shows only if the row allowed badges and the media supplied a non-empty badge
        // title.
        if(viewModel.isFlagVisibility()) {
            textFlagTitle.setText(viewModel.getFlagTitle());
            flagLayout.setVisibility(View.VISIBLE);
        } else {
            flagLayout.setVisibility(View.GONE);
        }
        if(brandConfiguration.is1x1TitleToBeShown()){
            featuredItemTitle.setVisibility(VISIBLE);
            featuredItemTitle.setText(viewModel.getTitle());
        }
        else{
            featuredItemTitle.setVisibility(GONE);
        }
        // Disabled tiles are drawn at 30% opacity, for example an unrated tile the profile may not
        // watch, or a tile without media data.
        backgroundImage.setAlpha(viewModel.isEnabled() ?  1.0f : 0.3f);
        // A network logo takes precedence over the brand logo. It is used only when the brand
        // enables it and the id maps to a known NetworkLogoMapper entry.
        if (brandConfiguration.isRotatorIncludeNetworkLogo() && viewModel.getNetworkLogo()!=null) {
            NetworkLogoMapper networkLogoMapper = NetworkLogoMapper.Companion.ofBrandName(viewModel.getNetworkLogo());
            if (networkLogoMapper != null) {
                featuredItemLogo.setImageDrawable(ResourcesCompat.getDrawable(getResources(), networkLogoMapper.getBrandIcon(), null));
                featuredItemLogo.setContentDescription(getResources().getString(networkLogoMapper.getContentDescription()));
                isLogoDisplayed = true;
            }
        }
        // The brand logo is a fallback, used only when no network logo was set. An unknown id
        // leaves whatever drawable the logo view already had.
        if (viewModel.getBrandLogo() != null && !isLogoDisplayed) {
            HeroBrandLogoMapper brandLogoMapper = HeroBrandLogoMapper.Companion.ofBrandName(viewModel.getBrandLogo());
            if (brandLogoMapper != null) {
                featuredItemLogo.setImageDrawable(ResourcesCompat.getDrawable(getResources(), brandLogoMapper.getBrandIcon(), null));
                featuredItemLogo.setContentDescription(getResources().getString(brandLogoMapper.getContentDescription()));
            }
        }
    }

    /**
     * Hides the tile and drops its image, title and logo. updateUI sets the tile visible again
     * when it redraws.
     */
    @Override
    protected void clearUI() {
        setVisibility(GONE);
        backgroundImage.setImageDrawable(null);
        featuredItemTitle.setText(null);
        featuredItemLogo.setImageDrawable(null);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only on tablets is the tile resized to the featured width and height dimensions after a
        // configuration change, such as a rotation.
        if(getResources().getBoolean(R.bool.is_tablet)) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.width = getResources().getDimensionPixelSize(R.dimen.home_screen_featured_item_width);
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.home_screen_featured_item_height);
            setLayoutParams(layoutParams);
        }
    }

    /**
     * Per-tile state: the display strings come from the constructor, and media fields come from
     * setMedia. Analytics ids and position are set by the presenter, and isEnabled is derived in
     * setMaturity.
     */
    public static class ViewModel extends AbstractViewModel {
        private String imageUrl;
        private String logoUrl;
        private String title;
        private int axisMediaAxisId;
        private int axisCollectionId;
        private int horizontalPosition;
        private String axisCollectionName;
        private boolean isEnabled;
        private MobileSimpleAxisSeason[] seasons;
        private String agvotCode;
        private String brandLogo;
        private String networkLogo;
        private String flagTitle;
        private boolean flagVisibility;
        /**
         * Fixed at construction: true only for placeholder models made with the no-argument
         * constructor.
         */
        private final boolean isEmptyView;

        public ViewModel(String imageUrl, String Logo, String title) {
            isEmptyView = false;
            this.imageUrl = imageUrl;
            this.logoUrl = Logo;
            this.title = title;
        }

        public ViewModel() {
            this.isEmptyView = true;
        }

        public String getImageUrl() { return imageUrl; }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Copies seasons, rating code, logo ids and badge title from the media. It must run before
         * setMaturity, which reads agvotCode.
         */
        public void setMedia(MobileSimpleAxisMedia media) {
            this.seasons = media.seasons;
            this.agvotCode = media.agvotCode;
            this.brandLogo = media.heroBrandLogoId;
            this.networkLogo = media.originatingNetworkLogoId;
            this.flagTitle = media.badgeTitle;
        }

        public MobileSimpleAxisSeason[] getSeasons() {
            return seasons;
        }

        public String getBrandLogo(){
            return brandLogo;
        }

        public String getNetworkLogo(){
            return networkLogo;
        }

        /**
         * A tile is enabled for a null or TEEN maturity without checking the rating. Any other
         * maturity, such as ADULT, defers to AgvotUtil.isAllowed with the stored rating code.
         */
        public void setMaturity(SimpleProfile.Maturity maturity) {
            this.isEnabled = maturity == null || maturity == SimpleProfile.Maturity.TEEN
                    || AgvotUtil.isAllowed(this.agvotCode, maturity);
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public boolean isEmptyView() {
            return isEmptyView;
        }

        public int getAxisMediaAxisId() {
            return axisMediaAxisId;
        }

        public void setAxisMediaAxisId(int axisMediaAxisId) {
            this.axisMediaAxisId = axisMediaAxisId;
        }

        public int getHorizontalPosition() {
            return horizontalPosition;
        }

        public void setHorizontalPosition(int horizontalPosition) {
            this.horizontalPosition = horizontalPosition;
        }

        public int getAxisCollectionId() {
            return axisCollectionId;
        }

        public void setAxisCollectionId(int axisCollectionId) {
            this.axisCollectionId = axisCollectionId;
        }

        public String getAxisCollectionName() {
            return axisCollectionName;
        }

        public void setAxisCollectionName(String axisCollectionName) {
            this.axisCollectionName = axisCollectionName;
        }

        public String getFlagTitle() {
            return flagTitle;
        }

        /**
         * Combines the row-level flag with the title check, so a tile with flag true but a null or
         * empty badge title still hides the badge.
         */
        public boolean isFlagVisibility() {
            return flagVisibility && !TextUtils.isEmpty(getFlagTitle());
        }

        public void setFlagVisibility(boolean flagVisibility) {
            this.flagVisibility = flagVisibility;
        }
    }
}
