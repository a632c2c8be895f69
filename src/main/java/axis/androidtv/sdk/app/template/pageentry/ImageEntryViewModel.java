/*
 * Builds the view model for a page entry that shows a single image. The constructor reads the
 * entry's image map and takes the first entry its iterator returns as the image type and URL. It
 * then wraps them in an Image, and fails at once if the map is null, empty or has an unrecognised
 * type. Width and height are set later by initDimensions, where the height follows from the
 * image's own proportions.
 */
package axis.androidtv.sdk.app.template.pageentry;

import android.content.Context;

import axis.android.sdk.client.util.image.Image;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.base.viewmodels.BaseDynamicContentEntryVm;

import java.text.MessageFormat;
import java.util.Map;

public class ImageEntryViewModel extends BaseDynamicContentEntryVm {

    private static final String TAG = "ImageEntryViewModel";
    /**
     * Map of image type key to URL, taken from the entry; only its first iterated entry is used.
     */
    private Map<String, String> images;
    private ImageType imageType;
    private String imgUrl;
    private Image image;

    public ImageEntryViewModel(Page page, PageEntry entry) {
        super(page, entry);

        // A null map is rejected here, but an empty one passes and is rejected later in setupImage
        // because no type gets set.
        images = entry.getImages();
        if (images == null) {
            throw new IllegalStateException("Images should not be null");
        }

        // Runs in the constructor, so every instance that is built has a non-null image.
        setupImage();
    }

    @Override
    public void initDimensions(Context context) {
        // Width must be set first, because the height below is derived from getWidth().
        setWidth(getDynamicWidth(context));
        setHeight(getImgHeight(getWidth()));
    }

    @Override
    public void init() {
    }

    @Override
    public boolean isRowEntryValid() {
        // Always valid, since the constructor throws instead of building an entry without an
        // image.
        return true;
    }

    public ImageType getImageType() {
        return imageType;
    }

    public void setImageType(ImageType imageType) {
        this.imageType = imageType;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Map<String, String> getImages() {
        return images;
    }

    public void setImages(Map<String, String> images) {
        this.images = images;
    }

    private void setupImage() {
        // For a map with several entries, which one is first depends on the map's iteration order.
        if (getImages() != null && !getImages().isEmpty()) {
            Map.Entry<String, String> item = getImages().entrySet().iterator().next();
            imageType = ImageType.fromString(item.getKey());
            imgUrl = item.getValue();
        }
        // Also reached when ImageType.fromString gives null for an unknown key, so such entries
        // fail like empty maps.
        if (imageType != null) {
            image = new Image(imageType, imgUrl);
        } else {
            throw new IllegalStateException(MessageFormat.format("{0} : Could not retrieve image type", TAG));
        }
    }

    private int getImgHeight(int width) {
        // Delegates to the image, so the height follows the aspect of the image type for the given
        // width.
        return getImage().calculateHeight(width);
    }
}
