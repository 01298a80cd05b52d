/*
 * Keeps one balance row per MSISDN in Room. Reads return Flows that emit again whenever the table
 * changes. Inserts replace any row with the same key. deleteAndInsert makes the table hold exactly
 * the given list.
 */
package se.lanvifen.target.widget.engagement.data.local.entities

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

@Dao
interface CoreBalanceWidgetDao {
    @Query("SELECT * from coreBalanceWidgetItem WHERE MSISDN = :msisdn")
    fun getItem(msisdn: String): Flow<CoreBalanceWidgetItem?>

    @Query("SELECT * from coreBalanceWidgetItem")
    fun getAll(): Flow<List<CoreBalanceWidgetItem>?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(items: List<CoreBalanceWidgetItem>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: CoreBalanceWidgetItem)

    @Delete
    suspend fun delete(item: CoreBalanceWidgetItem)

    @Query("DELETE from coreBalanceWidgetItem")
    suspend fun deleteAll()

    @Transaction
    suspend fun deleteAndInsert(items: List<CoreBalanceWidgetItem>) {
        // Deletes only stored rows whose msisdn is absent from items. For example, with A and B
        // stored and items holding B and C, A is deleted, then the insert replaces B and adds C.
        val itemsToDelete = getAll().first()?.filter { localItem ->
            items.none { newItem -> newItem.msisdn == localItem.msisdn }
        }
        itemsToDelete?.forEach { delete(it) }
        insert(items)
    }
}
