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
        // Matches when the content is an instance of clazz, so the runtime class or any supertype of
        // it such as BaseRaaceContent; otherwise gives null.
        return clazz.isInstance(baseRaaceContent) ? (T) baseRaaceContent : null;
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
