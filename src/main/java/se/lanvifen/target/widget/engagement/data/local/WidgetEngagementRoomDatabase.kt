/*
 * Defines the Room database that holds three widget tables, its file name and schema version, and
 * the one hand-written migration from version 1 to 2. The DAO accessors are abstract and are
 * supplied by the implementing subclass. clear() empties all three tables through those DAOs.
 * MIGRATION_1_2 brings a version 1 core balance table up to the columns that version 2 checks for
 * on open.
 */
package se.lanvifen.target.widget.engagement.data.local

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import se.lanvifen.target.widget.engagement.data.local.entities.CoreBalanceWidgetDao
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementGlanceWidgetDao
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementWidgetDao

abstract class WidgetEngagementRoomDatabase : RoomDatabase() {

    companion object {
        const val DATABASE_NAME = "widget_engagement.db"
        /**
         * Must equal the version passed to RoomOpenDelegate in WidgetEngagementRoomDatabase_Impl,
         * or the declared and validated schemas disagree.
         */
        const val DB_VERSION = 2

        val MIGRATION_1_2 = object : Migration(1, 2) { // DB_VERSION changed from 1-2. Here we add new columns
            override fun migrate(database: SupportSQLiteDatabase) {
                // The new columns are nullable INTEGER with no default, which matches what
                // onValidateSchema expects for expireDaysLeft, isRoaming and hasSurfForLocation;
                // adding NOT NULL here would make validation fail.
                database.execSQL(
                    "ALTER TABLE core_balance_widget_item ADD COLUMN isRoaming INTEGER"
                )
                database.execSQL(
                    "ALTER TABLE core_balance_widget_item ADD COLUMN hasSurfForLocation INTEGER"
                )
                database.execSQL(
                    "ALTER TABLE core_balance_widget_item ADD COLUMN expireDaysLeft INTEGER"
                )
                // After ALTER TABLE, existing rows hold NULL in the new columns; these updates set
                // them to 0 so old rows read as 0. Rows inserted after the migration are not
                // touched.
                database.execSQL(
                    "UPDATE core_balance_widget_item SET isRoaming = 0"
                )
                database.execSQL(
                    "UPDATE core_balance_widget_item SET hasSurfForLocation = 0"
                )
                database.execSQL(
                    "UPDATE core_balance_widget_item SET expireDaysLeft = 0"
                )
            }
        }
    }

    abstract fun engagementDao(): EngagementWidgetDao
    abstract fun coreBalanceDao(): CoreBalanceWidgetDao
    abstract fun glanceWidgetDao(): EngagementGlanceWidgetDao

    /**
     * Deletes in the order engagement, core balance, then glance. If one deleteAll throws, the
     * tables after it keep their rows.
     */
    suspend fun clear() {
        engagementDao().deleteAll()
        coreBalanceDao().deleteAll()
        glanceWidgetDao().deleteAll()
    }
}
