package se.lanvifen.target.widget.engagement.data.local.entities.converters

import androidx.room.TypeConverter
import java.util.Date

/**
 * Stores a Date in the widget database as its epoch milliseconds.
 */
class DateConverter {
    @TypeConverter
    fun fromDate(date: Date): Long = date.time

    @TypeConverter
    fun toDate(value: Long): Date = Date(value)
}
