/*
 * Wires SeasonSelectorFragment's title text and season RecyclerView fields to views in a layout
 * through ButterKnife, and releases them again when unbind is called.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SeasonSelectorFragment_ViewBinding implements Unbinder {
    private SeasonSelectorFragment target;

    /**
     * Each lookup throws if the id is not found under source or if the found view is not of the
     * requested class.
     */
    public SeasonSelectorFragment_ViewBinding(SeasonSelectorFragment target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.season_selector_title, "field 'title'", TextView.class);
        target.seasonList = Utils.findRequiredViewAsType(source, R.id.rv_season_selector_list, "field 'seasonList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Clearing target before the view fields makes a second unbind call throw instead of
        // repeating the work.
        SeasonSelectorFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.seasonList = null;
    }
}
