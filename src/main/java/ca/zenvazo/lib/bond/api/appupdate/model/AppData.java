/*
 * Deprecated holder of an app version code and a read timeout value.
 */
package ca.zenvazo.lib.bond.api.appupdate.model;

@SuppressWarnings({"DeprecatedIsStillUsed", "WeakerAccess"})
@Deprecated
public class AppData {
    public int appVersionCode;
    public int recoReadTimeout;
}
