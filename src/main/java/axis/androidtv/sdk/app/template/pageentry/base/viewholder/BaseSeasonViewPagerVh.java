package axis.androidtv.sdk.app.template.pageentry.base.viewholder;

import android.view.View;

import axis.androidtv.sdk.app.template.pageentry.base.adapter.BaseSeasonItemAdapter;

/**
 * Base of the entries that page through the seasons of a show, one season a page.
 */
public abstract class BaseSeasonViewPagerVh extends BaseViewPagerVh {

    protected BaseSeasonItemAdapter baseSeasonItemAdapter;

    public BaseSeasonViewPagerVh(View view) {
        super(view);
    }
}
