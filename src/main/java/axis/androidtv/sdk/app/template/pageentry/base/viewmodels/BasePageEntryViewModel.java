/*
 * Base ViewModel for one entry on a page, holding the Page and PageEntry it renders. Custom
 * properties are parsed from the entry's custom fields on each request. Subclasses add their Rx
 * subscriptions to compositeDisposable, which is cleared when the ViewModel is cleared, and
 * implement init and isRowEntryValid.
 */
package axis.androidtv.sdk.app.template.pageentry.base.viewmodels;

import androidx.lifecycle.ViewModel;

import axis.android.sdk.client.content.listentry.ListUtils;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BasePageEntryViewModel extends ViewModel {

    /**
     * Subscriptions added here by subclasses are disposed in onCleared.
     */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Page page;
    private PageEntry pageEntry;

    public BasePageEntryViewModel(Page page, PageEntry pageEntry) {
        this.page = page;
        this.pageEntry = pageEntry;
    }

    public abstract void init();

    public PageEntry getPageEntry() {
        return pageEntry;
    }

    public void setPageEntry(PageEntry pageEntry) {
        this.pageEntry = pageEntry;
    }

    public PageEntryProperties getPageEntryProperties() {
        // A new properties object is built on every call; it may be null, which
        // isCustomPropertiesAvailable and getRowCustomTagLine test for.
        return ListUtils.getCustomProperties(pageEntry.getCustomFields());
    }

    public boolean isCustomPropertiesAvailable() {
        return getPageEntryProperties() != null;
    }

    public boolean isRowMetadataAvailable() {
        // A tagline must be non-empty to count, but any non-null title counts, including an empty
        // one.
        return !StringUtils.isNullOrEmpty(getRowCustomTagLine()) || !StringUtils.isNull(getRowTitle());
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public abstract boolean isRowEntryValid();

    public String getRowTitle() {
        return pageEntry.getTitle();
    }

    public String getRowCustomTagLine() {
        return getPageEntryProperties() != null ?
                getPageEntryProperties().getStringPropertyValue(PropertyKey.CUSTOM_TAG_LINE) : null;
    }

    public String getTemplate() {
        return pageEntry.getTemplate();
    }

    @Override
    protected void onCleared() {
        // clear disposes the current subscriptions while leaving the container usable, before the
        // framework's own cleanup runs.
        compositeDisposable.clear();
        super.onCleared();
    }
}
