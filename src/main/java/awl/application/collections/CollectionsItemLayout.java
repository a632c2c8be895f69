/*
 * Shows one collection tile, a thumbnail and a title, bound from the nested ViewModel through the
 * updateUI and clearUI hooks of the base item layout. The view inflates its own children when it
 * is built and reads one optional XML flag. On tablets, unless that flag is set, each
 * configuration change resets the tile's width and height from dimension resources. The ViewModel
 * carries the fields the tile shows plus flags and a count, each set only by the constructor or
 * setter a caller picks.
 */
package awl.application.collections;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import awl.application.R;
import awl.application.row.AbstractItemLayout;
import awl.application.row.AbstractViewModel;
import awl.application.util.PicassoUtils;

import bond.raace.model.MobileSimpleAxisCollection;

import evdanix.awl.ui.widget.AspectRatioImageView;

/**
 * Layout for collection items.
 */
public class CollectionsItemLayout extends AbstractItemLayout<CollectionsItemLayout.ViewModel> {

  private AspectRatioImageView imgCollectionsThumbnail;
  private TextView textCollectionsTitle;

  /**
   * Read from the skipConfigurationChanges XML attribute. It stays false when the view is built in
   * code with no attributes, so tablet resizing then applies.
   */
  private boolean skipConfigurationChanges;

  public CollectionsItemLayout(Context context) {
    this(context, null);
  }

  public CollectionsItemLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CollectionsItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Attaching to this view makes the inflated children descendants of this layout, which the two
    // findViewById calls below depend on.
    LayoutInflater.from(context).inflate(R.layout.collections_item, this, true);
    imgCollectionsThumbnail = findViewById(R.id.image_collections_thumbnail);
    textCollectionsTitle = findViewById(R.id.text_collections_title);

    if (attrs != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CollectionsItemLayout);
      skipConfigurationChanges = typedArray.getBoolean(
          R.styleable.CollectionsItemLayout_skipConfigurationChanges, false);
      // The TypedArray must not be read after recycle, so the flag is copied out first.
      typedArray.recycle();
    }
  }

  @Override
  protected void updateUI() {
    // The image view's width is read at bind time, so a view not yet laid out passes its current,
    // possibly zero, width.
    PicassoUtils.load(viewModel.getImageUrl(), imgCollectionsThumbnail.getWidth(), imgCollectionsThumbnail);
    textCollectionsTitle.setText(viewModel.getTitle());
  }

  @Override
  protected void clearUI() {
    // Clearing both views keeps a reused tile from showing the previous item's image or title.
    imgCollectionsThumbnail.setImageDrawable(null);
    textCollectionsTitle.setText(null);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    if (!skipConfigurationChanges) {
      // Only tablet resources trigger the resize. On other devices the layout params are left as
      // the parent set them.
      boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
      if (isTablet) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width =
            getResources().getDimensionPixelSize(R.dimen.collection_item_width);
        layoutParams.height =
            getResources().getDimensionPixelSize(R.dimen.collection_item_height);
        setLayoutParams(layoutParams);
      }
    }
  }

  public static class ViewModel extends AbstractViewModel {

    private String imageUrl;
    private String title;
    private int collectionsCount;
    private MobileSimpleAxisCollection.MediaType mediaType;
    /**
     * Only the (title, isEmptyView) constructor can set this to true.
     */
    private boolean isEmptyView = false;
    private boolean isViewAllEnabled;

    public ViewModel() {
    }

    public ViewModel(String alias) {
      // alias is inherited from AbstractViewModel. This constructor leaves image, title, count and
      // media type at their defaults.
      this.alias = alias;
    }

    public ViewModel(String title, boolean isEmptyView) {
      this.title = title;
      this.isEmptyView = isEmptyView;
    }

    public ViewModel(String imageUrl, String title, int collectionsCount, String alias,
                     MobileSimpleAxisCollection.MediaType mediaType) {
      this.imageUrl = imageUrl;
      this.title = title;
      this.collectionsCount = collectionsCount;
      this.alias = alias;
      this.mediaType = mediaType;
    }

    public ViewModel(String imageUrl, String title, int collectionsCount, String alias) {
      this.imageUrl = imageUrl;
      this.title = title;
      this.collectionsCount = collectionsCount;
      this.alias = alias;
    }

    public ViewModel(String title, boolean isViewAllEnabled, int collectionsCount, String alias) {
      this.title = title;
      this.isViewAllEnabled = isViewAllEnabled;
      this.collectionsCount = collectionsCount;
      this.alias = alias;
    }

    public boolean isViewAllEnabled() {
      return isViewAllEnabled;
    }

    public void setViewAllEnabled(boolean viewAllEnabled) {
      isViewAllEnabled = viewAllEnabled;
    }

    public boolean isEmptyView() {
      return isEmptyView;
    }

    public MobileSimpleAxisCollection.MediaType getMediaType() {
      return mediaType;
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

    public int getCollectionsCount() {
      return collectionsCount;
    }

    @Override
    public String getAlias() {
      return alias;
    }
  }
}
