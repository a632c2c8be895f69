/*
 * A value type whose two public final fields are fixed at construction. Two instances are equal,
 * and hash alike, when both fields match, which lets them serve as map keys or set members.
 */
package bond.precious.model.content;

import java.util.Objects;

/**
 * Names a piece of content by its namespace and its alias within that namespace.
 */
public class SimpleAlias {
    public final String namespace;
    public final String alias;

    public SimpleAlias(String namespace, String alias) {
        this.namespace = namespace;
        this.alias = alias;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof check also accepts subclasses, and null fails it.
        if (!(o instanceof SimpleAlias)) return false;
        SimpleAlias that = (SimpleAlias) o;
        // Objects.equals treats two null fields as equal, so an alias with both fields null equals
        // another such alias.
        return Objects.equals(namespace, that.namespace) && Objects.equals(alias, that.alias);
    }

    @Override
    public int hashCode() {
        return Objects.hash(namespace, alias);
    }

    @Override
    public String toString() {
        return "SimpleAlias{namespace='" + namespace + "', alias='" + alias + "'}";
    }
}
