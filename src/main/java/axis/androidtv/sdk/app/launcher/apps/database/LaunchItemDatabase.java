/*
 * Room database with one table of LaunchItemEntity rows at schema version 1. Callers open it by
 * file name and reach the rows through launchItemDao.
 */
package axis.androidtv.sdk.app.launcher.apps.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import axis.androidtv.sdk.app.launcher.apps.dao.LaunchItemDao;
import axis.androidtv.sdk.app.launcher.apps.entity.LaunchItemEntity;

/**
 * The database of the launcher's app items.
 */
@Database(entities = {LaunchItemEntity.class}, version = 1)
public abstract class LaunchItemDatabase extends RoomDatabase {
    public abstract LaunchItemDao launchItemDao();
}
