/*
 * String constants for sort directions, sort labels and a genre tag key, shared as implicitly
 * static final interface fields.
 */
package awl.application.constant;

public interface ConstantValues {
    String ASCENDING = "asc";
    String DESCENDING = "desc";
    String ALPHABETICALLY = "alphabetically";
    String A_TO_Z = "Alphabetical (A-Z)";
    String Z_TO_A = "Inverted Alphabetical (Z-A)";
    String NEWEST_FIRST = "Newest First";
    String TAG_GENRES = "ace_tag_dimension.genres_ss";
}
