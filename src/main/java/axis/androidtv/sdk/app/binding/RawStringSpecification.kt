/*
 * String specification that returns its stored text unchanged, including null.
 */
package axis.androidtv.sdk.app.binding

import android.content.Context

data class RawStringSpecification(val text: String?) : StringSpecification() {
    override fun getText(context: Context): String? = text
}
