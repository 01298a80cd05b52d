/*
 * Implements the abstract database for Room at schema version 2. It supplies the open delegate
 * that creates, drops and validates the three widget tables, builds an invalidation tracker over
 * those same tables, and hands out one lazily built DAO per table. When Room opens the file, a
 * fresh database goes through createAllTables. After migrations, onValidateSchema compares the
 * live tables with the expected column sets. onOpen then starts the invalidation tracker. Each DAO
 * implementation is constructed with this database instance.
 */
package se.lanvifen.target.widget.engagement.data.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass
import se.lanvifen.target.widget.engagement.data.local.entities.CoreBalanceWidgetDao
import se.lanvifen.target.widget.engagement.data.local.entities.CoreBalanceWidgetDao_Impl
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementGlanceWidgetDao
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementGlanceWidgetDao_Impl
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementWidgetDao
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementWidgetDao_Impl

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
class WidgetEngagementRoomDatabase_Impl : WidgetEngagementRoomDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so each DAO is built once on first access, and
   * concurrent first calls get the same instance.
   */
  private val _engagementWidgetDao: Lazy<EngagementWidgetDao> = lazy { EngagementWidgetDao_Impl(this) }

  private val _coreBalanceWidgetDao: Lazy<CoreBalanceWidgetDao> = lazy { CoreBalanceWidgetDao_Impl(this) }

  private val _engagementGlanceWidgetDao: Lazy<EngagementGlanceWidgetDao> = lazy { EngagementGlanceWidgetDao_Impl(this) }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The 2 must match DB_VERSION. The first string is the identity hash that createAllTables also
    // writes into room_master_table.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2, "fbe29c9a28a433e5682709bf7fc9cf1c", "309e6ad4460d3fc0c82550105142d84b") {
      public override fun createAllTables(connection: SQLiteConnection): Unit {
        // Each CREATE statement must agree column for column with the maps in onValidateSchema.
        // For example, core_balance_widget_item lists 15 columns here and 15 there, with msisdn as
        // the only primary key column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `engagement_widget_item` (`engagementId` TEXT NOT NULL, `name` TEXT, `msisdn` TEXT, `formattedMsisdn` TEXT, `isPrepaid` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL, `isSenior` INTEGER, `isStudent` INTEGER, `isFamily` INTEGER, PRIMARY KEY(`engagementId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `core_balance_widget_item` (`msisdn` TEXT NOT NULL, `currentSurfAvailable` REAL NOT NULL, `monetaryBalance` REAL, `daysLeft` INTEGER, `currentBoostRemaining` INTEGER, `currentBoostPercentage` REAL, `currentSurfPercentageData` REAL, `expireDaysLeft` INTEGER, `renewalDaysLeft` INTEGER, `renewalAmount` REAL, `isUnlimited` INTEGER, `isActive` INTEGER, `isRoaming` INTEGER, `hasSurfForLocation` INTEGER, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`msisdn`))")
        // In SQLite an INTEGER PRIMARY KEY column becomes an alias for the rowid.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `engagement_glance_widget_item` (`glanceId` INTEGER NOT NULL, `msisdn` TEXT, PRIMARY KEY(`glanceId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Because the id is fixed, INSERT OR REPLACE overwrites the single row rather than adding
        // a second one.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fbe29c9a28a433e5682709bf7fc9cf1c')")
      }

      // Drops only the three entity tables. room_master_table is left in place.
      public override fun dropAllTables(connection: SQLiteConnection): Unit {
        connection.execSQL("DROP TABLE IF EXISTS `engagement_widget_item`")
        connection.execSQL("DROP TABLE IF EXISTS `core_balance_widget_item`")
        connection.execSQL("DROP TABLE IF EXISTS `engagement_glance_widget_item`")
      }

      public override fun onCreate(connection: SQLiteConnection): Unit {
      }

      public override fun onOpen(connection: SQLiteConnection): Unit {
        // Starts invalidation tracking on this connection, so that writes to the tables named in
        // createInvalidationTracker can be reported to observers.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        // None of the three tables created here is an FTS table, so this step has no FTS triggers
        // to remove.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection): Unit {
      }

      // For each table, this builds an expected TableInfo and compares it with TableInfo.read from
      // the live file. It returns a failure with the expected and found text at the first
      // mismatch, so later tables are not checked in that call.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsEngagementWidgetItem: MutableMap<String, Column> = mutableMapOf<String, Column>()
        // Column arguments are name, type, notNull, primaryKeyPosition and defaultValue. Here
        // engagementId is TEXT NOT NULL and the first column of the primary key, with no default.
        _columnsEngagementWidgetItem.put("engagementId", Column("engagementId", "TEXT", true, 1, null, 1))
        _columnsEngagementWidgetItem.put("name", Column("name", "TEXT", false, 0, null, 1))
        _columnsEngagementWidgetItem.put("msisdn", Column("msisdn", "TEXT", false, 0, null, 1))
        _columnsEngagementWidgetItem.put("formattedMsisdn", Column("formattedMsisdn", "TEXT", false, 0, null, 1))
        _columnsEngagementWidgetItem.put("isPrepaid", Column("isPrepaid", "INTEGER", true, 0, null, 1))
        _columnsEngagementWidgetItem.put("lastUpdated", Column("lastUpdated", "INTEGER", true, 0, null, 1))
        _columnsEngagementWidgetItem.put("isSenior", Column("isSenior", "INTEGER", false, 0, null, 1))
        _columnsEngagementWidgetItem.put("isStudent", Column("isStudent", "INTEGER", false, 0, null, 1))
        _columnsEngagementWidgetItem.put("isFamily", Column("isFamily", "INTEGER", false, 0, null, 1))
        // No foreign keys or indices are declared, so the live table must have none either for
        // equals to pass.
        val _foreignKeysEngagementWidgetItem: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _indicesEngagementWidgetItem: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _infoEngagementWidgetItem: TableInfo = TableInfo("engagement_widget_item", _columnsEngagementWidgetItem, _foreignKeysEngagementWidgetItem, _indicesEngagementWidgetItem)
        val _existingEngagementWidgetItem: TableInfo = TableInfo.read(connection, "engagement_widget_item")
        if (!_infoEngagementWidgetItem.equals(_existingEngagementWidgetItem)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |engagement_widget_item(se.lanvifen.target.widget.engagement.data.local.entities.EngagementWidgetItem).
              | Expected:
              |""".trimMargin() + _infoEngagementWidgetItem + """
              |
              | Found:
              |""".trimMargin() + _existingEngagementWidgetItem)
        }
        val _columnsCoreBalanceWidgetItem: MutableMap<String, Column> = mutableMapOf<String, Column>()
        _columnsCoreBalanceWidgetItem.put("msisdn", Column("msisdn", "TEXT", true, 1, null, 1))
        _columnsCoreBalanceWidgetItem.put("currentSurfAvailable", Column("currentSurfAvailable", "REAL", true, 0, null, 1))
        _columnsCoreBalanceWidgetItem.put("monetaryBalance", Column("monetaryBalance", "REAL", false, 0, null, 1))
        _columnsCoreBalanceWidgetItem.put("daysLeft", Column("daysLeft", "INTEGER", false, 0, null, 1))
        _columnsCoreBalanceWidgetItem.put("currentBoostRemaining", Column("currentBoostRemaining", "INTEGER", false, 0, null, 1))
        _columnsCoreBalanceWidgetItem.put("currentBoostPercentage", Column("currentBoostPercentage", "REAL", false, 0, null, 1))
        _columnsCoreBalanceWidgetItem.put("currentSurfPercentageData", Column("currentSurfPercentageData", "REAL", false, 0, null, 1))
        _columnsCoreBalanceWidgetItem.put("expireDaysLeft", Column("expireDaysLeft", "INTEGER", false, 0, null, 1))
        _columnsCoreBalanceWidgetItem.put("renewalDaysLeft", Column("renewalDaysLeft", "INTEGER", false, 0, null, 1))
        _columnsCoreBalanceWidgetItem.put("renewalAmount", Column("renewalAmount", "REAL", false, 0, null, 1))
        _columnsCoreBalanceWidgetItem.put("isUnlimited", Column("isUnlimited", "INTEGER", false, 0, null, 1))
        _columnsCoreBalanceWidgetItem.put("isActive", Column("isActive", "INTEGER", false, 0, null, 1))
        // notNull is false for isRoaming and for the other two columns added by MIGRATION_1_2,
        // which is why that migration adds them without NOT NULL.
        _columnsCoreBalanceWidgetItem.put("isRoaming", Column("isRoaming", "INTEGER", false, 0, null, 1))
        _columnsCoreBalanceWidgetItem.put("hasSurfForLocation", Column("hasSurfForLocation", "INTEGER", false, 0, null, 1))
        _columnsCoreBalanceWidgetItem.put("lastUpdated", Column("lastUpdated", "INTEGER", true, 0, null, 1))
        val _foreignKeysCoreBalanceWidgetItem: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _indicesCoreBalanceWidgetItem: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _infoCoreBalanceWidgetItem: TableInfo = TableInfo("core_balance_widget_item", _columnsCoreBalanceWidgetItem, _foreignKeysCoreBalanceWidgetItem, _indicesCoreBalanceWidgetItem)
        val _existingCoreBalanceWidgetItem: TableInfo = TableInfo.read(connection, "core_balance_widget_item")
        // Example: a version 1 file upgraded without the isRoaming, hasSurfForLocation and
        // expireDaysLeft columns reads back 12 columns against the 15 expected here, so equals is
        // false and validation fails on this table.
        if (!_infoCoreBalanceWidgetItem.equals(_existingCoreBalanceWidgetItem)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |core_balance_widget_item(se.lanvifen.target.widget.engagement.data.local.entities.CoreBalanceWidgetItem).
              | Expected:
              |""".trimMargin() + _infoCoreBalanceWidgetItem + """
              |
              | Found:
              |""".trimMargin() + _existingCoreBalanceWidgetItem)
        }
        val _columnsEngagementGlanceWidgetItem: MutableMap<String, Column> = mutableMapOf<String, Column>()
        _columnsEngagementGlanceWidgetItem.put("glanceId", Column("glanceId", "INTEGER", true, 1, null, 1))
        _columnsEngagementGlanceWidgetItem.put("msisdn", Column("msisdn", "TEXT", false, 0, null, 1))
        val _foreignKeysEngagementGlanceWidgetItem: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _indicesEngagementGlanceWidgetItem: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _infoEngagementGlanceWidgetItem: TableInfo = TableInfo("engagement_glance_widget_item",
            _columnsEngagementGlanceWidgetItem, _foreignKeysEngagementGlanceWidgetItem, _indicesEngagementGlanceWidgetItem)
        val _existingEngagementGlanceWidgetItem: TableInfo = TableInfo.read(connection, "engagement_glance_widget_item")
        if (!_infoEngagementGlanceWidgetItem.equals(_existingEngagementGlanceWidgetItem)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |engagement_glance_widget_item(se.lanvifen.target.widget.engagement.data.local.entities.EngagementGlanceWidgetItem).
              | Expected:
              |""".trimMargin() + _infoEngagementGlanceWidgetItem + """
              |
              | Found:
              |""".trimMargin() + _existingEngagementGlanceWidgetItem)
        }
        // This point is reached only when all three tables matched.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Both maps are empty because there are no FTS shadow tables and no views. Only the three listed
   * tables are observed.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf<String, String>()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf<String, Set<String>>()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "engagement_widget_item",
        "core_balance_widget_item", "engagement_glance_widget_item")
  }

  /**
   * Unlike clear(), which deletes through each DAO's suspending deleteAll, this empties the tables
   * through Room's performClear. The false goes with the empty foreign-key sets declared for every
   * table.
   */
  public override fun clearAllTables(): Unit {
    super.performClear(false, "engagement_widget_item", "core_balance_widget_item",
        "engagement_glance_widget_item")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf<KClass<out Any>, List<KClass<out Any>>>()
    _typeConvertersMap.put(EngagementWidgetDao::class, EngagementWidgetDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CoreBalanceWidgetDao::class, CoreBalanceWidgetDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EngagementGlanceWidgetDao::class, EngagementGlanceWidgetDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Empty because this database declares no auto migrations; the only migration, MIGRATION_1_2, is
   * hand-written.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list, so any upgrade must come from migrations passed to the database
   * builder.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each call returns the same instance held by the lazy field.
   */
  public override fun engagementDao(): EngagementWidgetDao = _engagementWidgetDao.value

  public override fun coreBalanceDao(): CoreBalanceWidgetDao = _coreBalanceWidgetDao.value

  public override fun glanceWidgetDao(): EngagementGlanceWidgetDao = _engagementGlanceWidgetDao.value
}
