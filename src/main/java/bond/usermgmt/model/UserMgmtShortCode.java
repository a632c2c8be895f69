/*
 * Holds a short code with its id, value, expiry and url, and each field keeps its null or zero
 * starting value unless a reflective write fills it.
 */
package bond.usermgmt.model;

public class UserMgmtShortCode
{
    public final String id = null;
    public final String value = null;
    /**
     * Integer.valueOf(0) unboxes to 0, so expiry reads 0 when nothing sets it.
     */
    public final int expiry = Integer.valueOf(0);
    public final String url = null;

    @Override
    public String toString()
    {
        return "UserMgmtShortCode{" +
                "id='" + id + '\'' +
                ", value='" + value + '\'' +
                ", expiry=" + expiry +
                ", url='" + url + '\'' +
                '}';
    }
}
