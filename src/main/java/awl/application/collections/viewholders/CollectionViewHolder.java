/*
 * Holds a collection row's thumbnail and title views, each looked up once by id in the item view.
 * The thumbnail is returned as the row's image, and this row has no play image, so getImagePlay
 * returns null.
 */
package awl.application.collections.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import awl.application.R;

import evdanix.awl.ui.widget.AspectRatioImageView;

public class CollectionViewHolder extends BaseCollectionViewHolderWithImage {

    private AspectRatioImageView imgCollectionsThumbnail;
    public TextView textCollectionsTitle;
    public boolean skipConfigurationChanges;

    public CollectionViewHolder(View itemView, View.OnClickListener listener) {
        super(itemView, listener);
        imgCollectionsThumbnail = (AspectRatioImageView) itemView.findViewById(R.id.image_collections_thumbnail);
        textCollectionsTitle = (TextView) itemView.findViewById(R.id.text_collections_title);

    }

    @Override
    public ImageView getImageView() {
        return imgCollectionsThumbnail;
    }

    @Override
    public ImageView getImagePlay() {
        return null;
    }
}
