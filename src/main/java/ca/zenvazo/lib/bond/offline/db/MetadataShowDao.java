/*
 * Declares storing, deleting and fetching MetadataShow records by content id.
 */
package ca.zenvazo.lib.bond.offline.db;

public interface MetadataShowDao {

    void insert(MetadataShow metadataShow);

    int delete(MetadataShow metadataShow);

    int delete(int contentId);

    MetadataShow get(int contentId);
}
