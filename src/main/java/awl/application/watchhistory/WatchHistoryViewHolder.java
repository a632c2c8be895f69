/*
 * Holds the four text views of a watch-history row and stores an integer ID in the row's tag.
 */
package awl.application.watchhistory;

import android.view.View;
import android.widget.TextView;

import awl.application.R;
import awl.application.collections.viewholders.BaseCollectionViewHolder;

public class WatchHistoryViewHolder extends BaseCollectionViewHolder {
    TextView title;
    TextView subTitle;
    TextView dateWatched;
    TextView timeWatched;

    public WatchHistoryViewHolder(View view, View.OnClickListener clickListener) {
        super(view, clickListener);
        title = view.findViewById(R.id.watch_history_title);
        subTitle = view.findViewById(R.id.watch_history_sub_title);
        dateWatched = view.findViewById(R.id.watch_history_date);
        timeWatched = view.findViewById(R.id.watch_history_time);
    }

    /**
     * The tag must hold an Integer set by setId; a null tag or a tag of another type throws when
     * it is cast and unboxed.
     */
    public int getId()              { return (int) itemView.getTag(); }
    public void setId(int id)       { itemView.setTag(id); }
}
