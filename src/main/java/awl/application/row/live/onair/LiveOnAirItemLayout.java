/*
 * Draws one on-air tile: it inflates live_on_air_item into itself, caches the child views, and
 * maps a Parcelable ViewModel onto them in updateUI. The ViewModel is built from a
 * LiveOnAirItemData, with a CapiDateUtil formatting the start and end times. isHome picks one of
 * two modes. The full tile shows rating, captions, up-next and, when the user lacks the
 * entitlement, a subscription prompt. The home tile hides those parts and strips the container's
 * background, minimum height and start margins. Clicks and tags set on this view are forwarded to
 * the inner container.
 */
package awl.application.row.live.onair;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import awl.application.R;
import awl.application.app.base.CastComponent;
import awl.application.content.UpgradeMessage;
import awl.application.util.CapiDateUtil;
import awl.application.util.PicassoUtils;

import zenvazo.util.AspectRatio;

import bond.core.auth.VideoEntitlementsManager;
import bond.precious.model.live.LiveScheduleContentRowItem;
import bond.raace.model.AdUnit;

import evdanix.awl.core.application.BrandConfiguration;

import javax.inject.Inject;

/**
 * entitlementsManager, brandConfiguration and upgradeMessage are filled through
 * LiveOnAirItemLayout_MembersInjector. Only the non-home path of updateUI uses them.
 */
public class LiveOnAirItemLayout extends Hilt_LiveOnAirItemLayout<LiveOnAirItemLayout.ViewModel> {

    private ImageView imgOnAirItem;
    private ImageView imgChannel;
    private TextView textTitle;
    private TextView textSummary;
    private TextView textStartToEndTime;
    private TextView textRating;
    private TextView textCC;
    private TextView textUpNextTitle;
    private LinearLayout layoutUpNext;
    private LinearLayout layoutPremiere;
    private LinearLayout onAirItemContainer;
    private RelativeLayout subscriptionLayout;
    private ImageView imgPlayIcon;
    private Resources resources;
    /**
     * Holds the hosting context cast to CastComponent.
     */
    private CastComponent castComponent;

    @Inject
    public VideoEntitlementsManager entitlementsManager;
    @Inject
    public BrandConfiguration brandConfiguration;
    @Inject
    public UpgradeMessage upgradeMessage;

    public LiveOnAirItemLayout(@NonNull Context context) {
        this(context, null);
    }

