/*
 * Card for one upcoming schedule entry. The constructor inflates the item layout into this view
 * and caches its image, title, summary, start time and premiere views. updateUI copies a
 * ViewModel's fields into those views, and clearUI resets them. The nested ViewModel is a plain
 * holder filled by the presenter: title, image URL and start time come through the constructor,
 * while summary and the premiere flag are set afterwards.
 */
package awl.application.row.live.upcoming;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import awl.application.R;
import awl.application.row.AbstractItemLayout;
import awl.application.util.PicassoUtils;

public class LiveUpcomingItemLayout extends AbstractItemLayout<LiveUpcomingItemLayout.ViewModel> {

    private ImageView imgUpcoming;

    private TextView textTitle;

    private TextView textSummary;

    private TextView textStartTime;

    private LinearLayout layoutPremiere;

    public LiveUpcomingItemLayout(Context context) {
        this(context, null);
    }

    public LiveUpcomingItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveUpcomingItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attachToRoot is true, so the inflated views become children of this layout and the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.live_upcoming_item, this, true);
        imgUpcoming = findViewById(R.id.img_upcoming);
        textTitle = findViewById(R.id.text_title);
        textSummary = findViewById(R.id.text_summary);
        textStartTime = findViewById(R.id.text_start_time);
        layoutPremiere = findViewById(R.id.layout_premiere);
    }

    @Override
    protected void updateUI() {

        // Reads the ViewModel's fields directly because the nested class is declared inside this
        // layout.
        PicassoUtils.load(viewModel.imageUrl, imgUpcoming);

        textTitle.setText(viewModel.title);

        textSummary.setText(viewModel.summary);

        textStartTime.setText(viewModel.startTime);

        // GONE rather than INVISIBLE, so a non-premiere card keeps no empty space for the badge.
        layoutPremiere.setVisibility(viewModel.isPremiere ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void clearUI() {

        // Dropping the drawable means a reused card shows no earlier program's image.
        imgUpcoming.setImageDrawable(null);

        textTitle.setText(null);

        textSummary.setText(null);

        textStartTime.setText(null);

        // Hidden is the default state, matching a ViewModel whose premiere flag was never set.
        layoutPremiere.setVisibility(View.GONE);
    }

    /**
     * summary stays null and isPremiere stays false until their setters run.
     */
    public static class ViewModel {

        /** Title of the scheduled programming */
        private String title;

        /** Summary of the scheduled programming */
        private String summary;

        /** The Program Image URL */
        private String imageUrl;

        /** A String representation of the Start time */
        private String startTime;

        /** Flag for Premiere */
        private boolean isPremiere;

        public ViewModel(String title, String imageUrl, String startTime) {
            this.title = title;
            this.imageUrl = imageUrl;
            this.startTime = startTime;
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

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public boolean isPremiere() {
            return isPremiere;
        }

        public void setPremiere(boolean premiere) {
            isPremiere = premiere;
        }
    }
}
