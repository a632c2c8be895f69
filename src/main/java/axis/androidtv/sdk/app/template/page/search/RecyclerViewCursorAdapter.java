/*
 * Adapts a possibly null Cursor to a RecyclerView. The row count comes from the cursor, and every
 * bind moves that single cursor to the requested row before the subclass reads it.
 */
package axis.androidtv.sdk.app.template.page.search;

import android.database.Cursor;

import axis.androidtv.sdk.app.base.BaseApptvAdapter;
import axis.androidtv.sdk.app.base.BaseApptvViewHolder;

public abstract class RecyclerViewCursorAdapter<VH extends BaseApptvViewHolder>
        extends BaseApptvAdapter<VH> {
    private Cursor cursor;

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        onBind(holder, getItem(position), position);
    }

    @Override
    public int getItemCount() {
        // A null cursor shows an empty list rather than failing.
        return (cursor != null) ? cursor.getCount() : 0;
    }

    /**
     * Only the reference is replaced, and the earlier cursor is not closed here, so closing it
     * stays with whoever supplied it. The full refresh rebinds every visible row against the new
     * data.
     */
    public void swapCursor(Cursor cursor) {
        this.cursor = cursor;
        notifyDataSetChanged();
    }

    public abstract void onBind(VH holder, Cursor cursor, int position);

    /**
     * Returns the same shared cursor for every position, so onBind must read the row before
     * anything else repositions it. A closed cursor is returned without being moved.
     */
    public Cursor getItem(final int position) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.moveToPosition(position);
        }
        return cursor;
    }

    public Cursor getCursor() {
        return this.cursor;
    }
}
