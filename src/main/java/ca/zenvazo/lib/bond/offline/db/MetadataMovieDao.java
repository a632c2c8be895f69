/*
 * Inserts, deletes and looks up MetadataMovie records, with deletion by record or by content id.
 */
package ca.zenvazo.lib.bond.offline.db;

public interface MetadataMovieDao {

    void insert(final MetadataMovie download);

    int delete(final MetadataMovie download);

    int delete(final int contentId);

    MetadataMovie get(final int contentId);
}
