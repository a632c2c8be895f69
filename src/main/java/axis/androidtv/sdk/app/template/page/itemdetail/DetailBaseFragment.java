package axis.androidtv.sdk.app.template.page.itemdetail;

import axis.androidtv.sdk.app.template.page.base.BaseDynamicPageFragment;
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BasePageEntryAdapter;

/**
 * Base for detail pages that owns the page entry adapter. After the parent binds the page, it
 * creates the adapter, fills in the hero image and attaches the adapter to the subclass's list, if
 * there is one. On destroy it detaches and drops the adapter before the parent tears down.
 */
public abstract class DetailBaseFragment extends BaseDynamicPageFragment {

    protected BasePageEntryAdapter pageEntryAdapter;

    @Override
    protected void bindPage() {
        super.bindPage();
        pageEntryAdapter = createAdapter();

        populateHeroImage();
        if (getRecyclerView() != null) {
            getRecyclerView().setAdapter(pageEntryAdapter);
        }
    }

    @Override
    public void onDestroy() {
        if (getRecyclerView() != null) {
            getRecyclerView().setAdapter(null);
        }
        pageEntryAdapter = null;
        super.onDestroy();
    }

    protected abstract void populateHeroImage();
    protected abstract void setupHeroImage();
}
