/*
 * String specification whose text is always null, whatever the context.
 */
package axis.androidtv.sdk.app.binding

import android.content.Context

object GoneStringSpecification : StringSpecification() {
    override fun getText(context: Context): String? = null
}
