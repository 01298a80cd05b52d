/*
 * Supplies the widget Room database and its three DAOs as factory functions. The database has to
 * be built first, because each DAO provider only reads from an instance it is given.
 */
package se.lanvifen.target.widget.engagement.di

import android.content.Context
import androidx.room.Room
import se.lanvifen.target.widget.engagement.data.local.WidgetEngagementRoomDatabase
import se.lanvifen.target.widget.engagement.data.local.entities.CoreBalanceWidgetDao
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementGlanceWidgetDao
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementWidgetDao

object DbModule {

    fun providesCoreBalanceWidgetDao(database: WidgetEngagementRoomDatabase): CoreBalanceWidgetDao {
        return database.coreBalanceDao()
    }

    fun providesEngagementWidgetDao(database: WidgetEngagementRoomDatabase): EngagementWidgetDao {
        return database.engagementDao()
    }

    fun providesGlanceWidgetDao(database: WidgetEngagementRoomDatabase): EngagementGlanceWidgetDao {
        return database.glanceWidgetDao()
    }

    fun providesWidgetEngagementRoomDatabase(context: Context): WidgetEngagementRoomDatabase {
        // The database is stored under this file name in the app's database directory.
        val builder = Room.databaseBuilder(context, WidgetEngagementRoomDatabase::class.java, "widget_engagement.db")
        // Room throws when an on-disk version has no migration path, so version 1 files are
        // upgraded through this migration.
        builder.addMigrations(WidgetEngagementRoomDatabase.MIGRATION_1_2)
        // Each call builds a new database instance.
        return builder.build()
    }
}
