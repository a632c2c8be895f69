/*
 * Wraps a resolved launcher activity as an item that can be launched and sorted. The constructor
 * reads the component name, label, icon and banner through the PackageManager and builds a MAIN
 * intent aimed at that component. Order priority and last-open time change after construction:
 * ItemLoader copies them from the database and LaunchItemsManager stamps lastOpen on launch.
 * Identity (equals, hashCode) is the flattened component alone, whereas areContentsTheSame also
 * compares title and the ordering fields, so a list can tell a moved item from a replaced one.
 */
package axis.androidtv.sdk.app.launcher.apps;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * An app the launcher row can open: its name, art and launch intent, and where it sorts (its set
 * place first, then the most recently opened).
 */
public class LaunchItem implements Comparable<LaunchItem> {
    /**
     * Flattened "package/class" form of the activity. It is the identity key for equals and
     * hashCode and the primary key of the stored row.
     */
    private final String component;
    private final String title;
    private final Drawable icon;
    private final Drawable banner;
    private final Intent intent;
    /**
     * Stays 0 until set; lower values sort earlier in compareTo.
     */
    private long orderPriority;
    /**
     * Null means no recorded launch; compareTo treats null as 0.
     */
    private Long lastOpen;

    public LaunchItem(Context context, ResolveInfo resolveInfo) {
        PackageManager packageManager = context.getPackageManager();
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        ComponentName componentName = new ComponentName(activityInfo.packageName, activityInfo.name);
        this.component = componentName.flattenToString();
        this.title = String.valueOf(resolveInfo.loadLabel(packageManager));
        this.icon = resolveInfo.loadIcon(packageManager);
        // Null when the activity declares no banner, which is why getBanner is marked nullable.
        this.banner = activityInfo.loadBanner(packageManager);
        // NEW_TASK allows launching from a non-activity context, and RESET_TASK_IF_NEEDED resets
        // the app's task when it is brought to the front.
        this.intent = new Intent(Intent.ACTION_MAIN)
                .setComponent(componentName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }

    public String getComponent() {
        return component;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }

    @Nullable
    public Drawable getBanner() {
        return banner;
    }

    public Intent getIntent() {
        return intent;
    }

    public long getOrderPriority() {
        return orderPriority;
    }

    public void setOrderPriority(long orderPriority) {
        this.orderPriority = orderPriority;
    }

    @Nullable
    public Long getLastOpen() {
        return lastOpen;
    }

    public void setLastOpen(@Nullable Long lastOpen) {
        this.lastOpen = lastOpen;
    }

    /**
     * Sorts by orderPriority ascending, then lastOpen descending, then title ignoring case.
     * Example: A(priority 0, lastOpen 500) against B(priority 0, lastOpen 900) gives
     * Long.compare(900, 500) = 1, so B comes before A.
     */
    @Override
    public int compareTo(@NonNull LaunchItem other) {
        if (orderPriority != other.orderPriority) {
            return Long.compare(orderPriority, other.orderPriority);
        }
        long open = lastOpen != null ? lastOpen : 0L;
        long otherOpen = other.lastOpen != null ? other.lastOpen : 0L;
        if (open != otherOpen) {
            // Operands are swapped so that the later timestamp sorts first.
            return Long.compare(otherOpen, open);
        }
        return title.compareToIgnoreCase(other.title);
    }

    /**
     * Icon, banner and intent are not compared, so changes to the art alone count as the same
     * contents.
     */
    public boolean areContentsTheSame(LaunchItem other) {
        return equals(other) && Objects.equals(title, other.title)
                && orderPriority == other.orderPriority && Objects.equals(lastOpen, other.lastOpen);
    }

    /**
     * Any two items with the same component are equal, whatever their title or ordering.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof LaunchItem && component.equals(((LaunchItem) o).component);
    }

    @Override
    public int hashCode() {
        return component.hashCode();
    }
}
