/*
 * One upsell tile in the row: a poster image plus a subscription button, sized to the home-screen
 * poster dimensions. The auth manager is injected through the Hilt base class and read in updateUI
 * to decide whether the button appears. Sizing is reapplied on every attach and configuration
 * change. The nested ViewModel carries the image URL and button text, including across a Parcel.
 */
package awl.application.row.upsell;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import awl.application.R;
import awl.application.row.baselist.PosterContentItemLayout;
import awl.application.util.PicassoUtils;
import awl.application.widget.button.media.GetSubscriptionButton;

import bond.SimpleProfile;

import evdanix.awl.core.session.AuthManager;

import javax.inject.Inject;

public class UpsellItemLayout extends Hilt_UpsellItemLayout<UpsellItemLayout.ViewModel> {
    /**
     * Public so the members injector can assign it. updateUI dereferences it whenever there is
     * button text, so it must be set before binding.
     */
    @Inject public AuthManager authManager;
    private final ImageView imgPoster;
    private final GetSubscriptionButton getSubscriptionButtonLayout;
    
    public UpsellItemLayout(Context context) {
        this(context, null);
    }

    public UpsellItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpsellItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates into this view itself, so the two lookups below search the inflated children.
        LayoutInflater.from(context).inflate(R.layout.upsell_content_item, this, true);
        imgPoster = findViewById(R.id.img_upsell_poster);
        getSubscriptionButtonLayout = findViewById(R.id.button_layout);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        adjustLayoutParams();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustLayoutParams();
    }

    private void adjustLayoutParams() {
        final RecyclerView.LayoutParams layoutParams;
        // A view not yet added to a parent may have no params, so new ones are built. Otherwise
        // the existing params are resized in place, which requires the parent to be a
        // RecyclerView, since any other params type fails the cast.
        if (getLayoutParams() == null) {
            layoutParams = new RecyclerView.LayoutParams(
                    getResources().getDimensionPixelSize(R.dimen.home_screen_poster_width),
                    getResources().getDimensionPixelSize(R.dimen.home_screen_poster_height)
            );
        } else {
            layoutParams = (RecyclerView.LayoutParams) getLayoutParams();
            layoutParams.width = getResources().getDimensionPixelSize(R.dimen.home_screen_poster_width);
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.home_screen_poster_height);
        }
        setLayoutParams(layoutParams);
    }

    @Override
    protected void updateUI() {
        setVisibility(VISIBLE);
        // imgPoster.getWidth() is 0 until the image view has been laid out, so an early bind
        // passes a zero target width.
        PicassoUtils.load(viewModel.getImageUrl(), imgPoster.getWidth(), imgPoster);
        // With empty button text the button's visibility is not touched, so it keeps the state
        // from any earlier bind.
        if (!TextUtils.isEmpty(viewModel.getButtonText())) {
            final SimpleProfile currentProfile = authManager.getCurrentProfile();
            // Non-master profiles get no subscription button; a missing profile is treated like the master
            if (currentProfile == null || currentProfile.isMaster()) {
                getSubscriptionButtonLayout.setVisibility(VISIBLE);
                getSubscriptionButtonLayout.setButtonText(viewModel.getButtonText());
            } else {
                getSubscriptionButtonLayout.setVisibility(GONE);
            }
        }
    }

    @Override
    protected void clearUI() {
        // Hides the whole tile and drops the image and button text, so a reused view shows nothing
        // stale.
        setVisibility(GONE);
        imgPoster.setImageDrawable(null);
        getSubscriptionButtonLayout.setButtonText(null);
    }

    /**
     * Upsell tile model. The two-argument constructor runs the superclass no-argument constructor,
     * so only the image URL and button text are set.
     */
    public static class ViewModel extends PosterContentItemLayout.AbstractPosterViewModel {
        public static final Parcelable.Creator<ViewModel> CREATOR = new Parcelable.Creator<ViewModel>() {
            @Override
            public ViewModel createFromParcel(Parcel in) {
                return new ViewModel(in);
            }

            @Override
            public ViewModel[] newArray(int size) {
                return new ViewModel[size];
            }
        };
        private final String imageUrl;
        private final String buttonText;

        public ViewModel(String imageUrl, String buttonText) {
            this.imageUrl = imageUrl;
            this.buttonText = buttonText;
        }

        /**
         * Reads the superclass fields first, then the image URL, then the button text, matching
         * the write order in writeToParcel. Changing one order without the other misreads the
         * Parcel.
         */
        public ViewModel(Parcel in) {
            super(in);
            imageUrl = in.readString();
            buttonText = in.readString();
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getButtonText() {
            return buttonText;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(imageUrl);
            dest.writeString(buttonText);
        }
    }
}
