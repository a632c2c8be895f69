/*
 * Spaces grid items evenly. Each item's left and right offsets are shares of one horizontal gap,
 * so every column loses the same total width and neighbouring items are exactly one gap apart.
 * Every item gets bottom spacing, and only the first row also gets top spacing. Pixel sizes are
 * read from resource ids on first use and then cached.
 */
package awl.application.collections;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CollectionItemDecoration extends RecyclerView.ItemDecoration {
    private int hSpace = -1;//horizontal space between two item
    private int vSpace = -1;// vertical space between two item
    private int vEdge = -1;// vertical start edge

    private int verticalSpacing;
    private int horizontalSpacing;
    private int horizontalPadding;

    /**
     * All three arguments are dimension resource ids, not pixel values.
     */
    public CollectionItemDecoration(int verticalSpacing,int horizontalSpacing,int horizontalPadding){
        this.verticalSpacing = verticalSpacing;
        this.horizontalPadding = horizontalPadding;
        this.horizontalSpacing = horizontalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int col = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            col = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int index = parent.getChildAdapterPosition(view);
        int rol = index % col;
        Resources resources = parent.getResources();
        // -1 marks the sizes as not yet read, so resources are looked up only on the first call.
        if(hSpace == -1){
            hSpace = resources.getDimensionPixelSize(horizontalSpacing);
            vEdge = resources.getDimensionPixelSize(horizontalPadding);
            vSpace = resources.getDimensionPixelSize(verticalSpacing);
        }
        outRect.bottom = vSpace;
        // With col = 3 and hSpace = 30: rol 0 gives left 0 and right 20, rol 1 gives 10 and 10,
        // rol 2 gives 20 and 0. Each item loses 20 px, and each gap is 30.
        int left = (hSpace * rol) / col;
        int right = hSpace - (hSpace * (rol + 1)) / col;
        outRect.left = left;
        outRect.right = right;
        // Indexes below the span count form the first row, which is the only row that gets a top
        // offset.
        if(index < col){
            outRect.top = vSpace;
        }
    }
}
