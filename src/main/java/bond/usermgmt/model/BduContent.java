/*
 * Holds a success url, a fail url and a list of Bdu entries, and getProviders hands back that same
 * list object, so changes made through either name are shared.
 */
package bond.usermgmt.model;

import java.util.ArrayList;
import java.util.List;

public class BduContent
{
    public final String successUrl = null;
    public final String failUrl = null;
    /**
     * Starts as an empty list rather than null, so callers see an empty list when nothing fills
     * it.
     */
    public final List<Bdu> bdus = new ArrayList<>();

    /** The same list, as the provider-list callers name it. */
    public List<Bdu> getProviders()
    {
        return bdus;
    }

    @Override
    public String toString()
    {
        return "BduContent{" +
                "successUrl='" + successUrl + '\'' +
                ", failUrl='" + failUrl + '\'' +
                ", bdus=" + bdus +
                '}';
    }
}
