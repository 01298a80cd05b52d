/*
 * Declares the Room queries on activate_simcard: clearing all rows or those of one ICCID,
 * conflict-ignoring inserts, and a Flowable of all rows that Room re-emits when the table changes.
 */
package se.lanvifen.target.data.local.entities.customer.simcards

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Flowable

@Dao
interface ActivateSimCardDao {

    @Query("delete from activate_simcard")
    fun deleteAll()

    @Query("delete from activate_simcard where iccid=:iccid")
    fun deleteByIccid(iccid: String)

    /**
     * A conflicting row, such as a duplicate id, is skipped silently instead of replacing the
     * stored one.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(activateSimCard: ActivateSimCard)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(activateSimCards: List<ActivateSimCard>)

    @Query("select * from activate_simcard")
    fun getAll(): Flowable<List<ActivateSimCard>>
}
