/*
 * Adds a left inset of the given pixel size before only the first adapter item of a RecyclerView,
 * leaving every other item's offsets as the base decoration sets them.
 */
package awl.application.widget.playable.detail;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ShowPageExtrasItemDecoration extends RecyclerView.ItemDecoration {

    private final int size;

    public ShowPageExtrasItemDecoration(int size) {
        this.size = size;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, recyclerView, state);
        // Uses the adapter position, so only the first data item gets the inset, even after
        // scrolling.
        if(recyclerView.getChildAdapterPosition(view) == 0) {
            outRect.left += size;
        }
    }
}
