/*
 * Alignment options whose values are single-quoted strings, quotes included.
 */
package axis.android.sdk.client.util.image

enum class HorizontalAlignment(val value: String) {

    LEFT("'left'"),
    CENTER("'center'"),
    RIGHT("'right'");

}
