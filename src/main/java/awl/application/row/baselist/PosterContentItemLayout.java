/*
 * Renders one poster tile in a row or grid. The constructors inflate the tile layout and read an
 * optional screenType attribute; rotator tiles size their poster from dimension resources. The
 * nested ViewModel carries the tile's data, and the updateUI and clearUI hooks copy it into the
 * views or blank them. A tile shows either the "IMAGE" asset of a native custom-format ad, which
 * also takes poster taps, or an image URL loaded through PicassoUtils; disabled items are dimmed.
 * Beyond what the base class writes, a ViewModel keeps only its badge title, alias, title and
 * collection count across a parcel round trip.
 */
package awl.application.row.baselist;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import awl.application.R;
import awl.application.row.AbstractItemLayout;
import awl.application.row.AbstractViewModel;
import awl.application.util.AgvotUtil;
import awl.application.util.PicassoUtils;

import bond.SimpleProfile;
import bond.raace.model.AdUnit;
import bond.raace.model.MobileAxisMedia;
import bond.raace.model.MobileSimpleAxisMedia;
import bond.raace.model.MobileSimpleAxisSeason;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import evdanix.awl.ui.widget.AspectRatioImageView;

/**
 * Layout used to display the actual poster content
 *
 */
public class PosterContentItemLayout extends AbstractItemLayout<PosterContentItemLayout.ViewModel>{

    /**
     * Order matters: screenType is read as an ordinal, so 0 selects ROTATOR and 1 selects GRID.
     * Reordering the constants changes what each XML value means.
     */
    private enum ScreenType{
        ROTATOR,
        GRID,
    }
    private final LinearLayout llWeeklyUpdatedIndicator;
    private final AspectRatioImageView imgPoster;
    private final TextView tvFlagTitle;
    private final ImageView ivFlagTitleRedDot;
    /**
     * Stays null when the view is built without attributes. Every ROTATOR check then fails, so
     * such a tile behaves like a grid tile.
     */
    private ScreenType screenType;
    public PosterContentItemLayout(Context context) {
        this(context, null);
    }
    public PosterContentItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PosterContentItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates with attachToRoot true, so the inflated views become children of this view and
        // the findViewById calls below can find them; those calls must come after this one.
        LayoutInflater.from(context).inflate(R.layout.baselist_content_item, this, true);
        llWeeklyUpdatedIndicator = (LinearLayout) findViewById(R.id.layout_weekly_updated_episode_indicator);
        imgPoster = (AspectRatioImageView) findViewById(R.id.img_poster);
        tvFlagTitle = (TextView) findViewById(R.id.text_flag_title);
        ivFlagTitleRedDot = (ImageView) findViewById(R.id.iv_flag_title_red_dot);

