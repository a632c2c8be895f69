/*
 * Property delegate for Intent extension properties, backed by a String extra under the
 * constructor's key; reading a key that was never set returns null.
 */
package awl.application.v4.extension

import android.content.Intent
import kotlin.reflect.KProperty

class IntentExtraString constructor(private val name: String) {
    operator fun getValue(intent: Intent, property: KProperty<*>): String? {
        return intent.getStringExtra(name)
    }

    operator fun setValue(intent: Intent, property: KProperty<*>, value: String?) {
        intent.putExtra(name, value)
    }
}
