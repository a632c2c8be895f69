/*
 * Pair of hooks an implementer runs before and after network work.
 */
package awl.application.app.base;

public interface NetworkComponent {

    void onPreNetwork();

    void onPostNetwork();
}
