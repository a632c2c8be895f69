/*
 * String constants for the bookmark content types that SimpleBookmark.isPromo checks.
 */
package bond.precious.model.bookmark;

public interface BookmarkType {
    String PROMO = "promo";
    String EXTRA = "extra";
    String HIGHLIGHT = "highlight";
    String SEGMENT = "segment";
}
