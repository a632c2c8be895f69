/*
 * Room DAO for the app_items table. Inserts replace rows by component, and the two queries read
 * all rows or the row for one component.
 */
package axis.androidtv.sdk.app.launcher.apps.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import axis.androidtv.sdk.app.launcher.apps.entity.LaunchItemEntity;

import java.util.List;

/**
 * Reads and stores the launch items.
 */
@Dao
public interface LaunchItemDao {
    /**
     * Replaces any row with the same component, so repeated launches update the row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LaunchItemEntity... launchItemEntities);

    @Query("SELECT component , lastOpen , orderPriority FROM app_items")
    List<LaunchItemEntity> query();

    /**
     * Returns null when no row matches, and ItemLoader checks for that.
     */
    @Query("SELECT * FROM app_items WHERE component == :component")
    LaunchItemEntity queryById(String component);
}
