/*
 * Builds the view holder for one page entry by handing the work to the subclass's
 * createPageEntryViewHolder. Any exception thrown there is logged and replaced by a
 * DefaultViewHolder over the same item view, so one failing template does not stop the rest of the
 * page from rendering. Subclasses reach the hosting fragment through pageFragment.
 */
package axis.androidtv.sdk.app.template.pageentry.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.viewholder.DefaultViewHolder;

public abstract class BasePageEntryFactory {
    protected final Fragment pageFragment;

    public BasePageEntryFactory(@NonNull Fragment pageFragment) {
        this.pageFragment = pageFragment;
    }

    /**
     * Exceptions from the subclass never reach the caller. A holder is always returned, and the
     * log message names the page path and the entry template where they are present.
     */
    public BasePageEntryViewHolder createViewHolder(@NonNull View itemView,
                                                    PageEntry pageEntry,
                                                    @Nullable Page page) {
        BasePageEntryViewHolder basePageEntryViewHolder;
        try {
            basePageEntryViewHolder = createPageEntryViewHolder(itemView, pageEntry, page);
        } catch (Exception e) {
            AxisLogger.instance().e(getErrorMessage(page, pageEntry), e);
            basePageEntryViewHolder = new DefaultViewHolder(itemView);
        }
        return basePageEntryViewHolder;
    }

    /**
     * Each part is left out when its argument is null, so with both null the message is only the
     * fixed prefix.
     */
    private String getErrorMessage(@Nullable Page page, @Nullable PageEntry pageEntry) {
        return "Failed to create a ViewHolder" +
                (page != null ? String.format(" %s", page.getPath()) : "") +
                (pageEntry != null ? String.format(" %s", pageEntry.getTemplate()) : "");
    }

    /**
     * Implementations may throw, because createViewHolder catches the exception and falls back to
     * a default holder.
     */
    protected abstract BasePageEntryViewHolder createPageEntryViewHolder(@NonNull View itemView, @NonNull
            PageEntry pageEntry, @Nullable Page page);
}
