/*
 * Shows a horizontal, scrollable row of tappable genre labels, one for each view model, and
 * defines the parcelable view model that carries each genre's data. A click listener given to the
 * scroller is not attached to the scroller itself. It is stored and handed to every label that
 * setViewModels builds, so it must be set before the labels are built. Each label's tag holds its
 * view model, which lets one shared listener tell which genre was tapped.
 */
package awl.application.widget.genre;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import awl.application.R;
import awl.application.row.AbstractViewModel;

import bond.raace.model.InternalContentApps;

import java.util.List;
import java.util.Objects;

public class GenreHorizontalScrollView extends HorizontalScrollView {
    private List<ViewModel> viewModels;

    /**
     * Handed to each label on the next setViewModels call; labels built earlier keep the listener
     * they were given.
     */
    private View.OnClickListener onClickListener;

    public GenreHorizontalScrollView(Context context) {
        this(context, null);
    }

    public GenreHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GenreHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void setOnClickListener(OnClickListener l) {
        // Stores the listener instead of registering it on this view, so taps on the scroller
        // itself never reach it; only labels built afterwards use it.
        this.onClickListener = l;
    }

    /**
     * Sets the view model data
     *
     * @param viewModels data update to sets
     */
    /* package */
    void setViewModels(List<ViewModel> viewModels) {
        // The content row must already contain the spacer, or re-adding it below fails on a null
        // view; viewModels must not be null, and an empty list leaves just the spacer.
        LinearLayout linearLayout = findViewById(R.id.genre_horizontal_scroll_view_content);

        // The spacer is removed with every other child and put back first, so it always leads the
        // row; for example, three models give the spacer followed by three labels.
        Space spaceView = linearLayout.findViewById(R.id.space_view_genre);
        linearLayout.removeAllViews();
        linearLayout.addView(spaceView);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int index = 0; index < viewModels.size(); index++) {

            ViewModel viewModel = viewModels.get(index);
            View genreTextView = inflater.inflate(R.layout.genre_text_view, linearLayout, false);

            TextView textView = genreTextView.findViewById(R.id.text_genre);
            textView.setText(viewModel.getTitle());
            // The tag is how a click handler recovers the view model from the clicked label.
            textView.setTag(viewModel);
            textView.setOnClickListener(this.onClickListener);
            linearLayout.addView(textView);


        }
    }


    /**
     * The view model for this view
     */
    public static class ViewModel extends AbstractViewModel {
        private String title;
        private String filterParam;
        private boolean isGridScreen;
        private InternalContentApps internalContent;
        private String linkUrl;

        /**
         * The id is stored in the inherited alias field, and the last argument sets the
         * grid-screen flag.
         */
        public ViewModel(String id, String title, String filterParam, boolean intent) {
            super();
            this.title = title;
            this.alias = id;
            this.filterParam = filterParam;
            this.isGridScreen = intent;

        }

        /**
         * A genre link of the screen's navigation: its internal content, or else its URL, is opened on click.
         */
        public ViewModel(String id, String title, String filterParam, InternalContentApps internalContent, String linkUrl) {
            // Starts as a non-grid link; setGridScreen can still change the flag afterwards.
            this(id, title, filterParam, false);
            this.internalContent = internalContent;
            this.linkUrl = linkUrl;
        }

        public ViewModel(Parcel in) {
            // Reads the fields in exactly the order writeToParcel writes them, the inherited part
            // first; changing one side without the other misreads every later field.
            super(in);
            title = in.readString();
            filterParam = in.readString();
            // The flag is stored as one byte: 1 reads back as true, and any other value as false.
            this.isGridScreen = in.readByte() == 1;
            internalContent = in.readParcelable(InternalContentApps.class.getClassLoader());
            linkUrl = in.readString();
        }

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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }


        public String getFilterParam() {
            return filterParam;
        }


        public InternalContentApps getInternalContent() {
            return internalContent;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public boolean isGridScreen() {
            return isGridScreen;
        }

        public void setGridScreen(boolean gridScreen) {
            isGridScreen = gridScreen;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(title);
            dest.writeString(filterParam);
            dest.writeByte((byte) (isGridScreen ? 1 : 0));
            dest.writeParcelable(internalContent, flags);
            dest.writeString(linkUrl);
        }

        @Override
        public boolean equals(Object obj) {
            // Equality covers the inherited state, the grid flag, the title and the filter;
            // internal content and link URL are ignored, so two links that differ only in URL
            // compare equal.
            if (obj == null) return false;
            if (this == obj) {
                return true;
            } else if (getClass() != obj.getClass()) {
                return false;
            } else if (!super.equals(obj)) {
                return false;
            } else {
                ViewModel that = (ViewModel) obj;
                return this.isGridScreen == that.isGridScreen
                        && Objects.equals(this.title, that.title)
                        && Objects.equals(this.filterParam, that.filterParam);
            }
        }

        @Override
        public int hashCode() {
            // Hashes a subset of the fields that equals compares, so equal models always hash
            // alike.
            return Objects.hash(super.hashCode(), title, isGridScreen);
        }

        @Override
        public String toString() {
            return "ViewModel{" +
                    "title='" + title + '\'' +
                    ", filterParam='" + filterParam + '\'' +
                    ", isGridScreen=" + isGridScreen +
                    "}" + super.toString();
        }
    }
}
