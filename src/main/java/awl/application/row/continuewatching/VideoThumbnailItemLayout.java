/*
 * Renders one continue-watching row item: a thumbnail with a watched-progress bar and a play or
 * lock icon, a title ending in a chevron image, and an optional summary line. The base class
 * supplies viewModel; updateUi fills the views from it and clearUi blanks them. A tap on the
 * thumbnail reports play with the item's tagged position, and a tap on the details container
 * reports details. Both taps are acted on only once a listener and a view model are set. The
 * nested ViewModel holds the item data and is Parcelable, writing its own fields after the base
 * class's fields.
 */
package awl.application.row.continuewatching;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import awl.application.R;
import awl.application.row.AbstractItemLayout;
import awl.application.row.AbstractMediaContentViewModel;
import awl.application.row.OnContentRowItemClickListener;
import awl.application.util.PicassoUtils;
import awl.application.widget.playable.detail.VideoPlayImageLayout;
import awl.core.application.BrandConfiguration;
import awl.core.dagger.AwlCoreComponentProvider;

import zenvazo.util.AspectRatio;

import bond.raace.model.MobileAxisContent;

public class VideoThumbnailItemLayout extends AbstractItemLayout<VideoThumbnailItemLayout.ViewModel> implements View.OnClickListener {

    private VideoPlayImageLayout layoutVideoPlayImage;
    private TextView textTitle;
    private TextView textSeasonEpisodeNumber;

    /**
     * While this is null, onClick does nothing.
     */
    private OnVideoThumbnailClickListener onVideoThumbnailClickListener;
    /**
     * When true, the image width from the layout XML is kept and setImageSize changes nothing.
     */
    private boolean skipConfigurationChanges;

    public VideoThumbnailItemLayout(Context context) {
        this(context, null);
    }

    public VideoThumbnailItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoThumbnailItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout is attached to this view, so the findViewById calls below search its
        // children.
        LayoutInflater.from(context).inflate(R.layout.continue_watching_item, this, true);

