/*
 * Room entity pairing each glance widget's glanceId, its primary key, with an optional msisdn;
 * inserting an existing glanceId replaces that widget's row.
 */
package se.lanvifen.target.widget.engagement.data.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "engagement_glance_widget_item")
data class EngagementGlanceWidgetItem(
    @PrimaryKey
    @ColumnInfo(name = "glanceId")
    val glanceId: Int,
    @ColumnInfo(name = "msisdn")
    val msisdn: String?,
) {
    override fun toString(): String {
        return "EngagementGlanceWidgetItem(\n  glanceId: $glanceId\n  msisdn: $msisdn\n}"
    }
}
