/*
 * Kinds of fragment transaction step a navigation request can ask for.
 */
package awl.application.app.navigation;

public enum FragmentOperation {
    ADD,
    REPLACE,
    ATTACH,
    DETACH,
    DETACH_ATTACH,
    HIDE,
    REMOVE;
}