        // A view built in code with no attributes keeps the flag false, so its width is always
        // overridden.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VideoThumbnailItemLayout);
            // Index 0 is the first attribute of the styleable. This must be read before
            // setImageSize below, which checks it.
            skipConfigurationChanges = typedArray.getBoolean(0, false);
            typedArray.recycle();
        }

        layoutVideoPlayImage = findViewById(R.id.video_play_image_continue_watching);
        setImageSize();

        textTitle = findViewById(R.id.text_title);
        textSeasonEpisodeNumber = findViewById(R.id.text_season_episode_number);

        layoutVideoPlayImage.setOnClickListener(this);

        // Both this container and the image send taps to onClick, which tells them apart by view
        // id.
        findViewById(R.id.details_container_continue_watching).setOnClickListener(this);
    }


    /**
     * Casts to LinearLayout.LayoutParams, so the image's parent in the inflated layout must be a
     * LinearLayout. The width is read from the dimension resource on every call, so a new
     * configuration can resolve a different value.
     */
    private void setImageSize() {
        if(!skipConfigurationChanges) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutVideoPlayImage.getLayoutParams();
            layoutParams.width = getResources().getDimensionPixelSize(R.dimen.home_screen_continue_watching_item_width);
            layoutVideoPlayImage.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the width for the new configuration unless the skip flag is set.
        setImageSize();
    }

    @Override
    public void onClick(View v) {
        if (onVideoThumbnailClickListener != null && viewModel != null) {
            if (v.getId() == R.id.video_play_image_continue_watching) {
                // The position tag is set outside this class. If it is missing or is not an
                // Integer, -1 is reported.
                Object positionObject = getTag(R.id.item_position);
                int position = positionObject instanceof Integer ? (int) positionObject : -1;
                onVideoThumbnailClickListener.onPlayClicked(v, viewModel, position);
            } else {
                onVideoThumbnailClickListener.onDetailsClicked(viewModel);
            }
        }
    }

    @Override
    protected void updateUi() {
        // Requests the image at the image view's current width.
        PicassoUtils.load(viewModel.getImageUrl(), layoutVideoPlayImage.getImageView().getWidth(), layoutVideoPlayImage.getImageView());
        layoutVideoPlayImage.setVideoWatchedProgress(viewModel.getPlayProgress());

        updateLockIcon();

        // Appends two spaces and swaps the last one for the chevron, which leaves one space as a
        // gap. For example, "Abc" becomes "Abc  " with a length of 5, and the span covers 4 to 5.
        // A null title gives "null  ".
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(viewModel.getTitle() + "  ");
        int length = spannableStringBuilder.length();
        ImageSpan span = new ImageSpan(getContext(), R.drawable.ic_brand_chevron_right, DynamicDrawableSpan.ALIGN_BASELINE);
        spannableStringBuilder.setSpan(span, length - 1, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textTitle.setText(spannableStringBuilder);

        // A null or empty summary hides the line with INVISIBLE, which keeps its layout space,
        // unlike GONE.
        if (!TextUtils.isEmpty(viewModel.getSummary())) {
            textSeasonEpisodeNumber.setVisibility(View.VISIBLE);
            textSeasonEpisodeNumber.setText(viewModel.getSummary());
        }
        else
            textSeasonEpisodeNumber.setVisibility(View.INVISIBLE);
    }

    private void updateLockIcon() {
        // The application context must implement AwlCoreComponentProvider, or this cast throws
        // ClassCastException.
        BrandConfiguration brandConfiguration = ((AwlCoreComponentProvider) getContext().getApplicationContext()).provideAwlCoreComponent().getBrandConfiguration();
        // The lock icon needs both the item flag and the brand setting. Otherwise the play icon is
        // set explicitly, so a recycled view never keeps a stale lock.
        if (viewModel.isLockIconVisibility() && brandConfiguration.isAuthConstraintEnabled()) {
            layoutVideoPlayImage.getImagePlay().setImageResource(R.drawable.ic_lock_button_grey);
        }
        else
        {
            layoutVideoPlayImage.getImagePlay().setImageResource(R.drawable.ic_play_button_grey);
        }
    }

    @Override
    protected void clearUi() {
        if (layoutVideoPlayImage.getImageView() != null) {
            layoutVideoPlayImage.getImageView().setImageDrawable(null);
        }
        // The summary line and the icon are not reset here, because updateUi sets both on every
        // bind.
        layoutVideoPlayImage.setVideoWatchedProgress(0);
        textTitle.setText(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For regular items, the sizes are passed on with the parent's modes. View-all items keep
        // the original specs.
        if (viewModel != null && !viewModel.isViewAllEnabled() ) {
            // Passes the sizes with the parent's modes on to the parent measurement
            int mode = MeasureSpec.EXACTLY;
            // Wrapping the spec as EXACTLY and reading the size back yields the size bits of the
            // incoming spec. The parent's original mode is then attached again below.
            int heightSize = MeasureSpec.getSize(MeasureSpec.makeMeasureSpec(heightMeasureSpec, mode));
            int widthSize = MeasureSpec.getSize(MeasureSpec.makeMeasureSpec(widthMeasureSpec, mode));
            super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.getMode(widthMeasureSpec)),
                    MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.getMode(heightMeasureSpec)));
        } else {
            // A view with no view model bound yet also takes this branch.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }


    public void setOnVideoThumbnailClickListener(OnVideoThumbnailClickListener onVideoThumbnailClickListener) {
        this.onVideoThumbnailClickListener = onVideoThumbnailClickListener;
    }

    public interface OnVideoThumbnailClickListener extends OnContentRowItemClickListener<ViewModel>
    {
        void onDetailsClicked(ViewModel viewModel);

        /**
         * The play callback receives the base view-model type together with the clicked view and
         * the position, which is -1 when unknown.
         */
        void onPlayClicked(View view, AbstractMediaContentViewModel playlistItem, int itemPosition);
    }

    /**
     * Summary, playProgress, axis media id, lock flag and view-all flag are parcelled on top of the
     * base fields. After a round trip through a parcel, the item count, position and collection
     * fields come back as defaults.
     */
    public static class ViewModel extends AbstractMediaContentViewModel {

        private String summary;
        private int playProgress;
        private boolean lockIconVisibility;
        private int itemCount;
        private boolean isViewAllEnabled;
        private int horizontalPosition;
        private int axisMediaAxisId;
        private int axisCollectionId;
        private String axisCollectionName;

        /**
         * Sets only the title, count and view-all flag. The summary stays null, so updateUi hides
         * the summary line, and axisMediaAxisId stays 0.
         */
        public ViewModel(String title, boolean isViewall, int itemCount) {
            this.title = title;
            this.itemCount = itemCount;
            this.isViewAllEnabled = isViewall;
        }

        public ViewModel(MobileAxisContent mobileAxisContent, AspectRatio aspectRatio, String summary, int playProgress, int playbackPosition, String namespace) {
            super(mobileAxisContent, aspectRatio);
            this.title = mobileAxisContent.axisMediaTitle;
            this.summary = summary;
            this.playProgress = playProgress;
            this.playbackPosition = playbackPosition;
            // Dereferences axisMediaAlias, so that field must be non-null or this throws
            // NullPointerException.
            this.alias = mobileAxisContent.axisMediaAlias.alias;
            this.namespace = namespace;
            this.axisMediaAxisId = mobileAxisContent.axisMediaAxisID;
        }

        @Override
        public String getOriginalPlaybackLanguage()
        {
            // Returns the inherited field as is.
            return originalPlaybackLanguage;
        }

        public String getSummary()
        {
            return summary;
        }

        public void setSummary(String summary)
        {
            this.summary = summary;
        }

        public int getPlayProgress()
        {
            return playProgress;
        }

        public void setPlayProgress(int playProgress)
        {
            this.playProgress = playProgress;
        }

        public boolean isLockIconVisibility() {
            return lockIconVisibility;
        }

        public void setLockIconVisibility(boolean lockIconVisibility) {
            this.lockIconVisibility = lockIconVisibility;
        }

        public boolean isViewAllEnabled() {
            return isViewAllEnabled;
        }

        public int getItemCount()
        {
            return itemCount;
        }

        public void setItemCount(int itemCount)
        {
            this.itemCount = itemCount;
        }

        @Override
        public int getAxisMediaAxisId() {
            return axisMediaAxisId;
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

        /**
         * The write order must match the read order in the Parcel constructor: base fields first,
         * then summary, playProgress, axisMediaAxisId, lockIconVisibility and isViewAllEnabled.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(summary);
            dest.writeInt(playProgress);
            dest.writeInt(axisMediaAxisId);
            // Booleans are written as 1 or 0, and the Parcel constructor reads any nonzero value
            // as true.
            dest.writeInt(lockIconVisibility ? 1 : 0);
            dest.writeInt(isViewAllEnabled ? 1 : 0);

        }


        /**
         * Android looks up this public static field named CREATOR to rebuild ViewModel instances
         * from a Parcel.
         */
        public static final Parcelable.Creator<ViewModel> CREATOR = new Parcelable.Creator<ViewModel>() {
            @Override
            public ViewModel createFromParcel(Parcel source) {
                return new ViewModel(source);
            }

            @Override
            public ViewModel[] newArray(int size) {
                return new ViewModel[size];
            }
        };


        public ViewModel(Parcel in) {
            // super(in) reads the base fields first, so the reads below start right after them in
            // the stream.
            super(in);
            this.summary = in.readString();
            this.playProgress = in.readInt();
            this.axisMediaAxisId = in.readInt();
            this.lockIconVisibility = in.readInt() != 0;
            this.isViewAllEnabled = in.readInt() != 0;
        }
    }
}
