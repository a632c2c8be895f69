/*
 * Binds the base collection view to PosterContentItemLayout.ViewModel rows; the base class calls
 * initAdapter when the first data arrives and gets a new PosterAdapter, and all other behaviour is
 * inherited.
 */
package awl.application.collections.views;

import android.content.Context;
import android.util.AttributeSet;

import awl.application.collections.adapters.BaseCollectionAdapter;
import awl.application.collections.adapters.PosterAdapter;
import awl.application.collections.viewholders.BaseCollectionViewHolder;
import awl.application.row.baselist.PosterContentItemLayout;

public class PosterView extends BaseCollectionView<PosterContentItemLayout.ViewModel> {

    public PosterView(Context context) {
        super(context);
    }

    public PosterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PosterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected BaseCollectionAdapter<PosterContentItemLayout.ViewModel, ? extends BaseCollectionViewHolder> initAdapter() {
        return new PosterAdapter();
    }
}
