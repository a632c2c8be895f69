package axis.androidtv.sdk.app.template.pageentry.base.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import axis.androidtv.sdk.app.template.pageentry.standard.adapter.ListEntryItemAdapter;

/**
 * Base of the page entries shown as a horizontal list: the row's layout, its list view and the
 * adapter that fills it.
 */
public abstract class BaseListEntryViewHolder extends BasePageEntryViewHolder {

    protected final int rowResourceId;
    protected RecyclerView listEntryView;
    protected ListEntryItemAdapter listEntryItemAdapter;

    public BaseListEntryViewHolder(View itemView, int rowResourceId) {
        super(itemView);
        this.rowResourceId = rowResourceId;
    }

    /** Whether the row's views are set up as soon as the holder is made; false defers it. */
    protected boolean isPreRegister() {
        return true;
    }

    /** Whether the entry has what the row needs to be shown. */
    protected abstract boolean validateRowEntry();

    protected abstract void setupRowLayout();

    protected abstract void setupListView();

    protected void setupLayout() {
        setupRowLayout();
        setupListView();
    }

    protected void setupCustomProperties() {
    }

    /** Called when the row is bound again; the list keeps what it showed. */
    public void retainViewHolderState() {
    }
}