    public LiveOnAirItemLayout(@NonNull Context context,
                               @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveOnAirItemLayout(@NonNull Context context,
                               @Nullable AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        resources = context != null ? context.getResources() : null;
        // attachToRoot is true, so the inflated children sit directly under this layout and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.live_on_air_item, this, true);
        // This cast requires a context that implements CastComponent; any other context throws
        // ClassCastException while the view is being built.
        castComponent = (CastComponent) context;

        imgOnAirItem = findViewById(R.id.img_on_air);
        imgChannel = findViewById(R.id.img_channel);
        textTitle = findViewById(R.id.text_title);
        textSummary = findViewById(R.id.text_summary);
        textStartToEndTime = findViewById(R.id.text_start_to_end_time);
        textRating = findViewById(R.id.text_rating);
        textCC = findViewById(R.id.text_cc);
        textUpNextTitle = findViewById(R.id.text_up_next_title);
        layoutUpNext = findViewById(R.id.layout_up_next);
        layoutPremiere = findViewById(R.id.layout_premiere);
        onAirItemContainer = findViewById(R.id.on_air_item_container);
        subscriptionLayout = findViewById(R.id.subscriptionLayout);
        imgPlayIcon = findViewById(R.id.image_holder_play);
    }

    /**
     * Reads viewModel without a null check, so a view model must already be set when this runs.
     */
    @Override
    protected void updateUI() {
        // Update on air item's image
        PicassoUtils.load(viewModel.imageUrl, imgOnAirItem);

        // Update texts and their visibility
        textTitle.setText(viewModel.title);
        textSummary.setText(viewModel.summary);
        // There are three cases. If both times are empty, the line is hidden. If only the end is
        // empty, the start is shown alone. Otherwise both go into live_schedule_start_to_end_time.
        // For example, a start of 20:00 with an end of 21:00 fills both slots, while 20:00 with no
        // end shows only 20:00. An empty start with an end present still takes the last branch.
        if (TextUtils.isEmpty(viewModel.startTime) && TextUtils.isEmpty(viewModel.endTime)) {
            textStartToEndTime.setVisibility(View.GONE);
        } else {
            textStartToEndTime.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(viewModel.endTime)) {
                textStartToEndTime.setText(viewModel.startTime);
            } else {
                textStartToEndTime.setText(getResources()
                        .getString(R.string.live_schedule_start_to_end_time,
                                viewModel.startTime, viewModel.endTime));
            }
        }
        layoutPremiere.setVisibility(viewModel.isPremiere ? View.VISIBLE : View.GONE);
        // Full-tile path; the else branch below handles the home tile.
        if (!viewModel.isHome) {
            // Show the subscription message if the user isn't authorized for content that needs it
            if (!entitlementsManager.isAuthorized(viewModel.getResourceCode())
                    && (viewModel.authRequired)){
                TextView subscriptionText = subscriptionLayout.findViewById(R.id.txt_subscription_required);
                subscriptionLayout.setVisibility(View.VISIBLE);
                // When the auth constraint is on, the prompt is left-aligned and the play icon
                // becomes a grey lock. A null JWT payload is taken to mean the user is not logged
                // in and gets the sign-in text; anyone else gets the package upgrade message. When
                // the constraint is off, the upgrade message sits next to the normal play icon and
                // gravity is not changed.
                if (brandConfiguration.isAuthConstraintEnabled()) {
                    subscriptionLayout.setGravity(Gravity.LEFT);
                    subscriptionText.setGravity(Gravity.LEFT);
                    if (entitlementsManager.getJwtPayload() == null) {
                        subscriptionText.setText(getResources().getString(R.string.secondary_cta_not_logged_in));
                    }
                    else {
                        subscriptionText.setText(getUpgradeMessage());
                    }
                    imgPlayIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(),
                            R.drawable.ic_lock_button_grey, null));
                }
                else {
                    subscriptionText.setText(getUpgradeMessage());
                    imgPlayIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(),
                            R.drawable.ic_circle_play, null));
                }
            }
            else{ //Authorized or no auth required, no need to show a locked icon
                imgPlayIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(),
                        R.drawable.ic_circle_play, null));
                subscriptionLayout.setVisibility(View.GONE);
            }
            // The channel logo is loaded in both modes; only the surrounding views differ.
            PicassoUtils.load(viewModel.channelImageUrl, imgChannel);
            textRating.setText(viewModel.rating);
            // TextUtils.isEmpty covers both null and "", so a missing rating hides the badge.
            textRating.setVisibility(TextUtils.isEmpty(viewModel.rating) ? View.GONE : View.VISIBLE);
            textCC.setVisibility(viewModel.isCC ? View.VISIBLE : View.GONE);
            // The caption label is a fixed string; only its visibility depends on isCC.
            textCC.setText(getResources().getString(R.string.live_on_air_captions_title));
            textUpNextTitle.setText(viewModel.upNextTitle);
            // upNextTitle is null when the data had no upcoming item, and that hides the whole
            // up-next row.
            layoutUpNext.setVisibility(TextUtils.isEmpty(viewModel.upNextTitle) ? View.GONE : View.VISIBLE);
        } else {
            // The home tile drops rating, captions and up-next. It does not touch the subscription
            // prompt or the play icon, which stay as clearUI or an earlier bind left them.
            textRating.setVisibility(View.GONE);
            textCC.setVisibility(View.GONE);
            textUpNextTitle.setVisibility(View.GONE);
            layoutUpNext.setVisibility(View.GONE);

            PicassoUtils.load(viewModel.channelImageUrl, imgChannel);
            // These changes and the margin changes below shrink the tile to its content. The
            // non-home branch does not undo them.
            onAirItemContainer.setBackground(null);
            onAirItemContainer.setMinimumHeight(0);

            LinearLayout onAirItemDescGroup = findViewById(R.id.on_air_item_description_group);
            // The casts require both views to sit inside LinearLayouts in live_on_air_item. The
            // params are set again so the margin change takes effect in the next layout pass.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) onAirItemDescGroup.getLayoutParams();
            params.setMarginStart(0);
            onAirItemDescGroup.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) layoutPremiere.getLayoutParams();
            params.setMarginStart(0);
            layoutPremiere.setLayoutParams(params);
        }
        // Alt text for the channel logo is applied in both modes; it stays null for a placeholder
        // tile.
        imgChannel.setContentDescription(viewModel.channelImageAltText);
    }

    /**
     * Passes the view model's package name and the context to UpgradeMessage, which returns styled
     * (Spanned) text that is set directly on the prompt.
     */
    private Spanned getUpgradeMessage(){
        return upgradeMessage.getLiveUpgradeMessage(viewModel.getPackageName(),getContext());
    }

    /**
     * makeMeasureSpec with EXACTLY, followed by getSize, pulls the size out of each incoming spec.
     * A new spec is then built from that size and the spec's original mode, so the width and
     * height reach the superclass with their incoming sizes and modes.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.EXACTLY));
        int width = MeasureSpec.getSize(MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.EXACTLY));
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(widthMeasureSpec)),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.getMode(heightMeasureSpec)));
    }

    /**
     * Clears images and texts and hides the premiere badge, captions and subscription prompt.
     * Rating visibility, up-next visibility and the play icon are left for updateUI to set.
     */
    @Override
    protected void clearUI() {
        imgOnAirItem.setImageDrawable(null);
        imgChannel.setImageDrawable(null);
        textStartToEndTime.setText(null);
        textTitle.setText(null);
        textSummary.setText(null);
        textRating.setText(null);
        textCC.setVisibility(GONE);
        textUpNextTitle.setText(null);
        layoutPremiere.setVisibility(GONE);
        subscriptionLayout.setVisibility(GONE);
    }

    /**
     * Any listener set on this view ends up on the inner container, so the container, not this
     * outer view, receives the clicks.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        onAirItemContainer.setOnClickListener(listener);
    }

    @Override
    public void setTag(Object tag) {
        super.setTag(tag);
        onAirItemContainer.setTag(tag);
    }

    @Override
    public void setTag(int key, Object tag) {
        super.setTag(key, tag);
        onAirItemContainer.setTag(key, tag);
    }

    // -------------------- ViewModel -------------------------------------------------------------

    public static class ViewModel implements Parcelable {
        public static final Parcelable.Creator<ViewModel> CREATOR =
                new Parcelable.Creator<ViewModel>() {
                    @Override
                    public ViewModel createFromParcel(Parcel source) {
                        return new ViewModel(source);
                    }

                    @Override
                    public ViewModel[] newArray(int size) {
                        return new ViewModel[size];
                    }
                };

        private int axisId;
        private String imageUrl;
        private String channelImageUrl;
        private String channelImageAltText;
        private String startTime;
        private String endTime;
        private String title;
        private String summary;
        private String rating;
        private String upNextTitle;
        private boolean isPremiere;
        private boolean isCC;
        /**
         * Starts false and can change only through setHome; it survives parcelling.
         */
        private boolean isHome = false;
        private Resources resources;
        private String resourceCode;
        private String destination;
        private AdUnit adUnit;
        private boolean authRequired;
        private String packageName;

        /**
         * For a placeholder every field keeps its default, so updateUI hides the time line, rating
         * and up-next. For real data, item must be non-null. upcomingItem may be null, which
         * leaves no up-next title.
         */
        public ViewModel(Resources resources, LiveOnAirItemData liveOnAirItemData,
                         CapiDateUtil capiDateUtil) {
            if (!liveOnAirItemData.isPreload) {
                LiveScheduleContentRowItem item = liveOnAirItemData.getItem();
                LiveScheduleContentRowItem upcomingItem = liveOnAirItemData.getUpcomingItem();

                this.resources = resources;
                axisId = liveOnAirItemData.getAxisId();
                title = item.getPrimaryText();
                summary = item.getSecondaryText();
                // Asks the item for its 16:9 image, the shape the tile's main image uses.
                imageUrl = item.getPrimaryImageUrl(AspectRatio.AR_16_9);
                channelImageUrl = liveOnAirItemData.getChannelLogoUrl();
                channelImageAltText = liveOnAirItemData.getChannelLogoAltText();
                // Start and end come as raw values and are turned into display strings here;
                // updateUI treats empty results as missing.
                startTime = capiDateUtil.getDisplayTime(item.getStartTime());
                endTime = capiDateUtil.getDisplayTime(item.getEndTime());
                rating = item.getRatingCode();
                upNextTitle = upcomingItem != null ? upcomingItem.getPrimaryText() : null;
                isPremiere = item.isPremiere();
                isCC = item.isCCAvailable();
                resourceCode = liveOnAirItemData.getResourceCode();
                destination = liveOnAirItemData.getDestination();
                packageName = liveOnAirItemData.getPackageName();
                adUnit = liveOnAirItemData.getAdUnit();
                authRequired = liveOnAirItemData.getAuthRequired();
            }
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them, so the two methods must
         * change together. Booleans travel as ints, with 1 meaning true, and resources stays null.
         */
        public ViewModel(Parcel source) {
            axisId = source.readInt();
            imageUrl = source.readString();
            channelImageUrl = source.readString();
            channelImageAltText = source.readString();
            startTime = source.readString();
            endTime = source.readString();
            title = source.readString();
            summary = source.readString();
            rating = source.readString();
            upNextTitle = source.readString();
            isPremiere = source.readInt() == 1;
            isCC = source.readInt() == 1;
            isHome = source.readInt() == 1;
            // Uses AdUnit's own class loader so the parcel can rebuild that type.
            adUnit = source.readParcelable(AdUnit.class.getClassLoader());
            authRequired = source.readInt() == 1;
            resourceCode = source.readString();
            destination = source.readString();
            packageName = source.readString();
        }

        public boolean isHome() {
            return isHome;
        }

        public void setHome(boolean home) {
            isHome = home;
        }

        public String getResourceCode() {
            return resourceCode;
        }

        /**
         * Returns an empty string when there is no package name. Otherwise it dereferences
         * resources, which only the LiveOnAirItemData constructor sets, and only for
         * non-placeholder data.
         */
        public String getSubscriptionMessage() {
            return (packageName != null)?
                    resources.getString(R.string.live_needs_subscription, packageName):"";
        }

        public String getDestination() {
            return destination;
        }

        public String getPackageName(){
            return packageName;
        }

        @Override
        public int describeContents() {
            // The parcel holds no file descriptors, so no special content flags are reported.
            return 0;
        }

        public int getAxisId() {
            return axisId;
        }

        public void setAxisId(int axisId) {
            this.axisId = axisId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getRating() {
            return rating;
        }

        public AdUnit getAdUnit(){ return adUnit; }

        public boolean getAuthRequired(){
            return authRequired;
        }

        /**
         * The write order is the contract with the Parcel constructor. For example, adUnit sits
         * between the isHome and authRequired ints, and the three trailing strings come last.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(axisId);
            dest.writeString(imageUrl);
            dest.writeString(channelImageUrl);
            dest.writeString(channelImageAltText);
            dest.writeString(startTime);
            dest.writeString(endTime);
            dest.writeString(title);
            dest.writeString(summary);
            dest.writeString(rating);
            dest.writeString(upNextTitle);
            dest.writeInt(isPremiere ? 1 : 0);
            dest.writeInt(isCC ? 1 : 0);
            dest.writeInt(isHome ? 1 : 0);
            dest.writeParcelable(adUnit, flags);
            dest.writeInt(authRequired ? 1 : 0);
            dest.writeString(resourceCode);
            dest.writeString(destination);
            dest.writeString(packageName);
        }
    }
}
