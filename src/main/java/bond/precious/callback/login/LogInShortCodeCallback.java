/*
 * Subtype of LogInCallback adding hooks for a received short code with its QR URL, and for a
 * timeout.
 */
package bond.precious.callback.login;

public interface LogInShortCodeCallback extends LogInCallback {

    void onShortCodeReceived(String shortCode, String qrCodeUrl);

    void onShortCodeTimeout();
}
