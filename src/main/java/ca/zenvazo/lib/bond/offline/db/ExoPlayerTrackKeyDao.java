/*
 * Stores, deletes and looks up ExoPlayerTrackKey rows by content id and type.
 */
package ca.zenvazo.lib.bond.offline.db;

public interface ExoPlayerTrackKeyDao {

    void insert(final ExoPlayerTrackKey download);

    int delete(final int contentId);

    ExoPlayerTrackKey get(final int contentId, final int type);
}
