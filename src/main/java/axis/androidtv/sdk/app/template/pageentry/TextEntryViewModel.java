/*
 * Builds the view model for a text entry, holding the entry's text and deciding whether the page's
 * item count is shown with it. The count comes from the page's item list, or 0 when there is no
 * list. The count is shown only when it is non-zero and the page path counts as a list page for
 * the running brand configuration.
 */
package axis.androidtv.sdk.app.template.pageentry;

import android.text.TextUtils;

import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.base.viewmodels.BasePageEntryViewModel;

import bell.util.ConfigUtil;

import com.annimon.stream.Optional;

public class TextEntryViewModel extends BasePageEntryViewModel {
    private String text;
    private Integer itemCount;
    private Boolean showItemCount;

    public TextEntryViewModel(Page page, PageEntry pageEntry) {

        super(page, pageEntry);

        text = pageEntry.getText();

        // A page with no list leaves itemCount at 0 rather than null, so the comparison below
        // never unboxes null.
        Optional.ofNullable(page.getList())
                .map(ItemList::getSize)
                .executeIfPresent(count -> this.itemCount = count)
                .executeIfAbsent(() -> itemCount = 0);

        String path = page.getPath();

        boolean isListPage = false;

        // For Noovo a list page is "/collections" or any path starting with "/list"; for CTV only
        // "/collections" counts; other brands never show the count.
        if (ConfigUtil.isNoovo()) {
            isListPage = "/collections".equals(path) || (!TextUtils.isEmpty(path) && path.startsWith("/list"));
        } else if (ConfigUtil.isCtv()) {
            isListPage = "/collections".equals(path);
        }

        // Example: Noovo, path "/list/drama", list size 12 gives true; the same page with an empty
        // list gives false.
        showItemCount = itemCount != 0 && isListPage;
    }

    @Override
    public void init() {
    }

    @Override
    public boolean isRowEntryValid() {
        // Entries whose text fails the StringUtils null check are treated as invalid rows.
        return !StringUtils.isNull(text);
    }

    public Integer getItemCount() {
        return itemCount;
    }

    public boolean showItemCount() {
        return showItemCount;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
