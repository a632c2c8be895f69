/*
 * Property delegate for Intent extension properties, backed by a Parcelable extra stored under the
 * key given at construction.
 */
package awl.application.v4.extension

import android.content.Intent
import android.os.Parcelable
import kotlin.reflect.KProperty

class IntentExtraParcelable constructor(private val name: String) {
    operator fun getValue(intent: Intent, property: KProperty<*>): Parcelable? {
        return intent.getParcelableExtra(name)
    }

    /**
     * Writing null still stores the key, so later reads return null instead of an earlier value.
     */
    operator fun setValue(intent: Intent, property: KProperty<*>, value: Parcelable?) {
        intent.putExtra(name, value)
    }
}
