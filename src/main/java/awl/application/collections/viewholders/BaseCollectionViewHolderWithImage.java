package awl.application.collections.viewholders;

import android.view.View;
import android.widget.ImageView;

public abstract class BaseCollectionViewHolderWithImage extends BaseCollectionViewHolder {

    public BaseCollectionViewHolderWithImage(View itemView, View.OnClickListener listener) {
        super(itemView, listener);
    }

    /**
     * when you want to add image for a row, just override it.
     */
    public abstract ImageView getImageView();

    /**
     * Subclasses without a separate play image return null, so callers must check the result.
     */
    public abstract ImageView getImagePlay();
}
