/*
 * Supplies an onError hook that ignores the throwable unless a subclass overrides it.
 */
package axis.android.sdk.client.base;

public class BaseActions {
    protected void onError(Throwable throwable) {
    }
}
