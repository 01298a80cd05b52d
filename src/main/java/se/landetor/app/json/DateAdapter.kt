package se.landetor.app.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.util.Date

/**
 * A converter that turns java.util.Date into a serialized Long and back again
 *
 * Handles Long -> Date
 */
class DateAdapter {
    /** This turns java.util.Date into a long */
    @ToJson
    fun fromDate(date: Date?): Long? {
        // A null date is written as a null value.
        return date?.time
    }

    /** And the the other way around? */
    @FromJson
    fun toDate(date: Long?): Date {
        // A missing or null value becomes Date(0), the epoch, so this never returns null.
        return Date(date ?: 0)
    }
}
