/*
 * Room access to the simcards table: inserts replace rows whose keys clash, both deletes return
 * how many rows they removed, and each read is a Flowable that emits the filtered list again
 * whenever the table changes.
 */
package se.lanvifen.target.data.local.entities.customer.simcards

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import io.reactivex.rxjava3.core.Flowable

@Dao
interface SimCardDao {

    /**
     * Runs deleteAll and then the list insert as one transaction, so an exception from insert
     * rolls back the delete, and an empty list leaves the table empty.
     */
    @Transaction
    fun deleteAllAndInsert(simCards: List<SimCard>) {
        deleteAll()
        insert(simCards)
    }

    @Query("DELETE FROM simcards")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(simCards: List<SimCard>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(simCard: SimCard)

    @Query("DELETE FROM simcards WHERE msisdn = :msisdn")
    fun deleteByMsisdn(msisdn: String): Int

    @Query("DELETE FROM simcards WHERE iccid = :iccid")
    fun deleteByIccid(iccid: String): Int

    @Query("SELECT * FROM simcards")
    fun getAll(): Flowable<List<SimCard>>

    @Query("SELECT * FROM simcards WHERE msisdn = :msisdn")
    fun getAll(msisdn: String): Flowable<List<SimCard>>

    @Query("SELECT * FROM simcards WHERE msisdn = :msisdn AND esim = :eSim")
    fun getAll(msisdn: String, eSim: Boolean): Flowable<List<SimCard>>

    @Query("SELECT * FROM simcards WHERE parentAssetId = :assetId")
    fun getAllByAssetId(assetId: String): Flowable<List<SimCard>>
}
