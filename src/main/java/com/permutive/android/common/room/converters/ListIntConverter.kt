package com.permutive.android.common.room.converters

import androidx.room.TypeConverter

/**
 * Converts a flattened list (given as comma separated values) to a List<Int>
 */
internal object ListIntConverter {

    @TypeConverter
    @JvmStatic
    fun fromFlattenedList(flattenedList: String): List<Int> {
        // An empty string maps to an empty list, because splitting it yields one blank item that
        // toInt rejects.
        return if (flattenedList != "") {
            flattenedList.splitToSequence(",").map { it.toInt() }.toList()
        } else {
            listOf()
        }
    }

    @TypeConverter
    @JvmStatic
    fun toFlattenedList(list: List<Int>): String {
        return list.joinToString(",")
    }
}
