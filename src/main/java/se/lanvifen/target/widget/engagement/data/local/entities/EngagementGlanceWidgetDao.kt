/*
 * Persists glance widget rows in the coreBalanceGlanceWidgetItem table, looked up and deleted by
 * glanceId. Reads are Flows that emit again on table changes, and getItem emits null when no row
 * matches. An insert replaces a row with the same key.
 */
package se.lanvifen.target.widget.engagement.data.local.entities

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface EngagementGlanceWidgetDao {
    @Query("SELECT * from coreBalanceGlanceWidgetItem WHERE glanceId = :glanceId")
    fun getItem(glanceId: Int): Flow<EngagementGlanceWidgetItem?>

    @Query("SELECT * from coreBalanceGlanceWidgetItem")
    fun getAll(): Flow<List<EngagementGlanceWidgetItem>?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: EngagementGlanceWidgetItem)

    @Delete
    suspend fun delete(item: EngagementGlanceWidgetItem)

    @Query("DELETE from coreBalanceGlanceWidgetItem WHERE glanceId = :glanceId")
    suspend fun delete(glanceId: Int)

    @Query("DELETE from coreBalanceGlanceWidgetItem")
    suspend fun deleteAll()
}
