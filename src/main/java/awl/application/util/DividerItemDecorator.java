/*
 * Draws a divider drawable beneath each visible RecyclerView child except the last, inset from
 * both sides.
 */
package awl.application.util;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecorator extends RecyclerView.ItemDecoration {
    private Drawable mDivider;

    public DividerItemDecorator(Drawable mDivider) {
        this.mDivider = mDivider;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        float paddingInDp = 24.0f;
        // 24 dp is converted with the system display density; at density 2.0 this is 48 px,
        // trimmed from each end of the divider.
        int paddingInPixels = (int) (paddingInDp * Resources.getSystem().getDisplayMetrics().density);

        int childCount = parent.getChildCount();
        // Stops at childCount-2 so the last visible child gets no divider; with zero or one child
        // nothing is drawn.
        for (int i = 0; i <= childCount-2; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left + paddingInPixels, top, right-paddingInPixels, bottom);
            mDivider.draw(c);
        }
    }
}
