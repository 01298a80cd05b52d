/*
 * Room database declaration that fixes the file name and schema version and exposes one DAO per
 * table. TargetRoomDatabase_Impl supplies the DAO instances.
 */
package se.lanvifen.target.data.local

import androidx.room.RoomDatabase
import se.lanvifen.target.data.local.entities.customer.simcards.ActivateSimCardDao
import se.lanvifen.target.data.local.entities.customer.simcards.SimCardDao

abstract class TargetRoomDatabase : RoomDatabase() {

    companion object {
        const val DATABASE_NAME = "target.db"
        /**
         * Must match the version passed to the open delegate in TargetRoomDatabase_Impl, which is
         * 7.
         */
        const val DB_VERSION = 7
    }

    abstract fun simCardDao(): SimCardDao

    abstract fun activateSimCardDao(): ActivateSimCardDao
}
