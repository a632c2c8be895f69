/*
 * Holds an ordered list of selector values, each paired with two optional integers, and maps
 * between a value and its position in that list.
 */
package axis.androidtv.sdk.app.ui.dialogs

import axis.android.sdk.common.objects.Tuple3

import java.util.ArrayList

class SelectorButtons<T> {
    val values: ArrayList<Tuple3<T, Int?, Int?>> = ArrayList()

    fun getOrdinalFromObject(value: T): Int? {
        // Compares with equals and returns on the first match, so a duplicated value resolves to
        // its lowest index.
        values.forEachIndexed { index, item -> if (item.item1 == value) return index }
        return null
    }

    fun getObjectFromOrdinal(ordinal: Int): T? {
        // Negative or too-large ordinals give null instead of throwing.
        return if (ordinal in 0 until values.size) {
            values[ordinal].item1
        } else {
            null
        }
    }

    fun addItems(vararg items: Pair<T, Int?>): SelectorButtons<T> {
        items.forEach {
            this.values.add(Tuple3.create(it.first, it.second, null))
        }
        return this
    }

    fun addItems(vararg items: Tuple3<T, Int?, Int?>): SelectorButtons<T> {
        this.values.addAll(items)
        return this
    }
}
