/*
 * Holds one page of results: the bookmarks plus content and media items, each kept in a
 * SparseArray that maps an int key to an item. The getters return the same references that were
 * passed in.
 */
package bond.precious.model.pagination;

import android.util.SparseArray;

import bond.raace.model.MobileAxisContent;
import bond.raace.model.MobileAxisMedia;
import bond.reco.model.Bookmark;

import java.util.List;

public class PaginationData {

    private final SparseArray<MobileAxisContent> content;
    private final SparseArray<MobileAxisMedia> medias;
    private final List<Bookmark> bookmarks;

    /**
     * Stores each argument as passed, with no copy and no null check.
     */
    public PaginationData(List<Bookmark> bookmarks, SparseArray<MobileAxisContent> content, SparseArray<MobileAxisMedia> medias) {
        this.content = content;
        this.medias = medias;
        this.bookmarks = bookmarks;
    }

    public SparseArray<MobileAxisContent> getContent() {
        return content;
    }

    public SparseArray<MobileAxisMedia> getMedias() {
        return medias;
    }

    public List<Bookmark> getBookmarks() {
        return bookmarks;
    }
}
