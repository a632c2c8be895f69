/*
 * Declares an empty final class with no fields or methods.
 */
package awl.application.search;

public final class SearchFragment$$ExternalSyntheticBackport0 {
}
