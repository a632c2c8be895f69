package axis.androidtv.sdk.app.launcher.apps.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A launchable app on the device: its component name, the place it is sorted at and when it was
 * last opened.
 */
@Entity(tableName = "app_items")
public class LaunchItemEntity {
    @PrimaryKey
    @NonNull
    private final String component;

    @NonNull
    private final Long orderPriority;

    @Nullable
    private final Long lastOpen;

    public LaunchItemEntity(@NonNull String component, @NonNull Long orderPriority, @Nullable Long lastOpen) {
        this.component = component;
        this.orderPriority = orderPriority;
        this.lastOpen = lastOpen;
    }

    @NonNull
    public String getComponent() {
        return component;
    }

    @NonNull
    public Long getOrderPriority() {
        return orderPriority;
    }

    @Nullable
    public Long getLastOpen() {
        return lastOpen;
    }
}
