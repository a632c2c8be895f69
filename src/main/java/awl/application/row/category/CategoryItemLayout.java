/*
 * Displays one category tile: an image loaded from a URL, with the title used as the image's
 * content description. The nested ViewModel holds the image URL, title, link id and content app
 * data. setViewModel is where model data reaches the image view. The constructor installs an empty
 * model, so getViewModel has a value before the first setViewModel call.
 */
package awl.application.row.category;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import awl.application.R;
import awl.application.row.AbstractViewModel;
import awl.application.util.PicassoUtils;

import bond.raace.model.InternalContentApps;

public class CategoryItemLayout extends LinearLayout {

    private ImageView imageStudioIcon;

    private ViewModel viewModel;

    public CategoryItemLayout(final Context context) {
        this(context, null);
    }

    public CategoryItemLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CategoryItemLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // Inflates category_row_item straight into this LinearLayout (attachToRoot true), so
        // image_studio_icon is found among this view's own children.
        LayoutInflater.from(context).inflate(R.layout.category_row_item, this, true);

        imageStudioIcon = (ImageView) findViewById(R.id.image_studio_icon);

        viewModel = new ViewModel();

    }

    public void setCategoryItemContentDesc(final String contentDesc) {
        imageStudioIcon.setContentDescription(contentDesc);
    }

    public ViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(final ViewModel viewModel) {

        // The model is stored even when it is null. A null model, or one without an image URL,
        // leaves the image and its content description as they were, so the tile keeps showing
        // whatever it showed before.
        this.viewModel = viewModel;

        if (viewModel != null) {

            if (!TextUtils.isEmpty(viewModel.getImageUrl())) {
                PicassoUtils.load(viewModel.getImageUrl(), imageStudioIcon);
                setCategoryItemContentDesc(viewModel.getTitle());
            }
        }
    }

    public static class ViewModel extends AbstractViewModel {

        private String imageUrl;
        private String title;
        private String linkUrl = null;
        private Boolean isEmptyView = false;

        private InternalContentApps internalContentApps;

        private ViewModel() {
        }

        /**
         * mediaId is stored as the link URL and namespace goes to the inherited alias through
         * setAlias. The title is stored untrimmed here, unlike in setTitle.
         */
        public ViewModel(final String imageUrl, final String title, final String namespace, final String mediaId, final InternalContentApps internalContentApps) {
            this.imageUrl = imageUrl;
            this.title = title;
            this.internalContentApps = internalContentApps;
            this.linkUrl = mediaId;
            setAlias(namespace);
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            // Only non-empty titles are trimmed. Null and empty strings are stored as given, since
            // TextUtils.isEmpty accepts null and calling trim on null would throw.
            this.title = TextUtils.isEmpty(title) ? title : title.trim();
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(final String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public InternalContentApps getInternalContentApps() {
            return internalContentApps;
        }

        public boolean isEmptyView() {
            return isEmptyView;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }
}