        if(attrs != null){
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PosterContentItemLayout);
            // A missing attribute falls back to GRID's ordinal. Any integer outside 0..1 makes the
            // values() lookup throw ArrayIndexOutOfBoundsException.
            screenType = ScreenType.values()[a.getInt(R.styleable.PosterContentItemLayout_screenType, ScreenType.GRID.ordinal())];
            if(screenType == ScreenType.ROTATOR) {
                int width = getResources().getDimensionPixelSize(R.dimen.home_screen_poster_width);
                int height = getResources().getDimensionPixelSize(R.dimen.home_screen_poster_height);
                ViewGroup.LayoutParams ivParams = imgPoster.getLayoutParams();
                // A poster with no layout params yet gets new FrameLayout params of the rotator
                // size. Otherwise the existing params are resized in place and set again so the
                // change takes effect.
                if (ivParams == null) {
                    ivParams = new FrameLayout.LayoutParams(width, height);
                } else {
                    ivParams.width = width;
                    ivParams.height = height;
                }
                imgPoster.setLayoutParams(ivParams);
            }
            // The TypedArray must be recycled once read. It is only obtained when attrs is
            // non-null, so the recycle call stays inside this branch.
            a.recycle();

        }


    }
    /**
     * Sets the accessibility description on the poster image only, not on the whole tile.
     */
    public void setPosterContentDesc( String desc ){
        imgPoster.setContentDescription(desc);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first branch is taken only by a rotator tile bound to a real item, meaning not
        // view-all and not the empty placeholder. Unbound tiles, grid tiles and tiles built
        // without attributes measure with the specs unchanged.
        if(screenType == ScreenType.ROTATOR && viewModel != null && !viewModel.isViewAllEnabled() && !viewModel.isEmptyView()) {
            int height = View.MeasureSpec.getSize(MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.EXACTLY));
            int width = View.MeasureSpec.getSize(MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.EXACTLY));
            super.onMeasure(width, height);
        }else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if(screenType == ScreenType.ROTATOR) {
            if (getResources().getBoolean(R.bool.is_tablet)) {
                int width =  getResources().getDimensionPixelSize(R.dimen.home_screen_poster_width);
                int height =  getResources().getDimensionPixelSize(R.dimen.home_screen_poster_height);
                ViewGroup.LayoutParams imgParams = imgPoster.getLayoutParams();
                imgParams.width = width;
                imgParams.height = height;
                imgPoster.setLayoutParams(imgParams);
                ViewGroup.LayoutParams params = getLayoutParams();
                params.width = width;
                params.height = height;
                setLayoutParams(params);
            }
        }

    }

    /**
     * Binds viewModel to the views. It first undoes the GONE that clearUI sets.
     */
    @Override
    protected void updateUI() {
        setVisibility(View.VISIBLE);

        // A non-null ad object takes priority over imageUrl: the image and the click handling both
        // come from the ad's "IMAGE" asset, and the URL is not loaded.
        boolean isGoogleAdLayout = viewModel.nativeCustomFormatAd != null;
        if(isGoogleAdLayout){
            imgPoster.setOnClickListener(view -> {
                viewModel.nativeCustomFormatAd.performClick("IMAGE");
            });
            Drawable drawable = viewModel.nativeCustomFormatAd.getImage("IMAGE").getDrawable();
            imgPoster.setImageDrawable(drawable);
        } else {
            // Passes the poster's current width as the target size. Before the first layout pass,
            // getWidth() returns 0.
            PicassoUtils.load(viewModel.getImageUrl(), imgPoster.getWidth(), imgPoster);
        }
        // Items that fail the maturity check (isEnabled false) stay visible but are drawn at 30%
        // opacity.
        imgPoster.setAlpha(viewModel.isEnabled ? 1F : 0.3F);
        tvFlagTitle.setText(viewModel.getBadgeTitle());
        // The red dot shows only for items with no ad unit, so tiles built with the AdUnit
        // constructor hide it.
        ivFlagTitleRedDot.setVisibility(viewModel.getAdUnit() == null ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the indicator's space. The indicator needs both the
        // visibility flag and a non-null title to show.
        llWeeklyUpdatedIndicator.setVisibility(viewModel.isBadgeVisibility() && viewModel.getBadgeTitle() != null
                ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void clearUI() {
        // Hides the whole tile and blanks the image, badge text and indicator, so a reused view
        // shows no stale data before updateUI runs again.
        setVisibility(View.GONE);
        imgPoster.setImageDrawable(null);
        imgPoster.setImageDrawable(null);
        tvFlagTitle.setText(null);
        llWeeklyUpdatedIndicator.setVisibility(View.INVISIBLE);
    }

    /**
     * Shared base for poster view models. Its Parcel constructor lets subclasses restore the base
     * state before reading their own fields.
     */
    public static abstract class AbstractPosterViewModel extends AbstractViewModel {

        public AbstractPosterViewModel() {
            super();
        }

        public AbstractPosterViewModel(Parcel in) {
            super(in);
        }

    }


    /**
     * Holds one tile's data, and the constructor used fixes the tile's kind: a title-only empty
     * placeholder, a media item from MobileAxisMedia or MobileSimpleAxisMedia, a view-all entry,
     * or an ad slot.
     */
    public static class ViewModel extends AbstractPosterViewModel {
        private String title;
        private String imageUrl;
        private String badgeTitle;
        private boolean badgeVisibility;
        private int axisMediaAxisId;
        private String agvotCode;
        private String alias;
        private String papiCollectionId;
        private String axisCollectionName;
        /**
         * Defaults to false, so view-all and placeholder models report disabled. Only the media
         * and ad constructors set this field.
         */
        private boolean isEnabled = false;
        private boolean isEmptyView = false;
        private boolean isViewAllEnabled;
        /**
         * Package-private, and set only by the view-all constructor.
         */
        String mixedCollectionAlias;
        private int collectionsCount;
        /**
         * The collection that this item belongs to - specific
         */
        private int axisCollectionId;
        private MobileSimpleAxisSeason[] seasonAlias;
        private boolean isContentLocked = false;
        private AdUnit adUnit;
        private AdUnit screenAdUnit;



        /**
         * The horizontal position of this item within the collection.
         */
        private int horizontalPosition;
        /**
         * Package-private. When non-null, updateUI shows this ad's image and forwards poster taps
         * to it.
         */
        NativeCustomFormatAd nativeCustomFormatAd;
        /**
         * Reads its own fields in the order writeToParcel writes them, after the base class state.
         * Other fields keep their defaults, so imageUrl, isEnabled and nativeCustomFormatAd are
         * not restored.
         */
        public ViewModel(Parcel in) {
            super(in);
            badgeTitle = in.readString();
            alias = in.readString();
            title = in.readString();
            collectionsCount = in.readInt();
        }

        /**
         * Builds the empty placeholder. Because isEmptyView is true, onMeasure takes its default
         * path for this model.
         */
        public ViewModel(String title) {
            this.title = title;
            this.isViewAllEnabled = false;
            this.isEmptyView = true;
        }

        /**
         * The badge shows only when the content flags it and has a title. content.alias must be
         * non-null, or this throws NullPointerException. isEnabled is true when maturity is null
         * or TEEN; otherwise AgvotUtil.isAllowed decides from the content's rating code, and a
         * false result dims the tile.
         */
        public ViewModel(String imageUrl, MobileAxisMedia content, SimpleProfile.Maturity maturity) {
            this.title = content.title;
            this.imageUrl = imageUrl;
            this.badgeVisibility = content.badgeVisibility && content.badgeTitle != null;
            this.badgeTitle = content.badgeTitle;
            this.alias = content.alias.alias;
            this.seasonAlias = content.seasons;
            this.agvotCode = content.agvotCode;
            this.axisMediaAxisId = content.axisId;
            this.isEnabled = maturity == null || maturity == SimpleProfile.Maturity.TEEN || AgvotUtil.isAllowed(this.agvotCode, maturity);
        }
        /**
         * Same mapping as the MobileAxisMedia constructor, applied to the simpler media type.
         */
        public ViewModel(String imageUrl, MobileSimpleAxisMedia content, SimpleProfile.Maturity maturity) {
            this.title = content.title;
            this.imageUrl = imageUrl;
            this.badgeVisibility = content.badgeVisibility && content.badgeTitle != null;
            this.badgeTitle = content.badgeTitle;
            this.alias = content.alias.alias;
            this.seasonAlias = content.seasons;
            this.agvotCode = content.agvotCode;
            this.axisMediaAxisId = content.axisId;
            this.isEnabled = maturity == null || maturity == SimpleProfile.Maturity.TEEN || AgvotUtil.isAllowed(this.agvotCode, maturity);
        }

        /**
         * Takes badge visibility from the caller instead of the content, with no check on the
         * title; updateUI still hides the indicator when badgeTitle is null. A null Boolean throws
         * NullPointerException on unboxing.
         */
        public ViewModel(String imageUrl, Boolean badgeVisibility, MobileAxisMedia content, SimpleProfile.Maturity maturity) {
            this.title = content.title;
            this.imageUrl = imageUrl;
            this.badgeVisibility = badgeVisibility;
            this.badgeTitle = content.badgeTitle;
            this.alias = content.alias.alias;
            this.seasonAlias = content.seasons;
            this.agvotCode = content.agvotCode;
            this.axisMediaAxisId = content.axisId;
            this.isEnabled = maturity == null || maturity == SimpleProfile.Maturity.TEEN || AgvotUtil.isAllowed(this.agvotCode, maturity);
        }
        /**
         * Same as the previous constructor, for MobileSimpleAxisMedia.
         */
        public ViewModel(String imageUrl, Boolean badgeVisibility, MobileSimpleAxisMedia content, SimpleProfile.Maturity maturity) {
            this.title = content.title;
            this.imageUrl = imageUrl;
            this.badgeVisibility = badgeVisibility;
            this.badgeTitle = content.badgeTitle;
            this.alias = content.alias.alias;
            this.seasonAlias = content.seasons;
            this.agvotCode = content.agvotCode;
            this.axisMediaAxisId = content.axisId;
            this.isEnabled = maturity == null || maturity == SimpleProfile.Maturity.TEEN || AgvotUtil.isAllowed(this.agvotCode, maturity);
        }

        /**
         * View-all entry. collectionAlias is stored as the item alias, so getAlias returns the
         * collection's alias.
         */
        public ViewModel(String title, boolean isViewAllEnabled, int collectionsCount, String collectionAlias, String mixedCollectionAlias) {
            this.title = title;
            this.isViewAllEnabled = isViewAllEnabled;
            this.collectionsCount = collectionsCount;
            this.alias = collectionAlias;
            this.mixedCollectionAlias = mixedCollectionAlias;
        }
        /**
         * Ad slot: always enabled, badged with text, and given no image URL. Because adUnit is set
         * here, updateUI hides the red dot when adUnit is non-null.
         */
        public ViewModel(AdUnit adUnit, AdUnit screenAdUnit, String text) {
            this.adUnit = adUnit;
            this.screenAdUnit = screenAdUnit;
            this.isEnabled = true;
            this.badgeVisibility = true;
            this.badgeTitle = text;
        }

        public boolean isViewAllEnabled() {
            return isViewAllEnabled;
        }

        public boolean isEmptyView() {
            return isEmptyView;
        }

        public String getMixedCollectionAlias() {
            return mixedCollectionAlias;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imgUrl) {
            this.imageUrl = imgUrl;
        }

        public AdUnit getAdUnit() {
            return adUnit;
        }

        public AdUnit getScreenAdUnit() {
            return screenAdUnit;
        }

        public boolean isBadgeVisibility() {
            return badgeVisibility;
        }

        public void setBadgeVisibility(boolean badgeVisibility) {
            this.badgeVisibility = badgeVisibility;
        }

        public boolean isContentLocked() {
            return isContentLocked;
        }

        public void setContentLocked(boolean contentLocked) {
            isContentLocked = contentLocked;
        }
        @Override
        public String getAlias() {
            return alias;
        }

        public String getBadgeTitle() {
            return badgeTitle;
        }

        public void setBadgeTitle(String badgeTitle) {
            this.badgeTitle = badgeTitle;
        }

        public boolean isEnabled() {
            return isEnabled;
        }
        public MobileSimpleAxisSeason[] getSeasonAlias() {
            return seasonAlias;
        }
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCollectionsCount() {
            return collectionsCount;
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

        public String getPapiCollectionId() {
            return papiCollectionId;
        }

        public void setPapiCollectionId(String papiCollectionId) {
            this.papiCollectionId = papiCollectionId;
        }

        /**
         * Writes four fields after the base class state, in the order the Parcel constructor reads
         * them. A change on one side needs the same change on the other.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(badgeTitle);
            dest.writeString(alias);
            dest.writeString(title);
            dest.writeInt(collectionsCount);
        }
        /**
         * Parcelable requires a public static field named CREATOR. It rebuilds instances through
         * the Parcel constructor.
         */
        public static final Parcelable.Creator<ViewModel> CREATOR = new Parcelable.Creator<ViewModel>() {

            @Override
            public ViewModel createFromParcel(Parcel source) {
                return new ViewModel(source);
            }

            @Override
            public PosterContentItemLayout.ViewModel[] newArray(int size) {
                return new PosterContentItemLayout.ViewModel[size];
            }
        };

    }


}
