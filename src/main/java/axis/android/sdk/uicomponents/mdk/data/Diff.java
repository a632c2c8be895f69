/*
 * Wraps a caller-supplied item comparison in an androidx DiffUtil callback and runs
 * DiffUtil.calculateDiff over two lists, returning the DiffResult that turns the old list into the
 * new one. The comparison is fixed at construction, and compute can be called again for any pair
 * of lists.
 */
package axis.android.sdk.uicomponents.mdk.data;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class Diff<TData> {
    private final Callback<TData> callback;

    public Diff(Callback<TData> callback) {
        this.callback = callback;
    }

    public DiffUtil.DiffResult compute(final List<TData> oldData, final List<TData> newData, boolean detectMoves) {
        return DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                // A null list counts as empty, so DiffUtil never asks for positions in it and the
                // get calls below are never reached for that side.
                return oldData == null ? 0 : oldData.size();
            }

            @Override
            public int getNewListSize() {
                return newData == null ? 0 : newData.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                final TData old = oldData.get(oldItemPosition);
                final TData newItem = newData.get(newItemPosition);

                // A null entry is never the same as anything, so DiffUtil reports it as removed or
                // inserted without asking the callback.
                return old != null && newItem != null && callback.areItemsTheSame(old, newItem);
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                final TData old = oldData.get(oldItemPosition);
                final TData newItem = newData.get(newItemPosition);

                return old != null && newItem != null && callback.areContentsTheSame(old, newItem);
            }
        }, detectMoves);
    }

    public interface Callback<TData> {
        boolean areItemsTheSame(TData oldItem, TData newItem);

        boolean areContentsTheSame(TData oldItem, TData newItem);

        Object getChangePayload(TData oldItem, TData newItem);
    }

}
