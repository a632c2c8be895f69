/*
 * Draws a swipe-left-to-delete effect for RecyclerView rows driven by ItemTouchHelper. The
 * constructor loads the close icon, its size and the background color once. On each draw frame,
 * onChildDraw paints a colored strip over the part of the row the swipe has uncovered and places
 * the icon near the right edge. It then lets the superclass slide the row itself. Subclasses still
 * have to supply onSwiped to act on the swiped row.
 */
package awl.application.widget.swipetodelete;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import awl.application.R;

public abstract class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    private int intrinsicWidth = 0;
    private int intrinsicHeight = 0;
    private final Drawable deleteIcon;
    private final ColorDrawable background = new ColorDrawable();
    private final int backgroundColor;

    public SwipeToDeleteCallback(Context context) {
        // Zero drag flags and only the LEFT swipe flag, so rows can be swiped left but never
        // picked up to reorder.
        super(0, ItemTouchHelper.LEFT);

        deleteIcon = ContextCompat.getDrawable(context, R.drawable.ic_dialog_close_dark);
        intrinsicWidth = deleteIcon.getIntrinsicWidth();
        intrinsicHeight = deleteIcon.getIntrinsicHeight();
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.backgroundColor = ContextCompat.getColor(context, R.color.swipe_to_delete_background_color);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false refuses every move request, which matches the zero drag flags.
        return false;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

        final View itemView = viewHolder.itemView;
        final int itemHeight = itemView.getBottom() - itemView.getTop();

        // draw background
        background.setColor(backgroundColor);
        // dX is negative when swiping left, so the strip runs from the row's right edge back by
        // the swiped distance; for example, right 1080 and dX -120 give a left edge of 960.
        background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        background.draw(c);

        // calculate x,y position where we will place the delete icon
        final int deleteIconTop = itemView.getTop() + (itemHeight - intrinsicHeight) / 2;
        // The margin equals the top inset, so the icon sits as far from the right edge as from the
        // top; a 100-high row with a 40-high icon gives a margin of 30 and a left edge of right
        // minus 70.
        final int deleteIconMargin = (itemHeight - intrinsicHeight) / 2;
        final int deleteIconLeft = itemView.getRight() - deleteIconMargin - intrinsicWidth;
        final int deleteIconRight = itemView.getRight() - deleteIconMargin;
        int deleteIconBottom = deleteIconTop + intrinsicHeight;
        // Draw the delete icon
        deleteIcon.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconBottom);
        deleteIcon.draw(c);

        // The superclass applies dX as the row's translation, so the row slides aside over the
        // background and icon drawn above.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
