/*
 * Extends the nested entry point under a public top-level name, adding no members.
 */
package awl.application.util.errors;

public interface HiltWrapper_ErrorInlineViewManager_ErrorInlineViewManagerEntryPoint extends
        ErrorInlineViewManager.ErrorInlineViewManagerEntryPoint {
}
