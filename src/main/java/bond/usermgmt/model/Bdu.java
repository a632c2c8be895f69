/*
 * Plain holder for one entry with an id, display name, logo and url, whose final fields start as
 * null and only take other values through reflective writes such as Gson's.
 */
package bond.usermgmt.model;

public class Bdu
{
    public final String id = null;
    public final String displayName = null;
    public final String logo = null;
    public final String url = null;

    @Override
    public String toString()
    {
        // The url field is not part of the printed form.
        return "Bdu{" +
                "id='" + id + '\'' +
                ", displayName='" + displayName + '\'' +
                ", logo='" + logo + '\'' +
                '}';
    }
}
