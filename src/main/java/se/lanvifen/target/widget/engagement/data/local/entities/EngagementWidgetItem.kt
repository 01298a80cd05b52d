/*
 * Room entity for one engagement row keyed by engagementId; name, msisdn, formattedMsisdn and the
 * senior, student and family flags may be null, while isPrepaid and lastUpdated are required.
 */
package se.lanvifen.target.widget.engagement.data.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Date is not a built-in Room column type, so lastUpdated is stored only through a type converter
 * for Date.
 */
@Entity(tableName = "engagement_widget_item")
data class EngagementWidgetItem(
    @PrimaryKey
    @ColumnInfo(name = "engagementId")
    val engagementId: String,
    @ColumnInfo(name = "name")
    val name: String?,
    @ColumnInfo(name = "msisdn")
    val msisdn: String?,
    @ColumnInfo(name = "formattedMsisdn")
    val formattedMsisdn: String?,
    @ColumnInfo(name = "isPrepaid")
    val isPrepaid: Boolean,
    @ColumnInfo(name = "lastUpdated")
    val lastUpdated: Date,
    @ColumnInfo(name = "isSenior")
    val isSenior: Boolean?,
    @ColumnInfo(name = "isStudent")
    val isStudent: Boolean?,
    @ColumnInfo(name = "isFamily")
    val isFamily: Boolean?,
)
