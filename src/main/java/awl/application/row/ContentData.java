/*
 * Holds a content payload of any type together with a title, an optional summary and an optional
 * mixed collection alias, for collection presenters to read.
 */
package awl.application.row;

import bond.precious.model.content.SimpleAlias;

/**
 * Container for content with metadata to suit the needs of content collection presenters.
 *
 */

public class ContentData<T> {

    private final T data;
    private final String title;
    private final String summary;
    /**
     * Not final, but only the four-argument constructor sets it; otherwise it stays null.
     */
    private SimpleAlias mixedCollectionAlias;

    public ContentData(T data, String title) {
        this.data = data;
        this.title = title;
        // Set explicitly because the field is final; the two-argument constructor leaves summary
        // null.
        this.summary = null;
    }

    public ContentData(T data, String title, String summary) {
        this.data = data;
        this.title = title;
        this.summary = summary;
    }

    public ContentData(T data, String title, String summary, SimpleAlias mixedCollectionAlias){
        this.data = data;
        this.title = title;
        this.summary = summary;
        this.mixedCollectionAlias = mixedCollectionAlias;
    }

    public T getContent() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public SimpleAlias getMixedCollectionAlias() {
        return mixedCollectionAlias;
    }
}
