/*
 * Concrete Room database for the simcard and activate_simcard tables. Through its open delegate it
 * creates both tables in a new file and validates their live schema against the entity definitions
 * column by column, so a mismatched file is rejected. It also hands out one lazily built DAO per
 * table. No auto-migrations, FTS shadow tables or views are declared, and both tables are tracked
 * for invalidation.
 */
package se.lanvifen.target.data.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass
import se.lanvifen.target.data.local.entities.customer.simcards.ActivateSimCardDao
import se.lanvifen.target.data.local.entities.customer.simcards.ActivateSimCardDao_Impl
import se.lanvifen.target.data.local.entities.customer.simcards.SimCardDao
import se.lanvifen.target.data.local.entities.customer.simcards.SimCardDao_Impl

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class TargetRoomDatabase_Impl : TargetRoomDatabase() {
  /**
   * Built on first use, then the same instance is returned for the life of this database object.
   */
  private val _simCardDao: Lazy<SimCardDao> = lazy {
    SimCardDao_Impl(this)
  }

  private val _activateSimCardDao: Lazy<ActivateSimCardDao> = lazy {
    ActivateSimCardDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The version must equal DB_VERSION. The first hash must equal the one written into
    // room_master_table in createAllTables.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(7,
        "ddbb6b4b05394b07ea8cd002a39a2534", "b6890b3381dbb1d4cdb4d833ea363862") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Every column is nullable. Only id is constrained, as an autoincrementing primary key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `simcard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `parentAssetId` TEXT, `parentMsisdn` TEXT, `pin1` TEXT, `pin2` TEXT, `puk1` TEXT, `puk2` TEXT, `imsi` TEXT, `iccid` TEXT, `msisdn` TEXT, `eSim` INTEGER, `type` TEXT, `status` TEXT, `brand` TEXT, `model` TEXT, `imei` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `activate_simcard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `activationCode` TEXT, `iccid` TEXT, `confirmationCode` TEXT, `activationLink` TEXT, `qrCode` TEXT)")
        // A single row with a fixed id records the schema identity hash for later opens to compare
        // against.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ddbb6b4b05394b07ea8cd002a39a2534')")
      }

      // Drops only the entity tables and leaves room_master_table in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `simcard`")
        connection.execSQL("DROP TABLE IF EXISTS `activate_simcard`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs on every open so that table change notifications work for the DAOs.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Runs before any migration. It removes FTS sync triggers, which this schema does not create
      // itself.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // For each table, builds the expected TableInfo from the entity and compares it with the one
      // read from the live table. simcard is checked first, and the first mismatch returns a
      // failure that prints both the expected and found layouts.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsSimCard: MutableMap<String, Column> = mutableMapOf()
        // Column args: name, SQL type, notNull false, primary key position (1 for id, 0 for all
        // others), no default value.
        _columnsSimCard.put("id", Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSimCard.put("parentAssetId", Column("parentAssetId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSimCard.put("parentMsisdn", Column("parentMsisdn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSimCard.put("pin1", Column("pin1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSimCard.put("pin2", Column("pin2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSimCard.put("puk1", Column("puk1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSimCard.put("puk2", Column("puk2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSimCard.put("imsi", Column("imsi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSimCard.put("iccid", Column("iccid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSimCard.put("msisdn", Column("msisdn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSimCard.put("eSim", Column("eSim", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSimCard.put("type", Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSimCard.put("status", Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSimCard.put("brand", Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSimCard.put("model", Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSimCard.put("imei", Column("imei", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Both sets are empty, so a foreign key or index present in the live table makes the
        // comparison fail.
        val _foreignKeysSimCard: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesSimCard: MutableSet<Index> = mutableSetOf()
        val _infoSimCard: TableInfo = TableInfo("simcard", _columnsSimCard, _foreignKeysSimCard,
            _indicesSimCard)
        val _existingSimCard: TableInfo = read(connection, "simcard")
        if (!_infoSimCard.equals(_existingSimCard)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |simcard(se.lanvifen.target.data.local.entities.customer.simcards.SimCard).
              | Expected:
              |""".trimMargin() + _infoSimCard + """

              | Found:
              |""".trimMargin() + _existingSimCard)
        }
        val _columnsActivateSimCard: MutableMap<String, Column> = mutableMapOf()
        _columnsActivateSimCard.put("id", Column("id", "INTEGER", false, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsActivateSimCard.put("activationCode", Column("activationCode", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActivateSimCard.put("iccid", Column("iccid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsActivateSimCard.put("confirmationCode", Column("confirmationCode", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActivateSimCard.put("activationLink", Column("activationLink", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActivateSimCard.put("qrCode", Column("qrCode", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysActivateSimCard: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesActivateSimCard: MutableSet<Index> = mutableSetOf()
        val _infoActivateSimCard: TableInfo = TableInfo("activate_simcard", _columnsActivateSimCard,
            _foreignKeysActivateSimCard, _indicesActivateSimCard)
        val _existingActivateSimCard: TableInfo = read(connection, "activate_simcard")
        if (!_infoActivateSimCard.equals(_existingActivateSimCard)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |activate_simcard(se.lanvifen.target.data.local.entities.customer.simcards.ActivateSimCard).
              | Expected:
              |""".trimMargin() + _infoActivateSimCard + """

              | Found:
              |""".trimMargin() + _existingActivateSimCard)
        }
        // Reached only when both tables match exactly.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Empty shadow and view maps, because neither table is FTS-backed or referenced by a view.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "simcard", "activate_simcard")
  }

  public override fun clearAllTables() {
    // Empties both tables. The false flag matches the absence of foreign keys in either table.
    super.performClear(false, "simcard", "activate_simcard")
  }

  /**
   * Maps each DAO to the type converters its implementation needs.
   */
  protected override fun getRequiredTypeConverterClasses():
      Map<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> =
        mutableMapOf()
    _typeConvertersMap.put(SimCardDao::class, SimCardDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ActivateSimCardDao::class, ActivateSimCardDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Empty, since no auto-migration specs are declared.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out
      AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns no migrations, so any version change must be handled outside this class.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out
      AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the lazily created instance, the same one on every call.
   */
  public override fun simCardDao(): SimCardDao = _simCardDao.value

  public override fun activateSimCardDao(): ActivateSimCardDao = _activateSimCardDao.value
}
