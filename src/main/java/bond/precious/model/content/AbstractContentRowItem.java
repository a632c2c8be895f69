package bond.precious.model.content;

import bond.raace.model.BaseRaaceContent;

import java.util.Objects;

/**
 * Base for items backed by BaseRaaceContent. Namespace, alias and content type all read from it,
 * and null is rejected at construction.
 */
abstract class AbstractContentRowItem implements ContentRowItem {
    private final BaseRaaceContent baseRaaceContent;

    AbstractContentRowItem(BaseRaaceContent baseRaaceContent) {
        Objects.requireNonNull(baseRaaceContent,"baseRaaceContent can not be null.");
        this.baseRaaceContent = baseRaaceContent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getPreloadData(Class<T> clazz) {
        // Matches only when clazz is the runtime class or a subclass of it. A broader type such as
        // BaseRaaceContent gives null unless it is the runtime class.
        return baseRaaceContent.getClass().isAssignableFrom(clazz) ? (T) baseRaaceContent : null;
    }

    @Override
    public final String getNamespace() {
        return baseRaaceContent.alias.namespace;
    }

    @Override
    public final String getAlias() {
        return baseRaaceContent.alias.alias;
    }

    @Override
    public String getContentType(){
        return baseRaaceContent.type;
    }
}
