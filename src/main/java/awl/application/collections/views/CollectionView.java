/*
 * Binds the base collection view to CollectionsItemLayout.ViewModel rows; the base class calls
 * initAdapter when the first data arrives and gets a new CollectionAdapter, and every other
 * behaviour is inherited.
 */
package awl.application.collections.views;

import android.content.Context;
import android.util.AttributeSet;

import awl.application.collections.CollectionsItemLayout;
import awl.application.collections.adapters.BaseCollectionAdapter;
import awl.application.collections.adapters.CollectionAdapter;
import awl.application.collections.viewholders.BaseCollectionViewHolder;

public class CollectionView extends BaseCollectionView<CollectionsItemLayout.ViewModel> {


    public CollectionView(Context context) {
        super(context);
    }

    public CollectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollectionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected BaseCollectionAdapter<CollectionsItemLayout.ViewModel, ? extends BaseCollectionViewHolder> initAdapter() {
        return new CollectionAdapter();
    }
}
