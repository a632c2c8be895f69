package bond.precious.model.content;

import zenvazo.capi.AbstractCapiItem;

import java.util.Objects;

/**
 * Adapts a CAPI item. The namespace is the item's name and the alias is its id as text.
 */
public abstract class AbstractCapiContentRowItem implements ContentRowItem {
    private final AbstractCapiItem item;

    public AbstractCapiContentRowItem(AbstractCapiItem item) {
        Objects.requireNonNull(item,"item can not be null.");
        this.item = item;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getPreloadData(Class<T> clazz) {
        // Returns the item only when it is an instance of clazz. Asking for any other type
        // gives null.
        return clazz.isInstance(item) ? (T) item : null;
    }

    @Override
    public final String getNamespace() {
        return item.name;
    }

    @Override
    public final String getAlias() {
        return String.valueOf(item.id);
    }

    /** A CAPI item carries no RACE content type. */
    @Override
    public String getContentType() {
        return null;
    }
}
