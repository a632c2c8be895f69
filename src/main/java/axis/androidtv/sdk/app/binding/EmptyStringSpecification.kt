/*
 * String specification that always yields empty text, whatever context is passed.
 */
package axis.androidtv.sdk.app.binding

import android.content.Context

object EmptyStringSpecification : StringSpecification() {
    override fun getText(context: Context): String = ""
}
