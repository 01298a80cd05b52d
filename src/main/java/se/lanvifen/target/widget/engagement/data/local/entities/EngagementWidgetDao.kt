/*
 * Room access to engagement widget rows keyed by engagementId: reads return Flows that emit again
 * when the table changes, inserts replace rows on key conflict, and deleteAndInsert brings the
 * table in line with a given list.
 */
package se.lanvifen.target.widget.engagement.data.local.entities

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

@Dao
interface EngagementWidgetDao {
    @Query("select * from engagement_widget_item")
    fun getAll(): Flow<List<EngagementWidgetItem>?>

    @Query("select * from engagement_widget_item where msisdn=:msisdn limit 1")
    fun getItem(msisdn: String): Flow<EngagementWidgetItem?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(items: List<EngagementWidgetItem>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: EngagementWidgetItem)

    @Delete
    suspend fun delete(item: EngagementWidgetItem)

    @Query("delete from engagement_widget_item")
    suspend fun deleteAll()

    /**
     * The read, the deletes and the insert run as one transaction, so observers never see a
     * half-synced table.
     */
    @Transaction
    suspend fun deleteAndInsert(items: List<EngagementWidgetItem>) {
        // Only the current snapshot is read; if the flow ends without emitting, the table is
        // treated as empty.
        with(getAll().firstOrNull() ?: emptyList()) {
            // Rows whose engagementId is absent from the new list are removed; with stored A, B, C
            // and new A, C, only B is deleted.
            forEach { item ->
                if (items.none { it.engagementId == item.engagementId }) {
                    delete(item)
                }
            }
        }
        // REPLACE then overwrites kept rows and adds new ones.
        insert(items)
    }
}
