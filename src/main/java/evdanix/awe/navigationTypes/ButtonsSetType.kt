/*
 * Button set kinds that carry Int ids from IdIncrementer and travel either as Parcelable or as the
 * id's decimal text.
 */
package evdanix.awe.navigationTypes

import android.os.Parcelable
import evdanix.awl.extensions.IdIncrementer
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ButtonsSetType(val value: Int) : Parcelable {
    UNDEFINED(value = IdIncrementer.nextId()),
    DISPLAY_LANGUAGE(value = IdIncrementer.nextId()),
    PLAYER_LANGUAGE(value = IdIncrementer.nextId());

    companion object {
        /**
         * Text that is not numeric or matches no entry's value yields UNDEFINED.
         */
        fun deserialize(value: String): ButtonsSetType =
            entries.firstOrNull { it.value == value.toIntOrNull() } ?: UNDEFINED
    }

    fun serialize(): String = value.toString()
}
