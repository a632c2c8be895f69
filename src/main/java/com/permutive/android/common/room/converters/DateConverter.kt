/*
 * Lets Room store a Date as its epoch-millisecond Long and rebuild it on read.
 */
package com.permutive.android.common.room.converters

import androidx.room.TypeConverter
import java.util.Date

internal object DateConverter {
    @TypeConverter
    @JvmStatic
    fun fromTimestamp(timestamp: Long) = Date(timestamp)

    @TypeConverter
    @JvmStatic
    fun dateToTimestamp(date: Date): Long = date.time
}
