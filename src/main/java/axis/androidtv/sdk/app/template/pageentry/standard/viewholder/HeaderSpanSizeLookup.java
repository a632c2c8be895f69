package axis.androidtv.sdk.app.template.pageentry.standard.viewholder;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Lets the header item (position 0) of a grid list take every span, so it fills the whole column; other items
 * take one span.
 */
public class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final GridLayoutManager gridLayoutManager;

    public HeaderSpanSizeLookup(GridLayoutManager gridLayoutManager) {
        this.gridLayoutManager = gridLayoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        return position == 0 ? gridLayoutManager.getSpanCount() : 1;
    }
}
