/*
 * Describes the current device with a null id and fixed platform and device type strings.
 */
package bond.usermgmt.model;

import android.os.Build;

public class UserMgmtDevice
{
    public final String id = null;
    /**
     * Built from android.os.Build when the object is created, so a manufacturer X and a model Y
     * give "X Y".
     */
    public final String description = Build.MANUFACTURER + " " + Build.MODEL;
    public final String platform = "Android_Phone";
    public final String deviceType = "mobile";

    @Override
    public String toString()
    {
        return "UserMgmtDevice{" +
                "id='" + id + '\'' +
                ", description='" + description + '\'' +
                ", platform='" + platform + '\'' +
                ", deviceType='" + deviceType + '\'' +
                '}';
    }
}
