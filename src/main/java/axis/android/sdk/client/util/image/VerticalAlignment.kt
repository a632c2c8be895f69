/*
 * Alignment options whose values are single-quoted strings, quotes included.
 */
package axis.android.sdk.client.util.image

enum class VerticalAlignment(val value: String) {

    BOTTOM("'bottom'"),
    CENTER("'center'"),
    TOP("'top'");

}
