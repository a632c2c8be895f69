/*
 * String specification that resolves a string resource id through the given context.
 */
package axis.androidtv.sdk.app.binding

import android.content.Context

data class ResourceStringSpecification(val id: Int) : StringSpecification() {
    override fun getText(context: Context): String {
        return context.getString(id)
    }
}
