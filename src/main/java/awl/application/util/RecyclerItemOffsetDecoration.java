/*
 * Adds fixed spacing around RecyclerView items, given either in pixels or as a dimension resource.
 */
package awl.application.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Class used to set an offset to every Item of a Recycler View
 */
public class RecyclerItemOffsetDecoration extends RecyclerView.ItemDecoration {

    private int mItemOffset;

    public RecyclerItemOffsetDecoration(int itemOffset) {
        mItemOffset = itemOffset;
    }

    public RecyclerItemOffsetDecoration(Context context, int itemOffsetId) {
        // Converts the dimension resource to whole pixels.
        this(context.getResources().getDimensionPixelSize(itemOffsetId));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // There is no left offset, and top, right and bottom each get the offset, so two
        // vertically stacked items are separated by twice the offset.
        outRect.set(0, mItemOffset, mItemOffset, mItemOffset);
    }
}
